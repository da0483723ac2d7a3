/*
 * Creates an AnchorVideoFragment with the video info, contact jid and source under "video_info",
 * "EXTRA_CONTACT" and "source". Unlike the private-video factory, create here is static.
 */
package app.videocall;

import android.os.Bundle;

import co.weldania.core.types.AnchorVideoInfo;

public final class VideoInfoFragmentFactory {
    public static AnchorVideoFragment create(AnchorVideoInfo anchorVideoInfo, String starJid, String source) {
        AnchorVideoFragment anchorVideoFragment = new AnchorVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("video_info", anchorVideoInfo);
        bundle.putString("EXTRA_CONTACT", starJid);
        bundle.putString("source", source);
        anchorVideoFragment.setArguments(bundle);
        return anchorVideoFragment;
    }
}
