/*
 * Runs a click listener and then closes the AlertDialog stored in the dialog field, which callers
 * must assign before clicks arrive. Each public entry point delegates to a private method with the
 * same steps, in the same order: the click first, then the dismissal.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.payment2.IntentPaymentClickListener;

public final class DialogDismissHelper {

    public AlertDialog dialog;

    private static final void dismissAfterClickAlt(View.OnClickListener clickListener,
                                                   DialogDismissHelper helper, View view) {
        clickListener.onClick(view);
        final AlertDialog dialog = helper.dialog;
        // Nothing is dismissed when dialog was never assigned or is already hidden, so a repeated
        // click does not dismiss twice.
        if (dialog == null || !dialog.isShowing()) return;

        dialog.dismiss();
    }

    private static final void dismissAfterClick(View.OnClickListener clickListener,
                                                DialogDismissHelper helper, View view) {
        clickListener.onClick(view);
        final AlertDialog dialog = helper.dialog;
        if (dialog == null || !dialog.isShowing()) return;

        dialog.dismiss();
    }

    public static void clickAndDismiss(IntentPaymentClickListener clickListener, DialogDismissHelper helper, View view) {
        dismissAfterClick(clickListener, helper, view);
    }

    public static void clickAndDismissAlt(IntentPaymentClickListener clickListener, DialogDismissHelper helper, View view) {
        dismissAfterClickAlt(clickListener, helper, view);
    }
}
