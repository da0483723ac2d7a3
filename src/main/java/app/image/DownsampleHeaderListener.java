/*
 * Header listener for the platform ImageDecoder that applies Glide decode options before the
 * pixels are decoded. The constructor reads the format, downsample strategy, hardware flag and
 * preferred colour space from Glide Options. When the header arrives it picks the memory
 * allocator, computes the target size from the source size and the requested size, and may set a
 * target colour space.
 */
package app.image;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.nordenor.chat.DisplayTweaks;

public final class DownsampleHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    private static final String TAG = "ImageDecoder";
    /**
     * Shared singleton that decides whether the hardware bitmap config is allowed for the
     * requested size.
     */
    public final HardwareConfigState downsampler = HardwareConfigState.getInstance();
    public final DecodeFormat decodeFormat;
    public final DownsampleStrategy downsampleStrategy;
    public final boolean allowHardwareConfig;
    public final int requestedWidth;
    public final int requestedHeight;
    public final PreferredColorSpace preferredColorSpace;

    public DownsampleHeaderListener(int width, int height, Options options) {
        requestedWidth = width;
        requestedHeight = height;
        decodeFormat = (DecodeFormat) options.get(Downsampler.DECODE_FORMAT);
        downsampleStrategy = (DownsampleStrategy) options.get(DownsampleStrategy.OPTION);
        Option option = Downsampler.ALLOW_HARDWARE_CONFIG;
        // An absent option counts as false, so the hardware allocator needs the flag to be set to
        // true explicitly.
        allowHardwareConfig = options.get(option) != null && (Boolean) options.get(option);
        preferredColorSpace = (PreferredColorSpace) options.get(Downsampler.PREFERRED_COLOR_SPACE);
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // The fourth argument is always false, so the decision depends only on the requested size
        // and the allow flag.
        boolean isHardwareConfig = downsampler.isHardwareConfigAllowed(requestedWidth, requestedHeight, allowHardwareConfig, false);

        if (isHardwareConfig) {
            DisplayTweaks.useHardwareAllocator(decoder);
        } else {
            DisplayTweaks.useSoftwareAllocator(decoder);
        }

        // For RGB_565 requests the decoder's memory size policy is reset through DisplayTweaks;
        // other formats keep the decoder default.
        if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
            DisplayTweaks.resetMemorySizePolicy(decoder);
        }

        // A new partial image listener is attached on every header decode.
        decoder.setOnPartialImageListener(new PartialImageListener());

        Size size = info.getSize();

        // Integer.MIN_VALUE means the source dimension is requested
        int actualWidth = requestedWidth == Integer.MIN_VALUE ? size.getWidth() : requestedWidth;
        int actualHeight = requestedHeight == Integer.MIN_VALUE ? size.getHeight() : requestedHeight;

        // The scale comes from the strategy, which compares the source size with the wanted size;
        // for example, a 4000x3000 source and a 0.25 factor give a target of 1000x750.
        float scaleFactor = downsampleStrategy.getScaleFactor(size.getWidth(), size.getHeight(), actualWidth, actualHeight);

        // Rounding to the nearest pixel keeps small scaled sizes, such as 0.4 times 3 giving 1.2,
        // from dropping below the intended size by truncation; 1.2 rounds to 1.
        int targetWidth = Math.round(scaleFactor * size.getWidth());
        int targetHeight = Math.round(scaleFactor * size.getHeight());

        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            int width = size.getWidth();
            int height = size.getHeight();
        }

        // The decoder resizes while it decodes, so no full-size bitmap is allocated first.
        decoder.setTargetSize(targetWidth, targetHeight);

        // With no preferred colour space set, the decoder keeps the source colour space.
        if (preferredColorSpace != null) {
            // On API 28 and above, DISPLAY_P3 is used only when it is preferred and the source
            // reports a wide-gamut colour space; every other case targets SRGB.
            if (Build.VERSION.SDK_INT >= 28) {
                ColorSpace.Named colorSpaceName;
                if (preferredColorSpace == PreferredColorSpace.DISPLAY_P3) {
                    if (info.getColorSpace() != null && info.getColorSpace().isWideGamut()) {
                        colorSpaceName = ColorSpace.Named.DISPLAY_P3;
                    } else {
                        colorSpaceName = ColorSpace.Named.SRGB;
                    }
                } else {
                    colorSpaceName = ColorSpace.Named.SRGB;
                }
                decoder.setTargetColorSpace(ColorSpace.get(colorSpaceName));
            } else if (Build.VERSION.SDK_INT >= 26) {
                decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
        }
    }
}
