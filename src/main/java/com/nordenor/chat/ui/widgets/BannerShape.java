/*
 * Two shapes, numbered rect 1 and oval 2 by BannerLayoutSwitchMap.
 */
package com.nordenor.chat.ui.widgets;

public enum BannerShape {
    rect,
    oval
}
