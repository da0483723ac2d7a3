/*
 * Writes a user-info update into Firebase Analytics user properties: the jid, an identity label
 * derived from the role, and the phone. A null update is ignored.
 */
package app.analytics2;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.session.UserInfoListener;

public final class UserInfoAnalyticsListener implements UserInfoListener {
    public final FirebaseAnalyticsTracker tracker;

    public UserInfoAnalyticsListener(FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
        this.tracker = firebaseAnalyticsTracker;
    }

    @Override
    public final void onUserInfo(VCProto.UserInfo userInfo) {
        String str;
        if (userInfo != null) {
            FirebaseAnalyticsTracker firebaseAnalyticsTracker = this.tracker;
            firebaseAnalyticsTracker.firebase.setUserProperty("jid", userInfo.jid);
            FirebaseAnalytics firebaseAnalytics = firebaseAnalyticsTracker.firebase;
            int role = userInfo.role;
            // Role 1 maps to star, 2 to user and 3 to visitor. Any other value, such as 0 or 4,
            // leaves str null, and that null is still passed to setUserProperty for identity.
            if (role == 1) {
                str = "star";
            } else if (role == 2) {
                str = "user";
            } else if (role != 3) {
                str = null;
            } else {
                str = "visitor";
            }
            firebaseAnalytics.setUserProperty("identity", str);
            firebaseAnalyticsTracker.firebase.setUserProperty("phone", userInfo.phone);
        }
    }
}
