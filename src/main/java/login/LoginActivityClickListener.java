/*
 * Routes a click to one of two LoginActivity handlers for its retry-fail dialog, passing the
 * activity, the RetryDialog and the clicked view. Index 0 selects the first handler, and any other
 * value selects the second.
 */
package login;

import android.view.View;

import com.nordenor.chat.module.login.LoginActivity;

public final class LoginActivityClickListener implements View.OnClickListener {
    public final int index;
    public final LoginActivity activity;
    public final RetryDialog dialog;

    public LoginActivityClickListener(LoginActivity activity, RetryDialog retryDialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = retryDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                LoginActivity.prepareRetryFailDialog$lambda$11$lambda$10(activity, dialog, view);
                return;
            default:
                LoginActivity.prepareRetryFailDialog$lambda$14$lambda$13(activity, dialog, view);
                return;
        }
    }
}
