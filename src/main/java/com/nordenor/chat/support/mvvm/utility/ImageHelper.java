package com.nordenor.chat.support.mvvm.utility;

import com.nordenor.chat.utility.DisplayUtils;

/**
 * Sizes that bound image decoding in the item bindings.
 */
public final class ImageHelper {

    /** Edge of a filter/sticker tile's thumbnail, in dp. */
    private static final float FILTER_ITEM_SIZE_DP = 60f;

    private ImageHelper() {
    }

    /** The filter tile's thumbnail edge in pixels, so its image is decoded no smaller than shown. */
    public static int getFilterItemSize() {
        return DisplayUtils.dp2px(FILTER_ITEM_SIZE_DP);
    }
}
