package com.nordenor.chat.support.mvvm.utility;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * The size an image is decoded at: images are scaled down only as far as the size still fits.
 */
public final class ImageSize {
    public final int width;
    public final int height;
    private final DownsampleStrategy downsampler;

    private ImageSize(int width, int height, DownsampleStrategy downsampler) {
        this.width = width;
        this.height = height;
        this.downsampler = downsampler;
    }

    /** Decoded at least size x size pixels. */
    public static ImageSize createAtLeastSize(int size) {
        return new ImageSize(size, size, DownsampleStrategy.AT_LEAST);
    }

    public DownsampleStrategy getDownsampler() {
        return downsampler;
    }
}
