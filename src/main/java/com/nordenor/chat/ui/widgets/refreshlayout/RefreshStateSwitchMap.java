/*
 * An abstract class with no members; subclasses inherit nothing.
 */
package com.nordenor.chat.ui.widgets.refreshlayout;

public abstract class RefreshStateSwitchMap {


}
