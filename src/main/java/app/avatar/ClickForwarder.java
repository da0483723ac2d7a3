package app.avatar;

import android.view.View;

/**
 * Maps the type to a fragment click handler: 0 skip, 1 upload, 2 back, 3 submit, 4 the no-face
 * dialog's "Upload again" (the photo choice again). Any other value does nothing.
 */
public final class ClickForwarder implements View.OnClickListener {
    public final int type;
    public final RegisterAvatarFragment fragment;

    public ClickForwarder(RegisterAvatarFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RegisterAvatarFragment.onSkipClick(this.fragment, view);
                return;
            case 1:
                RegisterAvatarFragment.onUploadClick(this.fragment, view);
                return;
            case 2:
                RegisterAvatarFragment.onBackClick(this.fragment, view);
                return;
            case 3:
                RegisterAvatarFragment.onSubmitClick(this.fragment, view);
                return;
            case 4:
                FaceCheckCallback.onFaceLost(this.fragment, view);
                return;
            default:
                return;
        }
    }
}
