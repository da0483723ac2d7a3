/*
 * Binds report reasons into a RecyclerView list in which one row at a time carries a selection
 * mark. selectedPosition starts at 0, so the first row shows as selected before any click. Each
 * bound row gets a kind 0 DialogClickRouter, which moves the mark and passes the clicked
 * ReportInfo to itemClickListener.
 */
package app.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapter;
import app.binding.BindingViewHolder;

import com.nordenor.chat.R;
import com.nordenor.chat.module.api.protocol.nano.VCProto;

import app.databinding.ItemReportBinding;

import app.dialog2.ReportInfoClickListener;

public final class ReportAdapter extends BindingAdapter {
    public final ReportInfoClickListener itemClickListener;
    public int selectedPosition = 0;

    public ReportAdapter(ReportInfoClickListener reportInfoClickListener) {
        this.itemClickListener = reportInfoClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindReport((BindingViewHolder) holder, (VCProto.ReportInfo) item);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_report;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void bindItem(BindingViewHolder holder, Object item) {
        bindReport(holder, (VCProto.ReportInfo) item);
    }

    public final void bindReport(BindingViewHolder holder, VCProto.ReportInfo reportInfo) {
        super.bindItem(holder, reportInfo);
        // The position is compared at bind time, so the mark follows whichever row currently sits
        // at selectedPosition. Rows that lose the mark are reset to the transparent image because
        // recycled views keep their old image.
        if (selectedPosition == holder.getAdapterPosition()) {
            // Selected-state mark
            ((ItemReportBinding) holder.binding).iconView.setImageResource(2131232214);
        } else {
            ((ItemReportBinding) holder.binding).iconView.setImageResource(R.drawable.transparent_bg);
        }
        ((ItemReportBinding) holder.binding).labelText.setText(reportInfo.content);
        holder.itemView.setOnClickListener(new DialogClickRouter(this, holder, reportInfo, 0));
    }
}
