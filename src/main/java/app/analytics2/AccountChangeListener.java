/*
 * Turns each account update into a map of user properties and hands it to the
 * ThinkingAnalyticsTracker given at construction. The map holds the coin balance, the VIP flag,
 * the phone and the paid flag.
 */
package app.analytics2;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import app.session.AccountInfoListener;

import java.util.HashMap;

public final class AccountChangeListener implements AccountInfoListener {
    public final ThinkingAnalyticsTracker target;

    public AccountChangeListener(ThinkingAnalyticsTracker thinkingAnalyticsTracker) {
        this.target = thinkingAnalyticsTracker;
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        // Updates where the info or its userAccount is null are dropped here. This is why the
        // later direct reads of accountInfo.userAccount need no check.
        if ((accountInfo == null ? null : accountInfo.userAccount) != null) {
            HashMap map = new HashMap();
            long coins = 0L;
            if (accountInfo != null) {
                VCProto.UserAccount userAccount = accountInfo.userAccount;
                if (userAccount != null) {
                    coins = userAccount.gemsBalance;
                }
            }
            // The coin balance goes in boxed as a Long, while the flags go in as text. For
            // example, isVip true is stored as "true".
            map.put("coins", Long.valueOf(coins));
            map.put("is_vip", String.valueOf(accountInfo.userAccount.isVip));
            map.put("phone", accountInfo.phone);
            map.put("is_paid", String.valueOf(accountInfo.userAccount.paid));
            this.target.trackProperties(map);
        }
    }
}
