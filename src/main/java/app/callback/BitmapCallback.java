package app.callback;

import android.graphics.Bitmap;

import app.avatar.RegisterAvatarFragment;
import app.flags.UserEditFragment;
import functions.ResultConsumer;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * The type of target depends on the path. accept() needs the fragment that matches the mode, and
 * b() needs a ResultHost.
 */
public final class BitmapCallback implements ListenerSet.Event, ResultConsumer {
    public final Object target;
    public final long time;
    public final int mode;

    public BitmapCallback(Object target, long time, int mode) {
        this.mode = mode;
        this.target = target;
        this.time = time;
    }

    @Override
    public void accept(Object bitmap) {
        switch (mode) {
            // Mode 1 goes to the edit screen. Every other mode, 0 included, goes to the register
            // avatar check.
            case 1:
                UserEditFragment.onFaceThumbnailReady((UserEditFragment) target, time, (Bitmap) bitmap);
                break;
            default:
                RegisterAvatarFragment.onFaceChecked((RegisterAvatarFragment) target, time, (Bitmap) bitmap);
        }
    }

    @Override
    public void invoke(Object obj) {
        ResultDispatcher.onTimeEvent((ResultHost) target, time, (ResultPayload) obj);
    }
}
