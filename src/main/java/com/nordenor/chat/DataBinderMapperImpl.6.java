package com.nordenor.chat;

import util.StringUtils;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import app.databinding.AvatarItemBinding;
import app.databinding.FeedbackPageBinding;
import app.databinding.VideoPageBinding;
import app.databinding.StarStoreBinding;
import app.databinding.VideoItemBinding;
import app.databinding.ReportDialogBinding;
import app.databinding.WebGameBinding;
import app.databinding.ChatInputBinding;
import app.databinding.ToolbarProfileBinding;
import app.databinding.ErrorRefreshBinding;
import app.databinding.PickerDialogBinding;
import app.databinding.ReportItemBinding;
import app.databinding.DiscoverFragmentBinding;
import app.databinding.EmojiPagerBinding;
import app.databinding.FriendItemBinding;
import app.databinding.MessageItemBinding;
import app.databinding.SignInListBinding;
import app.databinding.ShowHeaderBinding;
import app.databinding.IndexTabsBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.ItemOptionBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.ImageItemBinding;
import app.databinding.LockedVideoBinding;
import app.databinding.TabLayoutBinding;
import app.databinding.HelpDetailBinding;
import app.databinding.UserCardBinding;
import app.databinding.RequestCardBinding;
import app.databinding.UnlockGiftBinding;
import app.databinding.TextFrameBinding;
import app.databinding.MessagesFragmentBinding2;
import app.databinding.ListDialogBinding;
import app.databinding.UnlockTitleBinding;
import app.databinding.PaySelectItemBinding;
import app.databinding.PayGuideBindingImpl;
import app.databinding.CardButtonBinding;
import app.databinding.UnlockDialogBinding4;
import app.databinding.ArrowItemBinding;
import app.databinding.ProfileDetailBinding;
import app.databinding.BirthdayPickerBinding;
import app.databinding.TabsBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.GenderPickerBinding;
import app.databinding.GenderSelectionBinding;
import app.databinding.TipsCardBinding;
import app.databinding.UnlockUserBinding;
import app.databinding.EditNameBinding;
import app.databinding.FeedbackBinding;
import app.databinding.TipsCardBinding2;
import app.databinding.BadgeImageBinding;

/**
 * Maps layout ids to binding instances for one block of layouts. The only method here is static,
 * so it can be called without an instance of this mapper.
 */
public class DataBinderMapperImpl  extends DataBinderMapper {

