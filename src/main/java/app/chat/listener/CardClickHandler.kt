package app.chat.listener

import android.view.View
import anchor.list.AnchorItem
import app.databinding.LayoutProfileInfoBinding
import app.databinding.OnePictureItemBinding

/** A tap on an anchor card's avatar opens the anchor's profile (kind 0). */
class CardClickHandler(
    private val profileInfo: LayoutProfileInfoBinding,
    private val binder: AnchorCardBinder,
    private val item: AnchorItem,
    private val imageBinding: OnePictureItemBinding,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        binder.onProfileClick(profileInfo, binder, item, imageBinding, v)
    }
}
