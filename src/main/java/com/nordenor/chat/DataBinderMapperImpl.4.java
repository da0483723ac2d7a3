package com.nordenor.chat;

import util.StringUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.databinding.StoryContentBinding;
import app.databinding.VideoCallItemBinding2;
import app.databinding.ItemReceiverTextBinding;
import app.databinding.ReceiverPictureBinding;
import app.databinding.VideoCallItemBinding;
import app.databinding.VoiceMessageBinding;
import app.databinding.GiftMessageBinding;
import app.databinding.SendStateBinding2;
import app.databinding.ChatSendStateItemBinding;
import app.databinding.SendStateBindingImpl;
import app.databinding.ImageMessageBindingImpl;
import app.databinding.VideoCallBinding2;
import app.databinding.MessageItemBinding2;
import app.databinding.CountdownTimerBinding;
import app.databinding.ItemVideoCallCoinBinding;
import app.databinding.CoinStoreHeaderBinding;
import app.databinding.SingleTextBinding;
import app.databinding.CoinRewardItemBinding;
import app.databinding.CoinStoreBinding;
import app.databinding.CoinStoreLiveHeaderLayoutBinding;
import app.databinding.MyCoinsBinding;
import app.databinding.ConsumeFreeMessageRemainItemBinding;
import app.databinding.CallProfileBinding;
import app.databinding.TabBindingImpl;
import app.databinding.TabBinding;
import app.databinding.AccountInfoBinding;
import app.databinding.LoginInputBinding;
import app.databinding.AgePickerDialogBinding;
import app.databinding.DialogBalanceNotEnoughBinding;
import app.databinding.DialogBaseBinding;
import app.databinding.BaseCenterDialogBinding;
import app.databinding.ProgressBillingBinding;
import app.databinding.ContactNoticeBinding;
import app.databinding.ActionItemBinding;
import app.databinding.DividedItemBinding;
import app.databinding.TaskItemBinding;
import app.databinding.RechargeBindingImpl;
import app.databinding.DiscountBinding;
import app.databinding.DividerButtonsBinding;
import app.databinding.DialogMessageBinding;
import app.databinding.SignInDialogBinding;
import app.databinding.DialogFacebookMigrateBinding;
import app.databinding.DialogLearnMoreBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.DialogLoginReminderBinding;
import app.databinding.DialogLogoutReminderBinding;
import app.databinding.DialogManagerMessageSuccessBinding;
import app.databinding.MigrateSuccessDialogBinding;
import app.databinding.AnchorDialogBinding;
import app.databinding.ConfirmDialogBindingImpl;

