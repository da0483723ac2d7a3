/*
 * Dispatches clicks from a ReportDialogFragment's buttons to its report, block or cancel action
 * according to the type set at construction.
 */
package app.profile;

import android.view.View;

public final class ProfileActionClickListener implements View.OnClickListener {
    public final int type;
    public final ReportDialogFragment fragment;

    public ProfileActionClickListener(ReportDialogFragment reportDialogFragment, int i) {
        this.type = i;
        this.fragment = reportDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls onReportClick, 1 calls onBlockClick, and every other value, such as 2, calls
        // onCancelClick.
        int i = this.type;
        if (i == 0) {
            this.fragment.onReportClick();
        } else if (i != 1) {
            this.fragment.onCancelClick();
        } else {
            this.fragment.onBlockClick();
        }
    }
}
