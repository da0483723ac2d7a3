/*
 * Supplies language rows to the dialog's list: isForItem accepts every item, so each row is built
 * as a LanguageItemViewHolder tied to the same dialog.
 */
package app.callbacks

import android.view.ViewGroup
import com.nordenor.chat.ui.widgets.onerecycler.BaseViewHolder
import com.nordenor.chat.ui.widgets.onerecycler.ViewTypeDelegate

class LanguageViewHolderFactory(
    val dialog: LanguageDialogFragment
) : ViewTypeDelegate {

    override fun isForItem(item: Any): Boolean {
        return true
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder {
        return LanguageItemViewHolder(parent, dialog).holder
    }
}
