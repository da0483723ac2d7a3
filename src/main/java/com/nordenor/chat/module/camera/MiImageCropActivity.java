/*
 * Loads the cached capture into the crop view and asks to finish when the cache holds no bitmap.
 */
package com.nordenor.chat.module.camera;

import android.graphics.Bitmap;
import android.net.Uri;

import com.nordenor.chat.R;
import com.nordenor.chat.base.MiVideoChatActivity;
import com.nordenor.chat.utility.BitmapCacheManager;

import bindings.ImageCropLayoutBinding;

/**
 * Crop screen for the camera's bitmap. The image comes from BitmapCacheManager and "extra_output_uri" is
 * optional.
 */
public class MiImageCropActivity extends MiVideoChatActivity<ImageCropLayoutBinding> {
    public Bitmap bitmap;
    public Uri outputUri;

    @Override
    public final int getLayoutId() {
        return R.layout.image_crop_layout;
    }

    @Override
    public final void initView() {
        binding.setActivity(this);

        bitmap = BitmapCacheManager.getInstance().get("camera_bitmap_cache");
        // finish() does not end initView, so the lines below still run and the crop view is given
        // a null bitmap.
        if (bitmap == null) {
            finish();
        }

        // outputUri stays null when the extra is absent.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("extra_output_uri")) {
                outputUri = getIntent().getParcelableExtra("extra_output_uri");
            }
        }
        binding.cropView.setImageBitmap(bitmap);
    }
}
