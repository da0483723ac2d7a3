/*
 * Declares an empty interface with no members.
 */
package com.nordenor.chat.ui.widgets.newrefreshlayout;

public interface RefreshTrigger {

}
