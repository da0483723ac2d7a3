/*
 * Shows a single image, loaded from the imageUrl argument parsed as a Uri. The fragment needs
 * arguments, or requireArguments throws.
 */
package app.videocall

import android.net.Uri
import app.databinding.FragmentImageBinding
import app.fragment.BaseFragment
import com.nordenor.chat.R
import com.nordenor.chat.utility.ImageLoader

class ImageViewerFragment : BaseFragment<FragmentImageBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_image
    }

    override fun initView() {
        val imageUrl = Uri.parse(requireArguments().getString("imageUrl"))
        ImageLoader.loadImage(binding!!.imageView, imageUrl)
    }

    companion object
}
