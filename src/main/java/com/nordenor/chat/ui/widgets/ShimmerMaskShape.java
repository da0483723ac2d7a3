/*
 * Two mask shapes, numbered LINEAR 1 and RADIAL 2.
 */
package com.nordenor.chat.ui.widgets;

public enum ShimmerMaskShape {
    LINEAR,
    RADIAL
}
