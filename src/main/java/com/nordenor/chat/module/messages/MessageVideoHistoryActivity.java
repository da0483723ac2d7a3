/*
 * Shows the video history screen. launch starts the activity, and initView sets the toolbar title
 * and places a new MiMessageVideoHistoryFragment into the fragment container.
 */
package com.nordenor.chat.module.messages;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.nordenor.chat.R;
import com.nordenor.chat.base.MiVideoChatActivity;
import com.nordenor.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;

import app.databinding.ActivityMessageVideoHistoryBinding;

public class MessageVideoHistoryActivity extends MiVideoChatActivity<ActivityMessageVideoHistoryBinding> {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MessageVideoHistoryActivity.class));
    }

    @Override
    public final String getPageTitle() {
        return "message";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_message_video_history;
    }

    @Override
    public final void initView() {
        binding.toolbar.setTbTitle(R.string.video_history);
        MiMessageVideoHistoryFragment miMessageVideoHistoryFragment = MiMessageVideoHistoryFragment.newInstance();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, so running initView again does
        // not stack copies.
        fragmentTransaction.replace(R.id.fragment_container, miMessageVideoHistoryFragment, null);
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0);
        // Allowing state loss lets the commit proceed even after the activity's state was saved,
        // at the cost that the transaction may be dropped when that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
