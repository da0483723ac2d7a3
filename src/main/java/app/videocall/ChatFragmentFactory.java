/*
 * Builds a VideoCallFragment whose arguments are a copy of the given extras plus the CALL stage
 * and the current user's account id.
 */
package app.videocall;

import android.os.Bundle;

import app.calling.CallStage;

import app.session.SessionUtils;

public final class ChatFragmentFactory {
    public static VideoCallFragment create(Bundle extras) {
        // Copying leaves the caller's bundle unchanged; the two puts below override any same-named
        // keys from extras.
        Bundle args = new Bundle(extras);
        args.putSerializable("EXTRA_CONVER_STATE", CallStage.CALL);
        args.putString("EXTRA_ACCOUNT", SessionUtils.getMyJid());
        VideoCallFragment fragment = new VideoCallFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
