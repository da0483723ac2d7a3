/*
 * Click handler for the pay-error dialog's icon that closes the dialog, allowing state loss.
 */
package payerror;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener
{
    public final PayErrorDialogFragment dialog;

    public DismissClickListener(PayErrorDialogFragment dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismissAllowingStateLoss();
    }
}
