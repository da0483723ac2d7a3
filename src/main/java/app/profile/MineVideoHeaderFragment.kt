/*
 * Shows a video header: the avatar view gets the image from the video info, and tapping the cover
 * opens the video and photo viewer, passing 0, the video info, the album list, the jid and the
 * avatar URL from the arguments.
 */
package app.profile

import app.databinding.FragmentMineHeaderVideoBinding
import app.fragment.BaseFragment
import co.weldania.core.types.AnchorVideoInfo
import com.nordenor.chat.R
import com.nordenor.chat.module.mine.VideoPhotoLauncher
import com.nordenor.chat.utility.ImageLoader

class MineVideoHeaderFragment : BaseFragment<FragmentMineHeaderVideoBinding>() {

    override fun getLayoutId() = R.layout.fragment_mine_header_video

    override fun tryLoadData() {
        // The "jid" and "video" arguments are both required. If either is missing, nothing is
        // loaded and the cover gets no click listener. "albums" may be null and is passed on as it
        // is.
        val jid = arguments?.getString("jid") ?: return
        val videoInfo = arguments?.getParcelable<AnchorVideoInfo>("video") ?: return
        val videoAlbums = arguments?.getStringArrayList("albums")
        ImageLoader.loadImage(binding?.avatarImage, videoInfo.a)
        binding?.let {
            it.coverImage?.let { coverImageView ->
                coverImageView.setOnClickListener {
                    // "avatarUrl" is read from the arguments when the cover is tapped, not when
                    // the listener is set.
                    VideoPhotoLauncher.openVideoPhoto(
                        requireContext(), 0, videoInfo, videoAlbums, jid, arguments?.getString("avatarUrl")
                    )
                }
            }
        }
    }

    companion object
}
