package app.dialog2

import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.ui.widgets.OnItemClickListener

class ReportInfoClickListener(private val reportFragment: ReportFragment) :
        OnItemClickListener<VCProto.ReportInfo> {
    override fun onItemClick(item: VCProto.ReportInfo) {
        // Tapping a report item makes it the fragment's current selection.
        reportFragment.selectedReport = item
    }
}
