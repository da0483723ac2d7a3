package com.nordenor.chat;

import util.StringUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import databinding.LayoutPhoneBindSuccessBindingImpl;
import databinding.MineSpaceLayoutBindingImpl;
import databinding.PopwindowDeleteConversationBindingImpl;
import databinding.StickerItemBindingImpl;
import databinding.VideoChatFooterBindingImpl;
import databinding.ViewActivityPageBindingImpl;
import databinding.WebviewLayoutBindingImpl;
import databinding.ViewRecyclerBindingImpl;
import databinding.LayoutPhoneBindWarningBindingImpl;
import databinding.MineUserInfoLayoutBindingImpl;
import databinding.PopwindowMessageLongClickBindingImpl;
import databinding.StoryFlowFragmentBindingImpl;
import databinding.VideoChatFooterOpenBindingImpl;
import databinding.ViewAlarmBindingImpl;
import databinding.ViewRefreshBindingImpl;
import databinding.LayoutProfleInfoBindingImpl;
import databinding.MorePictureItemLayoutBindingImpl;
import databinding.PopwindowUnblockConversationBindingImpl;
import databinding.StoryViewBindingImpl;
import databinding.VideoEmojiItemBindingImpl;
import databinding.ViewCityGroupBindingImpl;
import databinding.ViewRefreshFooterBindingImpl;
import databinding.LayoutShowListMatchEntryBindingImpl;
import databinding.MyStoryFragmentBindingImpl;
import databinding.PostStoryFragmentBindingImpl;
import databinding.SwitchLanguageViewBindingImpl;
import databinding.VideoEmojisBindingImpl;
import databinding.ViewCountDownBindingImpl;
import databinding.ViewSendStateBindingImpl;
import databinding.LayoutFaceCoverBindingImpl;
import databinding.LayoutShowSupportBindingImpl;
import databinding.NoNetworkViewBindingImpl;
import databinding.ProfileVideoMessageCallBindingImpl;
import databinding.TabItemTextMessageBindingImpl;
import databinding.VideoGiftsBindingImpl;
import databinding.ViewDetailVideoBindingImpl;
import databinding.ViewTranslationStateBindingImpl;
import databinding.LayoutFaceLoadingBindingImpl;
import databinding.LayoutVideoHistoryEmptyBindingImpl;
import databinding.NoRecommendEmptyViewBindingImpl;
import databinding.RadioGroupProfileBindingImpl;
import databinding.TabStickerBindingImpl;
import databinding.VideoPropItemBindingImpl;
import databinding.ViewEmptyBindingImpl;
import databinding.ViewTrumpetQueueBindingImpl;
import databinding.LayoutFriendEmptyBindingImpl;
import databinding.LearnMoreContentBindingImpl;
import databinding.NotifyBecomeFriendBindingImpl;
import databinding.RatingDialogBindingImpl;
import databinding.TabVideoEmojiBindingImpl;
import databinding.VideoReceivedEmojiItemViewBindingImpl;
import databinding.ViewTrumpetQueueBindingTrImpl;
import databinding.ViewEmptyStoryBindingImpl;
import databinding.LayoutItemDividerBindingImpl;
import databinding.LoadingLayoutBindingImpl;
import databinding.NotifyReceiveFriendRequestBindingImpl;
import databinding.RecommendHeaderItemLayoutBindingImpl;
import databinding.ToastBindingImpl;
import databinding.VideoReceivedGiftItemViewBindingImpl;
import databinding.ViewUserItemBindingImpl;
import databinding.ViewFriendListBindingImpl;
import databinding.LayoutMatchIconsBindingImpl;
import databinding.LoadingViewBindingImpl;
import databinding.OnePictureItemLayoutBindingImpl;
import databinding.RecommendItemLayoutBindingImpl;
import databinding.ToolbarBindingImpl;
import databinding.VideoReceivedTextItemViewBindingImpl;
import databinding.ViewUserItemHintBindingImpl;
import databinding.ViewImageViewBindingImpl;
import databinding.LayoutMessageGiftBindingImpl;
import databinding.MatchProgressBindingImpl;
import databinding.ParaMineItemLayoutBindingImpl;
import databinding.RecycleviewHeaderProfileBindingImpl;
import databinding.UpgradeDialogLayoutBindingImpl;
import databinding.VideoSentEmojiItemViewBindingImpl;
import databinding.ViewWindowsBindingImpl;
import databinding.ViewMessageStickerBindingImpl;
import databinding.LayoutOneEmptyBindingImpl;
import databinding.MessageHeaderBindingImpl;
import databinding.PickGalleryDialogItemBindingImpl;
import databinding.SearchItemLayoutBindingImpl;
import databinding.UpiItemSelectLayoutBindingImpl;
import databinding.VideoSentGiftItemViewBindingImpl;
import databinding.WarningTipBindingImpl;
import databinding.ViewReceivedGiftsBindingImpl;
import databinding.LayoutOneLoadingBindingImpl;
import databinding.MigrateDialogBindingImpl;
import databinding.PickGalleryLayoutBindingImpl;
import databinding.SelectPFragmentBindingImpl;
import databinding.UpiPayFragmentBindingImpl;
import databinding.VideoSentTextItemViewBindingImpl;
import databinding.WebCommonLayoutBindingImpl;
import databinding.ViewRecorderBindingImpl;
import databinding.LayoutPhoneBindFailedBindingImpl;
import databinding.MineInfoLayoutBindingImpl;
import databinding.PmentInvokeLayoutBindingImpl;
import databinding.SharedAnchorDialogBindingImpl;
import databinding.UserInfoWebviewLayoutBindingImpl;
import databinding.VideoWidgetsFragmentBindingImpl;
import databinding.WebPaymentLayoutBindingImpl;
import databinding.ViewRecorderWaveBindingImpl;

