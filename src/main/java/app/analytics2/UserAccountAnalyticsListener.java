/*
 * Copies an account update into Firebase Analytics user properties: the coin balance as text, the
 * phone, and a user_type derived from the paid flag. Updates that carry no user account are
 * ignored.
 */
package app.analytics2;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.session.AccountInfoListener;

public final class UserAccountAnalyticsListener implements AccountInfoListener {
    public final FirebaseAnalyticsTracker tracker;

    public UserAccountAnalyticsListener(FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
        this.tracker = firebaseAnalyticsTracker;
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        if ((accountInfo == null ? null : accountInfo.userAccount) != null) {
            FirebaseAnalyticsTracker firebaseAnalyticsTracker = this.tracker;
            FirebaseAnalytics firebaseAnalytics = firebaseAnalyticsTracker.firebase;
            long coins = 0L;
            if (accountInfo != null) {
                VCProto.UserAccount userAccount = accountInfo.userAccount;
                if (userAccount != null) {
                    coins = userAccount.gemsBalance;
                }
            }
            // Firebase user properties take strings, so the long balance is converted. For
            // example, 1500 becomes "1500", and a missing account gives "0".
            firebaseAnalytics.setUserProperty("coins", String.valueOf(coins));
            firebaseAnalyticsTracker.firebase.setUserProperty("phone", accountInfo.phone);
            // For example, paid true sets user_type to "paid_user", and false sets "free_user".
            firebaseAnalyticsTracker.firebase.setUserProperty("user_type", accountInfo.userAccount.paid ? "paid_user" : "free_user");
        }
    }
}
