/*
 * Host activity that shows one notification-request dialog, chosen by the type extra, and finishes
 * when that dialog is dismissed. launch puts the type into the intent. initView reads it back and
 * shows the fragment for TYPE_MESSAGE, TYPE_I_LIKE or TYPE_MISS_CALL. It then sets a kind-1
 * CallbackDispatcher as the fragment's dismiss callback, whose onDismiss finishes this activity.
 */
package com.nordenor.chat.module.notify;

import android.content.Context;
import android.content.Intent;

import app.videocall.BaseDialogFragment;
import app.databinding.ActivityContainerBinding;
import app.dialog2.MissCallTipFragment;
import app.dialog2.RatingFragment;
import app.dialog2.RequestNotifyDialogFragment;

import com.nordenor.chat.R;
import com.nordenor.chat.base.MiVideoChatActivity;

public class NotifyRequestDialogActivity extends MiVideoChatActivity<ActivityContainerBinding>{

    public static final int TYPE_MESSAGE = 1001;
    public static final int TYPE_I_LIKE = 1002;
    public static final int TYPE_MISS_CALL = 1003;
    public static final String TYPE = "type";

    public BaseDialogFragment dialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    public final void initView() {
        Intent intent = getIntent();
        if (intent == null){
            finish();
            return;
        }

        // -1 is the default for a missing extra and finishes the activity. An unrecognised type
        // leaves dialog null, so no callback is set and the activity stays open.
        int type = intent.getIntExtra(TYPE, -1);
        if (type != -1) {
            switch (type){
                case TYPE_MESSAGE:
                    dialog = new RequestNotifyDialogFragment();
                    dialog.show(getSupportFragmentManager(), "RatingFragment");
                    break;
                case TYPE_I_LIKE:
                    dialog = new RatingFragment();
                    dialog.show(getSupportFragmentManager(), "RatingFragment");
                    break;
                case TYPE_MISS_CALL:
                    dialog = new MissCallTipFragment();
                    dialog.show(getSupportFragmentManager(), "RatingFragment");
                    break;
                default:
                    break;
            }
        } else {
            finish();
        }
        // The callback is attached after show(), so it is in place only for dismissals that happen
        // after this point.
        if (dialog != null){
            dialog.dismissCallback = new CallbackDispatcher(this, 1);
        }
    }

    /**
     * Any context works, but startActivity from a non-activity context would need
     * FLAG_ACTIVITY_NEW_TASK, which is not set here.
     */
    public static void launch(Context context, int type){
        Intent intent = new Intent(context, NotifyRequestDialogActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

}
