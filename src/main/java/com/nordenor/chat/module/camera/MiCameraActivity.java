/*
 * Runs the camera screen: a CameraEngine renders into the camera view, and a slide-in material
 * panel lists stickers and fix images. Tapping a downloaded sticker points the engine's effect
 * filter at a .sticker file inside that sticker's local folder. Sticker downloads report back
 * through a listener that forwards the url to a main-looper handler, which refreshes the matching
 * row through the url-to-position map filled during binding. A capture hands the bitmap to the
 * crop or preview screen, and an OK result from either is packed into this activity's own result
 * before it finishes.
 */
package com.nordenor.chat.module.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BinderAdapter;

import binder.BindingHolder;
import binder.ItemBinder;

import camera.CameraController;
import camera.CameraEngine;
import camera.ReleaseRunnable;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.base.MiVideoChatActivity;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.ui.widgets.BeautyView;
import com.nordenor.chat.ui.widgets.LBEToast;
import com.nordenor.chat.utility.AlphaUpdateListener;
import com.nordenor.chat.utility.BitmapCacheManager;
import com.nordenor.chat.utility.DisplayUtils;
import com.nordenor.chat.utility.UIHelper;
import com.nordenor.chat.utility.VisibilityAnimatorListener;

import common.AppGlobals;

import effect.EffectFilter;

import logging.Logger;

import app.calling.MaterialLoader;
import material.MaterialRepository;

import model.MaterialItem;

import observers.MaterialObserver;

import picker.PickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import bindings.CameraLayoutBinding;
import app.databinding.FixImageItemBinding;
import bindings.MaterialPanelBinding;
import app.databinding.StickerItemBinding;

import com.nordenor.chat.module.download.DownloadManager;
import com.nordenor.chat.module.download.DownloadTask;
import com.nordenor.chat.module.download.FileDownloadTask;
import download.MaterialDownloader;
import download.TaskListener;

