package app.callback;

import android.graphics.Bitmap;

import app.avatar.RegisterAvatarFragment;
import app.flags.UserEditFragment;
import functions.ResultConsumer;


/**
 * The type of target depends on the path. accept() needs the fragment that matches the mode.
 */
public final class BitmapCallback implements ResultConsumer {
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
            // Mode 2 goes to the edit screen. Every other mode, 1 included, goes to the register
            // avatar check.
            case 2:
                UserEditFragment.onFaceThumbnailReady((UserEditFragment) target, time, (Bitmap) bitmap);
                break;
            default:
                RegisterAvatarFragment.onFaceChecked((RegisterAvatarFragment) target, time, (Bitmap) bitmap);
        }
    }
}