  // Creates the binding for layout ids 151 to 200; the view's tag must match the layout.
  public static ViewDataBinding createBindingForLayout(View view, int layoutId, Object tag) {
    // The ids run without gaps from 151 to 200, with one case each. Each case pairs an id with
    // exactly one tag string and one binding class. If a layout's name or id changes, the id and
    // the string in its case must change together, or every inflation of that layout ends in the
    // exception below.
    switch(layoutId) {
      // Every case follows the same order: check the tag, throw if it differs, then construct the
      // binding. Building first would hand a binding to a view that was never matched against the
      // layout.
      case  151: {
        // The literal is the receiver of equals, so a null tag gives false and takes the throw
        // path instead of raising a NullPointerException. A tag that is not a String also fails,
        // because a String only equals another String. The match is exact and case sensitive.
        if (!"layout/fragment_messages_0".equals(tag)) {
          // The received tag goes into the message, so a mismatch can be traced to the view that
          // carried it. Nothing is caught here, so the exception reaches whoever asked for the
          // binding.
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_messages is invalid. Received: "));
        }
        // The view is passed to the constructor as given. This method does no check on its type,
        // and none on null, beyond the tag test.
        return new MessagesFragmentBinding2(view);
      }
      case  152: {
        if (!"layout/fragment_mine_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_mine is invalid. Received: "));
        }
        return new PayGuideBindingImpl(view);
      }
      case  153: {
        if (!"layout/fragment_mine_detail_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_mine_detail is invalid. Received: "));
        }
        return new ProfileDetailBinding(view);
      }
      case  154: {
        if (!"layout/fragment_mine_edit_gender_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_mine_edit_gender is invalid. Received: "));
        }
        return new GenderPickerBinding(view);
      }
      case  155: {
        if (!"layout/fragment_mine_edit_name_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_mine_edit_name is invalid. Received: "));
        }
        return new EditNameBinding(view);
      }
      case  156: {
        if (!"layout/fragment_mine_header_image_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_mine_header_image is invalid. Received: "));
        }
        return new AvatarItemBinding(view);
      }
      case  157: {
        if (!"layout/fragment_mine_header_video_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_mine_header_video is invalid. Received: "));
        }
        return new VideoItemBinding(view);
      }
      case  158: {
        if (!"layout/fragment_mine_user_edit_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_mine_user_edit is invalid. Received: "));
        }
        return new ToolbarProfileBinding(view);
      }
      case  159: {
        if (!"layout/fragment_new_discovery_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_new_discovery is invalid. Received: "));
        }
        return new DiscoverFragmentBinding(view);
      }
      case  160: {
        if (!"layout/fragment_new_mine_viewer_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_new_mine_viewer is invalid. Received: "));
        }
        return new SignInListBinding(view);
      }
      case  161: {
        if (!"layout/fragment_nofriend_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_nofriend_dialog is invalid. Received: "));
        }
        return new ItemOptionBinding(view);
      }
      case  162: {
        if (!"layout/fragment_pager_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_pager is invalid. Received: "));
        }
        return new TabLayoutBinding(view);
      }
      case  163: {
        if (!"layout/fragment_permission_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_permission_dialog is invalid. Received: "));
        }
        return new RequestCardBinding(view);
      }
      case  164: {
        if (!"layout/fragment_permission_settings_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_permission_settings_dialog is invalid. Received: "));
        }
        return new ListDialogBinding(view);
      }
      case  165: {
        if (!"layout/fragment_phone_bind_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_phone_bind_dialog is invalid. Received: "));
        }
        return new CardButtonBinding(view);
      }
      case  166: {
        if (!"layout/fragment_register_age_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_register_age is invalid. Received: "));
        }
        return new BirthdayPickerBinding(view);
      }
      case  167: {
        if (!"layout/fragment_register_gender_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_register_gender is invalid. Received: "));
        }
        return new GenderSelectionBinding(view);
      }
      case  168: {
        if (!"layout/fragment_register_name_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_register_name is invalid. Received: "));
        }
        return new FeedbackBinding(view);
      }
      case  169: {
        if (!"layout/fragment_register_photo_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_register_photo is invalid. Received: "));
        }
        return new FeedbackPageBinding(view);
      }
      case  170: {
        if (!"layout/fragment_report_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_report_dialog is invalid. Received: "));
        }
        return new ReportDialogBinding(view);
      }
      case  171: {
        if (!"layout/fragment_show_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_show is invalid. Received: "));
        }
        return new ErrorRefreshBinding(view);
      }
      case  172: {
        if (!"layout/fragment_sticker_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_sticker is invalid. Received: "));
        }
        return new EmojiPagerBinding(view);
      }
      case  173: {
        if (!"layout/fragment_story_list_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_story_list is invalid. Received: "));
        }
        return new ShowHeaderBinding(view);
      }
      case  174: {
        if (!"layout/fragment_story_video_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_story_video is invalid. Received: "));
        }
        return new VideoPlayerBinding(view);
      }
      case  175: {
        if (!"layout/fragment_term_of_service_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_term_of_service_dialog is invalid. Received: "));
        }
        return new HelpDetailBinding(view);
      }
      case  176: {
        if (!"layout/fragment_unlock_gift_pic_message_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_unlock_gift_pic_message is invalid. Received: "));
        }
        return new UnlockGiftBinding(view);
      }
      case  177: {
        if (!"layout/fragment_unlock_message_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_unlock_message is invalid. Received: "));
        }
        return new UnlockTitleBinding(view);
      }
      case  178: {
        if (!"layout/fragment_unlock_reminder_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_unlock_reminder is invalid. Received: "));
        }
        return new UnlockDialogBinding4(view);
      }
      case  179: {
        if (!"layout/fragment_viewpager_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_viewpager is invalid. Received: "));
        }
        return new TabsBinding(view);
      }
      case  180: {
        if (!"layout/fragment_violation_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_violation_dialog is invalid. Received: "));
        }
        // This case and the next build two different classes for two similarly named layouts. The
        // tag check only guards the id-to-string pairing. If the classes were swapped, the check
        // would still pass and the wrong binding type would be returned.
        return new TipsCardBinding(view);
      }
      case  181: {
        if (!"layout/fragment_violation_user_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_violation_user_dialog is invalid. Received: "));
        }
        return new TipsCardBinding2(view);
      }
      case  182: {
        if (!"layout/fragment_waiting_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_waiting is invalid. Received: "));
        }
        return new VideoPageBinding(view);
      }
      case  183: {
        if (!"layout/fragment_web_inner_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_web_inner is invalid. Received: "));
        }
        return new WebGameBinding(view);
      }
      case  184: {
        if (!"layout/free_evaluate_dialog_layout_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for free_evaluate_dialog_layout is invalid. Received: "));
        }
        return new PickerDialogBinding(view);
      }
      case  185: {
        if (!"layout/friend_content_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for friend_content is invalid. Received: "));
        }
        return new FriendItemBinding(view);
      }
      case  186: {
        if (!"layout/guide_page_view_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for guide_page_view is invalid. Received: "));
        }
        return new IndexTabsBinding(view);
      }
      case  187: {
        if (!"layout/head_item_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for head_item is invalid. Received: "));
        }
        return new ImageItemBinding(view);
      }
      case  188: {
        if (!"layout/header_detail_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for header_detail is invalid. Received: "));
        }
        return new UserCardBinding(view);
      }
      case  189: {
        if (!"layout/header_upload_photo_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for header_upload_photo is invalid. Received: "));
        }
        return new TextFrameBinding(view);
      }
      case  190: {
        if (!"layout/invoke_item_layout_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for invoke_item_layout is invalid. Received: "));
        }
        return new PaySelectItemBinding(view);
      }
      case  191: {
        if (!"layout/item_about_us_view_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_about_us_view is invalid. Received: "));
        }
        return new ArrowItemBinding(view);
      }
      case  192: {
        if (!"layout/item_all_history_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_all_history is invalid. Received: "));
        }
        return new HistoryItemBinding(view);
      }
      case  193: {
        if (!"layout/item_blocked_user_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_blocked_user is invalid. Received: "));
        }
        return new UnlockUserBinding(view);
      }
      case  194: {
        if (!"layout/item_bottom_bar_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_bottom_bar is invalid. Received: "));
        }
        return new BadgeImageBinding(view);
      }
      case  195: {
        if (!"layout/item_buy_store_view_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_buy_store_view is invalid. Received: "));
        }
        return new StarStoreBinding(view);
      }
      case  196: {
        if (!"layout/item_chat_footer_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_chat_footer is invalid. Received: "));
        }
        return new ChatInputBinding(view);
      }
      case  197: {
        if (!"layout/item_chat_header_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_chat_header is invalid. Received: "));
        }
        return new ReportItemBinding(view);
      }
      case  198: {
        if (!"layout/item_conversation_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_conversation is invalid. Received: "));
        }
        return new MessageItemBinding(view);
      }
      case  199: {
        if (!"layout/item_detail_language_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_detail_language is invalid. Received: "));
        }
        return new SingleTextBinding2(view);
      }
      // 200 is the highest id this method handles. An id of 201 or above goes to the default
      // branch.
      case  200: {
        if (!"layout/item_detail_video_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_detail_video is invalid. Received: "));
        }
        return new LockedVideoBinding(view);
      }
      // Ids outside 151 to 200, including zero and negative values, return null rather than
      // throwing, so callers must test the result before use. A null here only means the id is
      // outside this block. A tag mismatch for an id inside the block never reaches this line,
      // because it throws first.
      default: return null;
    }
  }


}
