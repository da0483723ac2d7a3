/*
 * Routes a click to one of three handlers that LoginActivity defines for its retry-fail skip
 * dialog, each given the SkipDialog, the activity and the clicked view. Index 0 picks the first
 * handler and 1 the second; any other value picks the third.
 */
package login;

import android.view.View;

import com.nordenor.chat.module.login.LoginActivity;

public final class LoginActionClickListener implements View.OnClickListener {
    public final int index;
    public final SkipDialog dialog;
    public final LoginActivity activity;

    public LoginActionClickListener(SkipDialog skipDialog, LoginActivity loginActivity, int index) {
        this.index = index;
        this.dialog = skipDialog;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                LoginActivity.prepareRetryFailSkipDialog$lambda$31$lambda$30(dialog, activity, view);
                return;
            case 1:
                LoginActivity.prepareRetryFailSkipDialog$lambda$36$lambda$35(dialog, activity, view);
                return;
            default:
                LoginActivity.prepareRetryFailSkipDialog$lambda$38$lambda$37(dialog, activity, view);
                return;
        }
    }
}
