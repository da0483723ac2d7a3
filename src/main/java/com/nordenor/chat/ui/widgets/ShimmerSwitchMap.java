/*
 * Maps ShimmerMaskAngle and ShimmerMaskShape constants, by ordinal, to fixed case numbers: the
 * four angles become 1 to 4, and LINEAR and RADIAL become 1 and 2. Both tables are built once when
 * the class loads.
 */
package com.nordenor.chat.ui.widgets;

public abstract class ShimmerSwitchMap {
    static final int[] $SwitchMap$com$nordenor$chat$ui$widgets$ShimmerFrameLayout$MaskAngle = new int[ShimmerMaskAngle.values().length];
    static final int[] $SwitchMap$com$nordenor$chat$ui$widgets$ShimmerFrameLayout$MaskShape;

    static {
        // A constant missing at run time trips NoSuchFieldError, which is swallowed, leaving that
        // slot 0, which matches no case.
        try {
            $SwitchMap$com$nordenor$chat$ui$widgets$ShimmerFrameLayout$MaskAngle[ShimmerMaskAngle.CW_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$nordenor$chat$ui$widgets$ShimmerFrameLayout$MaskAngle[ShimmerMaskAngle.CW_90.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$nordenor$chat$ui$widgets$ShimmerFrameLayout$MaskAngle[ShimmerMaskAngle.CW_180.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$nordenor$chat$ui$widgets$ShimmerFrameLayout$MaskAngle[ShimmerMaskAngle.CW_270.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Allocated here, after the angle table, sized from the shape enum's current constants.
        $SwitchMap$com$nordenor$chat$ui$widgets$ShimmerFrameLayout$MaskShape = new int[ShimmerMaskShape.values().length];
        try {
            $SwitchMap$com$nordenor$chat$ui$widgets$ShimmerFrameLayout$MaskShape[ShimmerMaskShape.LINEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$nordenor$chat$ui$widgets$ShimmerFrameLayout$MaskShape[ShimmerMaskShape.RADIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
