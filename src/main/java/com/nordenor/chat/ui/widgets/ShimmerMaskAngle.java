/*
 * Four clockwise angles, numbered 1 to 4 by ShimmerSwitchMap.
 */
package com.nordenor.chat.ui.widgets;

public enum ShimmerMaskAngle {
    CW_0,
    CW_90,
    CW_180,
    CW_270
}
