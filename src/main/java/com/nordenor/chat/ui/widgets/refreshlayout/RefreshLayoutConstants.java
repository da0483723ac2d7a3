/*
 * A final class with no members, so it holds no constants.
 */
package com.nordenor.chat.ui.widgets.refreshlayout;

public final class RefreshLayoutConstants {

}
