package com.nordenor.chat;

import util.StringUtils;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import databinding.DialogPaymentPendingBindingImpl;
import databinding.DialogPaymentSuccessBindingImpl;
import databinding.DialogPaymentSuccess2BindingImpl;
import databinding.DialogPermissionRequestBindingImpl;
import databinding.DialogProgressBindingImpl;
import databinding.DialogRechargeCoinsBindingImpl;
import databinding.DialogRemoveFriendBindingImpl;
import databinding.DialogReportBindingImpl;
import databinding.DialogRequestNotifyBindingImpl;
import databinding.DialogRetryBindingImpl;
import databinding.DialogSendGiftForUnlockBindingImpl;
import databinding.DialogStoryLineQuestionBindingImpl;
import databinding.DialogTipCreateAccountBindingImpl;
import databinding.DialogVideoChatCloseBindingImpl;
import databinding.DialogVipGiftBindingImpl;
import databinding.DialogVipSubBindingImpl;
import databinding.DoublePictureItemLayoutBindingImpl;
import databinding.EmptyViewBindingImpl;
import databinding.ErrorViewBindingImpl;
import databinding.EvaluateDialogLayoutBindingImpl;
import databinding.EvaluateDialogLayout2BindingImpl;
import databinding.ExitFillUserDialogBindingImpl;
import databinding.ExpandTextViewBindingImpl;
import databinding.FixImageItemBindingImpl;
import databinding.FragmentAddFriendReminderBindingImpl;
import databinding.FragmentAnchorVideoBindingImpl;
import databinding.FragmentBackStoryReminderBindingImpl;
import databinding.FragmentCheckFaceDialogBindingImpl;
import databinding.FragmentChoosePhotoDialogBindingImpl;
import databinding.FragmentConnectingBindingImpl;
import databinding.FragmentConversationListBindingImpl;
import databinding.FragmentDeleteAccountBindingImpl;
import databinding.FragmentDeleteStoryReminderBindingImpl;
import databinding.FragmentDetailVideoBindingImpl;
import databinding.FragmentFailedStoryReminderBindingImpl;
import databinding.FragmentFakeConnectingBindingImpl;
import databinding.FragmentFriendCallReminderBindingImpl;
import databinding.FragmentFriendListBindingImpl;
import databinding.FragmentFriendRecommendDialogBindingImpl;
import databinding.FragmentGiftBindingImpl;
import databinding.FragmentHistoryBindingImpl;
import databinding.FragmentImageBindingImpl;
import databinding.FragmentInviewStoryReminderBindingImpl;
import databinding.FragmentLanguagePreferenceDialogBindingImpl;
import databinding.FragmentLiveBindingImpl;
import databinding.FragmentMaintananceDialogBindingImpl;
import databinding.FragmentMaintanancePrepareDialogBindingImpl;
import databinding.FragmentMessageAnchorBindingImpl;
import databinding.FragmentMessageContentBindingImpl;
import databinding.FragmentMessageVideoHistoryBindingImpl;

