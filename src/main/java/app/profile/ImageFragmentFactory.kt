/*
 * Creates an AnchorImageFragment with its arguments Bundle filled in; these keys must match the
 * ones the fragment reads in tryLoadData.
 */
package app.profile

import android.os.Bundle
import co.weldania.core.types.AnchorVideoInfo

object ImageFragmentFactory {
    @JvmStatic
    fun newInstance(
        jid: String,
        url: String,
        albums: ArrayList<String?>?,
        videoInfo: AnchorVideoInfo?,
        currentPosition: Int
    ): AnchorImageFragment {
        val bundle = Bundle()
        bundle.putString("jid", jid)
        bundle.putString("url", url)
        // A null albums or videoInfo is stored as null, which the fragment treats as no album and
        // no video.
        bundle.putStringArrayList("albums", albums)
        bundle.putParcelable("video", videoInfo)
        bundle.putInt("currentPhotoPosition", currentPosition)
        val fragment = AnchorImageFragment()
        fragment.arguments = bundle
        return fragment
    }
}
