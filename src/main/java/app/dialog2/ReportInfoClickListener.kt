/*
 * Saves each clicked item as the fragment's selected report; a null or non-ReportInfo item makes
 * the cast throw.
 */
package app.dialog2

import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.ui.widgets.OnItemClickListener

class ReportInfoClickListener(private val reportFragment: ReportFragment) :
        OnItemClickListener {
    override fun onItemClick(item: Any?) {
        reportFragment.selectedReport = item as VCProto.ReportInfo
    }
}
