/*
 * Runs the chat screen for one conversation. The static launchers put the target id, source and
 * origin into the Intent extras. initView reads those extras back, swaps a message fragment for
 * that id into the chat_content container, and sends the thread-creation and attribution events. A
 * reused instance rebuilds itself the same way in onNewIntent. Permission results pass through
 * EasyPermissions, which reports back to onPermissionsDenied and onPermissionsGranted on this
 * activity.
 */
package com.nordenor.chat.module.chat;

import util.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.analytics.EventTracker;
import app.calling.ChatHelper;
import app.databinding.ActivityMessageChatBinding;
import app.permission.PermissionSettingDialogs;
import app.session.SessionManager;

import com.nordenor.chat.R;
import com.nordenor.chat.base.MiVideoChatActivity;
import com.nordenor.chat.module.chat.content.MiAbsMessageFragment;
import com.nordenor.chat.module.chat.manager.MessageChatManager;

import pub.devrel.easypermissions.EasyPermissions;

import recorder.RecessionCalculator;

import java.util.ArrayList;
import java.util.List;

public class MiMessageChatActivity extends MiVideoChatActivity<ActivityMessageChatBinding> implements EasyPermissions.PermissionCallbacks {
    /**
     * These extra keys are shared by every launcher and by initView; the "origin" and "superstar"
     * keys are written as literals instead.
     */
    public static final String SOURCE = "SOURCE";
    public static final String TARGET_JID = "TARGET_JID";
    /**
     * A new fragment is assigned on each initView call, and the field stays null until initView
     * has run; onBackPressed dereferences it.
     */
    public MiAbsMessageFragment messageFragment;

    /**
     * overridePendingTransition needs an Activity, so the slide animation is skipped when the
     * caller passes an application or service context.
     */
    public static void launch(Context context, String uid, String source, String origin) {
        Intent launcherIntent = new Intent(context, MiMessageChatActivity.class);
        launcherIntent.putExtra(TARGET_JID, uid);
        launcherIntent.putExtra(SOURCE, source);
        launcherIntent.putExtra("origin", origin);
        context.startActivity(launcherIntent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    /**
     * This is the same as the four-argument launcher but adds the int "superstar" extra, which
     * nothing in this class reads.
     */
    public static void launch(Context context, String uid, String source, String origin, int starFlag) {
        Intent i = new Intent(context, MiMessageChatActivity.class);
        i.putExtra(TARGET_JID, uid);
        i.putExtra(SOURCE, source);
        i.putExtra("origin", origin);
        i.putExtra("superstar", starFlag);
        context.startActivity(i);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    /**
     * Java picks this overload when the argument's static type is Activity, so the animation is
     * applied without a type check.
     */
    public static void launch(Activity context, String uid, String source, String origin, int superStarFlag) {
        Intent launcherIntent = new Intent(context, MiMessageChatActivity.class);
        launcherIntent.putExtra(TARGET_JID, uid);
        launcherIntent.putExtra(SOURCE, source);
        launcherIntent.putExtra("origin", origin);
        launcherIntent.putExtra("superstar", superStarFlag);
        context.startActivity(launcherIntent);
        context.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * NEW_TASK is needed because a notification can start this screen from a non-Activity context;
     * origin is always "notification" and no transition is set.
     */
    public static void launchFromNotify(Context context, String uid, String source) {
        Intent launcherIntent = new Intent(context, MiMessageChatActivity.class);
        launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launcherIntent.putExtra(TARGET_JID, uid);
        launcherIntent.putExtra(SOURCE, source);
        launcherIntent.putExtra("origin", "notification");
        context.startActivity(launcherIntent);
    }

    /**
     * With CLEAR_TOP, a chat screen already in the task is brought forward and the screens above
     * it are closed; if the instance is reused, onNewIntent rebuilds the conversation.
     */
    public static void launchClearTop(Context context, String uid, String source, String origin) {
        Intent launcherIntent = new Intent(context, MiMessageChatActivity.class);
        launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launcherIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launcherIntent.putExtra(TARGET_JID, uid);
        launcherIntent.putExtra(SOURCE, source);
        launcherIntent.putExtra("origin", origin);
        context.startActivity(launcherIntent);
    }

    /**
     * source is always non-empty here, so initView always logs a thread creation for a
     * match-success launch.
     */
    public static void launchFromMatchSuccess(Context context, String uid, String origin) {
        Intent launcherIntent = new Intent(context, MiMessageChatActivity.class);
        launcherIntent.putExtra(TARGET_JID, uid);
        launcherIntent.putExtra(SOURCE, "matching_success");
        launcherIntent.putExtra("origin", origin);
        context.startActivity(launcherIntent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_message_chat;
    }

    @Override
    public final void finish() {
        super.finish();
        // Shared RecessionCalculator state is cleared once this screen is finishing.
        RecessionCalculator.clear();
        MessageChatManager.get();
    }

    @Override
    public final void onBackPressed() {
        // The fragment decides whether back may leave the screen
        if (messageFragment.isPlaying()) {
            // When isPlaying() is false, the back press is consumed and the screen stays open.
            super.onBackPressed();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run before initView, otherwise getIntent() would still return the extras
        // the activity was created with.
        setIntent(intent);
        initView();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions dispatches the result to onPermissionsGranted or onPermissionsDenied on
        // this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Presence data is refreshed each time the screen comes back to the foreground.
        MessageChatManager.get().getPresenceCache().refresh();
    }


    @Override
    public final void initView() {
        // uid can be null if a launcher was called without an id; it is passed on unchanged.
        String uid = getIntent().getStringExtra(TARGET_JID);
        messageFragment = (MiAbsMessageFragment) MiAbsMessageFragment.newInstance(uid);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = StringUtils.beginTransaction(supportFragmentManager, supportFragmentManager);
        // replace removes whatever fragment sits in chat_content, so a second initView call (from
        // onNewIntent) leaves only the new conversation.
        transaction.replace(R.id.chat_content, messageFragment, messageFragment.getClass().getName());
        // This commit still goes through after the activity's state is saved, for example on
        // onNewIntent while stopped, at the cost of the change possibly being lost on restore.
        transaction.commitAllowingStateLoss();
        // The replace is forced to run now, so the fragment is added by the time initView returns.
        getSupportFragmentManager().executePendingTransactions();
        String source = getIntent().getStringExtra(SOURCE);
        String origin = getIntent().getStringExtra("origin");
        if (!TextUtils.isEmpty(source)) {
            EventTracker.logCreateThread(source, getIntent().getStringExtra(TARGET_JID));
        }
        // The attribution request is sent only for anchor ids, and never while the session is in
        // review mode.
        if (SessionManager.isAnchorJid(uid) && !SessionManager.isForReview()) {
            ChatHelper.attributionRequest(uid, origin, source);
        }
    }


    @Override
    public final void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog is shown only when the system will not ask again for at least one
        // permission; ordinary denials get no response.
        if (EasyPermissions.somePermissionPermanentlyDenied(MiMessageChatActivity.this, perms)) {
            PermissionSettingDialogs.showSettingDialg(MiMessageChatActivity.this, perms, "");
        }
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List<String> perms) {

    }
}
