/*
 * Starts Glide image loads for the app: URLs, Uris and one resource id are loaded into ImageViews,
 * into a view's background, or into a target the caller supplies. Some methods call Glide directly
 * and others go through the GlideFacade wrapper. Methods that take a view return early when it is
 * null, and some URL methods also return on an empty URL. Each then picks a shared options object,
 * may add a crop or blur transformation, and ends the chain with into. The cached options are
 * plain static fields, read and written without locking.
 */
package com.nordenor.chat.utility;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.glide.transform.FastBlurTransformation;
import app.network.GlideFacade;
import app.network.GlideFacadeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.nordenor.chat.R;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;
import app.image.GlideOptions;
import com.bumptech.glide.signature.ApplicationVersionSignature;

/**
 * Static helpers around Glide. Each options object is built on first use and then reused for later
 * calls, unless a different placeholder is requested.
 */
public abstract class ImageLoader {
    private static GlideOptions anchorOptions;
    private static GlideOptions avatarOptions;
    /**
     * Has no placeholder; it only turns off hardware bitmaps so decoded pixels stay readable for
     * blur and crop transformations and for software drawing.
     */
    private static GlideOptions bitmapOptions;
    /**
     * Only one emoji options object is kept, so calls alternating between placeholders A, B, A
     * build three objects.
     */
    private static GlideOptions emojiOptions;
    private static GlideOptions giftOptions;
    private static GlideOptions storyOptions;

    private static GlideOptions getAnchorOptions() {
        if (anchorOptions == null) {
            anchorOptions = new GlideOptions().placeholder(R.drawable.ic_anchor_placeholder).error(R.drawable.ic_anchor_placeholder);
        }
        return anchorOptions;
    }

    public static GlideOptions getAvatarOptions() {
        if (avatarOptions == null) {
            avatarOptions = new GlideOptions().placeholder(R.drawable.avatar_mine).error(R.drawable.avatar_mine);
        }
        return avatarOptions;
    }

    private static GlideOptions getBitmapOptions() {
        if (bitmapOptions == null) {
            bitmapOptions = (GlideOptions) new GlideOptions().set(Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE);
        }
        return bitmapOptions;
    }

    /**
     * The options are cached and rebuilt when a call asks for a different placeholderRes than the
     * cached one.
     */
    public static GlideOptions getEmojiItemOptions(int placeholderRes) {
        // The error drawable stays ic_emoji_placeholder whatever placeholderRes is; only the
        // placeholder id is compared when deciding whether to rebuild.
        if (emojiOptions == null || emojiOptions.getPlaceholderId() != placeholderRes) {
            emojiOptions = new GlideOptions().placeholder(placeholderRes).error(R.drawable.ic_emoji_placeholder);
        }
        return emojiOptions;
    }

    /**
     * As with emoji options, the cache is rebuilt for a different placeholderRes; it is used for
     * both placeholder and error.
     */
    public static GlideOptions getGiftItemOptions(int placeholderRes) {
        if (giftOptions == null || giftOptions.getPlaceholderId() != placeholderRes) {
            giftOptions = new GlideOptions().placeholder(placeholderRes).error(placeholderRes);
        }
        return giftOptions;
    }

    private static GlideOptions getStoryOptions() {
        if (storyOptions == null) {
            storyOptions = new GlideOptions().placeholder(R.drawable.ic_story_placeholder).error(R.drawable.ic_story_placeholder);
        }
        return storyOptions;
    }

