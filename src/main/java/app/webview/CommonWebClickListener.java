/*
 * Makes a tap act like a back press in the given CommonWebActivity by calling handleOnBackPressed
 * on that activity's onBackPressedCallback.
 */
package app.webview;

import android.view.View;

import com.nordenor.chat.module.billing.ui.common.CommonWebActivity;

public final class CommonWebClickListener implements View.OnClickListener {
    public final CommonWebActivity activity;

    public CommonWebClickListener(CommonWebActivity commonWebActivity) {
        this.activity = commonWebActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressedCallback.handleOnBackPressed();
    }
}