/**
 * Turns a layout id plus an inflated view into the matching generated binding class. It first maps
 * the layout id to a local number from 1 to 350, then checks the view's tag against the expected
 * "layout/<name>_0" string before building anything.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids to local numbers from 1 to 350, and the capacity of 350 matches that range. A
   * layout id with no entry reads back as 0 here, which is why callers test for a value greater
   * than 0 rather than for presence.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(350);

  /**
   * Builds the binding for a single root view. An unmapped layout id returns null without looking
   * at the view. A mapped id with an untagged view throws RuntimeException. A mapped id whose tag
   * is not the exact expected string throws IllegalArgumentException. Only an exact tag match
   * returns a new binding.
   */
  @Override
  public final ViewDataBinding c(int layoutId, View view) {
    // An id missing from the table yields 0, so it never reaches the tag checks below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means "not mapped". The local numbers start at 1, so no real entry can be
    // mistaken for a miss.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every comparison below, so each branch sees the same
      // value.
      final Object tag = view.getTag();
      // This check runs only for mapped ids. An untagged view passed with an unknown layout id
      // therefore returns null instead of throwing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in groups of fifty
      switch((localizedLayoutId - 1) / 50) {
        // Worked numbers for the grouping: id 1 gives 0/50 = 0, id 50 gives 49/50 = 0, id 51 gives
        // 50/50 = 1, id 251 gives 250/50 = 5, and id 350 gives 349/50 = 6. Subtracting 1 first
        // keeps 50, 100 and so on in the lower group. Without it, id 50 would land in group 1 and
        // miss its case.
        case 0:
          // Groups 0 to 4 hand off to helpers named by their range. Each gets the same view, local
          // number and tag, so the helpers follow the same tag rules as the inline cases.
          return bindingForLayouts1To50(view, localizedLayoutId, tag);
        case 1:
          return bindingForLayouts51To100(view, localizedLayoutId, tag);
        case 2:
          return bindingForLayouts101To150(view, localizedLayoutId, tag);
        case 3:
          return bindingForLayouts151To200(view, localizedLayoutId, tag);
        case 4:
          return bindingForLayouts201To250(view, localizedLayoutId, tag);
        // Group 5 covers local numbers 251 to 300, handled inline by the inner switch below.
        case 5:
          // The inner switch matches the exact local number. The outer group only narrows the
          // range and never picks a binding by itself.
          switch(localizedLayoutId) {
            // Each case accepts exactly one tag string, "layout/" plus the layout name plus "_0".
            // A tag with a different name, prefix or suffix is rejected rather than matched
            // loosely.
            case 251: {
              // Calling equals on the string constant avoids calling a method on the tag itself. A
              // tag that is not a String never equals the constant, so it falls through to the
              // exception.
              if ("layout/layout_face_cover_0".equals(tag)) {
                return new LayoutFaceCoverBindingImpl(view);
              }
              // A mismatched tag throws instead of returning null. A caller that receives null can
              // then assume the layout id was unmapped, not that the view was the wrong kind. The
              // received tag goes into the message to show which layout the view actually came
              // from.
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_face_cover is invalid. Received: "));
            }
            case 252: {
              if ("layout/layout_face_loading_0".equals(tag)) {
                return new LayoutFaceLoadingBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_face_loading is invalid. Received: "));
            }
            case 253: {
              if ("layout/layout_friend_empty_0".equals(tag)) {
                return new LayoutFriendEmptyBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_friend_empty is invalid. Received: "));
            }
            case 254: {
              if ("layout/layout_item_divider_0".equals(tag)) {
                return new LayoutItemDividerBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_item_divider is invalid. Received: "));
            }
            case 255: {
              if ("layout/layout_match_icons_0".equals(tag)) {
                return new LayoutMatchIconsBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_match_icons is invalid. Received: "));
            }
            case 256: {
              if ("layout/layout_message_gift_0".equals(tag)) {
                return new LayoutMessageGiftBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_message_gift is invalid. Received: "));
            }
            case 257: {
              if ("layout/layout_one_empty_0".equals(tag)) {
                return new LayoutOneEmptyBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_one_empty is invalid. Received: "));
            }
            case 258: {
              if ("layout/layout_one_loading_0".equals(tag)) {
                return new LayoutOneLoadingBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_one_loading is invalid. Received: "));
            }
            case 259: {
              if ("layout/layout_phone_bind_failed_0".equals(tag)) {
                return new LayoutPhoneBindFailedBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_phone_bind_failed is invalid. Received: "));
            }
            case 260: {
              if ("layout/layout_phone_bind_success_0".equals(tag)) {
                return new LayoutPhoneBindSuccessBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_phone_bind_success is invalid. Received: "));
            }
            case 261: {
              if ("layout/layout_phone_bind_warning_0".equals(tag)) {
                return new LayoutPhoneBindWarningBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_phone_bind_warning is invalid. Received: "));
            }
            case 262: {
              if ("layout/layout_profle_info_0".equals(tag)) {
                return new LayoutProfleInfoBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_profle_info is invalid. Received: "));
            }
            case 263: {
              if ("layout/layout_show_list_match_entry_0".equals(tag)) {
                return new LayoutShowListMatchEntryBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_show_list_match_entry is invalid. Received: "));
            }
            case 264: {
              if ("layout/layout_show_support_0".equals(tag)) {
                return new LayoutShowSupportBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_show_support is invalid. Received: "));
            }
            case 265: {
              if ("layout/layout_video_history_empty_0".equals(tag)) {
                return new LayoutVideoHistoryEmptyBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_video_history_empty is invalid. Received: "));
            }
            case 266: {
              if ("layout/learn_more_content_0".equals(tag)) {
                return new LearnMoreContentBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for learn_more_content is invalid. Received: "));
            }
            case 267: {
              if ("layout/loading_layout_0".equals(tag)) {
                return new LoadingLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for loading_layout is invalid. Received: "));
            }
            case 268: {
              if ("layout/loading_view_0".equals(tag)) {
                return new LoadingViewBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for loading_view is invalid. Received: "));
            }
            case 269: {
              if ("layout/match_progress_0".equals(tag)) {
                return new MatchProgressBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for match_progress is invalid. Received: "));
            }
            case 270: {
              if ("layout/message_header_0".equals(tag)) {
                return new MessageHeaderBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for message_header is invalid. Received: "));
            }
            case 271: {
              if ("layout/migrate_dialog_0".equals(tag)) {
                return new MigrateDialogBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for migrate_dialog is invalid. Received: "));
            }
            case 272: {
              if ("layout/mine_info_layout_0".equals(tag)) {
                return new MineInfoLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for mine_info_layout is invalid. Received: "));
            }
            case 273: {
              if ("layout/mine_space_layout_0".equals(tag)) {
                return new MineSpaceLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for mine_space_layout is invalid. Received: "));
            }
            case 274: {
              if ("layout/mine_user_info_layout_0".equals(tag)) {
                return new MineUserInfoLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for mine_user_info_layout is invalid. Received: "));
            }
            case 275: {
              if ("layout/more_picture_item_layout_0".equals(tag)) {
                return new MorePictureItemLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for more_picture_item_layout is invalid. Received: "));
            }
            case 276: {
              if ("layout/my_story_fragment_0".equals(tag)) {
                return new MyStoryFragmentBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for my_story_fragment is invalid. Received: "));
            }
            case 277: {
              if ("layout/no_network_view_0".equals(tag)) {
                return new NoNetworkViewBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for no_network_view is invalid. Received: "));
            }
            case 278: {
              if ("layout/no_recommend_empty_view_0".equals(tag)) {
                return new NoRecommendEmptyViewBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for no_recommend_empty_view is invalid. Received: "));
            }
            case 279: {
              if ("layout/notify_become_friend_0".equals(tag)) {
                return new NotifyBecomeFriendBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for notify_become_friend is invalid. Received: "));
            }
            case 280: {
              if ("layout/notify_receive_friend_request_0".equals(tag)) {
                return new NotifyReceiveFriendRequestBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for notify_receive_friend_request is invalid. Received: "));
            }
            case 281: {
              if ("layout/one_picture_item_layout_0".equals(tag)) {
                return new OnePictureItemLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for one_picture_item_layout is invalid. Received: "));
            }
            case 282: {
              if ("layout/para_mine_item_layout_0".equals(tag)) {
                return new ParaMineItemLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for para_mine_item_layout is invalid. Received: "));
            }
            case 283: {
              if ("layout/pick_gallery_dialog_item_0".equals(tag)) {
                return new PickGalleryDialogItemBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for pick_gallery_dialog_item is invalid. Received: "));
            }
            case 284: {
              if ("layout/pick_gallery_layout_0".equals(tag)) {
                return new PickGalleryLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for pick_gallery_layout is invalid. Received: "));
            }
            case 285: {
              if ("layout/pment_invoke_layout_0".equals(tag)) {
                return new PmentInvokeLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for pment_invoke_layout is invalid. Received: "));
            }
            case 286: {
              if ("layout/popwindow_delete_conversation_0".equals(tag)) {
                return new PopwindowDeleteConversationBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for popwindow_delete_conversation is invalid. Received: "));
            }
            case 287: {
              if ("layout/popwindow_message_long_click_0".equals(tag)) {
                return new PopwindowMessageLongClickBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for popwindow_message_long_click is invalid. Received: "));
            }
            case 288: {
              if ("layout/popwindow_unblock_conversation_0".equals(tag)) {
                return new PopwindowUnblockConversationBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for popwindow_unblock_conversation is invalid. Received: "));
            }
            case 289: {
              if ("layout/post_story_fragment_0".equals(tag)) {
                return new PostStoryFragmentBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for post_story_fragment is invalid. Received: "));
            }
            case 290: {
              if ("layout/profile_video_message_call_0".equals(tag)) {
                return new ProfileVideoMessageCallBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for profile_video_message_call is invalid. Received: "));
            }
            case 291: {
              if ("layout/radio_group_profile_0".equals(tag)) {
                return new RadioGroupProfileBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for radio_group_profile is invalid. Received: "));
            }
            case 292: {
              if ("layout/rating_dialog_0".equals(tag)) {
                return new RatingDialogBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for rating_dialog is invalid. Received: "));
            }
            case 293: {
              if ("layout/recommend_header_item_layout_0".equals(tag)) {
                return new RecommendHeaderItemLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for recommend_header_item_layout is invalid. Received: "));
            }
            case 294: {
              if ("layout/recommend_item_layout_0".equals(tag)) {
                return new RecommendItemLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for recommend_item_layout is invalid. Received: "));
            }
            case 295: {
              if ("layout/recycleview_header_profile_0".equals(tag)) {
                return new RecycleviewHeaderProfileBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for recycleview_header_profile is invalid. Received: "));
            }
            case 296: {
              if ("layout/search_item_layout_0".equals(tag)) {
                return new SearchItemLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for search_item_layout is invalid. Received: "));
            }
            case 297: {
              if ("layout/select_p_fragment_0".equals(tag)) {
                return new SelectPFragmentBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for select_p_fragment is invalid. Received: "));
            }
            case 298: {
              if ("layout/shared_anchor_dialog_0".equals(tag)) {
                return new SharedAnchorDialogBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for shared_anchor_dialog is invalid. Received: "));
            }
            case 299: {
              if ("layout/sticker_item_0".equals(tag)) {
                return new StickerItemBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for sticker_item is invalid. Received: "));
            }
            case 300: {
              if ("layout/story_flow_fragment_0".equals(tag)) {
                return new StoryFlowFragmentBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for story_flow_fragment is invalid. Received: "));
            }
            // Every number from 251 to 300 has a case above. This default is reached only if the
            // grouping and the case list stop lining up.
            default:
              break;
          }
          // Falling out of the inner switch returns null rather than trying other groups. A number
          // whose case is absent is treated like an unmapped id.
          return null;
        // Group 6 covers local numbers 301 to 350, the last 50 the lookup table is sized for.
        case 6:
          switch(localizedLayoutId) {
            // The same one-tag-per-case rule as in group 5 applies through number 350.
            case 301: {
              if ("layout/story_view_0".equals(tag)) {
                return new StoryViewBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for story_view is invalid. Received: "));
            }
            case 302: {
              if ("layout/switch_language_view_0".equals(tag)) {
                return new SwitchLanguageViewBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for switch_language_view is invalid. Received: "));
            }
            case 303: {
              if ("layout/tab_item_text_message_0".equals(tag)) {
                return new TabItemTextMessageBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for tab_item_text_message is invalid. Received: "));
            }
            case 304: {
              if ("layout/tab_sticker_0".equals(tag)) {
                return new TabStickerBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for tab_sticker is invalid. Received: "));
            }
            case 305: {
              if ("layout/tab_video_emoji_0".equals(tag)) {
                return new TabVideoEmojiBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for tab_video_emoji is invalid. Received: "));
            }
            case 306: {
              if ("layout/toast_0".equals(tag)) {
                return new ToastBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for toast is invalid. Received: "));
            }
            case 307: {
              if ("layout/toolbar_0".equals(tag)) {
                return new ToolbarBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for toolbar is invalid. Received: "));
            }
            case 308: {
              if ("layout/upgrade_dialog_layout_0".equals(tag)) {
                return new UpgradeDialogLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for upgrade_dialog_layout is invalid. Received: "));
            }
            case 309: {
              if ("layout/upi_item_select_layout_0".equals(tag)) {
                return new UpiItemSelectLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for upi_item_select_layout is invalid. Received: "));
            }
            case 310: {
              if ("layout/upi_pay_fragment_0".equals(tag)) {
                return new UpiPayFragmentBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for upi_pay_fragment is invalid. Received: "));
            }
            case 311: {
              if ("layout/user_info_webview_layout_0".equals(tag)) {
                return new UserInfoWebviewLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for user_info_webview_layout is invalid. Received: "));
            }
            case 312: {
              if ("layout/video_chat_footer_0".equals(tag)) {
                return new VideoChatFooterBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_chat_footer is invalid. Received: "));
            }
            case 313: {
              if ("layout/video_chat_footer_open_0".equals(tag)) {
                return new VideoChatFooterOpenBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_chat_footer_open is invalid. Received: "));
            }
            case 314: {
              if ("layout/video_emoji_item_0".equals(tag)) {
                return new VideoEmojiItemBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_emoji_item is invalid. Received: "));
            }
            case 315: {
              if ("layout/video_emojis_0".equals(tag)) {
                return new VideoEmojisBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_emojis is invalid. Received: "));
            }
            case 316: {
              if ("layout/video_gifts_0".equals(tag)) {
                return new VideoGiftsBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_gifts is invalid. Received: "));
            }
            case 317: {
              if ("layout/video_prop_item_0".equals(tag)) {
                return new VideoPropItemBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_prop_item is invalid. Received: "));
            }
            case 318: {
              if ("layout/video_received_emoji_item_view_0".equals(tag)) {
                return new VideoReceivedEmojiItemViewBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_received_emoji_item_view is invalid. Received: "));
            }
            case 319: {
              if ("layout/video_received_gift_item_view_0".equals(tag)) {
                return new VideoReceivedGiftItemViewBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_received_gift_item_view is invalid. Received: "));
            }
            case 320: {
              if ("layout/video_received_text_item_view_0".equals(tag)) {
                return new VideoReceivedTextItemViewBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_received_text_item_view is invalid. Received: "));
            }
            case 321: {
              if ("layout/video_sent_emoji_item_view_0".equals(tag)) {
                return new VideoSentEmojiItemViewBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_sent_emoji_item_view is invalid. Received: "));
            }
            case 322: {
              if ("layout/video_sent_gift_item_view_0".equals(tag)) {
                return new VideoSentGiftItemViewBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_sent_gift_item_view is invalid. Received: "));
            }
            case 323: {
              if ("layout/video_sent_text_item_view_0".equals(tag)) {
                return new VideoSentTextItemViewBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_sent_text_item_view is invalid. Received: "));
            }
            case 324: {
              if ("layout/video_widgets_fragment_0".equals(tag)) {
                return new VideoWidgetsFragmentBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_widgets_fragment is invalid. Received: "));
            }
            case 325: {
              if ("layout/view_activity_page_0".equals(tag)) {
                return new ViewActivityPageBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_activity_page is invalid. Received: "));
            }
            case 326: {
              if ("layout/view_alarm_0".equals(tag)) {
                return new ViewAlarmBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_alarm is invalid. Received: "));
            }
            case 327: {
              if ("layout/view_city_group_0".equals(tag)) {
                return new ViewCityGroupBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_city_group is invalid. Received: "));
            }
            case 328: {
              if ("layout/view_count_down_0".equals(tag)) {
                return new ViewCountDownBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_count_down is invalid. Received: "));
            }
            case 329: {
              if ("layout/view_detail_video_0".equals(tag)) {
                return new ViewDetailVideoBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_detail_video is invalid. Received: "));
            }
            case 330: {
              if ("layout/view_empty_0".equals(tag)) {
                return new ViewEmptyBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_empty is invalid. Received: "));
            }
            case 331: {
              if ("layout/view_empty_story_0".equals(tag)) {
                return new ViewEmptyStoryBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_empty_story is invalid. Received: "));
            }
            case 332: {
              if ("layout/view_friend_list_0".equals(tag)) {
                return new ViewFriendListBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_friend_list is invalid. Received: "));
            }
            case 333: {
              if ("layout/view_image_view_0".equals(tag)) {
                return new ViewImageViewBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_image_view is invalid. Received: "));
            }
            case 334: {
              if ("layout/view_message_sticker_0".equals(tag)) {
                return new ViewMessageStickerBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_message_sticker is invalid. Received: "));
            }
            case 335: {
              if ("layout/view_received_gifts_0".equals(tag)) {
                return new ViewReceivedGiftsBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_received_gifts is invalid. Received: "));
            }
            case 336: {
              if ("layout/view_recorder_0".equals(tag)) {
                return new ViewRecorderBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_recorder is invalid. Received: "));
            }
            case 337: {
              if ("layout/view_recorder_wave_0".equals(tag)) {
                return new ViewRecorderWaveBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_recorder_wave is invalid. Received: "));
            }
            case 338: {
              if ("layout/view_recycler_0".equals(tag)) {
                return new ViewRecyclerBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_recycler is invalid. Received: "));
            }
            case 339: {
              if ("layout/view_refresh_0".equals(tag)) {
                return new ViewRefreshBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_refresh is invalid. Received: "));
            }
            case 340: {
              if ("layout/view_refresh_footer_0".equals(tag)) {
                return new ViewRefreshFooterBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_refresh_footer is invalid. Received: "));
            }
            case 341: {
              if ("layout/view_send_state_0".equals(tag)) {
                return new ViewSendStateBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_send_state is invalid. Received: "));
            }
            case 342: {
              if ("layout/view_translation_state_0".equals(tag)) {
                return new ViewTranslationStateBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_translation_state is invalid. Received: "));
            }
            // This is the only number with two accepted tags. Each tag builds its own
            // implementation class, so the returned binding type depends on which layout file was
            // inflated.
            case 343: {
              // The "layout-tr" variant is tested first. The two strings differ, so either order
              // gives the same result. A new qualified variant of this layout needs its own branch
              // here, or its tag falls through to the exception.
              if ("layout-tr/view_trumpet_queue_0".equals(tag)) {
                return new ViewTrumpetQueueBindingTrImpl(view);
              }
              // The unqualified "layout/" tag is the fallback variant and builds the base
              // implementation class.
              if ("layout/view_trumpet_queue_0".equals(tag)) {
                return new ViewTrumpetQueueBindingImpl(view);
              }
              // The message names only view_trumpet_queue, even though either of the two tags
              // above would have been accepted.
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_trumpet_queue is invalid. Received: "));
            }
            case 344: {
              if ("layout/view_user_item_0".equals(tag)) {
                return new ViewUserItemBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_user_item is invalid. Received: "));
            }
            case 345: {
              if ("layout/view_user_item_hint_0".equals(tag)) {
                return new ViewUserItemHintBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_user_item_hint is invalid. Received: "));
            }
            case 346: {
              if ("layout/view_windows_0".equals(tag)) {
                return new ViewWindowsBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_windows is invalid. Received: "));
            }
            case 347: {
              if ("layout/warning_tip_0".equals(tag)) {
                return new WarningTipBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for warning_tip is invalid. Received: "));
            }
            case 348: {
              if ("layout/web_common_layout_0".equals(tag)) {
                return new WebCommonLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for web_common_layout is invalid. Received: "));
            }
            case 349: {
              if ("layout/web_payment_layout_0".equals(tag)) {
                return new WebPaymentLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for web_payment_layout is invalid. Received: "));
            }
            case 350: {
              if ("layout/webview_layout_0".equals(tag)) {
                return new WebviewLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for webview_layout is invalid. Received: "));
            }
            // As in group 5, each number from 301 to 350 has a case, so this default marks a
            // mismatch between the grouping and the cases.
            default:
              break;
          }
          // A number in this group with no case returns null, the same as an unmapped id.
          return null;
        // Groups above 6 would need local numbers over 350. None are handled, so they return null
        // silently instead of throwing. Growing the table past 350 means adding a group case here
        // as well.
        default:
          break;
      }
    }
    // Reached for unmapped layout ids and for any local number without a case. Tag mismatches
    // never get here because they throw first.
    return null;
  }

  /**
   * Handles layouts inflated into several root views. A null or empty array returns null before
   * the lookup. For a mapped id, only the first view's tag is read and checked.
   */
  @Override
  public final ViewDataBinding d(int layoutId, View[] views) {
    // This early return runs before any indexing, so views[0] below is only read when the array
    // has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup rule as the single-view path: a result of 0 means the id is not mapped
    // and the tag is never examined.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view carries the tag checked here. Tags on the remaining views are not
      // inspected.
      final Object tag = views[0].getTag();
      // An untagged first view with a mapped id throws, matching the single-view behaviour for a
      // missing tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. The result is 0 both for a null tag and for a
   * tag with no entry, the same "not mapped" value the id table uses.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The map is never queried with null, and a null tag is reported as unknown instead of
    // throwing.
    if (tag == null) {
      return 0;
    }
    // The map yields a boxed Integer that is null for an unknown tag.
    Integer tmpVal = LayoutKeyMap.sKeys.get(tag);
    // The null test comes before unboxing. Returning tmpVal directly for an unknown tag would
    // throw NullPointerException during the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

}