/**
 * Maps numeric layout ids to generated binding classes. createLayoutBinding2 covers ids 51 to 100
 * only, and each id is tied to exactly one layout tag and one binding class.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Builds a new binding for the view when layoutId is between 51 and 100 and tag equals that
     * id's expected layout tag. Nothing is cached, so every call constructs a fresh binding
     * object. An id outside the range returns null rather than throwing, so callers must check for
     * null. A known id with any other tag throws IllegalArgumentException, including a null tag or
     * a tag that is not a String.
     */
    public static ViewDataBinding createLayoutBinding2(View view, int layoutId, Object tag) {
        // Selects the binding implementation for layout ids 51 to 100, checking the view's layout tag.
        switch (layoutId) {
            // Every case follows the same pattern. The string literal is compared against the tag,
            // so a null tag gives false instead of a NullPointerException. Only the "_0" form of
            // the tag is accepted, and any other variant of the same layout name falls through to
            // the throw. Each case block ends in either a return or a throw, so control never
            // falls through into the next case.
            case 51: {
                if ("layout/chat_item_receiver_story_call_0".equals(tag)) {
                    return new VideoCallItemBinding2(view);
                }
                // The message carries the layout name expected for this id and the tag actually
                // received. Together they show the mismatch between the id passed in and the
                // layout the view was inflated from.
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_story_call is invalid. Received: "));
            }
            case 52: {
                if ("layout/chat_item_receiver_story_qa_0".equals(tag)) {
                    return new StoryContentBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_story_qa is invalid. Received: "));
            }
            case 53: {
                if ("layout/chat_item_receiver_text_0".equals(tag)) {
                    return new ItemReceiverTextBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_text is invalid. Received: "));
            }
            case 54: {
                if ("layout/chat_item_receiver_video_0".equals(tag)) {
                    return new ReceiverPictureBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_video is invalid. Received: "));
            }
            case 55: {
                if ("layout/chat_item_receiver_video_call_0".equals(tag)) {
                    return new VideoCallItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_video_call is invalid. Received: "));
            }
            case 56: {
                if ("layout/chat_item_receiver_voice_0".equals(tag)) {
                    return new VoiceMessageBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_voice is invalid. Received: "));
            }
            case 57: {
                if ("layout/chat_item_send_gift_0".equals(tag)) {
                    return new GiftMessageBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_send_gift is invalid. Received: "));
            }
            case 58: {
                if ("layout/chat_item_send_picture_0".equals(tag)) {
                    return new SendStateBinding2(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_send_picture is invalid. Received: "));
            }
            case 59: {
                if ("layout/chat_item_send_sticker_0".equals(tag)) {
                    return new ChatSendStateItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_send_sticker is invalid. Received: "));
            }
            case 60: {
                if ("layout/chat_item_send_text_0".equals(tag)) {
                    return new SendStateBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_send_text is invalid. Received: "));
            }
            case 61: {
                if ("layout/chat_item_send_video_0".equals(tag)) {
                    return new ImageMessageBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_send_video is invalid. Received: "));
            }
            case 62: {
                if ("layout/chat_item_send_video_call_0".equals(tag)) {
                    return new VideoCallBinding2(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_send_video_call is invalid. Received: "));
            }
            case 63: {
                if ("layout/chat_item_send_voice_0".equals(tag)) {
                    return new MessageItemBinding2(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_send_voice is invalid. Received: "));
            }
            case 64: {
                if ("layout/coin_store_count_down_layout_0".equals(tag)) {
                    return new CountdownTimerBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for coin_store_count_down_layout is invalid. Received: "));
            }
            case 65: {
                if ("layout/coin_store_first_recharge_layout_0".equals(tag)) {
                    return new ItemVideoCallCoinBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for coin_store_first_recharge_layout is invalid. Received: "));
            }
            case 66: {
                if ("layout/coin_store_header_layout_0".equals(tag)) {
                    return new CoinStoreHeaderBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for coin_store_header_layout is invalid. Received: "));
            }
            case 67: {
                if ("layout/coin_store_item_desc_layout_0".equals(tag)) {
                    return new SingleTextBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for coin_store_item_desc_layout is invalid. Received: "));
            }
            case 68: {
                if ("layout/coin_store_item_layout_0".equals(tag)) {
                    return new CoinRewardItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for coin_store_item_layout is invalid. Received: "));
            }
            case 69: {
                if ("layout/coin_store_layout_0".equals(tag)) {
                    return new CoinStoreBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for coin_store_layout is invalid. Received: "));
            }
            case 70: {
                if ("layout/coin_store_live_header_layout_0".equals(tag)) {
                    return new CoinStoreLiveHeaderLayoutBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for coin_store_live_header_layout is invalid. Received: "));
            }
            case 71: {
                if ("layout/coin_store_my_coins_layout_0".equals(tag)) {
                    return new MyCoinsBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for coin_store_my_coins_layout is invalid. Received: "));
            }
            case 72: {
                if ("layout/consume_free_message_remain_item_0".equals(tag)) {
                    return new ConsumeFreeMessageRemainItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for consume_free_message_remain_item is invalid. Received: "));
            }
            case 73: {
                if ("layout/conversation_layout_0".equals(tag)) {
                    return new CallProfileBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for conversation_layout is invalid. Received: "));
            }
            case 74: {
                if ("layout/custom_toolbar_message_view_0".equals(tag)) {
                    return new TabBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for custom_toolbar_message_view is invalid. Received: "));
            }
            case 75: {
                if ("layout/custom_toolbar_view_0".equals(tag)) {
                    return new TabBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for custom_toolbar_view is invalid. Received: "));
            }
            case 76: {
                if ("layout/dialog_account_info_0".equals(tag)) {
                    return new AccountInfoBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_account_info is invalid. Received: "));
            }
            case 77: {
                if ("layout/dialog_account_login_0".equals(tag)) {
                    return new LoginInputBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_account_login is invalid. Received: "));
            }
            case 78: {
                if ("layout/dialog_age_picker_0".equals(tag)) {
                    return new AgePickerDialogBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_age_picker is invalid. Received: "));
            }
            case 79: {
                if ("layout/dialog_balance_not_enough_0".equals(tag)) {
                    return new DialogBalanceNotEnoughBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_balance_not_enough is invalid. Received: "));
            }
            case 80: {
                if ("layout/dialog_base_0".equals(tag)) {
                    return new DialogBaseBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_base is invalid. Received: "));
            }
            case 81: {
                if ("layout/dialog_base_center_0".equals(tag)) {
                    return new BaseCenterDialogBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_base_center is invalid. Received: "));
            }
            case 82: {
                if ("layout/dialog_billing_progress_0".equals(tag)) {
                    return new ProgressBillingBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_billing_progress is invalid. Received: "));
            }
            case 83: {
                if ("layout/dialog_block_0".equals(tag)) {
                    return new ContactNoticeBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_block is invalid. Received: "));
            }
            case 84: {
                if ("layout/dialog_bottom_0".equals(tag)) {
                    return new ActionItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_bottom is invalid. Received: "));
            }
            case 85: {
                if ("layout/dialog_cancel_deletion_0".equals(tag)) {
                    return new DividedItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_cancel_deletion is invalid. Received: "));
            }
            case 86: {
                if ("layout/dialog_choose_payment_result_0".equals(tag)) {
                    return new TaskItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_choose_payment_result is invalid. Received: "));
            }
            case 87: {
                if ("layout/dialog_connection_conflict_0".equals(tag)) {
                    return new RechargeBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_connection_conflict is invalid. Received: "));
            }
            case 88: {
                if ("layout/dialog_count_down_0".equals(tag)) {
                    return new DiscountBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_count_down is invalid. Received: "));
            }
            case 89: {
                if ("layout/dialog_delete_confirm_0".equals(tag)) {
                    return new DividerButtonsBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_delete_confirm is invalid. Received: "));
            }
            case 90: {
                if ("layout/dialog_delete_friends_0".equals(tag)) {
                    return new DialogMessageBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_delete_friends is invalid. Received: "));
            }
            case 91: {
                if ("layout/dialog_delete_layout_0".equals(tag)) {
                    return new SignInDialogBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_delete_layout is invalid. Received: "));
            }
            case 92: {
                if ("layout/dialog_facebook_migrate_0".equals(tag)) {
                    return new DialogFacebookMigrateBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_facebook_migrate is invalid. Received: "));
            }
            case 93: {
                if ("layout/dialog_learn_more_0".equals(tag)) {
                    return new DialogLearnMoreBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_learn_more is invalid. Received: "));
            }
            case 94: {
                if ("layout/dialog_like_page_0".equals(tag)) {
                    return new ConfirmDialogBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_like_page is invalid. Received: "));
            }
            case 95: {
                if ("layout/dialog_login_reminder_0".equals(tag)) {
                    return new DialogLoginReminderBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_login_reminder is invalid. Received: "));
            }
            case 96: {
                if ("layout/dialog_logout_reminder_0".equals(tag)) {
                    return new DialogLogoutReminderBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_logout_reminder is invalid. Received: "));
            }
            case 97: {
                if ("layout/dialog_manager_message_success_0".equals(tag)) {
                    return new DialogManagerMessageSuccessBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_manager_message_success is invalid. Received: "));
            }
            case 98: {
                if ("layout/dialog_migrate_success_0".equals(tag)) {
                    return new MigrateSuccessDialogBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_migrate_success is invalid. Received: "));
            }
            case 99: {
                if ("layout/dialog_miss_call_tip_0".equals(tag)) {
                    return new AnchorDialogBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_miss_call_tip is invalid. Received: "));
            }
            // 100 is the highest id handled by this method. Any id above it needs its own case, or
            // the method returns null for it.
            case 100: {
                if ("layout/dialog_pay_error_0".equals(tag)) {
                    return new ConfirmDialogBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_pay_error is invalid. Received: "));
            }
        }
        // This line is reached for any id without a case, including 0, negative values and ids
        // below 51. The switch has no default, so null is the only sign that an id is unmapped.
        return null;
    }
}