/**
 * Maps the numeric layout ids 101 to 150 to their binding classes. Each case pairs one id, one
 * expected tag string and one binding class, and all three must change together. If an id is
 * paired with the wrong tag, every inflation of that layout throws instead of binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 101..150 after checking the view's layout tag.
    public static ViewDataBinding getBinderForLayout(View view, int i2, Object obj) {
        // obj is the view's tag. Each case calls equals on the string literal rather than on obj,
        // so a null tag never raises NullPointerException. It simply fails the match and ends in
        // IllegalArgumentException.
        switch(i2){
            // The check runs before the binding is constructed. A view whose tag does not match is
            // rejected outright, and no binding object is created for it.
            case 101:{
                // The tag must equal the literal exactly, including the "layout/" prefix and the
                // "_0" suffix. A tag from another layout, or the same name with a different
                // suffix, is rejected.
                if(!"layout/dialog_payment_pending_0".equals(obj)){
                    // The received tag is passed along so the failing value shows up in the
                    // exception text. obj may be null at this point, since a null tag reaches this
                    // throw.
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_payment_pending is invalid. Received: "));
                }
                return new DialogPaymentPendingBindingImpl(view);
            }
            case 102:{
                if(!"layout/dialog_payment_success_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_payment_success is invalid. Received: "));
                }
                return new DialogPaymentSuccessBindingImpl(view);
            }
            // dialog_payment_success and dialog_payment_success2 are separate layouts with their
            // own ids and binding classes. The exact string match keeps a view carrying one tag
            // from being bound with the other's class, although one name is a prefix of the other.
            case 103:{
                if(!"layout/dialog_payment_success2_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_payment_success2 is invalid. Received: "));
                }
                return new DialogPaymentSuccess2BindingImpl(view);
            }
            case 104:{
                if(!"layout/dialog_permission_request_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_permission_request is invalid. Received: "));
                }
                return new DialogPermissionRequestBindingImpl(view);
            }
            case 105:{
                if(!"layout/dialog_progress_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_progress is invalid. Received: "));
                }
                return new DialogProgressBindingImpl(view);
            }
            case 106:{
                if(!"layout/dialog_recharge_coins_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_recharge_coins is invalid. Received: "));
                }
                return new DialogRechargeCoinsBindingImpl(view);
            }
            case 107:{
                if(!"layout/dialog_remove_friend_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_remove_friend is invalid. Received: "));
                }
                return new DialogRemoveFriendBindingImpl(view);
            }
            case 108:{
                if(!"layout/dialog_report_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_report is invalid. Received: "));
                }
                return new DialogReportBindingImpl(view);
            }
            case 109:{
                if(!"layout/dialog_request_notify_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_request_notify is invalid. Received: "));
                }
                return new DialogRequestNotifyBindingImpl(view);
            }
            case 110:{
                if(!"layout/dialog_retry_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_retry is invalid. Received: "));
                }
                return new DialogRetryBindingImpl(view);
            }
            case 111:{
                if(!"layout/dialog_send_gift_for_unlock_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_send_gift_for_unlock is invalid. Received: "));
                }
                return new DialogSendGiftForUnlockBindingImpl(view);
            }
            case 112:{
                if(!"layout/dialog_story_line_question_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_story_line_question is invalid. Received: "));
                }
                return new DialogStoryLineQuestionBindingImpl(view);
            }
            case 113:{
                if(!"layout/dialog_tip_create_account_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_tip_create_account is invalid. Received: "));
                }
                return new DialogTipCreateAccountBindingImpl(view);
            }
            case 114:{
                if(!"layout/dialog_video_chat_close_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_video_chat_close is invalid. Received: "));
                }
                return new DialogVideoChatCloseBindingImpl(view);
            }
            case 115:{
                if(!"layout/dialog_vip_gift_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_vip_gift is invalid. Received: "));
                }
                return new DialogVipGiftBindingImpl(view);
            }
            case 116:{
                if(!"layout/dialog_vip_sub_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_vip_sub is invalid. Received: "));
                }
                return new DialogVipSubBindingImpl(view);
            }
            case 117:{
                if(!"layout/double_picture_item_layout_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for double_picture_item_layout is invalid. Received: "));
                }
                return new DoublePictureItemLayoutBindingImpl(view);
            }
            case 118:{
                if("layout/empty_view_0".equals(obj)){
                    return new EmptyViewBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for empty_view is invalid. Received: "));
            }
            case 119:{
                if(!"layout/error_view_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for error_view is invalid. Received: "));
                }
                return new ErrorViewBindingImpl(view);
            }
            // Like the payment dialogs, evaluate_dialog_layout and evaluate_dialog_layout2 differ
            // only by a trailing digit. Each case accepts only its own tag, so swapping either
            // literal or class between the two would bind a view with the wrong class.
            case 120:{
                if(!"layout/evaluate_dialog_layout_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for evaluate_dialog_layout is invalid. Received: "));
                }
                return new EvaluateDialogLayoutBindingImpl(view);
            }
            case 121:{
                if(!"layout/evaluate_dialog_layout2_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for evaluate_dialog_layout2 is invalid. Received: "));
                }
                return new EvaluateDialogLayout2BindingImpl(view);
            }
            case 122:{
                if(!"layout/exit_fill_user_dialog_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for exit_fill_user_dialog is invalid. Received: "));
                }
                return new ExitFillUserDialogBindingImpl(view);
            }
            case 123:{
                if("layout/expand_text_view_0".equals(obj)){
                    return new ExpandTextViewBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for expand_text_view is invalid. Received: "));
            }
            case 124:{
                if(!"layout/fix_image_item_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fix_image_item is invalid. Received: "));
                }
                return new FixImageItemBindingImpl(view);
            }
            case 125:{
                if("layout/fragment_add_friend_reminder_0".equals(obj)){
                    return new FragmentAddFriendReminderBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_add_friend_reminder is invalid. Received: "));
            }
            case 126:{
                if(!"layout/fragment_anchor_video_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_anchor_video is invalid. Received: "));
                }
                return new FragmentAnchorVideoBindingImpl(view);
            }
            case 127:{
                if("layout/fragment_back_story_reminder_0".equals(obj)){
                    return new FragmentBackStoryReminderBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_back_story_reminder is invalid. Received: "));
            }
            case 128:{
                if("layout/fragment_check_face_dialog_0".equals(obj)){
                    return new FragmentCheckFaceDialogBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_check_face_dialog is invalid. Received: "));
            }
            case 129:{
                if("layout/fragment_choose_photo_dialog_0".equals(obj)){
                    return new FragmentChoosePhotoDialogBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_choose_photo_dialog is invalid. Received: "));
            }
            case 130:{
                if("layout/fragment_connecting_0".equals(obj)){
                    return new FragmentConnectingBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_connecting is invalid. Received: "));
            }
            case 131:{
                if("layout/fragment_conversation_list_0".equals(obj)){
                    return new FragmentConversationListBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_conversation_list is invalid. Received: "));
            }
            case 132:{
                if(!"layout/fragment_delete_account_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_delete_account is invalid. Received: "));
                }
                return new FragmentDeleteAccountBindingImpl(view);
            }
            case 133:{
                if("layout/fragment_delete_story_reminder_0".equals(obj)){
                    return new FragmentDeleteStoryReminderBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_delete_story_reminder is invalid. Received: "));
            }
            case 134:{
                if(!"layout/fragment_detail_video_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_detail_video is invalid. Received: "));
                }
                return new FragmentDetailVideoBindingImpl(view);
            }
            case 135:{
                if("layout/fragment_failed_story_reminder_0".equals(obj)){
                    return new FragmentFailedStoryReminderBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_failed_story_reminder is invalid. Received: "));
            }
            case 136:{
                if(!"layout/fragment_fake_connecting_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_fake_connecting is invalid. Received: "));
                }
                return new FragmentFakeConnectingBindingImpl(view);
            }
            case 137:{
                if("layout/fragment_friend_call_reminder_0".equals(obj)){
                    return new FragmentFriendCallReminderBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_friend_call_reminder is invalid. Received: "));
            }
            case 138:{
                if("layout/fragment_friend_list_0".equals(obj)){
                    return new FragmentFriendListBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_friend_list is invalid. Received: "));
            }
            case 139:{
                if(!"layout/fragment_friend_recommend_dialog_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_friend_recommend_dialog is invalid. Received: "));
                }
                return new FragmentFriendRecommendDialogBindingImpl(view);
            }
            case 140:{
                if(!"layout/fragment_gift_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_gift is invalid. Received: "));
                }
                return new FragmentGiftBindingImpl(view);
            }
            case 141:{
                if("layout/fragment_history_0".equals(obj)){
                    return new FragmentHistoryBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_history is invalid. Received: "));
            }
            case 142:{
                if(!"layout/fragment_image_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_image is invalid. Received: "));
                }
                return new FragmentImageBindingImpl(view);
            }
            case 143:{
                if("layout/fragment_inview_story_reminder_0".equals(obj)){
                    return new FragmentInviewStoryReminderBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_inview_story_reminder is invalid. Received: "));
            }
            case 144:{
                if(!"layout/fragment_language_preference_dialog_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_language_preference_dialog is invalid. Received: "));
                }
                return new FragmentLanguagePreferenceDialogBindingImpl(view);
            }
            case 145:{
                if("layout/fragment_live_0".equals(obj)){
                    return new FragmentLiveBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_live is invalid. Received: "));
            }
            // The layout name is spelled here exactly as in the tag and the binding class name. If
            // the spelling is corrected in the literal alone, every tag for this layout stops
            // matching and each inflation throws.
            case 146:{
                if(!"layout/fragment_maintanance_dialog_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_maintanance_dialog is invalid. Received: "));
                }
                return new FragmentMaintananceDialogBindingImpl(view);
            }
            // fragment_maintanance_prepare_dialog and fragment_maintanance_dialog share most of
            // their name, but exact equality still tells them apart. Neither case accepts the
            // other's tag.
            case 147:{
                if(!"layout/fragment_maintanance_prepare_dialog_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_maintanance_prepare_dialog is invalid. Received: "));
                }
                return new FragmentMaintanancePrepareDialogBindingImpl(view);
            }
            // The three fragment_message layouts in cases 148 to 150 each have their own id and
            // tag. A view tagged for one of them passed with another's id fails the check and
            // throws. It is not bound with a neighbouring class.
            case 148:{
                if("layout/fragment_message_anchor_0".equals(obj)){
                    return new FragmentMessageAnchorBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_message_anchor is invalid. Received: "));
            }
            case 149:{
                if("layout/fragment_message_content_0".equals(obj)){
                    return new FragmentMessageContentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_message_content is invalid. Received: "));
            }
            case 150:{
                if("layout/fragment_message_video_history_0".equals(obj)){
                    return new FragmentMessageVideoHistoryBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_message_video_history is invalid. Received: "));
            }
            // Any id outside 101..150, including zero and negative values, returns null instead of
            // throwing. Callers must treat null as "not handled here" rather than as a failed tag
            // check, which always throws.
            default:
                return null;
        }
    }
}
