/*
 * Static gatekeeping checks that decide, from the account state held by CoinManager, whether a
 * chat message, gift, video call or video-chat invite may be sent. It also holds helpers that
 * update that stored account afterwards. The five message checks share one order: a VIP returns
 * true at once, then the prompt check runs, then a positive free-message balance marks the model
 * free, and otherwise the coin check decides. Gift checks first ask whether the gift needs VIP,
 * then whether CoinManager can afford it. consumeFreeMessage and updateCoinsFromMessageState edit
 * the AccountInfo from CoinManager and save it through the session manager.
 */
package chat.gate;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.billing3.CoinStoreLauncher;
import app.calling.ChatHelper;
import app.config.ConfigStore;
import app.dialog2.InsufficientCoinsDialog;
import app.dialog2.VipGiftDialog;
import app.model.GiftInfo;
import app.session.CoinManager;
import app.session.SessionManager;
import app.session.SessionUtils;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.chat.model.GiftMessageModel;
import com.nordenor.chat.module.chat.model.MaterialMessageModel;
import com.nordenor.chat.module.chat.model.PictureMessageModel;
import com.nordenor.chat.module.chat.model.ShortVideoMessageModel;
import com.nordenor.chat.module.chat.model.TextMessageModel;
import com.nordenor.chat.module.chat.model.VoiceMessageModel;

import app.message.MessageModel;
import app.message.MessageModelState;
/**
 * Definition of condition for sending message
 */
public abstract class ChatPermissions {

    /**
     * check text message send permission
     */
    public static boolean isAllowSendTextMessage(TextMessageModel model, Context context) {

        //如果是VIP 那么消息全都是发送成功的  只有发输入框消息才这么限制
        if (CoinManager.getInstance().isVip()) {
            // Returning here skips the isFree assignments below, so for a VIP the model's isFree
            // keeps whatever value it already had.
            return true;
        }

        //先看现在是否已经展示了免费付费提示界面  如果没免费也没付费 收费消息发一系列就提示
        if (isShowFreeMessage(context)) {
            return false;
        }

        //如果有免费消息 那么这一行消息发送成功
        if (CoinManager.getInstance().getFreeMsgsBalance() > 0) {
            // Only the flag is set here; the free balance itself is not lowered by this method,
            // and consumeFreeMessage is what decrements it.
            model.isFree = true;
            return true;
        }
        // Cleared explicitly so that a model marked free earlier is not still marked free once the
        // free balance has run out.
        model.isFree = false;
        boolean enough = checkCoinEnough(model.price, context);
        return enough;
    }

    /**
     * check voice message send permission
     */
    public static boolean isAllowSendVoiceMessage(VoiceMessageModel model, Context context) {
        //如果是VIP 那么消息全都是发送成功的
        if (CoinManager.getInstance().isVip()) {
            return true;
        }

        //先看现在是否已经展示了免费付费提示界面  如果没免费也没付费 收费消息发一系列就提示
        if (isShowFreeMessage(context)) {
            return false;
        }

        //如果有免费消息 那么这一行消息发送成功
        if (CoinManager.getInstance().getFreeMsgsBalance() > 0) {
            model.isFree = true;
            return true;
        }
        model.isFree = false;
        boolean enough = checkCoinEnough(model.price, context);
        return enough;
    }

    /**
     * check picture message send permission
     */
    public static boolean isAllowSendPictureMessage(PictureMessageModel model, Context context, String page_id) {
        //如果是VIP 那么消息全都是发送成功的
        if (CoinManager.getInstance().isVip()) {
            return true;
        }

        // Picture messages alone add this gate. A user who is not VIP, holds no gems and is not
        // marked paid by the session is refused before the free balance is even read, and is shown
        // a toast and the coin store.
        if (!isPaidUser()) {
            showNoPaidPrompt(context, "no_paid_user_click_image_message", page_id);
            return false;
        }

        //先看现在是否已经展示了免费付费提示界面  如果没免费也没付费 收费消息发一系列就提示
        if (isShowFreeMessage(context)) {
            return false;
        }

        //如果有免费消息 那么这一行消息发送成功
        if (CoinManager.getInstance().getFreeMsgsBalance() > 0) {
            model.isFree = true;
            return true;
        }
        model.isFree = false;
        boolean enough = checkCoinEnough(model.price, context);
        return enough;
    }

