/*
 * Binds gift prop tiles (VCProto.VPBProp) laid out in two rows. Each bind sizes the row to half
 * the parent's height, fills price and title, chooses the badge and the play and selected flags
 * from PrefabManager state, loads the icon with Glide and sends clicks to the listener.
 * createViewHolder records the parent that bindItem measures. Each bind also stores the row's
 * adapter position under the prop's download URL in the cache logic's urlPositions.
 */
package com.nordenor.chat.module.live.view

import app.binding.BindingAdapter
import app.binding.BindingViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.calling.ChatHelper
import com.bumptech.glide.Glide
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.ui.widgets.OnItemClickListener
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.ImageLoader
import app.databinding.VideoPropItemBinding
import app.chat.adapter.DownloadRefreshAdapter
import app.prefab.PrefabManager

class PropItemAdapter(
    listener: OnItemClickListener?,
    cacheLogic: DownloadRefreshAdapter?,
    iconType: Int,
    background: Int,
    isWhiteStyle: Boolean
) : BindingAdapter() {
    /**
     * Set in createViewHolder; it stays null, and sizing is skipped, until a holder has been
     * created.
     */
    private var mParent: ViewGroup? = null
    private val mListener: OnItemClickListener?
    private val mCacheLogic: DownloadRefreshAdapter?
    private val iconType: Int
    private val background: Int
    private val isWhiteStyle: Boolean

    override fun getLayoutRes(): Int {
        return R.layout.video_prop_item
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        mParent = parent
        return super.createViewHolder(layoutInflater, parent)
    }

    override fun bindItem(holder: BindingViewHolder, value: Any?) {
        val item = value as VCProto.VPBProp
        super.bindItem(holder, item)
        val itemView = holder.itemView
        val parent = mParent
        // A parent with height 0 has not been laid out yet, so the row keeps its layout height.
        // Example: a 401 px parent with 1dp = 3 px gives (401 - 3) / 2 = 199 px.
        if (parent != null && parent.height > 0) {
            // two rows share the parent's height, minus a 1dp divider
            val height: Int = (parent.height - DeviceUtils.dip2pxInt(
                parent.context,
                1
            )) / 2
            val params = itemView.layoutParams
            // Assigning layoutParams requests a new layout, so it is done only when the height
            // actually changes.
            if (params.height != height) {
                params.height = height
                itemView.layoutParams = params
            }
        }
        val binding = holder.binding as VideoPropItemBinding?
        if (binding != null) {
            val isActivityProp: Boolean = ChatHelper.isActivityGift(item)
            binding.infoLayout.setBackgroundResource(background)
            // durationText shows the title, and titleText, held as name, shows gemsPrice.
            val prop: TextView = binding.durationText
            prop.text = item.title
            val name: TextView = binding.titleText
            // White style overrides both text colours; otherwise the layout's own colours apply.
            if (isWhiteStyle) {
                prop.setTextColor(
                    AppHolder.getApp().getResources().getColor(com.nordenor.chat.R.color.white)
                )
                name.setTextColor(
                    AppHolder.getApp().getResources()
                        .getColor(com.nordenor.chat.R.color.white_alpha_60)
                )
            }
            val more: ImageView = binding.moreIcon
            val cover: ImageView = binding.coverImage
            // Activity props show coverImage and never moreIcon. Other props show moreIcon only
            // when shouldVip accepts their obtainMethod.
            if (isActivityProp) {
                cover.visibility = View.VISIBLE
                more.visibility = View.GONE
            } else {
                cover.visibility = View.GONE
                more.visibility = if (ChatHelper.shouldVip(item.obtainMethod)) View.VISIBLE else View.GONE
            }
            name.text = item.gemsPrice.toString()
            // Prefab props are marked selected and not playable. Other props are playable only
            // when valid and preloaded by the head service, which must then be non-null, and are
            // selected once downloaded.
            if (PrefabManager.isPrefabProp(item)) {
                binding.isPlay = false
                binding.isSelected = true
            } else {
                binding.isPlay =
                    if (PrefabManager.isValidProp(item)) PrefabManager.getHeadService()!!
                        .hasPreloadedSource(item) else false
                binding.isSelected = PrefabManager.hasDownLoaded(item)
            }
            val v: View = binding.root
            val urlStr: String? = PrefabManager.convertIcon(item)
            Glide.with(v)
                .load(urlStr)
                .apply(ImageLoader.getGiftItemOptions(iconType))
                .into(binding.playIcon)
            // Clicks pass the bound item to the listener and do nothing when there is no listener.
            v.setOnClickListener {
                mListener?.onItemClick(item)
            }
            val url = PrefabManager.getDownLoadUrl(item)
            // cacheLogic must be non-null by bind time, because this line dereferences it with !!.
            mCacheLogic!!.urlPositions.put(url, holder.adapterPosition)
        }
    }

    init {
        mCacheLogic = cacheLogic
        mListener = listener
        this.iconType = iconType
        this.background = background
        this.isWhiteStyle = isWhiteStyle
    }
}
