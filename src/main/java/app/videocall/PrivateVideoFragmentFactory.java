/*
 * Creates a PrivateVideoFragment whose arguments hold the video info, the contact jid and the
 * source, under the same keys VideoInfoFragmentFactory uses.
 */
package app.videocall;

import android.os.Bundle;

import co.weldania.core.types.AnchorVideoInfo;

public final class PrivateVideoFragmentFactory {
    /**
     * Unlike the other factories in this package, create is an instance method, so a factory
     * object is needed to call it.
     */
    public PrivateVideoFragment create(AnchorVideoInfo anchorVideoInfo, String starJid, String source) {
        PrivateVideoFragment fragment = new PrivateVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("video_info", anchorVideoInfo);
        bundle.putString("EXTRA_CONTACT", starJid);
        bundle.putString("source", source);
        fragment.setArguments(bundle);
        return fragment;
    }
}
