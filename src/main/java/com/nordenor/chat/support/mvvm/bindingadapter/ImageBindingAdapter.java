/*
 * Static helpers load images into ImageViews through GlideFacade, each choosing its own
 * placeholder and transformations. For picture bubbles, a sent image is centre-cropped and then
 * masked by the bubble drawable. A received image is masked by the receiver placeholder, and when
 * blur is asked for it is first blurred, tinted and resized to the fixed message size. The
 * remaining helpers load avatars, icons, stickers and gift images with fixed placeholders. Some of
 * them skip the load when the view has no context.
 */
package com.nordenor.chat.support.mvvm.bindingadapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;


import co.weldania.core.dao.User;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.api.protocol.nano.VCProto;

import app.session.SessionManager;

import app.network.GlideFacade;

import jp.wasabeef.glide.transformations.MaskTransformation;

import app.glide.transform.FastBlurTransformation;
import app.glide.transform.ResizeTransformation;
import app.glide.transform.TintTransformation;

public abstract class ImageBindingAdapter extends ViewBindingAdapter {

    public static void sendPicture(ImageView view, String url) {
        // The same drawable serves as the placeholder and as the mask, so the loaded picture ends
        // up in the bubble's shape.
        GlideFacade.with(view.getContext()).load(url).placeholder(getSendPicturePlaceHolder()).transform(getSendThumbnailTransFormation()).into(view);
    }

    public static void receiverPicture(ImageView view, String url, boolean applyBlur, int placeHolderIndex) {
        if (view.getContext() != null) {
            // The load is tied to the application context, not the view's. The index is passed to
            // both the placeholder and the mask lookups, which always yield the same drawable.
            GlideFacade.with(view.getContext().getApplicationContext()).load(url).placeholder(getReceiverPicturePlaceHolder(placeHolderIndex)).transform(getReceiverThumbnailTransFormation(applyBlur, placeHolderIndex)).into(view);
        }
    }

    public static void loadCategoryIcon(ImageView view, String url) {
        GlideFacade.with(view.getContext()).load(url).placeholder(R.drawable.ic_emoji_default).into(view);
    }

    public static void loadCircleImage(ImageView view, UserProfile profile) {
        if (view.getContext() != null) {
            // The avatar source comes from SessionManager for the profile, and an
            // empty-conversation drawable is shown until it loads.
            GlideFacade.with(view.getContext()).load(SessionManager.getAvatar(profile)).placeholder(R.drawable.ic_empty_conversation).into(view);
        }

    }

    public static void loadCircleImage(ImageView view, User user) {
        if (view.getContext() != null) {
            GlideFacade.with(view.getContext()).load(SessionManager.getAvatar(user)).placeholder(R.drawable.ic_empty_conversation).into(view);
        }

    }

    public static void loadAssetSticker(ImageView view, VCProto.Material material) {
        // Unlike the circle loaders, this has no context check and no placeholder. The image comes
        // from the material's thumbUrl.
        GlideFacade.with(view.getContext()).load(material.thumbUrl).into(view);
    }

    public static void loadCircleImage(ImageView view, String url) {
        if (view.getContext() != null) {
            // The placeholder is a solid light grey ColorDrawable, not a resource.
            GlideFacade.with(view.getContext()).load(url).placeholder(new ColorDrawable(Color.parseColor("#FFF1F1F1"))).into(view);
        }
    }

    public static void loadGiftCircleImage(ImageView view, String url) {
        if (view.getContext() != null) {
            GlideFacade.with(view.getContext()).load(url).placeholder(R.drawable.ic_gift_default).into(view);
        }

    }

    public static void loadEmojiCategoryIcon(ImageView view, String url) {
        GlideFacade.with(view.getContext()).load(url).into(view);
    }

    // Every receiver bubble uses the same placeholder, whatever the index.
    public static int getReceiverPicturePlaceHolder(int index) {
        return R.drawable.ic_image_binding_default;
    }

    public static void setImageViewResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    private static int getSendPicturePlaceHolder() {
        return R.drawable.bubble_send_body;
    }

    private static MultiTransformation getSendThumbnailTransFormation() {
        // Cropping runs before masking, so the mask shape is cut from the already-cropped bitmap.
        return new MultiTransformation(new CenterCrop(), new MaskTransformation(getSendPicturePlaceHolder()));
    }

    /**
     * In the blur branch the steps run in this order: crop, blur, darken with the black_alpha_30
     * tint, resize to the message dimensions, then mask. Masking comes last so the bubble shape is
     * applied at the final size. Dimensions and colour are read from the application's resources
     * on every call.
     */
    private static MultiTransformation getReceiverThumbnailTransFormation(boolean applyBlur, int index) {
        int maskId = getReceiverPicturePlaceHolder(index);
        Transformation[] transformations;
        if (applyBlur) {
            int tintColor = MiApp.app.getResources().getColor(R.color.black_alpha_30);
            Resources resources = MiApp.app.getResources();
            int imageWidth = resources.getDimensionPixelSize(R.dimen.message_image_fixed_width);
            int imageHeight = resources.getDimensionPixelSize(R.dimen.message_image_fixed_height);
            CenterCrop bitmapTransformation = new CenterCrop();
            FastBlurTransformation blur = new FastBlurTransformation(20, 4);
            TintTransformation tint = new TintTransformation(tintColor);
            ResizeTransformation resize = new ResizeTransformation(1);
            // The target size is assigned on the fields after construction.
            resize.width = imageWidth;
            resize.height = imageHeight;
            transformations = new Transformation[]{
                    bitmapTransformation,
                    blur,
                    tint,
                    resize,
                    new MaskTransformation(maskId)
            };
        } else {
            transformations = new Transformation[]{
                    new CenterCrop(),
                    new MaskTransformation(maskId)};
        }
        return new MultiTransformation(transformations);
    }
}
