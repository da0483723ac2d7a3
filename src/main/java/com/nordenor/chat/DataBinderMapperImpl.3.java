package com.nordenor.chat;

import util.StringUtils;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionbarDiscoverBinding;
import app.databinding.ActivityAboutUsBinding;
import app.databinding.ActivityPageBinding;
import app.databinding.ActivityBaseFragmentBinding;
import app.databinding.ContactUsBinding;
import app.databinding.ActivityContainerBinding;
import app.databinding.DeleteAccountBinding;
import app.databinding.ActivityDisplayPictureBinding;
import app.databinding.HomeActivityBinding;
import app.databinding.LanguageEditBinding;
import app.databinding.ActivityListBinding;
import app.databinding.LiveActivityBinding;
import app.databinding.LoginBinding;
import app.databinding.ActivityMessageChatBinding;
import app.databinding.ActivityMessageVideoHistoryBinding;
import app.databinding.ActivityMineUserEditBinding;
import app.databinding.MyStoryActivityBinding;
import app.databinding.ActivityPaymentHistoryBinding;
import app.databinding.ActivityPostStoryBinding;
import app.databinding.PreviewStoryBinding;
import app.databinding.RegisterActivityBinding;
import app.databinding.ActivityRegisterAgeBinding;
import app.databinding.RegisterGenderBinding;
import app.databinding.ActivityRegisterNameBinding;
import app.databinding.ActivityResultPageBinding;
import app.databinding.ActivitySearchBinding;
import app.databinding.ActivitySelectCitiesBinding;
import app.databinding.ActivitySelectCountryBinding;
import app.databinding.ActivitySettingBinding;
import app.databinding.SplashBinding;
import app.databinding.ActivityTransparentActionsBinding;
import app.databinding.UpiLayoutBinding;
import app.databinding.VideoPhotoBinding;
import app.databinding.ViolationActivityBinding;
import app.databinding.ActivityVipRecommendBinding;
import app.databinding.ActivityVipSubBinding;
import app.databinding.ActivityWebContainerBinding;
import app.databinding.AppToastBinding;
import app.databinding.AppToast2Binding;
import app.databinding.BottomSelectDialogBinding;
import app.databinding.ChatItemMsgPlanBinding;
import app.databinding.RecViolateItemBinding;
import databinding.ChatItemReceiverAskforGiftPicBinding;
import app.databinding.ChatItemReceiverChatInviteBinding;
import app.databinding.ChatItemReceiverDemandGiftBinding;
import app.databinding.ChatItemReceiverExtraTextBinding;
import app.databinding.ReceiverGiftItemBinding;
import app.databinding.ChatItemReceiverManagerBinding;
import app.databinding.ChatItemReceiverPictureBinding;
import app.databinding.ChatItemReceiverStickerBinding;

