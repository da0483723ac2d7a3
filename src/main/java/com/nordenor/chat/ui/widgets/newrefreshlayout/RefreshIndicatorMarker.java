/*
 * Empty marker interface; it declares no methods to implement.
 */
package com.nordenor.chat.ui.widgets.newrefreshlayout;

public interface RefreshIndicatorMarker {}
