/*
 * Shows one profile photo and opens the photo and video viewer when it is tapped, using the
 * arguments that ImageFragmentFactory stores.
 */
package app.profile

import android.text.TextUtils
import android.view.View
import app.databinding.MineHeaderImageBinding
import app.fragment.BaseFragment
import co.weldania.core.types.AnchorVideoInfo
import com.nordenor.chat.R
import com.nordenor.chat.module.mine.VideoPhotoLauncher
import com.nordenor.chat.utility.ImageLoader

class AnchorImageFragment : BaseFragment<MineHeaderImageBinding>() {
    override fun tryLoadData() {
        val jid = arguments?.getString("jid")
        val url: String? = arguments?.getString("url")
        // Without both a jid and a url, nothing is loaded and no click listener is set.
        if (!TextUtils.isEmpty(jid) && !TextUtils.isEmpty(url)) {
            var albums: ArrayList<String?>? =
                arguments?.getStringArrayList("albums")
            val videoInfo: AnchorVideoInfo? =
                arguments?.getParcelable("video")
            // A missing position or missing arguments give 0.
            val currentPosition = arguments?.getInt("currentPhotoPosition") ?: 0
            // When a video is present, the viewer position is moved up by one, so photo 2 becomes
            // 3.
            val position = if (videoInfo == null) currentPosition else currentPosition + 1
            ImageLoader.loadImage(binding?.avatarImage, url)
            binding?.avatarImage?.setOnClickListener(View.OnClickListener {
                // A tap after the fragment has lost its context does nothing.
                val cxt = context
                if (cxt != null) {
                    // An absent or empty album is replaced by a one-item list holding url; the
                    // captured variable keeps that list for later taps.
                    if (albums == null || albums!!.size < 1) {
                        albums = ArrayList()
                        albums!!.add(url)
                    }
                    VideoPhotoLauncher.openVideoPhoto(
                        cxt,
                        position,
                        videoInfo,
                        albums as ArrayList<String>?,
                        jid,
                        url!!
                    )
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_header_image
    }


}
