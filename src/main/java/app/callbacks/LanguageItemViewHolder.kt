/*
 * Draws one language row and routes its clicks to the dialog. bind shows the row's text, shows its
 * picked state through the icon and background, and installs a listener that captures the row's
 * position and object. onItemClick passes these to selectItem, which changes the flags and redraws
 * every row, so each listener is bound again.
 */
package app.callbacks

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.RowDelegate
import app.databinding.ItemLanguageStatusBinding
import com.nordenor.chat.R
import com.nordenor.chat.module.api.protocol.nano.VCProto

class LanguageItemViewHolder(
    parent: ViewGroup,
    val dialog: LanguageDialogFragment
) : RowDelegate<VCProto.UserLanguageInfo>(parent, R.layout.item_language_status) {

    override fun bind(position: Int, item: VCProto.UserLanguageInfo) {
        val info = item
        val layoutBinding = binding!! as ItemLanguageStatusBinding
        layoutBinding.setVariable(
            35,
            View.OnClickListener { view -> onItemClick(dialog, position, info, view) }
        )

        // Empty or null content shows blank text, so a reused row never keeps another language's
        // label.
        if (!TextUtils.isEmpty(info.content)) {
            layoutBinding.statusText.text = info.content
        } else {
            layoutBinding.statusText.text = ""
        }
        layoutBinding.statusText.textDirection = View.TEXT_DIRECTION_LOCALE

        layoutBinding.statusText.isSelected = info.selected
        if (info.selected) {
            layoutBinding.statusIcon.visibility = View.VISIBLE
            layoutBinding.rootLayout.setBackgroundResource(R.drawable.bg_item_language)
        } else {
            layoutBinding.statusIcon.visibility = View.INVISIBLE
            layoutBinding.rootLayout.setBackgroundResource(R.drawable.shape_1a_00000)
        }
    }

    companion object {
        @JvmStatic
        @JvmName("onItemClick")
        fun onItemClick(dialog: LanguageDialogFragment, position: Int, item: VCProto.UserLanguageInfo, view: View) {
            // Clicks that arrive after the dialog's view or list data is gone are dropped.
            val layoutBinding = dialog.binding ?: return

            layoutBinding.languageList.adapter?.data ?: return
            dialog.selectItem(position, item)
        }
    }
}
