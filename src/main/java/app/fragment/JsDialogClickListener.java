/*
 * Forwards a JavaScript dialog button click, with its JsResult, to one of two chrome-client
 * helpers chosen by type.
 */
package app.fragment;

import android.content.DialogInterface;
import android.webkit.JsResult;

import app.web.AlertChromeClient;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final JsResult jsResult;
    //  0: jsResult -> FragmentChromeClient
    //  其他: jsResult -> AlertChromeClient

    public JsDialogClickListener(JsResult jsResult, int type) {
        this.type = type;
        this.jsResult = jsResult;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The default label is written first but is taken only when type is not 0. The button
        // index which is passed on unchanged.
        switch (type) {
            default:
                AlertChromeClient.confirmAndDismiss(jsResult, dialog, which);
                return;

            case 0:
                FragmentChromeClient.confirmAlert(jsResult, dialog, which);
                return;
        }
    }
}
