/*
 * Shows a paged gift picker whose look depends on the "source" argument. The gift list comes from
 * "extra_data". Clicks go to host, which must be set before onCreateView runs, or the !! operator
 * throws.
 */
package app.videocall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.live.adapter.PropsAdapter
import com.nordenor.chat.ui.widgets.OnItemClickListener
import com.nordenor.chat.utility.DeviceUtils
import app.databinding.VideoWidgetsFragmentBinding

class VideoGiftsFragment : Fragment() {
    lateinit var binding: VideoWidgetsFragmentBinding
    var adapter: PropsAdapter? = null
    var host: OnItemClickListener? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.video_widgets_fragment, null, false)
        // Traced through the conditions: source=true gives bg_video_gift_divider,
        // bg_video_gift_item_selector and true. source=false gives bg_message_gift_divider,
        // bg_msg_gift_item_selector and false. With no "source" key, the result is
        // bg_video_gift_divider, bg_msg_gift_item_selector and false.
        adapter = PropsAdapter(requireContext(),
            host!!,
            2131231955,
            if(arguments != null && arguments!!.containsKey("source") && !arguments!!.getBoolean("source", false)) R.drawable.bg_message_gift_divider else R.drawable.bg_video_gift_divider,
            if(arguments != null && arguments!!.containsKey("source") && arguments!!.getBoolean("source", false)) R.drawable.bg_video_gift_item_selector else R.drawable.bg_msg_gift_item_selector,
            if(arguments != null && arguments!!.containsKey("source")) arguments!!.getBoolean("source", false) else false
            )
        (adapter as? PropsAdapter)?.reload(requireArguments().getSerializable("extra_data") as List<Nothing>?)
        binding.run {
            // Fixes the pager at 231 dp, converted to pixels. The adapter is set before the
            // indicator is bound to the pager.
            pager.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils.dip2pxInt(AppHolder.getApp(), 231))
            pager.adapter = adapter
            indicator.setViewPager(pager)
            pager.currentItem = 0
        }
        return binding.root
    }

    companion object {
    }
}
