/*
 * Each list item is a SearchAnchorResponse that SearchViewModel builds around one matching anchor,
 * so binding reads only its first anchorInfo entry; Holder keeps the inflated, unattached view
 * binding for reuse.
 */
package search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchItemLayoutBinding
import app.flags.RegionHelper
import app.multitype.ItemViewBinder
import com.nordenor.chat.R
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.mine.MineDetailLauncher
import com.nordenor.chat.utility.ImageLoader

/** Shows a search result (search_item_layout), one anchor: avatar, name and country; a tap opens its profile. */
class SearchItemBinder : ItemViewBinder() {

    class Holder(val binding: SearchItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder2(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder =
        Holder(SearchItemLayoutBinding.inflate(layoutInflater, viewGroup, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, obj: Any?) {
        /**
         * An empty anchorInfo array gives null here, and every field below is then bound from
         * null.
         */
        val anchor = (obj as VCProto.SearchAnchorResponse).anchorInfo.firstOrNull()
        val binding = (holder as Holder).binding
        // The binding names tv_name hintText and anchor_country subtitleText.
        binding.hintText.text = anchor?.vcard?.nickName
        binding.subtitleText.text = RegionHelper.getCountry(anchor?.vcard?.countryCode)
        /**
         * The avatar view is looked up by id on the root rather than through the binding.
         */
        ImageLoader.loadImage(binding.root.findViewById<ImageView>(R.id.iv_avatar), anchor?.vcard?.avatarUrl)
        /**
         * The listener is set again on each bind, so a recycled row opens the profile of the
         * anchor it now shows.
         */
        binding.root.setOnClickListener { v ->
            MineDetailLauncher.openDetailByJid(v.context, anchor?.jid, "search", "search")
        }
    }
}
