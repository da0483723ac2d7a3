/*
 * Six anchors; declaration order differs from BannerLayoutSwitchMap's case numbers.
 */
package com.nordenor.chat.ui.widgets;

public enum BannerPosition {
    centerBottom,
    rightBottom,
    leftBottom,
    centerTop,
    rightTop,
    leftTop
}
