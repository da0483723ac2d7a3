/*
 * Works out how many coins a chat with a given peer costs, and whether the current balance covers
 * it. Each price method follows the same order. A non-anchor jid goes straight to PriceConfig. For
 * an anchor jid, a free non-match call costs 0; otherwise the record's price for chatType is used,
 * and a null record falls back to PriceConfig. The instance methods give the companion a view of
 * CoinManager's static account getters.
 */
package app.session;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

public final class CoinPriceHelper {

    /**
     * Empty; calling it does nothing.
     */
    public static void getInstance$annotations() {
    }

    /**
     * Builds the lazy delegate's value on the first call, then returns that same object on each
     * later call.
     */
    public static CoinManager getInstance() {
        return (CoinManager) CoinManager.mManager$delegate.getValue();
    }

    public static int getAccountPrice(String jid, int chatType, VCProto.AccountInfo accountInfo) {
        if (SessionUtils.isAnchorJid(jid)) {
            // A free non-match call makes an anchor chat cost 0 before any record is read.
            if (SessionUtils.getSessionManager().isFreeNonMatchCall()) {
                return 0;
            }
            if (accountInfo != null) {
                // Anchor prices apply only when the role is 1.
                if (accountInfo.role == 1) {
                    VCProto.AnchorAccount anchorAccount = accountInfo.anchorAccount;
                    if (anchorAccount != null) {
                        // chatType 1 picks privateChatPrice, 2 picks flashChatPrice, and any other
                        // value picks videoChatPrice. For example, chatType 2 with a flash price
                        // of 30 returns 30.
                        return chatType != 1 ? chatType != 2 ? anchorAccount.videoChatPrice : anchorAccount.flashChatPrice : anchorAccount.privateChatPrice;
                    }
                }
                // When no anchor price applies, a goddessAccount gives its video price whatever chatType
                // is.
                VCProto.GoddessAccount goddessAccount = accountInfo.goddessAccount;
                if (goddessAccount != null) {
                    return goddessAccount.videoChatPrice;
                }
            }
        }
        // A non-anchor peer, a null account, or an account with neither sub-account falls back to
        // the configured price for chatType.
        return PriceConfig.instance.getChatPrice(chatType, jid);
    }

    public static boolean hasEnoughCoinsForPrice(String jid, int chatType, VCProto.AccountInfo accountInfo) {
        int price = getAccountPrice(jid, chatType, accountInfo);
        // A negative balance fails even when the price is 0 or lower.
        if (CoinManager.getBalance() >= 0L) {
            if (CoinManager.getBalance() >= price) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasEnoughCoins(int price) {
        // Same rule as above: the balance must be at least 0 and at least price.
        if (CoinManager.getBalance() >= 0L) {
            if (CoinManager.getBalance() >= price) {
                return true;
            }
        }
        return false;
    }

    public static int getAnchorAccountPrice(String jid, int chatType, VCProto.AnchorAccount anchorAccount) {
        if (SessionUtils.isAnchorJid(jid)) {
            if (SessionUtils.getSessionManager().isFreeNonMatchCall()) {
                return 0;
            }
            if (anchorAccount != null) {
                // Same chatType mapping as getAccountPrice, but with no role check.
                return chatType != 1 ? chatType != 2 ? anchorAccount.videoChatPrice : anchorAccount.flashChatPrice : anchorAccount.privateChatPrice;
            }
        }
        return PriceConfig.instance.getChatPrice(chatType, jid);
    }

    public static int getMatchAnchorItemPrice(String jid, int chatType, VCProto.MatchAnchorItem matchAnchorItem) {
        if (SessionUtils.isAnchorJid(jid)) {
            if (SessionUtils.getSessionManager().isFreeNonMatchCall()) {
                return 0;
            }
            if (matchAnchorItem != null) {
                // Same chatType mapping, read from the match item.
                return chatType != 1 ? chatType != 2 ? matchAnchorItem.videoChatPrice : matchAnchorItem.flashChatPrice : matchAnchorItem.privateChatPrice;
            }
        }
        return PriceConfig.instance.getChatPrice(chatType, jid);
    }

    public static int getAnchorInfoPrice(String jid, int chatType, VCProto.AnchorInfo anchorInfo) {
        if (SessionUtils.isAnchorJid(jid)) {
            if (SessionUtils.getSessionManager().isFreeNonMatchCall()) {
                return 0;
            }
            if (anchorInfo != null) {
                // Same chatType mapping, read from the anchor info.
                return chatType != 1 ? chatType != 2 ? anchorInfo.videoChatPrice : anchorInfo.flashChatPrice : anchorInfo.privateChatPrice;
            }
        }
        return PriceConfig.instance.getChatPrice(chatType, jid);
    }

    /**
     * Only privateChatPrice is read from the story, so chatType matters only in the fallback.
     */
    public static int getStoryPrice(String jid, int chatType, VCProto.StoryInfo storyInfo) {
        if (SessionUtils.isAnchorJid(jid)) {
            if (SessionUtils.getSessionManager().isFreeNonMatchCall()) {
                return 0;
            }
            if (storyInfo != null) {
                return storyInfo.privateChatPrice;
            }
        }
        // A non-anchor jid pays the configured price even when a story is given.
        return PriceConfig.instance.getChatPrice(chatType, jid);
    }

    /** The companion's instance, as Kotlin callers reach it. */
    public static CoinPriceHelper getManager() {
        // Returns the single Companion held by CoinManager.
        return CoinManager.Companion;
    }

    /**
     * The instance methods below hand off to CoinManager statics. They read the live session
     * account and return zero or null defaults when it is absent.
     */
    public VCProto.AccountInfo getAccountInfo() {
        return CoinManager.getAccountInfo();
    }

    public boolean isVip() {
        return CoinManager.isVip();
    }

    public VCProto.UserAccount getUserAccount() {
        return CoinManager.getUserAccount();
    }

    public long getGemsBalance() {
        return CoinManager.getBalance();
    }

    /**
     * Same value as getGemsBalance.
     */
    public long getCoins() {
        return CoinManager.getBalance();
    }

    public int getFreeMsgsBalance() {
        return CoinManager.getFreeMsgsBalance();
    }
}
