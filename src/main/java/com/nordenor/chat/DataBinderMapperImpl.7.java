package com.nordenor.chat;

import util.StringUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import app.databinding.ChooseItemBinding;
import app.databinding.TitleRadioBinding;
import app.databinding.StoryDetailBinding;
import app.databinding.ProgressBinding;
import app.databinding.TextContentBinding;
import app.databinding.StoryItemBinding;
import app.databinding.DialogTipBinding;
import app.databinding.SendingProgressBinding;
import app.databinding.ClickableContentBinding;
import app.databinding.StoryDetailBinding2;
import app.databinding.UnlockButtonsBinding;
import app.databinding.SettingsItemBinding2;
import app.databinding.CountryItemBinding;
import app.databinding.StoryItemBinding2;
import app.databinding.EmptyResultBinding;
import app.databinding.ItemIconTextBinding;
import app.databinding.ItemTitleArrowBinding;
import app.databinding.ItemStoryBinding;
import app.databinding.ItemRichContentBinding;
import app.databinding.FriendConversationBinding;
import app.databinding.IconDescItemBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TitleCardBinding;
import app.databinding.ClickableImageBinding;
import app.databinding.ImageFrameBinding;
import app.databinding.PhotoItemBinding;
import app.databinding.TextBinding;
import app.databinding.IconRowBinding;
import app.databinding.MessageVideoBinding;
import app.databinding.AnchorItemBinding;
import app.databinding.FriendProfileItemBinding;
import app.databinding.VideoPlayerItemBinding;
import app.databinding.LikeStoryItemBinding;
import app.databinding.UserChatItemBinding;
import app.databinding.FriendItemBinding3;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.UserCardBinding2;
import app.databinding.LikeHeaderBinding;
import app.databinding.ProgressTextBinding;
import app.databinding.RadioItemBinding;
import app.databinding.AvatarBinding;
import app.databinding.SettingItemBinding2;
import app.databinding.RecyclerViewBinding4;
import app.databinding.GiftCountBinding;
import app.databinding.StoryItemBinding3;
import app.databinding.ShowPlayerBinding;
import app.databinding.AvatarImageBinding;
import app.databinding.UserNameItemBinding;
import app.databinding.StoryItemBinding4;
import app.databinding.VipBuyBinding;

