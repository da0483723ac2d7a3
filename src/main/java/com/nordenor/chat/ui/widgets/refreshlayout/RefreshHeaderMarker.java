/*
 * An empty marker interface; implementers gain only the type.
 */
package com.nordenor.chat.ui.widgets.refreshlayout;


public interface RefreshHeaderMarker {
}