public class MiCameraActivity extends MiVideoChatActivity<CameraLayoutBinding>
        implements View.OnClickListener, BeautyView.OnBeautyListener, PickerView.OnPickListener,
        CameraController.Callback {
    /**
     * Built once when the class loads, from the app's private files directory, so
     * AppGlobals.context must already be set by then; it is also the default for videoFileFolder.
     */
    public static final String VIDEO_CACHE_DIR =
            AppGlobals.context.getFilesDir() + "/VideoCache/";
    /**
     * Static, so it is shared by every instance; a cancelled video preview deletes this file and
     * resets it to null, while an OK preview returns it to the caller.
     */
    public static String videoPath = null;
    public final Logger logger;
    public CameraEngine cameraManager;
    public MaterialPanelBinding layoutBinding;
    public BinderAdapter stickerAdapter;
    /**
     * Maps a sticker url to the adapter position it was last bound at; the download callbacks only
     * forward urls present here, and the handler uses it to refresh a single row.
     */
    public HashMap stickerPositions;
    public AnimatorSet animatorSet;
    /**
     * Local folder of the chosen sticker, compared with each row's resolved path to mark it
     * selected; null means no sticker is on.
     */
    public String selectedStickerPath = null;
    public final ArrayList itemCache = new ArrayList<>();
    public final ArrayList materialItems = new ArrayList<>();
    /**
     * Set from the "extra_need_crop" extra; when true a capture goes to the crop screen with
     * outputUri instead of the preview screen.
     */
    public boolean needCrop = false;
    public Uri outputUri = null;
    /**
     * Read from the "requestType" extra: 2 turns on video mode and the microphone probe in
     * initView, and any value other than 1 allows long press on the capture button.
     */
    public int requestType = 0;
    public String videoFileFolder = VIDEO_CACHE_DIR;
    public final TaskListener downloadListener;

    /**
     * Both callbacks forward only a message code and the url to the main-looper handler, so the
     * row refresh and the toast run on the main thread whatever thread reports the download.
     */
    public MiCameraActivity() {
        logger = new Logger(getClass().getSimpleName());
        downloadListener = new TaskListener() {
            @Override
            public final void onCompleted(DownloadTask taskItem) {
                // Urls this screen never bound are ignored.
                if (stickerPositions.containsKey(((FileDownloadTask) taskItem).url)) {
                    handler.sendMessage(
                            handler.obtainMessage(
                                    1050,
                                    ((FileDownloadTask) taskItem).url));
                }
            }

            @Override
            public final void onError(DownloadTask taskItem, Throwable error) {
                if (stickerPositions.containsKey(((FileDownloadTask) taskItem).url)) {
                    handler.sendMessage(
                            handler.obtainMessage(
                                    1051,
                                    ((FileDownloadTask) taskItem).url));
                }
            }
        };
    }

    /**
     * Maps an http(s) url to the downloader's local path; an empty, null or non-http value is
     * returned unchanged, e.g. "/data/x" stays "/data/x".
     */
    public static String resolveLocalPath(String remoteUrl) {
        if (!TextUtils.isEmpty(remoteUrl) && remoteUrl.startsWith("http")) {
            MaterialDownloader.getInstance().getLocalPath(remoteUrl);
            return MaterialDownloader.getInstance().getLocalPath(remoteUrl);
        }
        return remoteUrl;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.camera_layout;
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as hidden.
     */
    public final boolean isPanelVisible() {
        return binding.materialPanel.getVisibility() == View.VISIBLE;
    }

    /**
     * Flips the panel: when it is showing it slides out and the top bar, side bar and capture
     * button fade back in; when hidden it is made visible at animation start and the bars fade
     * out.
     */
    public final void togglePanel() {
        // A second toggle while one is running is dropped, so two sets never animate the same
        // views at once.
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }
        animatorSet = new AnimatorSet();
        // True means the panel is visible now and is about to be hidden; every direction below is
        // derived from this one reading.
        final boolean showPanel = isPanelVisible();

        ArrayList<Animator> animators = new ArrayList<>();
        animators.add(com.nordenor.chat.utility.AnimationHelper.createSlideAnimator(binding.materialPanel, 600, showPanel));
        animators.add(com.nordenor.chat.utility.AnimationHelper.createSlideAnimator(binding.topBar, 60, !showPanel));
        animators.add(com.nordenor.chat.utility.AnimationHelper.createSlideAnimator(binding.sideBar, 60, !showPanel));
        animators.add(com.nordenor.chat.utility.AnimationHelper.createSlideAnimator(binding.captureButton, 60, !showPanel));
        View[] views = new View[]{binding.topBar, binding.sideBar, binding.captureButton};
        // Alpha runs 0 to 1 when the panel is leaving and 1 to 0 when it is arriving, applied to
        // the three views together.
        final ValueAnimator alphaAnimator = ValueAnimator.ofFloat(!showPanel ? 1 : 0, !showPanel ? 0 : 1);
        alphaAnimator.addUpdateListener(new AlphaUpdateListener(views));
        alphaAnimator.addListener(new VisibilityAnimatorListener(!showPanel, views));
        alphaAnimator.setDuration(300);
        animators.add(alphaAnimator);

        // The panel is made VISIBLE before it slides in and set to GONE only after it has slid
        // out, so it never disappears mid-animation.
        animatorSet.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        if (showPanel) {
                            binding.materialPanel.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public final void onAnimationStart(Animator animation) {
                        if (!showPanel) {
                            binding.materialPanel.setVisibility(View.VISIBLE);
                        }
                    }
                });
        animatorSet.playTogether(animators);
        // AnimatorSet.setDuration applies to every child, so the slides and the fade all last 300
        // ms whatever durations were set on them.
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    /**
     * Needs cameraManager, so it does nothing before initView; otherwise it pushes a fixed series
     * of effect updates to the engine in this order.
     */
    public final void applyMaterial(MaterialItem material) {
        if (cameraManager == null) {
            return;
        }
        cameraManager.updateEffect(6);
        cameraManager.updateEffect(7);
        cameraManager.updateEffect(3);
        cameraManager.updateEffect(5);
        cameraManager.updateEffect(1);
        cameraManager.updateEffect(4);
    }

    @Override
    public final void initView() {
        // Extras are optional; without a bundle the defaults stay: photo mode, no crop, no output
        // uri and the cache video folder.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("videoFileFolder")) {
                videoFileFolder = getIntent().getStringExtra("videoFileFolder");
            }
            requestType = bundle.getInt("requestType", 0);
            needCrop = bundle.getBoolean("extra_need_crop", false);
            if (bundle.containsKey("extra_output_uri")) {
                outputUri = bundle.getParcelable("extra_output_uri");
            }
        }
        // In video mode a MediaRecorder is briefly created with the microphone as its audio source
        // and released at once; a failure is only printed and the screen carries on.
        if (requestType == 2) {
            MediaRecorder mr = null;
            try {
                mr = new MediaRecorder();
                mr.setAudioSource(MediaRecorder.AudioSource.MIC);
            } catch(Exception e) {
                e.printStackTrace();
            } finally {
                if (mr != null) {
                    mr.release();
                }
            }
        }
        // The engine and panel binding are created before the click listener is set, since click
        // handling reads layoutBinding and the selection callbacks use cameraManager.
        cameraManager = new CameraEngine(binding.cameraView);
        layoutBinding = MaterialPanelBinding.bind(binding.materialPanel);
        binding.setClickListener(this);
        binding.setIsVideo(requestType == 2);
        binding.captureButton.setSupportLongPress(requestType != 1);
        binding.captureButton.setCaptureButtonListener(captureListener);
        // Hides the guide view after three seconds through message 1; onDestroy removes this
        // message if it is still pending.
        handler.sendEmptyMessageDelayed(1, 3000);
        // The observer is tied to this activity's lifecycle, so it stops with the screen.
        MaterialRepository.instance.getValue()
                .observe(
                        this,
                        new MaterialObserver(this, 1));
        MaterialLoader.INSTANCE.load();
        // The map is created before the download listener is registered, so a callback never finds
        // it null.
        stickerPositions = new HashMap();
        DownloadManager.get().addListener(downloadListener);
    }

    @Override
    public final void onMaterialSelected(int index) {
        // Ignores an index at or past the end of the list, e.g. index 5 with five materials does
        // nothing.
        if (materialItems != null && index < materialItems.size()) {
            MaterialItem material = (MaterialItem) materialItems.get(index);
            if (material != null) {
                CameraController controller = cameraManager;
                String path = material.data.url;
                EffectFilter filter = controller.effectFilter;
                // an empty path switches the effect off
                if (TextUtils.isEmpty(path)) {
                    filter.enabled = false;
                } else {
                    // The path and dirty flag are written before enabled is switched on, the same
                    // order the sticker tap uses.
                    filter.path = path;
                    filter.dirty = true;
                    filter.enabled = true;
                }
                applyMaterial(material);
            }
        }
    }

    /**
     * Puts the same gap on the left and right of every item, so two neighbours end up twice the
     * spacing apart.
     */
    public final class SpacingDecoration extends RecyclerView.ItemDecoration {
        public final int spacing = DisplayUtils.dp2px(MiApp.instance, 9);

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = outRect.right = spacing;
        }
    }

    public final class StickerAdapter extends ItemBinder<VCProto.Material, StickerItemBinding> {
        @Override
        public final int getLayoutRes() {
            return R.layout.sticker_item;
        }

        @Override
        public final int getVariableId() {
            return 30;
        }

        @Override
        public final void onBind(BindingHolder<StickerItemBinding> holder, final VCProto.Material item) {
            // Recorded here so a later download result for this url can refresh exactly this row.
            final int position = holder.getAdapterPosition();
            StickerItemBinding binding = holder.binding;
            final String localPath = MiCameraActivity.resolveLocalPath(item.url);
            // Selection is matched on the resolved local path, the same value a tap stores in
            // selectedStickerPath.
            binding.setIsSelected(TextUtils.equals(localPath, selectedStickerPath));
            binding.setIsNew(false);
            binding.setIsLocked(false);
            binding.setIsDownloaded(UIHelper.hasDownloaded(item.url));
            stickerPositions.put(item.url, position);
            binding.setIsDownloading(MaterialDownloader.getInstance().isDownloading(item.url));

            super.onBind(holder, item);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A sticker not yet on disk starts its download unless one is already running
                    // or the network is off; the offline case returns before the refresh at the
                    // end.
                    if (!UIHelper.hasDownloaded(item.url)) {
                        if (!MaterialDownloader.getInstance().isDownloading(item.url)) {
                            if (!DisplayUtils.isNetworkAvailable(MiApp.instance)) {
                                return;
                            }
                            MaterialDownloader.getInstance().download(item.url);
                        }
                    } else if (TextUtils.equals(resolveLocalPath(item.url), selectedStickerPath)) {
                        selectedStickerPath = null;
                        cameraManager.effectFilter.enabled = false;
                        layoutBinding.recyclerView.getAdapter().notifyDataSetChanged();
                    } else {
                        // Otherwise the local path is taken as a folder: each .sticker file not
                        // ending in "2.sticker" is written to the filter, so with several matches
                        // the last one listed wins; a path that is not a folder is still stored as
                        // selected but leaves the filter as it was.
                        selectedStickerPath = resolveLocalPath(item.url);
                        File file = new File(selectedStickerPath);
                        if (file.isDirectory()) {
                            File[] files = file.listFiles();
                            for (File stickerFile : files) {
                                if (stickerFile.getName().endsWith(".sticker")) {
                                    if (!stickerFile.getName().endsWith("2.sticker")) {
                                        cameraManager.effectFilter.path = stickerFile.getAbsolutePath();
                                        cameraManager.effectFilter.dirty = true;
                                        cameraManager.effectFilter.enabled = true;
                                    }
                                }
                            }
                        }
                    }
                    // Redraws every row so the selection mark and download state follow the tap.
                    stickerAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public final class FixImageAdapter extends ItemBinder<Integer, FixImageItemBinding> {
        public final int startIndex;
        /**
         * Always true in this class, so every fix-image row binds as enabled.
         */
        public final boolean enabled;

        public FixImageAdapter(int startIndex) {
            this.startIndex = startIndex;
            this.enabled = true;
        }

        @Override
        public final int getLayoutRes() {
            return R.layout.fix_image_item;
        }

        @Override
        public final int getVariableId() {
            return 46;
        }

        @Override
        public final void onBind(BindingHolder<FixImageItemBinding> holder, final Integer item) {
            holder.binding.setStartIndex(startIndex);
            holder.binding.setIsEnabled(enabled);
            super.onBind(holder, item);

            holder.binding.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the fix_none image reacts: it clears the sticker selection and turns
                    // the effect off; other images do nothing on tap.
                    if (item == R.drawable.fix_none) {
                        selectedStickerPath = null;
                        cameraManager.effectFilter.enabled = false;
                        layoutBinding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Neither branch opens the panel: the close view and a tap on the root view only hide it
        // when it is showing.
        if (view != layoutBinding.closeView) {
            if (isPanelVisible() && view == binding.rootView) {
                togglePanel();
            }
        } else if (isPanelVisible()) {
            togglePanel();
        }
    }

    /**
     * Video length in milliseconds, returned to the caller in whole seconds.
     */
    public long videoLengthMs = 0;
    /**
     * Bound to the main looper so messages posted from download callbacks update views on the main
     * thread.
     */
    public final Handler handler =
            new Handler(Looper.getMainLooper()) {
                @Override
                public final void handleMessage(Message msg) {
                    switch (msg.what) {
                        // hide the selection guide
                        case 1:
                            binding.guideView.setVisibility(View.GONE);
                            break;
                        // a material finished downloading
                        case 1050:
                            // Does nothing before the sticker adapter exists; the listener only
                            // sends urls that are keys of stickerPositions and nothing here
                            // removes an entry, so the lookup finds a position.
                            if (stickerAdapter != null) {
                                stickerAdapter.notifyItemChanged(
                                        (Integer) stickerPositions.get((String) msg.obj));
                            }
                            break;
                        // a material download failed
                        case 1051:
                            LBEToast.makeText(AppGlobals.context, R.string.download_failed_hint, Toast.LENGTH_SHORT)
                                    .show();
                            break;
                    }
                }
            };

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the pending guide-hide message and unregisters the download listener, so neither
        // runs against a destroyed screen.
        handler.removeMessages(1);
        DownloadManager.get().removeListener(downloadListener);
        CameraEngine engine = cameraManager;
        // The release task is posted before the engine thread is told to quit; quitSafely still
        // delivers messages already due, and notifyAll wakes any thread waiting on the engine
        // lock.
        engine.post(new ReleaseRunnable(engine));
        synchronized (engine.lock) {
            engine.lock.notifyAll();
        }
        engine.handlerThread.quitSafely();
        engine.renderer.release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The camera is paused whenever the screen leaves the foreground and resumed again in
        // onResume.
        cameraManager.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        cameraManager.resume();
    }

    @Override
    public final void onCaptured(final Bitmap bitmap) {
        {
            // The bitmap is handed over through BitmapCacheManager under "camera_bitmap_cache", not as an
            // intent extra. The crop and preview screens read the same key.
            BitmapCacheManager.getInstance().cache.put("camera_bitmap_cache", bitmap);
            // Crop uses request code 4 and the photo preview request code 1; onActivityResult
            // tells the two apart by these codes.
            if (needCrop) {
                Uri uri = outputUri;
                Intent intent = new Intent(this, MiImageCropActivity.class);
                intent.putExtra("extra_output_uri", uri);
                startActivityForResult(intent, 4);
            } else {
                Intent intent = new Intent(this, MiCameraPreviewActivity.class);
                intent.putExtra("preview_type", 1);
                startActivityForResult(intent, 1);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A non-OK result only matters for video: request 2 deletes the recorded file and clears
        // videoPath, and the camera screen stays open.
        if (resultCode != RESULT_OK) {
            if (requestCode == 2) {
                new File(videoPath).delete();
                videoPath = null;
            }
        } else {
            if (requestCode == 2) { // preview video
                Intent intent = new Intent();
                intent.putExtra(
                        "camera_result_type",
                        2);
                intent.putExtra("camera_video_path", videoPath);
                // Integer division truncates, e.g. 12750 ms becomes 12 seconds; the extra is a
                // long.
                intent.putExtra("camera_video_length", videoLengthMs / 1000);
                setResult(Activity.RESULT_OK, intent);
            } else if (requestCode == 1) {
                // The photo result carries no path, since the bitmap stays in the cache.
                Intent intent = new Intent();
                intent.putExtra(
                        "camera_result_type",
                        1);
                setResult(Activity.RESULT_OK, intent);
            } else if (requestCode == 4) {
                setResult(Activity.RESULT_OK);
            }
            // Any OK result closes the camera, including a request code none of the branches
            // matched.
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back closes an open panel first and only leaves the screen when the panel is hidden.
        if (isPanelVisible()) {
            togglePanel();
        } else {
            super.onBackPressed();
        }
    }

    public final CaptureButton.CaptureListener captureListener =
            new CaptureButton.CaptureListener() {
                @Override
                public final void onTakePicture() {}

                @Override
                public final void onRecordStart() {}

                @Override
                public final void onRecordShort() {}

                @Override
                public final void onRecordError() {}

                @Override
                public final void onRecordEnd(long duration) {}

                @Override
                public final void onRecordCancel() {}
            };
}