    /**
     * There is no check on url, so a null or empty URL is handed to Glide, unlike loadImage and
     * loadBackground.
     */
    public static void loadAnchor(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).apply(getAnchorOptions()).into(imageView);
    }

    public static void loadAnchorByUri(ImageView imageView, Uri uri) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(uri).apply(getAnchorOptions()).into(imageView);
    }

    /**
     * Has no null checks. load(url) is cast back to GlideFacadeRequest so that withOptions can be
     * chained; the decoded bitmap goes to target.
     */
    public static void loadAsBitmap(Context context, String url, com.bumptech.glide.request.target.CustomTarget target) {
        ((GlideFacadeRequest) GlideFacade.with(context).asBitmap().load(url)).withOptions(getBitmapOptions()).into(target);
    }

    /**
     * The caller chooses the options, for example getAvatarOptions() or its own variant, and they
     * are applied unchanged.
     */
    public static void loadAvatar(ImageView imageView, BaseRequestOptions<?> glideOptions, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).apply(glideOptions).into(imageView);
    }

    /**
     * Draws the result as the view's background rather than as ImageView content. An empty URL
     * returns before any request, so the old background stays.
     */
    public static void loadBackground(View view, String url) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // The catch around this chain covers only IllegalArgumentException raised while the
            // request is being set up.
            GlideFacade.with(view.getContext()).load(url).withOptions(getBitmapOptions())
                    .into(new CustomViewTarget<View, Drawable>(view) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            view.setBackground(resource);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                        }

                        @Override
                        protected void onResourceCleared(Drawable placeholder) {
                        }
                    });
        } catch (IllegalArgumentException e) {
            // ignored: the image is simply not loaded
        }
    }

    /**
     * Bitmap options are applied before the blur, so the blur works on a software bitmap.
     */
    public static void loadBlurAsBitmap(Context context, String url, int blurRadius, com.bumptech.glide.request.target.CustomTarget target) {
        ((GlideFacadeRequest) GlideFacade.with(context).asBitmap().load(url)).withOptions(getBitmapOptions()).transform(new jp.wasabeef.glide.transformations.BlurTransformation(blurRadius)).into(target);
    }

    /**
     * Unlike loadImage, no bitmap options are applied here, so Glide's defaults decide the bitmap
     * config.
     */
    public static void loadBlurImage(ImageView imageView, String url, int blurRadius) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        GlideFacade.with(imageView.getContext()).load(url).transform(new jp.wasabeef.glide.transformations.BlurTransformation(blurRadius)).into(imageView);
    }

    public static void loadCircleAvatar(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        try {
            // circleCrop is set before apply. The avatar options set only a placeholder and an
            // error drawable, so the crop is kept. Glide.with throws IllegalArgumentException for
            // a destroyed activity context, which the catch absorbs.
            Glide.with(imageView.getContext()).load(url).circleCrop().apply(getAvatarOptions()).into(imageView);
        } catch (IllegalArgumentException e) {
            // ignored: the image is simply not loaded
        }
    }

    /**
     * An empty URL returns before loadingView is touched. Otherwise loadingView, if given, is made
     * visible before the request starts and is handed to ImageVisibilityListener with the request.
     */
    public static void loadDisCoverImage(ImageView imageView, ImageView loadingView, String url) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        // home_dis_bg is set before apply; bitmap options set no placeholder, so it is kept.
        Glide.with(imageView.getContext()).load(url).placeholder(R.drawable.home_dis_bg).listener(new ImageVisibilityListener(loadingView)).apply(getBitmapOptions()).into(imageView);
    }

    /**
     * An empty URL returns without clearing the view, so the ImageView keeps whatever it showed
     * before.
     */
    public static void loadImage(ImageView imageView, String url) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).apply(getBitmapOptions()).into(imageView);
    }

    public static void loadResizeRoundBitmap(Context context, String url, int radius, int width, int height, com.bumptech.glide.request.target.Target target) {
        // Holds the RequestBuilder under the wider BaseRequestOptions type, which is why
        // transform's result is cast back to RequestBuilder before into.
        BaseRequestOptions requestOptions = Glide.with(context).asBitmap().load(url).apply(getBitmapOptions());
        jp.wasabeef.glide.transformations.CropTransformation.CropType cropType = jp.wasabeef.glide.transformations.CropTransformation.CropType.CENTER;
        // width, height, cropType (CENTER) and radius are assigned on the instance after
        // construction, before it is passed to transform.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(1);
        roundedCornersTransformation.width = width;
        roundedCornersTransformation.height = height;
        roundedCornersTransformation.cropType = cropType;
        roundedCornersTransformation.radius = radius;
        ((RequestBuilder) requestOptions.transform(roundedCornersTransformation)).into(target);
    }

    public static void loadStory(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).apply(getStoryOptions()).into(imageView);
    }

    public static void loadUriImage(ImageView imageView, Uri uri) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(uri).apply(getBitmapOptions()).into(imageView);
    }

    public static void loadAvatar(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        try {
            Glide.with(imageView.getContext()).load(url).apply(getAvatarOptions()).into(imageView);
        } catch (IllegalArgumentException e) {
            // ignored: the image is simply not loaded
        }
    }

    /**
     * Catches every Exception, wider than the IllegalArgumentException caught elsewhere.
     */
    public static void loadBlurImage(ImageView imageView, String url, int blurRadius, int blurSampling) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            GlideFacade.with(imageView.getContext()).load(url).transform(new FastBlurTransformation(blurRadius, blurSampling)).into(imageView);
        } catch (Exception e) {
            // ignored: the image is simply not loaded
        }
    }

    /**
     * The Uri is not checked, so a null Uri still starts a request; centerCrop comes before the
     * bitmap options, which do not override it.
     */
    public static void loadImage(ImageView imageView, Uri uri) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(uri).centerCrop().apply(getBitmapOptions()).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, int placeholderRes) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // The per-call placeholder is set before apply and survives because the bitmap options
            // carry none.
            Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).apply(getBitmapOptions()).into(imageView);
        } catch (IllegalArgumentException e) {
            // ignored: the image is simply not loaded
        }
    }

    public static void loadBlurAsBitmap(Context context, String url, int blurRadius, int blurSampling, com.bumptech.glide.request.target.CustomTarget target) {
        ((GlideFacadeRequest) GlideFacade.with(context).asBitmap().load(url)).withOptions(getBitmapOptions()).transform(new FastBlurTransformation(blurRadius, blurSampling)).into(target);
    }

    public static void loadBlurImage(ImageView imageView, String url, int placeholderRes, int blurRadius, int blurSampling) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The placeholder is set through the facade's withPlaceholder instead of a GlideOptions
        // object; no bitmap options are applied.
        GlideFacade.with(imageView.getContext()).load(url).withPlaceholder(placeholderRes).transform(new FastBlurTransformation(blurRadius, blurSampling)).into(imageView);
    }

    /** The blurred bitmap of url, handed to onLoaded once it is ready. */
    public static void loadBlurAsBitmap(Context context, String url, int blurRadius, int blurSampling, final kotlin.jvm.functions.Function1<android.graphics.Bitmap, kotlin.Unit> onLoaded) {
        // onLoaded is called only on success. A failed load calls nothing, since CustomTarget's
        // onLoadFailed is empty by default.
        loadBlurAsBitmap(context, url, blurRadius, blurSampling, new com.bumptech.glide.request.target.CustomTarget<android.graphics.Bitmap>() {
            @Override
            public void onResourceReady(android.graphics.Bitmap resource, Transition<? super android.graphics.Bitmap> transition) {
                onLoaded.invoke(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public static void loadBlurAsBitmap(Context context, int resId, int blurRadius, int blurSampling, com.bumptech.glide.request.target.CustomTarget target) {
        RequestBuilder requestBuilder = GlideFacade.with(context).asBitmap();
        ((GlideFacadeRequest) requestBuilder.load(resId).apply(GlideOptions.signatureOf(ApplicationVersionSignature.obtain(context)))).withOptions(getBitmapOptions()).transform(new FastBlurTransformation(blurRadius, blurSampling)).into(target);
    }
}
