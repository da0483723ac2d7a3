/*
 * Routes a click to one of two LoginActivity handlers, passing the activity and the clicked view.
 * Index 0 calls showFacebookOption$lambda$29, and any other value calls
 * prepareRetryFailSkipDialog$lambda$39.
 */
package login;

import android.view.View;

import com.nordenor.chat.module.login.LoginActivity;

public final class LoginNavClickListener implements View.OnClickListener {
    public final int index;
    public final LoginActivity activity;

    public LoginNavClickListener(LoginActivity loginActivity, int index) {
        this.index = index;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                LoginActivity.showFacebookOption$lambda$29(activity, view);
                return;
            default:
                LoginActivity.prepareRetryFailSkipDialog$lambda$39(activity, view);
                return;
        }
    }
}