/**
 * Maps layout ids in this range to their binding classes after checking each view's tag. It also
 * names the one mapper this one depends on and turns binding ids back into their key names.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    // Creates the binding for layout ids 201 to 250 after checking the view's layout tag.
    public static ViewDataBinding createBindingByLayoutId(View view, int layoutId, Object tag) {
        // Only ids 201 to 250 have a case here. Any other id, including 0 or a negative value,
        // falls past the switch and ends in the null return below rather than in an exception.
        switch (layoutId) {
            // The layout id and the tag string must be changed together. The id picks the case,
            // and the tag confirms the view came from that layout; the tag is "layout/" plus the
            // layout name plus "_0". For example, id 201 accepts only "layout/item_friend_0" and
            // yields FriendProfileItemBinding.
            case 201: {
                // The literal comes first in equals, so a null tag compares false and reaches the
                // throw instead of raising a NullPointerException. Every case below follows the
                // same pattern.
                if ("layout/item_friend_0".equals(tag)) {
                    // Binding class names do not follow layout names, so this case is the only
                    // link from item_friend to FriendProfileItemBinding. Callers that cast the
                    // result to a specific binding type depend on this pairing.
                    return new FriendProfileItemBinding(view);
                }
                // The received tag, which may be null at this point, is passed into the message so
                // that the value actually found can be seen in the exception.
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_friend is invalid. Received: "));
            }
            case 202: {
                if ("layout/item_friend_action_0".equals(tag)) {
                    return new TitleCardBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_friend_action is invalid. Received: "));
            }
            case 203: {
                if ("layout/item_friend_action_msg_0".equals(tag)) {
                    return new TextBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_friend_action_msg is invalid. Received: "));
            }
            case 204: {
                if ("layout/item_friend_request_item_0".equals(tag)) {
                    return new FriendItemBinding3(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_friend_request_item is invalid. Received: "));
            }
            case 205: {
                if ("layout/item_friends_footer_0".equals(tag)) {
                    return new ProgressTextBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_friends_footer is invalid. Received: "));
            }
            case 206: {
                if ("layout/item_gift_0".equals(tag)) {
                    return new RecyclerViewBinding4(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_gift is invalid. Received: "));
            }
            case 207: {
                if ("layout/item_image_0".equals(tag)) {
                    return new AvatarImageBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_image is invalid. Received: "));
            }
            case 208: {
                if ("layout/item_language_status_0".equals(tag)) {
                    return new ChooseItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_language_status is invalid. Received: "));
            }
            case 209: {
                // The tag is matched character for character, so this literal has to keep the
                // exact spelling of the layout file name. The same holds for item_recharge_supprot
                // in case 220.
                if ("layout/item_message_divice_0".equals(tag)) {
                    return new TextContentBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_message_divice is invalid. Received: "));
            }
            case 210: {
                if ("layout/item_message_load_0".equals(tag)) {
                    return new SendingProgressBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_message_load is invalid. Received: "));
            }
            case 211: {
                if ("layout/item_message_vcard_0".equals(tag)) {
                    return new SettingsItemBinding2(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_message_vcard is invalid. Received: "));
            }
            case 212: {
                if ("layout/item_mine_0".equals(tag)) {
                    return new ItemIconTextBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_mine is invalid. Received: "));
            }
            case 213: {
                if ("layout/item_online_friends_0".equals(tag)) {
                    return new FriendConversationBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_online_friends is invalid. Received: "));
            }
            case 214: {
                if ("layout/item_permission_status_0".equals(tag)) {
                    return new ClickableImageBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_permission_status is invalid. Received: "));
            }
            case 215: {
                if ("layout/item_phone_binding_0".equals(tag)) {
                    return new IconRowBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_phone_binding is invalid. Received: "));
            }
            case 216: {
                if ("layout/item_photo_video_view_0".equals(tag)) {
                    return new VideoPlayerItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_photo_video_view is invalid. Received: "));
            }
            case 217: {
                if ("layout/item_preview_header_0".equals(tag)) {
                    return new ProfileHeaderBinding2(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_preview_header is invalid. Received: "));
            }
            case 218: {
                if ("layout/item_radio_0".equals(tag)) {
                    return new RadioItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_radio is invalid. Received: "));
            }
            case 219: {
                if ("layout/item_received_gift_0".equals(tag)) {
                    return new GiftCountBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_received_gift is invalid. Received: "));
            }
            case 220: {
                if ("layout/item_recharge_supprot_0".equals(tag)) {
                    return new UserNameItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_recharge_supprot is invalid. Received: "));
            }
            case 221: {
                if ("layout/item_report_0".equals(tag)) {
                    return new TitleRadioBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_report is invalid. Received: "));
            }
            case 222: {
                if ("layout/item_rich_content_0".equals(tag)) {
                    return new ItemRichContentBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_rich_content is invalid. Received: "));
            }
            case 223: {
                if ("layout/item_search_0".equals(tag)) {
                    return new ClickableContentBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_search is invalid. Received: "));
            }
            case 224: {
                if ("layout/item_select_country_0".equals(tag)) {
                    return new CountryItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_select_country is invalid. Received: "));
            }
            case 225: {
                if ("layout/item_setting_view_0".equals(tag)) {
                    return new ItemTitleArrowBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_setting_view is invalid. Received: "));
            }
            case 226: {
                if ("layout/item_settings_view_0".equals(tag)) {
                    return new IconDescItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_settings_view is invalid. Received: "));
            }
            case 227: {
                if ("layout/item_sticker_image_0".equals(tag)) {
                    return new ImageFrameBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_sticker_image is invalid. Received: "));
            }
            case 228: {
                if ("layout/item_story_float_0".equals(tag)) {
                    return new MessageVideoBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_story_float is invalid. Received: "));
            }
            case 229: {
                if ("layout/item_story_foot_0".equals(tag)) {
                    return new LikeStoryItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_story_foot is invalid. Received: "));
            }
            case 230: {
                if ("layout/item_story_header_0".equals(tag)) {
                    return new UserCardBinding2(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_story_header is invalid. Received: "));
            }
            case 231: {
                if ("layout/item_story_image_0".equals(tag)) {
                    return new AvatarBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_story_image is invalid. Received: "));
            }
            case 232: {
                if ("layout/item_story_no_picture_0".equals(tag)) {
                    return new StoryItemBinding3(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_story_no_picture is invalid. Received: "));
            }
            case 233: {
                if ("layout/item_story_picture_0".equals(tag)) {
                    return new StoryItemBinding4(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_story_picture is invalid. Received: "));
            }
            case 234: {
                // The story picture layouts mix "pictures2" and "pictures3" with "pictures_4" and
                // "pictures_6". Each literal must match its own file name, and each maps to a
                // different binding class, so swapping two of these cases would hand out the wrong
                // binding type.
                if ("layout/item_story_pictures2_0".equals(tag)) {
                    return new StoryDetailBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_story_pictures2 is invalid. Received: "));
            }
            case 235: {
                if ("layout/item_story_pictures3_0".equals(tag)) {
                    return new StoryItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_story_pictures3 is invalid. Received: "));
            }
            case 236: {
                if ("layout/item_story_pictures_4_0".equals(tag)) {
                    return new StoryDetailBinding2(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_story_pictures_4 is invalid. Received: "));
            }
            case 237: {
                if ("layout/item_story_pictures_6_0".equals(tag)) {
                    return new StoryItemBinding2(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_story_pictures_6 is invalid. Received: "));
            }
            case 238: {
                if ("layout/item_story_video_0".equals(tag)) {
                    return new ItemStoryBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_story_video is invalid. Received: "));
            }
            case 239: {
                if ("layout/item_text_0".equals(tag)) {
                    return new TitleTextBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_text is invalid. Received: "));
            }
            case 240: {
                if ("layout/item_user_banner_0".equals(tag)) {
                    return new PhotoItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_user_banner is invalid. Received: "));
            }
            case 241: {
                if ("layout/item_user_info_0".equals(tag)) {
                    return new AnchorItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_user_info is invalid. Received: "));
            }
            case 242: {
                if ("layout/item_video_history_2_0".equals(tag)) {
                    return new UserChatItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_video_history_2 is invalid. Received: "));
            }
            case 243: {
                if ("layout/item_view_header_0".equals(tag)) {
                    return new LikeHeaderBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_view_header is invalid. Received: "));
            }
            case 244: {
                if ("layout/item_web_jump_0".equals(tag)) {
                    return new SettingItemBinding2(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_web_jump is invalid. Received: "));
            }
            case 245: {
                if ("layout/item_windows_0".equals(tag)) {
                    return new ShowPlayerBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_windows is invalid. Received: "));
            }
            case 246: {
                if ("layout/layout_anchor_video_locked_0".equals(tag)) {
                    return new VipBuyBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_anchor_video_locked is invalid. Received: "));
            }
            case 247: {
                if ("layout/layout_billing_progress_0".equals(tag)) {
                    return new ProgressBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_billing_progress is invalid. Received: "));
            }
            case 248: {
                if ("layout/layout_create_order_failed_0".equals(tag)) {
                    return new DialogTipBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_create_order_failed is invalid. Received: "));
            }
            case 249: {
                if ("layout/layout_emoji_unlock_0".equals(tag)) {
                    return new UnlockButtonsBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_emoji_unlock is invalid. Received: "));
            }
            // This is the last case, so the range ends at 250. A new layout in this block needs
            // its own case with a matching id and tag, or its id will return null.
            case 250: {
                if ("layout/layout_empty_data_0".equals(tag)) {
                    return new EmptyResultBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_empty_data is invalid. Received: "));
            }
        }
        // A null result means this method has no binding for the id. That differs from a known id
        // with a wrong tag, which always throws, so callers must check for null before using the
        // binding.
        return null;
    }

    @Override
    public final List collectDependencies() {
        // Capacity 1 matches the single dependency added below. A new list and a new mapper
        // instance are built on every call.
        ArrayList list = new ArrayList(1);
        // Registers the base-adapters mapper from the data binding library, so layouts and ids
        // handled there are resolved alongside the ones handled here.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final String convertBrIdToString(int localizedBrId) {
        // The id is used directly as a key with no range check here. What comes back for an id
        // absent from sKeys depends on sKeys.get.
        return BindingKeys.sKeys.get(localizedBrId);
    }
}
