/*
 * Reads the signed-in user's coin balance, free message balance and VIP flag from the session's
 * account info, and prices chats through CoinPriceHelper. Each getter walks from the session
 * account info to userAccount and returns 0, 0 or false when either link is null, so callers need
 * no null checks. The static price and affordability methods mostly forward to CoinPriceHelper
 * statics. Companion and the lazy mManager$delegate give Kotlin-style access to a shared instance.
 */
package app.session;

import app.common.HandlerSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

public final class CoinManager {
    /**
     * Lazily created shared value, which CoinPriceHelper.getInstance reads and casts to
     * CoinManager.
     */
    static final Lazy mManager$delegate = LazyKt.lazy(new HandlerSupplier(20));
    public static final CoinPriceHelper Companion = new CoinPriceHelper();

    /**
     * Returns a new CoinManager on each call, separate from the lazily shared one.
     */
    public static CoinManager createManager() {
        return mManager_delegate$lambda$0();
    }

    /**
     * True when the balance is at least i. With no account the balance reads 0, so hasBalance(0)
     * is true and hasBalance(1) is false.
     */
    public static boolean hasBalance(int i) {
        return getBalance() >= i;
    }

    public static long getBalance() {
        VCProto.UserAccount userAccount = getUserAccount();
        return userAccount != null ? userAccount.gemsBalance : 0L;
    }

    public static int getFreeMsgsBalance() {
        VCProto.UserAccount userAccount = getUserAccount();
        return userAccount != null ? userAccount.freeMsgsBalance : 0;
    }

    /**
     * Reads straight from the session manager, so the value follows whatever account the session
     * holds at call time.
     */
    public static VCProto.AccountInfo getAccountInfo() {
        return SessionUtils.getSessionManager().getAccountInfo();
    }

    public static VCProto.UserAccount getUserAccount() {
        VCProto.AccountInfo accountInfo = getAccountInfo();
        return accountInfo != null ? accountInfo.userAccount : null;
    }

    public static boolean isVip() {
        VCProto.UserAccount userAccount = getUserAccount();
        return userAccount != null ? userAccount.isVip : false;
    }

    /**
     * Null-tolerant like getBalance, but reads the account passed in instead of the session's
     * account.
     */
    public static final long getCoins(VCProto.AccountInfo accountInfo) {
        long coins = 0L;
        if (accountInfo != null) {
            VCProto.UserAccount userAccount = accountInfo.userAccount;
            if (userAccount != null) {
                coins = userAccount.gemsBalance;
            }
        }
        return coins;
    }

    public static final CoinManager getInstance() {
        return CoinPriceHelper.getInstance();
    }

    /**
     * For anchor peers the price comes from the account; CoinPriceHelper.getAccountPrice holds the
     * branch order.
     */
    public static final int getPrice(String jid, int chatType, VCProto.AccountInfo accountInfo) {
        return CoinPriceHelper.getAccountPrice(jid, chatType, accountInfo);
    }

    public static final boolean hasEnoughCoins(int price) {
        return CoinPriceHelper.hasEnoughCoins(price);
    }

    /**
     * Any positive value counts; 0 and negative values do not.
     */
    public static final boolean isStar(int i) {
        return i > 0;
    }

    private static final CoinManager mManager_delegate$lambda$0() {
        return new CoinManager();
    }

    public static final int getPrice(String jid, int chatType, VCProto.AnchorAccount anchorAccount) {
        return CoinPriceHelper.getAnchorAccountPrice(jid, chatType, anchorAccount);
    }

    public static final boolean hasEnoughCoins(String jid, int chatType, VCProto.AccountInfo accountInfo) {
        return CoinPriceHelper.hasEnoughCoinsForPrice(jid, chatType, accountInfo);
    }

    public static final long getCoins(VCProto.UserAccount userAccount) {
        return userAccount != null ? userAccount.gemsBalance : 0L;
    }

    public static final int getPrice(String jid, int chatType, VCProto.AnchorInfo anchorInfo) {
        return CoinPriceHelper.getAnchorInfoPrice(jid, chatType, anchorInfo);
    }

    /**
     * Requires a non-negative balance that covers the price. A balance of 50 against a price of 60
     * gives false, and a free call priced 0 passes with any balance of 0 or more.
     */
    public static final boolean hasEnoughCoins(String jid, int chatType, VCProto.AnchorAccount anchorAccount) {
        int price = CoinPriceHelper.getAnchorAccountPrice(jid, chatType, anchorAccount);
        if (getBalance() >= 0L) {
            if (getBalance() >= price) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each getPrice overload differs only in which record supplies the prices for each chat type.
     */
    public static final int getPrice(String jid, int chatType, VCProto.MatchAnchorItem matchAnchorItem) {
        return CoinPriceHelper.getMatchAnchorItemPrice(jid, chatType, matchAnchorItem);
    }

    public static final int getPrice(String jid, int chatType, VCProto.StoryInfo storyInfo) {
        return CoinPriceHelper.getStoryPrice(jid, chatType, storyInfo);
    }

    /** The companion (CoinPriceHelper) whose instance members Kotlin callers reach the account through. */
    public static CoinPriceHelper get() {
        return Companion;
    }

    public static CoinPriceHelper getManager() {
        return Companion;
    }

    public static CoinPriceHelper getDefaultManager() {
        return Companion;
    }

    /**
     * The aliases below repeat the methods above under other names, for callers that expect those
     * names.
     */
    public static long getGemsBalance() {
        return getBalance();
    }

    public static boolean canAfford(int price) {
        return hasEnoughCoins(price);
    }

    public static int getCallPrice(String jid, int type, VCProto.AccountInfo accountInfo) {
        return CoinPriceHelper.getAccountPrice(jid, type, accountInfo);
    }

    public static int getAccountPrice(String jid, int type, VCProto.AccountInfo accountInfo) {
        return CoinPriceHelper.getAccountPrice(jid, type, accountInfo);
    }

    public static boolean hasEnoughCoinsForPrice(String jid, int type, VCProto.AccountInfo accountInfo) {
        return CoinPriceHelper.hasEnoughCoinsForPrice(jid, type, accountInfo);
    }

    public static int getMatchAnchorItemPrice(String jid, int type, VCProto.MatchAnchorItem item) {
        return CoinPriceHelper.getMatchAnchorItemPrice(jid, type, item);
    }

    public static int getAnchorInfoPrice(String jid, int type, VCProto.AnchorInfo anchorInfo) {
        return CoinPriceHelper.getAnchorInfoPrice(jid, type, anchorInfo);
    }

    public static int getStoryPrice(String jid, int type, VCProto.StoryInfo storyInfo) {
        return CoinPriceHelper.getStoryPrice(jid, type, storyInfo);
    }
}
