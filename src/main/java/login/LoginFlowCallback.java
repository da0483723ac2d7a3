/*
 * Keeps a login's activity, response, user info and ApiCallback so that either outcome can finish
 * the login later. showDeletionReminder hands all four to LoginHelper.showReminderDialog with the
 * flag set to true. onLoginDenied fails the ApiCallback with a fixed message.
 */
package login;

import com.nordenor.chat.base.MiVideoChatActivity;
import com.nordenor.chat.module.api.ApiCallback;
import com.nordenor.chat.module.api.protocol.nano.VCProto;

public final class LoginFlowCallback implements LoginDecisionCallback {
    public final ApiCallback apiCallback;
    public final MiVideoChatActivity activity;
    public final VCProto.LoginResponse loginResponse;
    public final VCProto.UserInfo userInfo;

    public LoginFlowCallback(ApiCallback apiCallback, MiVideoChatActivity miVideoChatActivity, VCProto.LoginResponse loginResponse, VCProto.UserInfo userInfo) {
        this.apiCallback = apiCallback;
        this.activity = miVideoChatActivity;
        this.loginResponse = loginResponse;
        this.userInfo = userInfo;
    }

    @Override
    public final void showDeletionReminder() {
        LoginHelper.INSTANCE.showReminderDialog(this.activity, this.loginResponse, this.userInfo, this.apiCallback, true);
    }

    @Override
    public final void onLoginDenied() {
        // This fixed text is the only detail the caller's onFail receives about why the login
        // stopped.
        this.apiCallback.onFail("no cancel deletion, stop login");
    }
}