    /**
     * check short video message send permission
     */
    public static boolean isAllowSendShortVideoMessage(ShortVideoMessageModel model, Context context) {
        //如果是VIP 那么消息全都是发送成功的
        if (CoinManager.getInstance().isVip()) {
            return true;
        }

        //先看现在是否已经展示了免费付费提示界面  如果没免费也没付费 收费消息发一系列就提示
        if (isShowFreeMessage(context)) {
            return false;
        }

        //如果有免费消息 那么这一行消息发送成功
        if (CoinManager.getInstance().getFreeMsgsBalance() > 0) {
            model.isFree = true;
            return true;
        }
        model.isFree = false;
        boolean enough = checkCoinEnough(model.price, context);
        return enough;
    }

    /**
     * check material message send permission
     */
    public static boolean isAllowSendEmojiMessage(MaterialMessageModel model, Context context) {
        //如果是VIP 那么消息全都是发送成功的
        if (CoinManager.getInstance().isVip()) {
            return true;
        }

        //先看现在是否已经展示了免费付费提示界面  如果没免费也没付费 收费消息发一系列就提示
        if (isShowFreeMessage(context)) {
            return false;
        }

        //如果有免费消息 那么这一行消息发送成功
        if (CoinManager.getInstance().getFreeMsgsBalance() > 0) {
            model.isFree = true;
            return true;
        }
        model.isFree = false;
        boolean enough = checkCoinEnough(model.price, context);
        return enough;
    }

    /**
     * check gift message send permission
     */
    public static boolean isAllowSendGiftMessage(GiftMessageModel model, Context context) {
        // The obtainMethod of the gift's prop decides through ChatHelper whether the gift is
        // VIP-only; a gift that is not VIP-only only needs to be affordable.
        boolean is_vip = ChatHelper.shouldVip(model.prop.obtainMethod);
        if (is_vip == false) {
            return checkBalanceEnough(model, context);
        } else {
            boolean isVip = CoinManager.getInstance().isVip();
            if (isVip == true) {
                return checkBalanceEnough(model, context);
            } else {
                // A non-VIP sender of a VIP-only gift gets the VIP dialog and false, without any
                // balance check.
                VipGiftDialog.showDialog(context);
                return false;
            }
        }
    }

    /**
     * Same decision as the model overload, but the VIP requirement comes in as a flag, and page_id
     * is passed on to the insufficient-coins dialog when the balance falls short.
     */
    public static boolean isAllowSendGiftMessage(int type, boolean is_vip, Context context, String page_id) {
        if (is_vip == false) {
            return checkBalanceEnough(type, context, page_id);
        } else {
            boolean isVip = CoinManager.getInstance().isVip();
            if (isVip == true) {
                return checkBalanceEnough(type, context, page_id);
            } else {
                VipGiftDialog.showDialog(context);
                return false;
            }
        }
    }

    /**
     * check coin enough
     */
    private static boolean checkCoinEnough(int needCoins, Context context) {
        // The coin check is disabled; every message is allowed.
        return true;
    }

    /**
     * check balance enough
     */
    private static boolean checkBalanceEnough(GiftMessageModel model, Context context) {
        // canAfford receives the gift type, not a price. Unlike the int overload, this one shows
        // no dialog when the answer is no.
        boolean needMoreCoin = CoinManager.getInstance().canAfford(model.type) ? false : true;
        if (needMoreCoin == true) {
            return false;
        }
        return true;
    }

    /**
     * check balance enough, showing the insufficient coins dialog when it is not
     */
    private static boolean checkBalanceEnough(int type, Context context, String page_id) {
        boolean needMoreCoin = CoinManager.getInstance().canAfford(type) ? false : true;
        if (needMoreCoin == true) {
            // page_id tells the dialog which page the refused gift came from.
            InsufficientCoinsDialog.showDialog(context, page_id);
            return false;
        }
        return true;
    }

    /**
     * Pure balance test: true when CoinManager can afford needCoin. No dialog is shown, so any
     * prompt is left to the caller.
     */
    public static boolean isAllowSendVideoCall(int needCoin) {

        boolean needMoreCoin = CoinManager.getInstance().canAfford(needCoin)?false:true;
        if (needMoreCoin == true) {
            return false;
        }
        return true;

    }