/**
 * Maps this class's own integer layout ids to generated binding classes. Each id pairs one
 * expected root-view tag with one binding type. A view whose tag does not match is rejected with
 * IllegalArgumentException, so it is never bound to the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * These ids are this class's own numbering and are not resource ids. They run from 1 to 50,
     * one per layout. Adding a layout takes a new constant, a matching case in createLayoutBinding
     * and an import of its binding class. Two constants with the same value would not compile,
     * because switch case labels must be distinct.
     */
    private static final int LAYOUT_ACTIONBARDISCOVER = 1;
    private static final int LAYOUT_ACTIVITYABOUTUS = 2;
    private static final int LAYOUT_ACTIVITYACTIVITYPAGE = 3;
    private static final int LAYOUT_ACTIVITYBASEFRAGMENT = 4;
    private static final int LAYOUT_ACTIVITYCONTACTUS = 5;
    private static final int LAYOUT_ACTIVITYCONTAINER = 6;
    private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 7;
    private static final int LAYOUT_ACTIVITYDISPLAYPICTURE = 8;
    private static final int LAYOUT_ACTIVITYHOME = 9;
    private static final int LAYOUT_ACTIVITYLANGUAGEEDIT = 10;
    private static final int LAYOUT_ACTIVITYLIST = 11;
    private static final int LAYOUT_ACTIVITYLIVE = 12;
    private static final int LAYOUT_ACTIVITYLOGIN = 13;
    private static final int LAYOUT_ACTIVITYMESSAGECHAT = 14;
    private static final int LAYOUT_ACTIVITYMESSAGEVIDEOHISTORY = 15;
    private static final int LAYOUT_ACTIVITYMINEUSEREDIT = 16;
    private static final int LAYOUT_ACTIVITYMYSTORY = 17;
    private static final int LAYOUT_ACTIVITYPAYMENTHISTORY = 18;
    private static final int LAYOUT_ACTIVITYPOSTSTORY = 19;
    private static final int LAYOUT_ACTIVITYPREVIEWSTORY = 20;
    private static final int LAYOUT_ACTIVITYREGISTER = 21;
    private static final int LAYOUT_ACTIVITYREGISTERAGE = 22;
    private static final int LAYOUT_ACTIVITYREGISTERGENDER = 23;
    private static final int LAYOUT_ACTIVITYREGISTERNAME = 24;
    private static final int LAYOUT_ACTIVITYRESULTPAGE = 25;
    private static final int LAYOUT_ACTIVITYSEARCH = 26;
    private static final int LAYOUT_ACTIVITYSELECTCITIES = 27;
    private static final int LAYOUT_ACTIVITYSELECTCOUNTRY = 28;
    private static final int LAYOUT_ACTIVITYSETTING = 29;
    private static final int LAYOUT_ACTIVITYSPLASH = 30;
    private static final int LAYOUT_ACTIVITYTRANSPARENTACTIONS = 31;
    private static final int LAYOUT_ACTIVITYUPILAYOUT = 32;
    private static final int LAYOUT_ACTIVITYVIDEOPHOTO = 33;
    private static final int LAYOUT_ACTIVITYVIOLATION = 34;
    private static final int LAYOUT_ACTIVITYVIPRECOMMEND = 35;
    private static final int LAYOUT_ACTIVITYVIPSUB = 36;
    private static final int LAYOUT_ACTIVITYWEBCONTAINER = 37;
    private static final int LAYOUT_APPTOAST = 38;
    private static final int LAYOUT_APPTOAST2 = 39;
    private static final int LAYOUT_BOTTOMSELECTDIALOG = 40;
    private static final int LAYOUT_CHATITEMMSGPLAN = 41;
    private static final int LAYOUT_CHATITEMRECVIOLATE = 42;
    private static final int LAYOUT_CHATITEMRECEIVERASKFORGIFTPIC = 43;
    private static final int LAYOUT_CHATITEMRECEIVERCHATINVITE = 44;
    private static final int LAYOUT_CHATITEMRECEIVERDEMANDGIFT = 45;
    private static final int LAYOUT_CHATITEMRECEIVEREXTRATEXT = 46;
    private static final int LAYOUT_CHATITEMRECEIVERGIFT = 47;
    private static final int LAYOUT_CHATITEMRECEIVERMANAGER = 48;
    private static final int LAYOUT_CHATITEMRECEIVERPICTURE = 49;
    private static final int LAYOUT_CHATITEMRECEIVERSTICKER = 50;

    // Builds the binding for the given layout id after checking the root view's tag.
    public static ViewDataBinding createLayoutBinding(View view, int mLayoutId, Object tag) {
        // Every case either returns or throws, so no case falls through into the next. An id
        // outside 1 to 50, including 0 or a negative value, matches no case and ends at the return
        // null below.
        switch(mLayoutId) {
            case LAYOUT_ACTIONBARDISCOVER: {
                // equals is called on the literal, so a null tag counts as a mismatch and reaches
                // the throw instead of raising NullPointerException. The match is exact and
                // case-sensitive, including the "layout/" prefix and the "_0" suffix. A non-String
                // tag, or the tag of any other layout, also fails.
                if ("layout/actionbar_discover_0".equals(tag)) {
                    // The pairing in each case decides which class is built, not the naming.
                    // Several binding classes do not follow their layout name, for example
                    // ContactUsBinding for activity_contact_us and SplashBinding for
                    // activity_splash.
                    return new ActionbarDiscoverBinding(view);
                }
                // The received tag is passed to StringUtils.concat together with text naming the
                // expected layout. That text tells a failing case apart from the other fifty,
                // since they all throw the same exception type.
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for actionbar_discover is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYABOUTUS: {
                if ("layout/activity_about_us_0".equals(tag)) {
                    return new ActivityAboutUsBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_about_us is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYACTIVITYPAGE: {
                if ("layout/activity_activity_page_0".equals(tag)) {
                    return new ActivityPageBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_activity_page is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYBASEFRAGMENT: {
                if ("layout/activity_base_fragment_0".equals(tag)) {
                    return new ActivityBaseFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_base_fragment is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYCONTACTUS: {
                if ("layout/activity_contact_us_0".equals(tag)) {
                    // The constant, the tag and the class are named three different ways here.
                    // Only the tag string is compared against the view, so renaming the constant
                    // or the class does not change which views are accepted.
                    return new ContactUsBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_contact_us is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYCONTAINER: {
                if ("layout/activity_container_0".equals(tag)) {
                    return new ActivityContainerBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_container is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYDELETEACCOUNT: {
                if ("layout/activity_delete_account_0".equals(tag)) {
                    return new DeleteAccountBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_delete_account is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYDISPLAYPICTURE: {
                if ("layout/activity_display_picture_0".equals(tag)) {
                    return new ActivityDisplayPictureBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_display_picture is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYHOME: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new HomeActivityBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_home is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYLANGUAGEEDIT: {
                if ("layout/activity_language_edit_0".equals(tag)) {
                    return new LanguageEditBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_language_edit is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYLIST: {
                if ("layout/activity_list_0".equals(tag)) {
                    return new ActivityListBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_list is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYLIVE: {
                if ("layout/activity_live_0".equals(tag)) {
                    return new LiveActivityBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_live is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_login is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYMESSAGECHAT: {
                if ("layout/activity_message_chat_0".equals(tag)) {
                    return new ActivityMessageChatBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_message_chat is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYMESSAGEVIDEOHISTORY: {
                if ("layout/activity_message_video_history_0".equals(tag)) {
                    return new ActivityMessageVideoHistoryBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_message_video_history is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYMINEUSEREDIT: {
                if ("layout/activity_mine_user_edit_0".equals(tag)) {
                    return new ActivityMineUserEditBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_mine_user_edit is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYMYSTORY: {
                if ("layout/activity_my_story_0".equals(tag)) {
                    return new MyStoryActivityBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_my_story is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYPAYMENTHISTORY: {
                if ("layout/activity_payment_history_0".equals(tag)) {
                    return new ActivityPaymentHistoryBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_payment_history is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYPOSTSTORY: {
                if ("layout/activity_post_story_0".equals(tag)) {
                    return new ActivityPostStoryBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_post_story is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYPREVIEWSTORY: {
                if ("layout/activity_preview_story_0".equals(tag)) {
                    return new PreviewStoryBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_preview_story is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYREGISTER: {
                if ("layout/activity_register_0".equals(tag)) {
                    return new RegisterActivityBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_register is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYREGISTERAGE: {
                if ("layout/activity_register_age_0".equals(tag)) {
                    return new ActivityRegisterAgeBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_register_age is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYREGISTERGENDER: {
                if ("layout/activity_register_gender_0".equals(tag)) {
                    return new RegisterGenderBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_register_gender is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYREGISTERNAME: {
                if ("layout/activity_register_name_0".equals(tag)) {
                    return new ActivityRegisterNameBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_register_name is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYRESULTPAGE: {
                if ("layout/activity_result_page_0".equals(tag)) {
                    return new ActivityResultPageBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_result_page is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYSEARCH: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_search is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYSELECTCITIES: {
                if ("layout/activity_select_cities_0".equals(tag)) {
                    return new ActivitySelectCitiesBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_select_cities is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYSELECTCOUNTRY: {
                if ("layout/activity_select_country_0".equals(tag)) {
                    return new ActivitySelectCountryBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_select_country is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYSETTING: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_setting is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_splash is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYTRANSPARENTACTIONS: {
                if ("layout/activity_transparent_actions_0".equals(tag)) {
                    return new ActivityTransparentActionsBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_transparent_actions is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYUPILAYOUT: {
                if ("layout/activity_upi_layout_0".equals(tag)) {
                    return new UpiLayoutBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_upi_layout is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYVIDEOPHOTO: {
                if ("layout/activity_video_photo_0".equals(tag)) {
                    return new VideoPhotoBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_video_photo is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYVIOLATION: {
                if ("layout/activity_violation_0".equals(tag)) {
                    return new ViolationActivityBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_violation is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYVIPRECOMMEND: {
                if ("layout/activity_vip_recommend_0".equals(tag)) {
                    return new ActivityVipRecommendBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_vip_recommend is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYVIPSUB: {
                if ("layout/activity_vip_sub_0".equals(tag)) {
                    return new ActivityVipSubBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_vip_sub is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYWEBCONTAINER: {
                if ("layout/activity_web_container_0".equals(tag)) {
                    return new ActivityWebContainerBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_web_container is invalid. Received: "));
            }
            // The toast, dialog and chat item layouts below follow the same rule as the activity
            // layouts above: one exact tag, one binding class, and a throw on any other tag.
            case LAYOUT_APPTOAST: {
                if ("layout/app_toast_0".equals(tag)) {
                    return new AppToastBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for app_toast is invalid. Received: "));
            }
            case LAYOUT_APPTOAST2: {
                if ("layout/app_toast2_0".equals(tag)) {
                    return new AppToast2Binding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for app_toast2 is invalid. Received: "));
            }
            case LAYOUT_BOTTOMSELECTDIALOG: {
                if ("layout/bottom_select_dialog_0".equals(tag)) {
                    return new BottomSelectDialogBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for bottom_select_dialog is invalid. Received: "));
            }
            // Chat item layouts get the same tag check as full screens. A recycled or inflated
            // item view must carry its own layout's tag, not the tag of its parent screen.
            case LAYOUT_CHATITEMMSGPLAN: {
                if ("layout/chat_item_msg_plan_0".equals(tag)) {
                    return new ChatItemMsgPlanBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_msg_plan is invalid. Received: "));
            }
            case LAYOUT_CHATITEMRECVIOLATE: {
                if ("layout/chat_item_rec_viloate_0".equals(tag)) {
                    return new RecViolateItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_rec_viloate is invalid. Received: "));
            }
            case LAYOUT_CHATITEMRECEIVERASKFORGIFTPIC: {
                if ("layout/chat_item_receiver_askfor_gift_pic_0".equals(tag)) {
                    return new ChatItemReceiverAskforGiftPicBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_askfor_gift_pic is invalid. Received: "));
            }
            case LAYOUT_CHATITEMRECEIVERCHATINVITE: {
                if ("layout/chat_item_receiver_chat_invite_0".equals(tag)) {
                    return new ChatItemReceiverChatInviteBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_chat_invite is invalid. Received: "));
            }
            case LAYOUT_CHATITEMRECEIVERDEMANDGIFT: {
                if ("layout/chat_item_receiver_demand_gift_0".equals(tag)) {
                    return new ChatItemReceiverDemandGiftBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_demand_gift is invalid. Received: "));
            }
            case LAYOUT_CHATITEMRECEIVEREXTRATEXT: {
                if ("layout/chat_item_receiver_extra_text_0".equals(tag)) {
                    return new ChatItemReceiverExtraTextBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_extra_text is invalid. Received: "));
            }
            case LAYOUT_CHATITEMRECEIVERGIFT: {
                if ("layout/chat_item_receiver_gift_0".equals(tag)) {
                    return new ReceiverGiftItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_gift is invalid. Received: "));
            }
            case LAYOUT_CHATITEMRECEIVERMANAGER: {
                if ("layout/chat_item_receiver_manager_0".equals(tag)) {
                    return new ChatItemReceiverManagerBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_manager is invalid. Received: "));
            }
            case LAYOUT_CHATITEMRECEIVERPICTURE: {
                if ("layout/chat_item_receiver_picture_0".equals(tag)) {
                    return new ChatItemReceiverPictureBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_picture is invalid. Received: "));
            }
            case LAYOUT_CHATITEMRECEIVERSTICKER: {
                // This is the highest id, 50. A layout added after it needs a new value above 50
                // so existing ids keep their meaning.
                if ("layout/chat_item_receiver_sticker_0".equals(tag)) {
                    return new ChatItemReceiverStickerBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_sticker is invalid. Received: "));
            }
        }
        // Reached only when mLayoutId matches no case. Null stands for an unknown id, while a
        // known id with a wrong tag throws instead, so callers must handle both outcomes
        // separately.
        return null;
    }

}
