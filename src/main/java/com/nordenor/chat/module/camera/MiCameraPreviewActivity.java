/*
 * Shows what the camera produced: for preview type 2 it loops the video at the "video_path" extra,
 * otherwise it displays the bitmap cached under "camera_bitmap_cache". Playback is resumed in
 * onStart, paused in onStop and stopped in onDestroy, and every video call sits behind the same
 * type check.
 */
package com.nordenor.chat.module.camera;

import android.media.MediaPlayer;

import com.nordenor.chat.R;
import com.nordenor.chat.base.MiVideoChatActivity;
import com.nordenor.chat.utility.BitmapCacheManager;

import bindings.CameraPreviewLayoutBinding;

public class MiCameraPreviewActivity extends MiVideoChatActivity<CameraPreviewLayoutBinding> implements MediaPlayer.OnPreparedListener {
    public static final int DEFAULT_PREVIEW_TYPE = 0;
    /**
     * Defaults to 1, the photo preview, when the "preview_type" extra is missing; only 2 selects
     * video.
     */
    public int previewType = 1;

    public boolean autoSave = false;

    @Override
    public final int getLayoutId() {
        return R.layout.camera_preview_layout;
    }

    @Override
    public final void initView() {
        previewType = getIntent().getIntExtra("preview_type", 1);
        if (getIntent().hasExtra("AUTO_SAVE")) {
            autoSave = getIntent().getBooleanExtra("AUTO_SAVE", false);
        }
        binding.setIsVideo(previewType == 2);
        if (previewType == 2) {
            binding.videoView.setOnPreparedListener(this);
            binding.videoView.setVideoPath(getIntent().getStringExtra("video_path"));
            binding.videoView.start();
        } else {
            binding.imageView.setImageBitmap(BitmapCacheManager.getInstance().get("camera_bitmap_cache"));
        }

        binding.setActivity(this);
    }

    @Override
    public final void onDestroy() {
        // Only when a video was played, the prepared listener is cleared and playback stopped
        // before super.onDestroy.
        if (previewType == 2) {
            binding.videoView.setOnPreparedListener(null);
            binding.videoView.stopPlayback();
        }
        super.onDestroy();
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Loops the clip so it keeps repeating until the screen closes.
        mediaPlayer.setLooping(true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (previewType == 2) binding.videoView.resume();
    }

    @Override
    public final void onStop() {
        if (previewType == 2) binding.videoView.pause();
        super.onStop();
    }
}
