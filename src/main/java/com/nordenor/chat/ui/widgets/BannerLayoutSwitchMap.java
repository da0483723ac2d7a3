/*
 * Builds two lookup tables that turn BannerPosition and BannerShape constants into fixed case
 * numbers, indexed by ordinal, so a switch elsewhere can match on those numbers instead of on the
 * enums. Both arrays are filled once, in the static initializer, when the class first loads.
 */
package com.nordenor.chat.ui.widgets;

public abstract class BannerLayoutSwitchMap {
    /**
     * Sized by values().length, so every constant has a slot; a slot left unset reads 0, which
     * matches no case.
     */
    static final int[] $SwitchMap$com$nordenor$chat$ui$widgets$BannerLayout$Position = new int[BannerPosition.values().length];
    static final int[] $SwitchMap$com$nordenor$chat$ui$widgets$BannerLayout$Shape;

    static {
        // Each NoSuchFieldError catch lets one missing constant leave its slot at 0 without
        // stopping the rest of the table.
        try {
            $SwitchMap$com$nordenor$chat$ui$widgets$BannerLayout$Position[BannerPosition.centerBottom.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$nordenor$chat$ui$widgets$BannerLayout$Position[BannerPosition.centerTop.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$nordenor$chat$ui$widgets$BannerLayout$Position[BannerPosition.leftBottom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$nordenor$chat$ui$widgets$BannerLayout$Position[BannerPosition.leftTop.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$nordenor$chat$ui$widgets$BannerLayout$Position[BannerPosition.rightBottom.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$nordenor$chat$ui$widgets$BannerLayout$Position[BannerPosition.rightTop.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$nordenor$chat$ui$widgets$BannerLayout$Shape = new int[BannerShape.values().length];
        try {
            $SwitchMap$com$nordenor$chat$ui$widgets$BannerLayout$Shape[BannerShape.rect.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$nordenor$chat$ui$widgets$BannerLayout$Shape[BannerShape.oval.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
