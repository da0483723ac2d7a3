package search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.multitype.ItemViewBinder
import com.nordenor.chat.R
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.ImageLoader

/** Shows a search result (item_search), one anchor, by its avatar. */
class SearchItemBinder : ItemViewBinder() {

    class Holder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val content: ImageView = view.findViewById<ImageView>(R.id.content)!!
    }

    override fun onCreateViewHolder2(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder =
        Holder(layoutInflater.inflate(R.layout.item_search, viewGroup, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, obj: Any?) {
        val anchor = (obj as VCProto.SearchAnchorResponse).anchorInfo.firstOrNull()
        ImageLoader.loadImage((holder as Holder).content, anchor?.vcard?.avatarUrl)
    }
}