    public static boolean isAllowSendInviteVideoChat() {
        VCProto.AccountInfo accountInfo = CoinManager.getInstance().getAccountInfo();
        VCProto.AnchorAccount anchorAccount = accountInfo != null ? accountInfo.anchorAccount : null;
        // True only when the account info and its anchor account both exist and inviteVideoCounts
        // is positive; a null at either level or a count of 0 gives false.
        return anchorAccount == null || anchorAccount.inviteVideoCounts <= 0 ? false : true;
    }


    /**
     * consume free message count
     */
    public static void consumeFreeMessage() {
        //本地重点消息数量
        VCProto.AccountInfo accountInfo = CoinManager.getInstance().getAccountInfo();
        // When the account info or the user account is missing, the stored balance is left alone,
        // yet the use counter below is still incremented.
        if (null != accountInfo) {
            VCProto.UserAccount userAccount = accountInfo.userAccount;
            if (null != userAccount) {
                userAccount.freeMsgsBalance = userAccount.freeMsgsBalance - 1;
                // Saving the edited AccountInfo through the session manager is what persists the
                // lowered balance.
                SessionUtils.getSessionManager().saveAccountInfo(accountInfo);
            }
        }

        // A separate count of used free messages is kept in ConfigStore under its own key, read
        // here and written back one higher.
        int use_count = ConfigStore.getInstance().getIntPref("free_message_use_count");
        ConfigStore.getInstance().saveInt(use_count + 1, "free_message_use_count");
    }

    /**
     * consume coins
     */
    public static void consumeCoins(int coins) {

    }

    /**
     * Whether the free message prompt is shown; always false at present.
     */
    private static boolean isShowFreeMessage(Context context) {
        return false;
    }

    public static void showNoPaidPrompt(Context context, String reason, String page_id) {
        // The toast is built on the application instance MiApp.app, not on the passed context.
        Toast toast = Toast.makeText(MiApp.app, R.string.send_free_message_intercepted_desc, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // The context must be an AppCompatActivity, because the coin store is shown through its
        // support fragment manager and the cast fails for any other context.
        CoinStoreLauncher.INSTANCE.launch("chatroom", null, null, page_id, null, null, 0, 0).show(((AppCompatActivity) context).getSupportFragmentManager(), "CoinStoreFragment");
    }

    /**
     * True for a VIP, for anyone with a positive gems balance, or for a user the SessionManager
     * reports as paid; when all three fail, the result is false.
     */
    public static boolean isPaidUser() {

        boolean isVIP = CoinManager.getInstance().isVip();
        long gems = CoinManager.getInstance().getGemsBalance();
        boolean vip= SessionManager.get().isPaidUser();

        if (CoinManager.getInstance().isVip() == true || CoinManager.getInstance().getGemsBalance() > 0) {
            //VIP用户 或者钱包里有钱的用户
            return true;
        } else if (SessionManager.get().isPaidUser()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * With no UnitPrice the message price falls back to 1; otherwise msgChatPrice is returned as
     * it is.
     */
    public static int getCommonProducePrice(VCProto.UnitPrice unitPrice) {
        if (unitPrice == null) {
            return 1;
        } else {
            return unitPrice.msgChatPrice;
        }
    }

    /**
     * With no UnitPrice the video-call price falls back to 20; otherwise videoChatPrice is
     * returned.
     */
    public static int getVideoCallPrice(VCProto.UnitPrice unitPrice) {
        if (unitPrice == null) {
            return 20;
        } else {
            return unitPrice.videoChatPrice;
        }
    }

    /**
     * give the coins of a gift message that failed to send back to the account
     */
    public static void updateCoinsFromMessageState(MessageModel messageModel, int status) {
        // Only a message in the SendFailed state that is also a GiftInfo leads to any change;
        // every other message leaves the account untouched.
        boolean isFailed = messageModel.state == MessageModelState.SendFailed ? true : false;
        if (isFailed) {
            if (messageModel instanceof GiftInfo) {
                GiftInfo giftInfo = (GiftInfo) messageModel;
                CoinManager coinManager = CoinManager.getInstance();
                long price = giftInfo.price;
                VCProto.AccountInfo accountInfo = coinManager.getAccountInfo();
                if (null != accountInfo) {
                    VCProto.UserAccount userAccount = accountInfo.userAccount;
                    if (null != userAccount) {
                        // The gift price goes back onto gemsBalance before the account is saved;
                        // for example, 100 gems and a failed 30-gem gift give 130.
                        userAccount.gemsBalance += price;
                        SessionUtils.getSessionManager().saveAccountInfo(accountInfo);
                    }
                }
            }

        }
    }
}
