/*
 * Shows a PrivateVideoFragment built from intent extras, under a visible back button. start only
 * delegates to MiVideoLauncher. initView reads the "videoInfo", "EXTRA_CONTACT" and "source"
 * extras and shows the fragment, and it runs again on each onUserInfo callback.
 */
package com.nordenor.chat.module.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import listeners.ActivityClickListener;
import app.databinding.ActivityBaseFragmentBinding;
import app.videocall.PrivateVideoFragment;

import co.weldania.core.types.AnchorVideoInfo;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

public final class MiVideoActivity extends MiBaseFragmentActivity {
    public static final MiVideoLauncher Companion = MiVideoLauncher.INSTANCE;

    public static final void start(Context context, AnchorVideoInfo videoInfo, String extraContact, String source, String fromPage) {
        MiVideoLauncher.startVideo(context, videoInfo, extraContact, source, fromPage);
    }

    @Override
    public final void initView() {
        ActivityBaseFragmentBinding binding = this.binding;
        if (binding != null) {
            ImageView backView = binding.imageView;
            if (backView != null) {
                backView.setVisibility(View.VISIBLE);
            }
        }

        ActivityBaseFragmentBinding backViewBinding = this.binding;
        if (backViewBinding != null) {
            ImageView backView = backViewBinding.imageView;
            if (backView != null) {
                backView.setOnClickListener(new ActivityClickListener(this, 7));
            }
        }

        AnchorVideoInfo anchorVideoInfo = (AnchorVideoInfo) getIntent().getParcelableExtra("videoInfo");
        if (anchorVideoInfo == null) {
            // Falls back to an empty AnchorVideoInfo so the fragment is never given null video
            // info.
            anchorVideoInfo = new AnchorVideoInfo();
        }

        // Either extra may be null and is passed through as is.
        String contact = getIntent().getStringExtra("EXTRA_CONTACT");
        String source = getIntent().getStringExtra("source");
        showFragment(PrivateVideoFragment.Companion.create(anchorVideoInfo, contact, source));
    }

    @Override
    public final void onUserInfo(VCProto.UserInfo userInfo) {
        // Each user-info update rebuilds and shows a new fragment and re-attaches the back
        // listener.
        initView();
    }

    /**
     * Closes the current activity.
     */
    private static void finishActivity(MiVideoActivity activity, View v) {
        activity.finish();
    }

    /**
     * Public static entry for the back click; it finishes the given activity.
     */
    public static void onBackClick(MiVideoActivity activity, View v) {
        finishActivity(activity, v);
    }
}
