/*
 * Turns a layout resource id and its inflated root view into a data binding object. A static table
 * maps each R.layout id to a local number from 1 to 354. getDataBinder requires the root view to
 * carry a tag, then uses (number - 1) / 50 to pick a group of up to fifty numbers. Groups 0 to 4
 * go to five static helper methods; groups 5 to 7 are matched inside getDataBinder. Each branch
 * compares the view's tag with the string layout/, the layout name and _0, then builds a binding
 * or throws IllegalArgumentException. getLayoutId, convertBrIdToString and collectDependencies
 * answer the framework's other lookups.
 */
package com.nordenor.chat;

import androidx.databinding.DataBinderMapper;
import android.util.SparseIntArray;
import util.StringUtils;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBindingComponent;
import app.databinding.AboutUsBinding;
import app.databinding.AccountInfoBinding;
import app.databinding.ActionItemBinding;
import app.databinding.ActionSheetBinding;
import app.databinding.ActivityVideoCallBinding;
import app.databinding.AgePickerDialogBinding;
import app.databinding.AlbumCoverBinding;
import app.databinding.AnchorDialogBinding;
import app.databinding.AnchorInfoBinding;
import app.databinding.SearchItemLayoutBindingImpl;
import app.databinding.AnchorItemBinding;
import app.databinding.AppItemBinding;
import app.databinding.AppearAnimationBinding;
import app.databinding.ViewRefreshBindingImpl;
import app.databinding.ArrowItemBinding;
import app.databinding.AvatarBinding;
import app.databinding.AvatarImageBinding;
import app.databinding.AvatarItemBinding;
import app.databinding.BackupBinding;
import app.databinding.BadgeImageBinding;
import app.databinding.BillingFragmentBinding;
import app.databinding.BillingProgressBinding;
import app.databinding.BillingWebBinding;
import app.databinding.BirthdayPickerBinding;
import app.databinding.FragmentFriendRecommendDialogBindingImpl;
import app.databinding.ButtonDialogBinding;
import app.databinding.CallProfileBinding;
import app.databinding.CardBinding;
import app.databinding.CardButtonBinding;
import app.databinding.CategoryIconBinding;
import app.databinding.ChatContentBinding;
import app.databinding.ChatFragmentBinding;
import app.databinding.ChatInputBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.ChatReceiverItemBinding;
import app.databinding.ChatSendStateItemBinding;
import app.databinding.ChooseItemBinding;
import app.databinding.CityPickerBinding;
import app.databinding.CityTabsBinding;
import app.databinding.ClickableContentBinding;
import app.databinding.ClickableImageBinding;
import app.databinding.CoinRewardItemBinding;
import app.databinding.CoinStoreBinding;
import app.databinding.CoinVipBinding;
import app.databinding.CoinsDialogBinding;
import app.databinding.ConfirmBinding;
import app.databinding.DialogLoginReminderBindingImpl;
import app.databinding.DialogLogoutReminderBindingImpl;
import app.databinding.DialogVideoChatCloseBindingImpl;
import app.databinding.FragmentBackStoryReminderBindingImpl;
import app.databinding.ConfirmDialogBinding;
import app.databinding.DialogPayErrorBindingImpl;
import app.databinding.ConstraintBinding;
import app.databinding.ViolationActivityBindingImpl;
import app.databinding.ConstraintLayoutBinding;
import app.databinding.ContactItemBinding;
import app.databinding.ContactNoticeBinding;
import app.databinding.ContactUsBindingImpl;
import app.databinding.ContainerBinding;
import app.databinding.ContentBinding;
import app.databinding.ContentCloseBinding;
import app.databinding.CountDownBinding;
import app.databinding.CountdownTimerBinding;
import app.databinding.CountryItemBinding;
import app.databinding.CountryPickerBinding;
import app.databinding.DialogConfirmBinding;
import app.databinding.DialogGetCoinsBinding;
import app.databinding.DialogMessageBinding;
import app.databinding.DialogRecyclerBinding;
import app.databinding.DialogTipBinding;
import app.databinding.DiscountBinding;
import app.databinding.DiscountMinuteBinding;
import app.databinding.DiscoverFragmentBinding;
import app.databinding.DividedItemBinding;
import app.databinding.DividerButtonsBinding;
import app.databinding.DividerItemBinding;
import app.databinding.EditNameBinding;
import app.databinding.EmojiCategoryTabBinding;
import app.databinding.VideoSentEmojiItemBindingImpl;
import app.databinding.EmojiItemBinding;
import app.databinding.EmojiPagerBinding;
import app.databinding.EmptyResultBinding;
import app.databinding.FriendEmptyLayoutBindingImpl;
import app.databinding.EmptyStateBinding;
import app.databinding.LayoutOneEmptyBindingImpl;
import app.databinding.ErrorRefreshBinding;
import app.databinding.ErrorRetryBinding;
import app.databinding.ExpandableTextBinding;
import app.databinding.FeedbackBinding;
import app.databinding.FeedbackItemBinding;
import app.databinding.FeedbackPageBinding;
import app.databinding.FilterItemBinding;
import app.databinding.FourImageItemBinding;
import app.databinding.FragmentConnectBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.FragmentDiscoverLanguageBinding;
import app.databinding.FrameBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.FriendConversationBinding;
import app.databinding.FriendRequestItemBindingImpl;
import app.databinding.FriendItemBinding;
import app.databinding.FriendListBindingImpl;
import app.databinding.FriendProfileItemBinding;
import app.databinding.FriendRequestBinding;
import app.databinding.ActivityPageBindingImpl;
import app.databinding.GameViewBinding;
import app.databinding.GameWebBinding;
import app.databinding.GenderPickerBinding;
import app.databinding.GenderSelectBinding;
import app.databinding.GenderSelectionBinding;
import app.databinding.GiftCountBinding;
import app.databinding.GiftDetailBinding;
import app.databinding.GiftDialogBinding;
import app.databinding.GiftImageBinding;
import app.databinding.VideoReceivedGiftItemBindingImpl;
import app.databinding.GiftItemBinding;
import app.databinding.GiftMessageBinding;
import app.databinding.ReceiverGiftItemBindingImpl;
import app.databinding.HelpDetailBinding;
import app.databinding.HelpItemBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.HistoryTabsBinding;
import app.databinding.HomeFriendBinding;
import app.databinding.IconDescItemBinding;
import app.databinding.IconRowBinding;
import app.databinding.ImageButtonBinding;
import app.databinding.ImageDescriptionBinding;
import app.databinding.ViewImageBindingImpl;
import app.databinding.ImageFrameBinding;
import app.databinding.FragmentImageBindingImpl;
import app.databinding.ImageItemBinding;
import app.databinding.ChatItemSendVideoBindingImpl;
import app.databinding.IndexTabsBinding;
import app.databinding.IndicatorPagerBinding;
import app.databinding.InputBarBinding;
import app.databinding.ItemBinding;
import app.databinding.ItemCancelDialogBinding;
import app.databinding.ItemIconTextBinding;
import app.databinding.ItemMessageCardBinding;
import app.databinding.ItemOptionBinding;
import app.databinding.ItemReceiverTextBinding;
import app.databinding.ItemStoryBinding;
import app.databinding.ItemTitleArrowBinding;
import app.databinding.ItemTitleDescBinding;
import app.databinding.ItemVideoCallCoinBinding;
import app.databinding.LearnMoreBinding;
import app.databinding.LikeHeaderBinding;
import app.databinding.LikeStoryItemBinding;
import app.databinding.LinearLayoutBinding;
import app.databinding.ListDialogBinding;
import app.databinding.LayoutOneLoadingBindingImpl;
import app.databinding.LoadingAnimateBinding;
import app.databinding.LoadingListBinding;
import app.databinding.LoadingMessageBinding;
import app.databinding.LockedVideoBinding;
import app.databinding.LoginBinding;
import app.databinding.DialogTipCreateAccountBindingImpl;
import app.databinding.LoginInputBinding;
import app.databinding.LoginPromptBinding;
import app.databinding.LottieViewBinding;
import app.databinding.MainContentBinding;
import app.databinding.MainInfoManagerCompanion;
import app.databinding.FragmentMaintenancePrepareDialogBindingImpl;
import app.databinding.MaintenanceBinding;
import app.databinding.ChatItemReceiverManagerBindingImpl;
import app.databinding.MatchCallBinding;
import app.databinding.MatchItemBinding;
import app.databinding.MaxWidthTextBinding;
import app.databinding.MessageChatBinding;
import app.databinding.DialogManagerMessageSuccessBindingImpl;
import app.databinding.MessageDialogBinding;
import app.databinding.SenderVoiceBindingImpl;
import app.databinding.MessageItemBinding;
import app.databinding.MessageSendStatusBinding;
import app.databinding.MessageVideoBinding;
import app.databinding.MessagesFragmentBindingImpl;
import app.databinding.MineHeaderBinding;
import app.databinding.MyCoinsBinding;
import app.databinding.NoNetworkBinding;
import app.databinding.NotifyReceiveFriendRequestBindingImpl;
import app.databinding.NotificationItemBinding;
import app.databinding.PagerBinding;
import app.databinding.PayBinding;
import app.databinding.FragmentMineBindingImpl;
import app.databinding.PaySelectItemBinding;
import app.databinding.PaymentStatusBinding;
import app.databinding.PhotoItemBinding;
import app.databinding.PhotoPickerBinding;
import app.databinding.PickerDialogBinding;
import app.databinding.PostEditBinding;
import app.databinding.ProbeItemBinding;
import app.databinding.ProductPriceBinding;
import app.databinding.ProfileDetailBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.PreviewHeaderBindingImpl;
import app.databinding.MorePictureItemLayoutBindingImpl;
import app.databinding.ProfileImagesBinding;
import app.databinding.ProgressBillingBinding;
import app.databinding.ProgressBinding;
import app.databinding.ProgressOverlayBinding;
import app.databinding.ProgressTextBinding;
import app.databinding.PurchaseBinding;
import app.databinding.RadioItemBinding;
import app.databinding.RatingDialogBindingImpl;
import app.databinding.GiftPicReceiverBindingImpl;
import app.databinding.ReceiverPictureBinding;
import app.databinding.DialogConnectionConflictBindingImpl;
import app.databinding.RecommendItemBinding;
import app.databinding.RecorderWaveBindingImpl;
import app.databinding.RecorderLayoutBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerViewBindingImpl;
import app.databinding.FragmentMessageVideoHistoryBindingImpl;
import app.databinding.ItemGiftBindingImpl;
import app.databinding.PickGalleryLayoutBindingImpl;
import app.databinding.RecyclerViewLayoutBinding;
import app.databinding.RefreshListBinding;
import app.databinding.DialogReportBindingImpl;
import app.databinding.ReportDialogBinding;
import app.databinding.ReportItemBinding;
import app.databinding.RetryDialogBinding;
import app.databinding.LoadingLayoutBindingImpl;
import app.databinding.RetryPromptBinding;
import app.databinding.RetryResultBinding;
import app.databinding.ScreenShotSupportBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchLoadingBinding;
import app.databinding.SelectListBinding;
import app.databinding.ChatItemSendPictureBindingImpl;
import app.databinding.SendTextItemBindingImpl;
import app.databinding.SendStatusBinding;
import app.databinding.SendingProgressBinding;
import app.databinding.SettingActivityBinding;
import app.databinding.ItemCaltaNiaBindingImpl;
import app.databinding.SettingItemBinding;
import app.databinding.ItemMessageVcardBindingImpl;
import app.databinding.SettingsItemBinding;
import app.databinding.ShadowContainerBinding;
import app.databinding.ShowHeaderBinding;
import app.databinding.ShowPlayerBinding;
import app.databinding.SignInDialogBinding;
import app.databinding.SignInListBinding;
import app.databinding.SimpleContainerBinding;
import app.databinding.ActivityPostStoryBindingImpl;
import app.databinding.SingleFrameBinding;
import app.databinding.ItemDetailLanguageBindingImpl;
import app.databinding.SingleTextBinding;
import app.databinding.SingleViewBinding;
import app.databinding.SpacerBinding;
import app.databinding.SplashLottieBinding;
import app.databinding.StarStoreBinding;
import app.databinding.StatusDialogBinding;
import app.databinding.StoryContentBinding;
import app.databinding.ItemStoryPictures4BindingImpl;
import app.databinding.StoryDetailBinding;
import app.databinding.ItemStoryPictures6BindingImpl;
import app.databinding.ItemStoryNoPictureBindingImpl;
import app.databinding.ItemStoryPictureBindingImpl;
import app.databinding.StoryItemBinding;
import app.databinding.StoryLineQuestionBindingImpl;
import app.databinding.MyStoryFragmentBindingImpl;
import app.databinding.StoryListBinding;
import app.databinding.StoryViewBindingImpl;
import app.databinding.StoryPictureBinding;
import app.databinding.StoryPreviewBinding;
import app.databinding.StoryThumbItemBinding;
import app.databinding.TabBinding;
import app.databinding.CustomToolbarMessageViewBindingImpl;
import app.databinding.TabItemBinding;
import app.databinding.TabLayoutBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TabsBinding;
import app.databinding.TagsItemBinding;
import app.databinding.TaskItemBinding;
import app.databinding.PickGalleryDialogItemBindingImpl;
import app.databinding.TextBinding;
import app.databinding.TextContentBinding;
import app.databinding.TextDescBinding;
import app.databinding.TextFrameBinding;
import app.databinding.RequestCardBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.AddFriendReminderBindingImpl;
import app.databinding.TextItemBinding;
import app.databinding.TipBinding;
import app.databinding.TipRequestBinding;
import app.databinding.FragmentViolationUserDialogBindingImpl;
import app.databinding.TipsCardBinding;
import app.databinding.TitleBarBinding;
import app.databinding.TitleBinding;
import app.databinding.TitleCancelLikeBinding;
import app.databinding.TitleCardBinding;
import app.databinding.TitleDescDialogBinding;
import app.databinding.TitleListBinding;
import app.databinding.TitleRadioBinding;
import app.databinding.TitleRechargeBinding;
import app.databinding.TitleTextBinding;
import app.databinding.WebCommonLayoutBindingImpl;
import app.databinding.ToolbarFragmentBinding;
import app.databinding.ToolbarGroupBinding;
import app.databinding.ToolbarProfileBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.TranslateInputBinding;
import app.databinding.ChatItemReceiverChatInviteBindingImpl;
import app.databinding.TranslationItemBinding;
import app.databinding.TwoButtonBinding;
import app.databinding.TwoChoiceDialogBinding;
import app.databinding.UnlockButtonsBinding;
import app.databinding.UnlockCategoryBinding;
import app.databinding.FragmentFriendCallReminderBindingImpl;
import app.databinding.UnlockReminderBindingImpl;
import app.databinding.UnlockDialogBinding;
import app.databinding.UnlockGiftBinding;
import app.databinding.UnlockTitleBinding;
import app.databinding.UnlockUserBinding;
import app.databinding.UpgradeBinding;
import app.databinding.UpgradeDialogBindingImpl;
import app.databinding.UploadErrorBinding;
import app.databinding.StoryHeaderBindingImpl;
import app.databinding.UserCardBinding;
import app.databinding.UserChatItemBinding;
import app.databinding.UserInfoBinding;
import app.databinding.UserInfoItemBinding;
import app.databinding.UserNameItemBinding;
import app.databinding.ChatItemSendVideoCallBindingImpl;
import app.databinding.VideoCallBinding;
import app.databinding.ChatItemReceiverStoryCallBindingImpl;
import app.databinding.VideoCallItemBinding;
import app.databinding.VideoChatButtonsBinding;
import app.databinding.VideoItemBinding;
import app.databinding.VideoPageBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.FragmentAnchorVideoBindingImpl;
import app.databinding.VideoPlayerItemBinding;
import app.databinding.VideoPreviewBinding;
import app.databinding.VideoPurchaseBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.ViewPagerDialogBinding;
import app.databinding.ViewPagerTabBinding;
import app.databinding.VipAskItemBinding;
import app.databinding.VipBuyBinding;
import app.databinding.ActivityVipRecommendBindingImpl;
import app.databinding.VoiceMessageBinding;
import app.databinding.WalletBinding;
import app.databinding.WebContentBinding;
import app.databinding.WebGameBinding;
import app.databinding.WebViewBinding;
import app.databinding.WindowsContainerBinding;

// Layout id constants that identify each generated layout.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a key it does not hold.
   * getDataBinder treats 0 as an unknown layout and returns null, so a layout numbered 0 could not
   * be told apart from an absent one. Numbers 1 to 50 form group 0. createLayoutBinding refers to
   * these by constant name rather than by literal, so its cases follow a renumbering. A number
   * moved above 50, however, would be sent to a helper with no case for it.
   */
  private static final int LAYOUT_ACTIONBARDISCOVER = 1;

  /**
   * From 1 through 350 the numbers follow the alphabetical order of the layout names. Inserting a
   * new layout in that order shifts every later number, together with the literal case numbers in
   * the helpers that handle them.
   */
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

  /**
   * Numbers 41 to 63 are the chat item layouts. The receiver items run from 42 to 56 and straddle
   * the group boundary at 50. Their cases are split between createLayoutBinding, for up to 50, and
   * createLayoutBinding2, from 51.
   */
  private static final int LAYOUT_CHATITEMMSGPLAN = 41;

  private static final int LAYOUT_CHATITEMRECVILOATE = 42;

  private static final int LAYOUT_CHATITEMRECEIVERASKFORGIFTPIC = 43;

  private static final int LAYOUT_CHATITEMRECEIVERCHATINVITE = 44;

  private static final int LAYOUT_CHATITEMRECEIVERDEMANDGIFT = 45;

  private static final int LAYOUT_CHATITEMRECEIVEREXTRATEXT = 46;

  private static final int LAYOUT_CHATITEMRECEIVERGIFT = 47;

  private static final int LAYOUT_CHATITEMRECEIVERMANAGER = 48;

  private static final int LAYOUT_CHATITEMRECEIVERPICTURE = 49;

  /**
   * Last number of group 0. The dispatch computes (50 - 1) / 50 = 0 in integer division, so 50
   * stays with createLayoutBinding. Without the subtraction of one, 50 / 50 = 1 would send it to
   * createLayoutBinding2, which has no case 50 and would return null.
   */
  private static final int LAYOUT_CHATITEMRECEIVERSTICKER = 50;

  /**
   * First number of group 1: (51 - 1) / 50 = 1 routes 51 through 100 to createLayoutBinding2. That
   * method writes its cases as literal numbers, so changing any constant from here to 100 means
   * changing the matching literal there as well.
   */
  private static final int LAYOUT_CHATITEMRECEIVERSTORYCALL = 51;

  private static final int LAYOUT_CHATITEMRECEIVERSTORYQA = 52;

  private static final int LAYOUT_CHATITEMRECEIVERTEXT = 53;

  private static final int LAYOUT_CHATITEMRECEIVERVIDEO = 54;

  private static final int LAYOUT_CHATITEMRECEIVERVIDEOCALL = 55;

  private static final int LAYOUT_CHATITEMRECEIVERVOICE = 56;

  private static final int LAYOUT_CHATITEMSENDGIFT = 57;

  private static final int LAYOUT_CHATITEMSENDPICTURE = 58;

  private static final int LAYOUT_CHATITEMSENDSTICKER = 59;

  private static final int LAYOUT_CHATITEMSENDTEXT = 60;

  private static final int LAYOUT_CHATITEMSENDVIDEO = 61;

  private static final int LAYOUT_CHATITEMSENDVIDEOCALL = 62;

  private static final int LAYOUT_CHATITEMSENDVOICE = 63;

  /**
   * The coin_store_ layouts occupy 64 to 71, all inside group 1. Each has its own tag, and the
   * comparison is over the whole string, not a prefix.
   */
  private static final int LAYOUT_COINSTORECOUNTDOWNLAYOUT = 64;

  private static final int LAYOUT_COINSTOREFIRSTRECHARGELAYOUT = 65;

  private static final int LAYOUT_COINSTOREHEADERLAYOUT = 66;

  private static final int LAYOUT_COINSTOREITEMDESCLAYOUT = 67;

  private static final int LAYOUT_COINSTOREITEMLAYOUT = 68;

  private static final int LAYOUT_COINSTORELAYOUT = 69;

  private static final int LAYOUT_COINSTORELIVEHEADERLAYOUT = 70;

  private static final int LAYOUT_COINSTOREMYCOINSLAYOUT = 71;

  private static final int LAYOUT_CONSUMEFREEMESSAGEREMAINITEM = 72;

  private static final int LAYOUT_CONVERSATIONLAYOUT = 73;

  private static final int LAYOUT_CUSTOMTOOLBARMESSAGEVIEW = 74;

  private static final int LAYOUT_CUSTOMTOOLBARVIEW = 75;

  /**
   * The dialog_ layouts run from 76 to 116 and cross the group boundary at 100. Those up to
   * dialog_pay_error at 100 are handled in createLayoutBinding2, and the rest in
   * getBinderForLayout.
   */
  private static final int LAYOUT_DIALOGACCOUNTINFO = 76;

  private static final int LAYOUT_DIALOGACCOUNTLOGIN = 77;

  private static final int LAYOUT_DIALOGAGEPICKER = 78;

  private static final int LAYOUT_DIALOGBALANCENOTENOUGH = 79;

  private static final int LAYOUT_DIALOGBASE = 80;

  private static final int LAYOUT_DIALOGBASECENTER = 81;

  private static final int LAYOUT_DIALOGBILLINGPROGRESS = 82;

  private static final int LAYOUT_DIALOGBLOCK = 83;

  private static final int LAYOUT_DIALOGBOTTOM = 84;

  private static final int LAYOUT_DIALOGCANCELDELETION = 85;

  private static final int LAYOUT_DIALOGCHOOSEPAYMENTRESULT = 86;

  private static final int LAYOUT_DIALOGCONNECTIONCONFLICT = 87;

  private static final int LAYOUT_DIALOGCOUNTDOWN = 88;

  private static final int LAYOUT_DIALOGDELETECONFIRM = 89;

  private static final int LAYOUT_DIALOGDELETEFRIENDS = 90;

  private static final int LAYOUT_DIALOGDELETELAYOUT = 91;

  private static final int LAYOUT_DIALOGFACEBOOKMIGRATE = 92;

  private static final int LAYOUT_DIALOGLEARNMORE = 93;

  private static final int LAYOUT_DIALOGLIKEPAGE = 94;

  private static final int LAYOUT_DIALOGLOGINREMINDER = 95;

  private static final int LAYOUT_DIALOGLOGOUTREMINDER = 96;

  private static final int LAYOUT_DIALOGMANAGERMESSAGESUCCESS = 97;

  private static final int LAYOUT_DIALOGMIGRATESUCCESS = 98;

  private static final int LAYOUT_DIALOGMISSCALLTIP = 99;

  /**
   * (100 - 1) / 50 = 1 keeps this last number of the range with createLayoutBinding2, alongside
   * 51.
   */
  private static final int LAYOUT_DIALOGPAYERROR = 100;

  /**
   * Group 2 starts here: (101 - 1) / 50 = 2 sends 101 through 150 to getBinderForLayout. That
   * method also matches literal numbers rather than these constant names.
   */
  private static final int LAYOUT_DIALOGPAYMENTPENDING = 101;

  private static final int LAYOUT_DIALOGPAYMENTSUCCESS = 102;

  private static final int LAYOUT_DIALOGPAYMENTSUCCESS2 = 103;

  private static final int LAYOUT_DIALOGPERMISSIONREQUEST = 104;

  private static final int LAYOUT_DIALOGPROGRESS = 105;

  private static final int LAYOUT_DIALOGRECHARGECOINS = 106;

  private static final int LAYOUT_DIALOGREMOVEFRIEND = 107;

  private static final int LAYOUT_DIALOGREPORT = 108;

  private static final int LAYOUT_DIALOGREQUESTNOTIFY = 109;

  private static final int LAYOUT_DIALOGRETRY = 110;

  private static final int LAYOUT_DIALOGSENDGIFTFORUNLOCK = 111;

  private static final int LAYOUT_DIALOGSTORYLINEQUESTION = 112;

  private static final int LAYOUT_DIALOGTIPCREATEACCOUNT = 113;

  private static final int LAYOUT_DIALOGVIDEOCHATCLOSE = 114;

  private static final int LAYOUT_DIALOGVIPGIFT = 115;

  private static final int LAYOUT_DIALOGVIPSUB = 116;

  private static final int LAYOUT_DOUBLEPICTUREITEMLAYOUT = 117;

  private static final int LAYOUT_EMPTYVIEW = 118;

  private static final int LAYOUT_ERRORVIEW = 119;

  private static final int LAYOUT_EVALUATEDIALOGLAYOUT = 120;

  private static final int LAYOUT_EVALUATEDIALOGLAYOUT2 = 121;

  private static final int LAYOUT_EXITFILLUSERDIALOG = 122;

  private static final int LAYOUT_EXPANDTEXTVIEW = 123;

  private static final int LAYOUT_FIXIMAGEITEM = 124;

  /**
   * The fragment_ layouts run from 125 to 183 and span groups 2 and 3. The boundary falls between
   * fragment_message_video_history at 150 and fragment_messages at 151.
   */
  private static final int LAYOUT_FRAGMENTADDFRIENDREMINDER = 125;

  private static final int LAYOUT_FRAGMENTANCHORVIDEO = 126;

  private static final int LAYOUT_FRAGMENTBACKSTORYREMINDER = 127;

  private static final int LAYOUT_FRAGMENTCHECKFACEDIALOG = 128;

  private static final int LAYOUT_FRAGMENTCHOOSEPHOTODIALOG = 129;

  private static final int LAYOUT_FRAGMENTCONNECTING = 130;

  private static final int LAYOUT_FRAGMENTCONVERSATIONLIST = 131;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 132;

  private static final int LAYOUT_FRAGMENTDELETESTORYREMINDER = 133;

  private static final int LAYOUT_FRAGMENTDETAILVIDEO = 134;

  private static final int LAYOUT_FRAGMENTFAILEDSTORYREMINDER = 135;

  private static final int LAYOUT_FRAGMENTFAKECONNECTING = 136;

  private static final int LAYOUT_FRAGMENTFRIENDCALLREMINDER = 137;

  private static final int LAYOUT_FRAGMENTFRIENDLIST = 138;

  private static final int LAYOUT_FRAGMENTFRIENDRECOMMENDDIALOG = 139;

  private static final int LAYOUT_FRAGMENTGIFT = 140;

  private static final int LAYOUT_FRAGMENTHISTORY = 141;

  private static final int LAYOUT_FRAGMENTIMAGE = 142;

  private static final int LAYOUT_FRAGMENTINVIEWSTORYREMINDER = 143;

  private static final int LAYOUT_FRAGMENTLANGUAGEPREFERENCEDIALOG = 144;

  private static final int LAYOUT_FRAGMENTLIVE = 145;

  private static final int LAYOUT_FRAGMENTMAINTANANCEDIALOG = 146;

  private static final int LAYOUT_FRAGMENTMAINTANANCEPREPAREDIALOG = 147;

  private static final int LAYOUT_FRAGMENTMESSAGEANCHOR = 148;

  private static final int LAYOUT_FRAGMENTMESSAGECONTENT = 149;

  /**
   * (150 - 1) / 50 = 2, so 150 is the last number getBinderForLayout receives.
   */
  private static final int LAYOUT_FRAGMENTMESSAGEVIDEOHISTORY = 150;

  /**
   * Group 3: (151 - 1) / 50 = 3, so 151 through 200 go to createBindingForLayout and its literal
   * cases.
   */
  private static final int LAYOUT_FRAGMENTMESSAGES = 151;

  private static final int LAYOUT_FRAGMENTMINE = 152;

  private static final int LAYOUT_FRAGMENTMINEDETAIL = 153;

  private static final int LAYOUT_FRAGMENTMINEEDITGENDER = 154;

  private static final int LAYOUT_FRAGMENTMINEEDITNAME = 155;

  private static final int LAYOUT_FRAGMENTMINEHEADERIMAGE = 156;

  private static final int LAYOUT_FRAGMENTMINEHEADERVIDEO = 157;

  private static final int LAYOUT_FRAGMENTMINEUSEREDIT = 158;

  private static final int LAYOUT_FRAGMENTNEWDISCOVERY = 159;

  private static final int LAYOUT_FRAGMENTNEWMINEVIEWER = 160;

  private static final int LAYOUT_FRAGMENTNOFRIENDDIALOG = 161;

  private static final int LAYOUT_FRAGMENTPAGER = 162;

  private static final int LAYOUT_FRAGMENTPERMISSIONDIALOG = 163;

  private static final int LAYOUT_FRAGMENTPERMISSIONSETTINGSDIALOG = 164;

  private static final int LAYOUT_FRAGMENTPHONEBINDDIALOG = 165;

  private static final int LAYOUT_FRAGMENTREGISTERAGE = 166;

  private static final int LAYOUT_FRAGMENTREGISTERGENDER = 167;

  private static final int LAYOUT_FRAGMENTREGISTERNAME = 168;

  private static final int LAYOUT_FRAGMENTREGISTERPHOTO = 169;

  private static final int LAYOUT_FRAGMENTREPORTDIALOG = 170;

  private static final int LAYOUT_FRAGMENTSHOW = 171;

  private static final int LAYOUT_FRAGMENTSTICKER = 172;

  private static final int LAYOUT_FRAGMENTSTORYLIST = 173;

  private static final int LAYOUT_FRAGMENTSTORYVIDEO = 174;

  private static final int LAYOUT_FRAGMENTTERMOFSERVICEDIALOG = 175;

  private static final int LAYOUT_FRAGMENTUNLOCKGIFTPICMESSAGE = 176;

  private static final int LAYOUT_FRAGMENTUNLOCKMESSAGE = 177;

  private static final int LAYOUT_FRAGMENTUNLOCKREMINDER = 178;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 179;

  private static final int LAYOUT_FRAGMENTVIOLATIONDIALOG = 180;

  private static final int LAYOUT_FRAGMENTVIOLATIONUSERDIALOG = 181;

  private static final int LAYOUT_FRAGMENTWAITING = 182;

  private static final int LAYOUT_FRAGMENTWEBINNER = 183;

  private static final int LAYOUT_FREEEVALUATEDIALOGLAYOUT = 184;

  private static final int LAYOUT_FRIENDCONTENT = 185;

  private static final int LAYOUT_GUIDEPAGEVIEW = 186;

  private static final int LAYOUT_HEADITEM = 187;

  private static final int LAYOUT_HEADERDETAIL = 188;

  private static final int LAYOUT_HEADERUPLOADPHOTO = 189;

  private static final int LAYOUT_INVOKEITEMLAYOUT = 190;

  /**
   * The item_ layouts run from 191 to 245 and cross from group 3 into group 4 after
   * item_detail_video at 200.
   */
  private static final int LAYOUT_ITEMABOUTUSVIEW = 191;

  private static final int LAYOUT_ITEMALLHISTORY = 192;

  private static final int LAYOUT_ITEMBLOCKEDUSER = 193;

  private static final int LAYOUT_ITEMBOTTOMBAR = 194;

  private static final int LAYOUT_ITEMBUYSTOREVIEW = 195;

  private static final int LAYOUT_ITEMCHATFOOTER = 196;

  private static final int LAYOUT_ITEMCHATHEADER = 197;

  private static final int LAYOUT_ITEMCONVERSATION = 198;

  private static final int LAYOUT_ITEMDETAILLANGUAGE = 199;

  /**
   * (200 - 1) / 50 = 3 keeps 200 in group 3.
   */
  private static final int LAYOUT_ITEMDETAILVIDEO = 200;

  /**
   * Group 4: (201 - 1) / 50 = 4 routes 201 through 250 to createBindingByLayoutId.
   */
  private static final int LAYOUT_ITEMFRIEND = 201;

  private static final int LAYOUT_ITEMFRIENDACTION = 202;

  private static final int LAYOUT_ITEMFRIENDACTIONMSG = 203;

  private static final int LAYOUT_ITEMFRIENDREQUESTITEM = 204;

  private static final int LAYOUT_ITEMFRIENDSFOOTER = 205;

  private static final int LAYOUT_ITEMGIFT = 206;

  private static final int LAYOUT_ITEMIMAGE = 207;

  private static final int LAYOUT_ITEMLANGUAGESTATUS = 208;

  private static final int LAYOUT_ITEMMESSAGEDIVICE = 209;

  private static final int LAYOUT_ITEMMESSAGELOAD = 210;

  private static final int LAYOUT_ITEMMESSAGEVCARD = 211;

  private static final int LAYOUT_ITEMMINE = 212;

  private static final int LAYOUT_ITEMONLINEFRIENDS = 213;

  private static final int LAYOUT_ITEMPERMISSIONSTATUS = 214;

  private static final int LAYOUT_ITEMPHONEBINDING = 215;

  private static final int LAYOUT_ITEMPHOTOVIDEOVIEW = 216;

  private static final int LAYOUT_ITEMPREVIEWHEADER = 217;

  private static final int LAYOUT_ITEMRADIO = 218;

  private static final int LAYOUT_ITEMRECEIVEDGIFT = 219;

  private static final int LAYOUT_ITEMRECHARGESUPPROT = 220;

  private static final int LAYOUT_ITEMREPORT = 221;

  private static final int LAYOUT_ITEMRICHCONTENT = 222;

  private static final int LAYOUT_ITEMSEARCH = 223;

  private static final int LAYOUT_ITEMSELECTCOUNTRY = 224;

  private static final int LAYOUT_ITEMSETTINGVIEW = 225;

  private static final int LAYOUT_ITEMSETTINGSVIEW = 226;

  private static final int LAYOUT_ITEMSTICKERIMAGE = 227;

  private static final int LAYOUT_ITEMSTORYFLOAT = 228;

  private static final int LAYOUT_ITEMSTORYFOOT = 229;

  private static final int LAYOUT_ITEMSTORYHEADER = 230;

  private static final int LAYOUT_ITEMSTORYIMAGE = 231;

  private static final int LAYOUT_ITEMSTORYNOPICTURE = 232;

  private static final int LAYOUT_ITEMSTORYPICTURE = 233;

  private static final int LAYOUT_ITEMSTORYPICTURES2 = 234;

  private static final int LAYOUT_ITEMSTORYPICTURES3 = 235;

  private static final int LAYOUT_ITEMSTORYPICTURES4 = 236;

  private static final int LAYOUT_ITEMSTORYPICTURES6 = 237;

  private static final int LAYOUT_ITEMSTORYVIDEO = 238;

  private static final int LAYOUT_ITEMTEXT = 239;

  private static final int LAYOUT_ITEMUSERBANNER = 240;

  private static final int LAYOUT_ITEMUSERINFO = 241;

  private static final int LAYOUT_ITEMVIDEOHISTORY2 = 242;

  private static final int LAYOUT_ITEMVIEWHEADER = 243;

  private static final int LAYOUT_ITEMWEBJUMP = 244;

  private static final int LAYOUT_ITEMWINDOWS = 245;

  /**
   * The layout_ layouts run from 246 to 265 and span groups 4 and 5. layout_empty_data at 250 is
   * the last one handled by a helper method.
   */
  private static final int LAYOUT_LAYOUTANCHORVIDEOLOCKED = 246;

  private static final int LAYOUT_LAYOUTBILLINGPROGRESS = 247;

  private static final int LAYOUT_LAYOUTCREATEORDERFAILED = 248;

  private static final int LAYOUT_LAYOUTEMOJIUNLOCK = 249;

  /**
   * (250 - 1) / 50 = 4. This is the last number handled by a separate helper method.
   */
  private static final int LAYOUT_LAYOUTEMPTYDATA = 250;

  /**
   * Group 5 begins: (251 - 1) / 50 = 5. Numbers 251 through 300 are matched by a switch written
   * inline in getDataBinder rather than by a helper method.
   */
  private static final int LAYOUT_LAYOUTFACECOVER = 251;

  private static final int LAYOUT_LAYOUTFACELOADING = 252;

  private static final int LAYOUT_LAYOUTFRIENDEMPTY = 253;

  private static final int LAYOUT_LAYOUTITEMDIVIDER = 254;

  private static final int LAYOUT_LAYOUTMATCHICONS = 255;

  private static final int LAYOUT_LAYOUTMESSAGEGIFT = 256;

  private static final int LAYOUT_LAYOUTONEEMPTY = 257;

  private static final int LAYOUT_LAYOUTONELOADING = 258;

  private static final int LAYOUT_LAYOUTPHONEBINDFAILED = 259;

  private static final int LAYOUT_LAYOUTPHONEBINDSUCCESS = 260;

  private static final int LAYOUT_LAYOUTPHONEBINDWARNING = 261;

  private static final int LAYOUT_LAYOUTPROFLEINFO = 262;

  private static final int LAYOUT_LAYOUTSHOWLISTMATCHENTRY = 263;

  private static final int LAYOUT_LAYOUTSHOWSUPPORT = 264;

  private static final int LAYOUT_LAYOUTVIDEOHISTORYEMPTY = 265;

  private static final int LAYOUT_LEARNMORECONTENT = 266;

  private static final int LAYOUT_LOADINGLAYOUT = 267;

  private static final int LAYOUT_LOADINGVIEW = 268;

  private static final int LAYOUT_MATCHPROGRESS = 269;

  private static final int LAYOUT_MESSAGEHEADER = 270;

  private static final int LAYOUT_MIGRATEDIALOG = 271;

  private static final int LAYOUT_MINEINFOLAYOUT = 272;

  private static final int LAYOUT_MINESPACELAYOUT = 273;

  private static final int LAYOUT_MINEUSERINFOLAYOUT = 274;

  private static final int LAYOUT_MOREPICTUREITEMLAYOUT = 275;

  private static final int LAYOUT_MYSTORYFRAGMENT = 276;

  private static final int LAYOUT_NONETWORKVIEW = 277;

  private static final int LAYOUT_NORECOMMENDEMPTYVIEW = 278;

  private static final int LAYOUT_NOTIFYBECOMEFRIEND = 279;

  private static final int LAYOUT_NOTIFYRECEIVEFRIENDREQUEST = 280;

  private static final int LAYOUT_ONEPICTUREITEMLAYOUT = 281;

  private static final int LAYOUT_PARAMINEITEMLAYOUT = 282;

  private static final int LAYOUT_PICKGALLERYDIALOGITEM = 283;

  private static final int LAYOUT_PICKGALLERYLAYOUT = 284;

  private static final int LAYOUT_PMENTINVOKELAYOUT = 285;

  private static final int LAYOUT_POPWINDOWDELETECONVERSATION = 286;

  private static final int LAYOUT_POPWINDOWMESSAGELONGCLICK = 287;

  private static final int LAYOUT_POPWINDOWUNBLOCKCONVERSATION = 288;

  private static final int LAYOUT_POSTSTORYFRAGMENT = 289;

  private static final int LAYOUT_PROFILEVIDEOMESSAGECALL = 290;

  private static final int LAYOUT_RADIOGROUPPROFILE = 291;

  private static final int LAYOUT_RATINGDIALOG = 292;

  private static final int LAYOUT_RECOMMENDHEADERITEMLAYOUT = 293;

  private static final int LAYOUT_RECOMMENDITEMLAYOUT = 294;

  private static final int LAYOUT_RECYCLEVIEWHEADERPROFILE = 295;

  private static final int LAYOUT_SEARCHITEMLAYOUT = 296;

  private static final int LAYOUT_SELECTPFRAGMENT = 297;

  private static final int LAYOUT_SHAREDANCHORDIALOG = 298;

  private static final int LAYOUT_STICKERITEM = 299;

  /**
   * (300 - 1) / 50 = 5, which closes the inline group 5 switch.
   */
  private static final int LAYOUT_STORYFLOWFRAGMENT = 300;

  /**
   * Group 6: (301 - 1) / 50 = 6. This is the second inline switch in getDataBinder, covering 301
   * through 350.
   */
  private static final int LAYOUT_STORYVIEW = 301;

  private static final int LAYOUT_SWITCHLANGUAGEVIEW = 302;

  private static final int LAYOUT_TABITEMTEXTMESSAGE = 303;

  private static final int LAYOUT_TABSTICKER = 304;

  private static final int LAYOUT_TABVIDEOEMOJI = 305;

  private static final int LAYOUT_TOAST = 306;

  private static final int LAYOUT_TOOLBAR = 307;

  private static final int LAYOUT_UPGRADEDIALOGLAYOUT = 308;

  private static final int LAYOUT_UPIITEMSELECTLAYOUT = 309;

  private static final int LAYOUT_UPIPAYFRAGMENT = 310;

  private static final int LAYOUT_USERINFOWEBVIEWLAYOUT = 311;

  /**
   * The video_ layouts occupy 312 to 324, all within group 6. The received and sent chat items
   * pair up from 318 to 323.
   */
  private static final int LAYOUT_VIDEOCHATFOOTER = 312;

  private static final int LAYOUT_VIDEOCHATFOOTEROPEN = 313;

  private static final int LAYOUT_VIDEOEMOJIITEM = 314;

  private static final int LAYOUT_VIDEOEMOJIS = 315;

  private static final int LAYOUT_VIDEOGIFTS = 316;

  private static final int LAYOUT_VIDEOPROPITEM = 317;

  private static final int LAYOUT_VIDEORECEIVEDEMOJIITEMVIEW = 318;

  private static final int LAYOUT_VIDEORECEIVEDGIFTITEMVIEW = 319;

  private static final int LAYOUT_VIDEORECEIVEDTEXTITEMVIEW = 320;

  private static final int LAYOUT_VIDEOSENTEMOJIITEMVIEW = 321;

  private static final int LAYOUT_VIDEOSENTGIFTITEMVIEW = 322;

  private static final int LAYOUT_VIDEOSENTTEXTITEMVIEW = 323;

  private static final int LAYOUT_VIDEOWIDGETSFRAGMENT = 324;

  /**
   * The view_ layouts occupy 325 to 346. They include view_trumpet_queue at 343, the one number
   * that accepts two different tags.
   */
  private static final int LAYOUT_VIEWACTIVITYPAGE = 325;

  private static final int LAYOUT_VIEWALARM = 326;

  private static final int LAYOUT_VIEWCITYGROUP = 327;

  private static final int LAYOUT_VIEWCOUNTDOWN = 328;

  private static final int LAYOUT_VIEWDETAILVIDEO = 329;

  private static final int LAYOUT_VIEWEMPTY = 330;

  private static final int LAYOUT_VIEWEMPTYSTORY = 331;

  private static final int LAYOUT_VIEWFRIENDLIST = 332;

  private static final int LAYOUT_VIEWIMAGEVIEW = 333;

  private static final int LAYOUT_VIEWMESSAGESTICKER = 334;

  private static final int LAYOUT_VIEWRECEIVEDGIFTS = 335;

  private static final int LAYOUT_VIEWRECORDER = 336;

  private static final int LAYOUT_VIEWRECORDERWAVE = 337;

  private static final int LAYOUT_VIEWRECYCLER = 338;

  private static final int LAYOUT_VIEWREFRESH = 339;

  private static final int LAYOUT_VIEWREFRESHFOOTER = 340;

  private static final int LAYOUT_VIEWSENDSTATE = 341;

  private static final int LAYOUT_VIEWTRANSLATIONSTATE = 342;

  /**
   * One local number serves two tag spellings. The case for 343 accepts the tag from the layout-tr
   * resource folder as well as the one from the default layout folder. Both build the same binding
   * class.
   */
  private static final int LAYOUT_VIEWTRUMPETQUEUE = 343;

  private static final int LAYOUT_VIEWUSERITEM = 344;

  private static final int LAYOUT_VIEWUSERITEMHINT = 345;

  private static final int LAYOUT_VIEWWINDOWS = 346;

  private static final int LAYOUT_WARNINGTIP = 347;

  private static final int LAYOUT_WEBCOMMONLAYOUT = 348;

  private static final int LAYOUT_WEBPAYMENTLAYOUT = 349;

  /**
   * (350 - 1) / 50 = 6. This is the last number matched by a switch; the numbers after it are
   * compared one by one in group 7.
   */
  private static final int LAYOUT_WEBVIEWLAYOUT = 350;

  /**
   * Group 7: (351 - 1) / 50 = 7. Numbers 351 to 354 break the alphabetical order of the earlier
   * entries. Unlike the lower groups, their bindings are built with the DataBindingComponent
   * passed to getDataBinder. They are matched by if statements against these constant names.
   */
  private static final int LAYOUT_CAMERAPREVIEWLAYOUT = 351;

  private static final int LAYOUT_IMAGECROPLAYOUT = 352;

  private static final int LAYOUT_CAMERALAYOUT = 353;

  /**
   * Highest number in use: (354 - 1) / 50 = 7. Numbers 355 to 400 would also compute group 7. Each
   * would need its own if block before that group's final return null, or it resolves to null.
   */
  private static final int LAYOUT_MATERIALPANEL = 354;

  /**
   * Maps R.layout resource ids, which are large generated integers, to the small local numbers
   * above so the dispatch can switch on dense values. The 350 is only an initial capacity;
   * SparseIntArray grows when the 354 puts below exceed it. Its get returns 0 for an absent key,
   * the not-found value both getDataBinder overloads test for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(350);

  static {
    // This block runs once during class initialization, so the table is full before any static
    // helper or getDataBinder reads it. Each put pairs one layout resource with one local number.
    // Putting the same resource id twice would keep only the later number. Two resources sharing a
    // number would both land in one case, where only one of their tags can match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_discover, LAYOUT_ACTIONBARDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_page, LAYOUT_ACTIVITYACTIVITYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_fragment, LAYOUT_ACTIVITYBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_picture, LAYOUT_ACTIVITYDISPLAYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_edit, LAYOUT_ACTIVITYLANGUAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_chat, LAYOUT_ACTIVITYMESSAGECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_video_history, LAYOUT_ACTIVITYMESSAGEVIDEOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_user_edit, LAYOUT_ACTIVITYMINEUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_story, LAYOUT_ACTIVITYMYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_history, LAYOUT_ACTIVITYPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_story, LAYOUT_ACTIVITYPOSTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_story, LAYOUT_ACTIVITYPREVIEWSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_age, LAYOUT_ACTIVITYREGISTERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_gender, LAYOUT_ACTIVITYREGISTERGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_name, LAYOUT_ACTIVITYREGISTERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_page, LAYOUT_ACTIVITYRESULTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_cities, LAYOUT_ACTIVITYSELECTCITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_country, LAYOUT_ACTIVITYSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transparent_actions, LAYOUT_ACTIVITYTRANSPARENTACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upi_layout, LAYOUT_ACTIVITYUPILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_photo, LAYOUT_ACTIVITYVIDEOPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation, LAYOUT_ACTIVITYVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_recommend, LAYOUT_ACTIVITYVIPRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_sub, LAYOUT_ACTIVITYVIPSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_container, LAYOUT_ACTIVITYWEBCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_toast, LAYOUT_APPTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_toast2, LAYOUT_APPTOAST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_select_dialog, LAYOUT_BOTTOMSELECTDIALOG);
    // chat_item_msg_plan at 41 is the first chat item entry. The chat entries continue through
    // chat_item_send_voice at 63, one put per layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_msg_plan, LAYOUT_CHATITEMMSGPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_rec_viloate, LAYOUT_CHATITEMRECVILOATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_askfor_gift_pic, LAYOUT_CHATITEMRECEIVERASKFORGIFTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_chat_invite, LAYOUT_CHATITEMRECEIVERCHATINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_demand_gift, LAYOUT_CHATITEMRECEIVERDEMANDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_extra_text, LAYOUT_CHATITEMRECEIVEREXTRATEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_gift, LAYOUT_CHATITEMRECEIVERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_manager, LAYOUT_CHATITEMRECEIVERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_picture, LAYOUT_CHATITEMRECEIVERPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_sticker, LAYOUT_CHATITEMRECEIVERSTICKER);
    // Entries from here through dialog_pay_error carry numbers 51 to 100. The put order follows
    // the numbering for readability only; SparseIntArray keeps its keys sorted by resource id
    // whatever the insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_story_call, LAYOUT_CHATITEMRECEIVERSTORYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_story_qa, LAYOUT_CHATITEMRECEIVERSTORYQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_text, LAYOUT_CHATITEMRECEIVERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_video, LAYOUT_CHATITEMRECEIVERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_video_call, LAYOUT_CHATITEMRECEIVERVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_voice, LAYOUT_CHATITEMRECEIVERVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_gift, LAYOUT_CHATITEMSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_picture, LAYOUT_CHATITEMSENDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_sticker, LAYOUT_CHATITEMSENDSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_text, LAYOUT_CHATITEMSENDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_video, LAYOUT_CHATITEMSENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_video_call, LAYOUT_CHATITEMSENDVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_voice, LAYOUT_CHATITEMSENDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_store_count_down_layout, LAYOUT_COINSTORECOUNTDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_store_first_recharge_layout, LAYOUT_COINSTOREFIRSTRECHARGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_store_header_layout, LAYOUT_COINSTOREHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_store_item_desc_layout, LAYOUT_COINSTOREITEMDESCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_store_item_layout, LAYOUT_COINSTOREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_store_layout, LAYOUT_COINSTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_store_live_header_layout, LAYOUT_COINSTORELIVEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_store_my_coins_layout, LAYOUT_COINSTOREMYCOINSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consume_free_message_remain_item, LAYOUT_CONSUMEFREEMESSAGEREMAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_layout, LAYOUT_CONVERSATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_message_view, LAYOUT_CUSTOMTOOLBARMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_view, LAYOUT_CUSTOMTOOLBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_info, LAYOUT_DIALOGACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_login, LAYOUT_DIALOGACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_age_picker, LAYOUT_DIALOGAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_balance_not_enough, LAYOUT_DIALOGBALANCENOTENOUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base, LAYOUT_DIALOGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_center, LAYOUT_DIALOGBASECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_billing_progress, LAYOUT_DIALOGBILLINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_block, LAYOUT_DIALOGBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom, LAYOUT_DIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_deletion, LAYOUT_DIALOGCANCELDELETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_payment_result, LAYOUT_DIALOGCHOOSEPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connection_conflict, LAYOUT_DIALOGCONNECTIONCONFLICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_count_down, LAYOUT_DIALOGCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirm, LAYOUT_DIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_friends, LAYOUT_DIALOGDELETEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_layout, LAYOUT_DIALOGDELETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_facebook_migrate, LAYOUT_DIALOGFACEBOOKMIGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_learn_more, LAYOUT_DIALOGLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_like_page, LAYOUT_DIALOGLIKEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_reminder, LAYOUT_DIALOGLOGINREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout_reminder, LAYOUT_DIALOGLOGOUTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manager_message_success, LAYOUT_DIALOGMANAGERMESSAGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_migrate_success, LAYOUT_DIALOGMIGRATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_miss_call_tip, LAYOUT_DIALOGMISSCALLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_error, LAYOUT_DIALOGPAYERROR);
    // Numbers 101 to 150 begin here and are resolved by getBinderForLayout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_pending, LAYOUT_DIALOGPAYMENTPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_success, LAYOUT_DIALOGPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_success2, LAYOUT_DIALOGPAYMENTSUCCESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_request, LAYOUT_DIALOGPERMISSIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_coins, LAYOUT_DIALOGRECHARGECOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_friend, LAYOUT_DIALOGREMOVEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_notify, LAYOUT_DIALOGREQUESTNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_retry, LAYOUT_DIALOGRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_gift_for_unlock, LAYOUT_DIALOGSENDGIFTFORUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_story_line_question, LAYOUT_DIALOGSTORYLINEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_create_account, LAYOUT_DIALOGTIPCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_chat_close, LAYOUT_DIALOGVIDEOCHATCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_gift, LAYOUT_DIALOGVIPGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_sub, LAYOUT_DIALOGVIPSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.double_picture_item_layout, LAYOUT_DOUBLEPICTUREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_view, LAYOUT_ERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_dialog_layout, LAYOUT_EVALUATEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_dialog_layout2, LAYOUT_EVALUATEDIALOGLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_fill_user_dialog, LAYOUT_EXITFILLUSERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expand_text_view, LAYOUT_EXPANDTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fix_image_item, LAYOUT_FIXIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_friend_reminder, LAYOUT_FRAGMENTADDFRIENDREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_video, LAYOUT_FRAGMENTANCHORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_back_story_reminder, LAYOUT_FRAGMENTBACKSTORYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_face_dialog, LAYOUT_FRAGMENTCHECKFACEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_photo_dialog, LAYOUT_FRAGMENTCHOOSEPHOTODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connecting, LAYOUT_FRAGMENTCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_list, LAYOUT_FRAGMENTCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_story_reminder, LAYOUT_FRAGMENTDELETESTORYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_video, LAYOUT_FRAGMENTDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_failed_story_reminder, LAYOUT_FRAGMENTFAILEDSTORYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fake_connecting, LAYOUT_FRAGMENTFAKECONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_call_reminder, LAYOUT_FRAGMENTFRIENDCALLREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_list, LAYOUT_FRAGMENTFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_recommend_dialog, LAYOUT_FRAGMENTFRIENDRECOMMENDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift, LAYOUT_FRAGMENTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inview_story_reminder, LAYOUT_FRAGMENTINVIEWSTORYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_preference_dialog, LAYOUT_FRAGMENTLANGUAGEPREFERENCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintanance_dialog, LAYOUT_FRAGMENTMAINTANANCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintanance_prepare_dialog, LAYOUT_FRAGMENTMAINTANANCEPREPAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_anchor, LAYOUT_FRAGMENTMESSAGEANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_content, LAYOUT_FRAGMENTMESSAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_video_history, LAYOUT_FRAGMENTMESSAGEVIDEOHISTORY);
    // Numbers 151 to 200 begin here and are resolved by createBindingForLayout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_detail, LAYOUT_FRAGMENTMINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_edit_gender, LAYOUT_FRAGMENTMINEEDITGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_edit_name, LAYOUT_FRAGMENTMINEEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_header_image, LAYOUT_FRAGMENTMINEHEADERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_header_video, LAYOUT_FRAGMENTMINEHEADERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_user_edit, LAYOUT_FRAGMENTMINEUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_discovery, LAYOUT_FRAGMENTNEWDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_mine_viewer, LAYOUT_FRAGMENTNEWMINEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nofriend_dialog, LAYOUT_FRAGMENTNOFRIENDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager, LAYOUT_FRAGMENTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_dialog, LAYOUT_FRAGMENTPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_settings_dialog, LAYOUT_FRAGMENTPERMISSIONSETTINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_bind_dialog, LAYOUT_FRAGMENTPHONEBINDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_age, LAYOUT_FRAGMENTREGISTERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_gender, LAYOUT_FRAGMENTREGISTERGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_name, LAYOUT_FRAGMENTREGISTERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_photo, LAYOUT_FRAGMENTREGISTERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_dialog, LAYOUT_FRAGMENTREPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show, LAYOUT_FRAGMENTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker, LAYOUT_FRAGMENTSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_list, LAYOUT_FRAGMENTSTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_video, LAYOUT_FRAGMENTSTORYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_term_of_service_dialog, LAYOUT_FRAGMENTTERMOFSERVICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unlock_gift_pic_message, LAYOUT_FRAGMENTUNLOCKGIFTPICMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unlock_message, LAYOUT_FRAGMENTUNLOCKMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unlock_reminder, LAYOUT_FRAGMENTUNLOCKREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_violation_dialog, LAYOUT_FRAGMENTVIOLATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_violation_user_dialog, LAYOUT_FRAGMENTVIOLATIONUSERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waiting, LAYOUT_FRAGMENTWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_inner, LAYOUT_FRAGMENTWEBINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_evaluate_dialog_layout, LAYOUT_FREEEVALUATEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friend_content, LAYOUT_FRIENDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_page_view, LAYOUT_GUIDEPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_item, LAYOUT_HEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_detail, LAYOUT_HEADERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_upload_photo, LAYOUT_HEADERUPLOADPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoke_item_layout, LAYOUT_INVOKEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_us_view, LAYOUT_ITEMABOUTUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_history, LAYOUT_ITEMALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blocked_user, LAYOUT_ITEMBLOCKEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_bar, LAYOUT_ITEMBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_store_view, LAYOUT_ITEMBUYSTOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_footer, LAYOUT_ITEMCHATFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_header, LAYOUT_ITEMCHATHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_language, LAYOUT_ITEMDETAILLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_video, LAYOUT_ITEMDETAILVIDEO);
    // Numbers 201 to 250 begin here and are resolved by createBindingByLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_action, LAYOUT_ITEMFRIENDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_action_msg, LAYOUT_ITEMFRIENDACTIONMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_request_item, LAYOUT_ITEMFRIENDREQUESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friends_footer, LAYOUT_ITEMFRIENDSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_status, LAYOUT_ITEMLANGUAGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_divice, LAYOUT_ITEMMESSAGEDIVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_load, LAYOUT_ITEMMESSAGELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_vcard, LAYOUT_ITEMMESSAGEVCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine, LAYOUT_ITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_friends, LAYOUT_ITEMONLINEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission_status, LAYOUT_ITEMPERMISSIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_binding, LAYOUT_ITEMPHONEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_video_view, LAYOUT_ITEMPHOTOVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_header, LAYOUT_ITEMPREVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio, LAYOUT_ITEMRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_received_gift, LAYOUT_ITEMRECEIVEDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_supprot, LAYOUT_ITEMRECHARGESUPPROT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rich_content, LAYOUT_ITEMRICHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_country, LAYOUT_ITEMSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_view, LAYOUT_ITEMSETTINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_view, LAYOUT_ITEMSETTINGSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_image, LAYOUT_ITEMSTICKERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_float, LAYOUT_ITEMSTORYFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_foot, LAYOUT_ITEMSTORYFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_header, LAYOUT_ITEMSTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_image, LAYOUT_ITEMSTORYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_no_picture, LAYOUT_ITEMSTORYNOPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_picture, LAYOUT_ITEMSTORYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_pictures2, LAYOUT_ITEMSTORYPICTURES2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_pictures3, LAYOUT_ITEMSTORYPICTURES3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_pictures_4, LAYOUT_ITEMSTORYPICTURES4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_pictures_6, LAYOUT_ITEMSTORYPICTURES6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_video, LAYOUT_ITEMSTORYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_banner, LAYOUT_ITEMUSERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info, LAYOUT_ITEMUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_history_2, LAYOUT_ITEMVIDEOHISTORY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_header, LAYOUT_ITEMVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_web_jump, LAYOUT_ITEMWEBJUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_windows, LAYOUT_ITEMWINDOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_anchor_video_locked, LAYOUT_LAYOUTANCHORVIDEOLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_progress, LAYOUT_LAYOUTBILLINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_order_failed, LAYOUT_LAYOUTCREATEORDERFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_emoji_unlock, LAYOUT_LAYOUTEMOJIUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_data, LAYOUT_LAYOUTEMPTYDATA);
    // Numbers 251 to 300 begin here. Their cases sit in the first inline switch of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_face_cover, LAYOUT_LAYOUTFACECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_face_loading, LAYOUT_LAYOUTFACELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friend_empty, LAYOUT_LAYOUTFRIENDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_divider, LAYOUT_LAYOUTITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match_icons, LAYOUT_LAYOUTMATCHICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_gift, LAYOUT_LAYOUTMESSAGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_one_empty, LAYOUT_LAYOUTONEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_one_loading, LAYOUT_LAYOUTONELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_bind_failed, LAYOUT_LAYOUTPHONEBINDFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_bind_success, LAYOUT_LAYOUTPHONEBINDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_bind_warning, LAYOUT_LAYOUTPHONEBINDWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profle_info, LAYOUT_LAYOUTPROFLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_list_match_entry, LAYOUT_LAYOUTSHOWLISTMATCHENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_support, LAYOUT_LAYOUTSHOWSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_history_empty, LAYOUT_LAYOUTVIDEOHISTORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_more_content, LAYOUT_LEARNMORECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout, LAYOUT_LOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_view, LAYOUT_LOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_progress, LAYOUT_MATCHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_header, LAYOUT_MESSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.migrate_dialog, LAYOUT_MIGRATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_info_layout, LAYOUT_MINEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_space_layout, LAYOUT_MINESPACELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_user_info_layout, LAYOUT_MINEUSERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_picture_item_layout, LAYOUT_MOREPICTUREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_story_fragment, LAYOUT_MYSTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_network_view, LAYOUT_NONETWORKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_recommend_empty_view, LAYOUT_NORECOMMENDEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_become_friend, LAYOUT_NOTIFYBECOMEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_receive_friend_request, LAYOUT_NOTIFYRECEIVEFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_picture_item_layout, LAYOUT_ONEPICTUREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.para_mine_item_layout, LAYOUT_PARAMINEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pick_gallery_dialog_item, LAYOUT_PICKGALLERYDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pick_gallery_layout, LAYOUT_PICKGALLERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pment_invoke_layout, LAYOUT_PMENTINVOKELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_delete_conversation, LAYOUT_POPWINDOWDELETECONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_message_long_click, LAYOUT_POPWINDOWMESSAGELONGCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_unblock_conversation, LAYOUT_POPWINDOWUNBLOCKCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_story_fragment, LAYOUT_POSTSTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_video_message_call, LAYOUT_PROFILEVIDEOMESSAGECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_group_profile, LAYOUT_RADIOGROUPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_dialog, LAYOUT_RATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_header_item_layout, LAYOUT_RECOMMENDHEADERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_item_layout, LAYOUT_RECOMMENDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycleview_header_profile, LAYOUT_RECYCLEVIEWHEADERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_layout, LAYOUT_SEARCHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_p_fragment, LAYOUT_SELECTPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shared_anchor_dialog, LAYOUT_SHAREDANCHORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_item, LAYOUT_STICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_flow_fragment, LAYOUT_STORYFLOWFRAGMENT);
    // Numbers 301 to 350 begin here and are resolved by the second inline switch of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_view, LAYOUT_STORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_language_view, LAYOUT_SWITCHLANGUAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_text_message, LAYOUT_TABITEMTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_sticker, LAYOUT_TABSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_video_emoji, LAYOUT_TABVIDEOEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast, LAYOUT_TOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_dialog_layout, LAYOUT_UPGRADEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upi_item_select_layout, LAYOUT_UPIITEMSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upi_pay_fragment, LAYOUT_UPIPAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_webview_layout, LAYOUT_USERINFOWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_chat_footer, LAYOUT_VIDEOCHATFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_chat_footer_open, LAYOUT_VIDEOCHATFOOTEROPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_emoji_item, LAYOUT_VIDEOEMOJIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_emojis, LAYOUT_VIDEOEMOJIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_gifts, LAYOUT_VIDEOGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_prop_item, LAYOUT_VIDEOPROPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_received_emoji_item_view, LAYOUT_VIDEORECEIVEDEMOJIITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_received_gift_item_view, LAYOUT_VIDEORECEIVEDGIFTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_received_text_item_view, LAYOUT_VIDEORECEIVEDTEXTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_sent_emoji_item_view, LAYOUT_VIDEOSENTEMOJIITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_sent_gift_item_view, LAYOUT_VIDEOSENTGIFTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_sent_text_item_view, LAYOUT_VIDEOSENTTEXTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_widgets_fragment, LAYOUT_VIDEOWIDGETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activity_page, LAYOUT_VIEWACTIVITYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alarm, LAYOUT_VIEWALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_city_group, LAYOUT_VIEWCITYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_count_down, LAYOUT_VIEWCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_video, LAYOUT_VIEWDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_story, LAYOUT_VIEWEMPTYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_friend_list, LAYOUT_VIEWFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_view, LAYOUT_VIEWIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_message_sticker, LAYOUT_VIEWMESSAGESTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_received_gifts, LAYOUT_VIEWRECEIVEDGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recorder, LAYOUT_VIEWRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recorder_wave, LAYOUT_VIEWRECORDERWAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler, LAYOUT_VIEWRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_refresh, LAYOUT_VIEWREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_refresh_footer, LAYOUT_VIEWREFRESHFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_send_state, LAYOUT_VIEWSENDSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_translation_state, LAYOUT_VIEWTRANSLATIONSTATE);
    // A single entry covers view_trumpet_queue. Android assigns a layout name one R.layout id
    // across all of its resource folders, so both tag spellings accepted by case 343 arrive
    // through this put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trumpet_queue, LAYOUT_VIEWTRUMPETQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_item, LAYOUT_VIEWUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_item_hint, LAYOUT_VIEWUSERITEMHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_windows, LAYOUT_VIEWWINDOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_tip, LAYOUT_WARNINGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_common_layout, LAYOUT_WEBCOMMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_payment_layout, LAYOUT_WEBPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_layout, LAYOUT_WEBVIEWLAYOUT);
    // The last four entries, 351 to 354, fall in group 7. Their binding classes are referenced by
    // the bindings package prefix rather than through the imports, and they also receive the
    // DataBindingComponent.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_preview_layout, LAYOUT_CAMERAPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_crop_layout, LAYOUT_IMAGECROPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_layout, LAYOUT_CAMERALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_panel, LAYOUT_MATERIALPANEL);
  }


    // Builds the binding for the given layout id after checking the root view's tag.
    public static ViewDataBinding createLayoutBinding(View view, int mLayoutId, Object tag) {
        // Switches on the named LAYOUT_ constants, so the id must be a local number from
        // INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id. An R.layout id, or any number outside 1
        // to 50, matches no case and reaches the final return null. getDataBinder calls this only
        // when (id - 1) / 50 is 0.
        switch(mLayoutId) {
            // Worked path: inflating actionbar_discover yields R.layout.actionbar_discover, and
            // the table turns it into 1. Then (1 - 1) / 50 = 0 selects this method, and this case
            // requires the root tag layout/actionbar_discover_0 before building the binding over
            // the view.
            case LAYOUT_ACTIONBARDISCOVER: {
                if ("layout/actionbar_discover_0".equals(tag)) {
                    return new FragmentDiscoverLanguageBinding(view);
                }
                // A tag mismatch means the view came from another layout under this id, or its tag
                // was replaced after inflation. StringUtils.concat assembles the message from the
                // received tag and this layout's text, so the log shows which tag arrived. Every
                // wrong-tag branch in this class raises IllegalArgumentException this way.
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for actionbar_discover is invalid. Received: "));
            }
            // The comparison is written literal.equals(tag). A tag that is not a String, such as
            // an Integer, therefore simply fails the match and throws the IllegalArgumentException
            // below rather than a ClassCastException.
            case LAYOUT_ACTIVITYABOUTUS: {
                if ("layout/activity_about_us_0".equals(tag)) {
                    return new AboutUsBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_about_us is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYACTIVITYPAGE: {
                if ("layout/activity_activity_page_0".equals(tag)) {
                    return new ActivityPageBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_activity_page is invalid. Received: "));
            }
            // Number 4: (4 - 1) / 50 = 0. The binding constructor here receives only the view; the
            // DataBindingComponent given to getDataBinder reaches constructors only in group 7.
            case LAYOUT_ACTIVITYBASEFRAGMENT: {
                if ("layout/activity_base_fragment_0".equals(tag)) {
                    return new ContentCloseBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_base_fragment is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYCONTACTUS: {
                if ("layout/activity_contact_us_0".equals(tag)) {
                    return new ContactUsBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_contact_us is invalid. Received: "));
            }
            // activity_container is number 6. Each case either returns or throws, so no case falls
            // through into the next; the braces only scope each block.
            case LAYOUT_ACTIVITYCONTAINER: {
                if ("layout/activity_container_0".equals(tag)) {
                    return new FrameLayoutBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_container is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYDELETEACCOUNT: {
                if ("layout/activity_delete_account_0".equals(tag)) {
                    return new ConstraintLayoutBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_delete_account is invalid. Received: "));
            }
            // activity_display_picture is number 8. The tag is checked before construction, so a
            // mismatched view is never handed to the binding constructor.
            case LAYOUT_ACTIVITYDISPLAYPICTURE: {
                if ("layout/activity_display_picture_0".equals(tag)) {
                    return new MainInfoManagerCompanion(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_display_picture is invalid. Received: "));
            }
            // activity_home is number 9: (9 - 1) / 50 = 0. The exact comparison accepts only the
            // home layout's own tag, even for views whose layouts share structure with it.
            case LAYOUT_ACTIVITYHOME: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new PagerBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_home is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYLANGUAGEEDIT: {
                if ("layout/activity_language_edit_0".equals(tag)) {
                    return new ToolbarGroupBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_language_edit is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYLIST: {
                if ("layout/activity_list_0".equals(tag)) {
                    return new ToolbarRecyclerBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_list is invalid. Received: "));
            }
            // activity_live (12) and fragment_live (145) are separate resources. Each has its own
            // table entry, group and tag, so a view inflated from one cannot satisfy the other's
            // case.
            case LAYOUT_ACTIVITYLIVE: {
                if ("layout/activity_live_0".equals(tag)) {
                    return new FragmentConnectBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_live is invalid. Received: "));
            }
            // The match is exact, so a tag that differs only in its suffix, such as
            // layout/activity_login_1, also throws. dialog_account_login, number 77, is a
            // different layout with its own tag.
            case LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_login is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYMESSAGECHAT: {
                if ("layout/activity_message_chat_0".equals(tag)) {
                    return new ChatContentBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_message_chat is invalid. Received: "));
            }
            // activity_message_video_history is 15 here, while fragment_message_video_history is
            // 150 in getBinderForLayout. The shared words in the names have no effect on dispatch.
            case LAYOUT_ACTIVITYMESSAGEVIDEOHISTORY: {
                if ("layout/activity_message_video_history_0".equals(tag)) {
                    return new ToolbarFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_message_video_history is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYMINEUSEREDIT: {
                if ("layout/activity_mine_user_edit_0".equals(tag)) {
                    return new SimpleContainerBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_mine_user_edit is invalid. Received: "));
            }
            // activity_my_story is number 17. my_story_fragment is a separate layout at 276,
            // matched in the group 5 switch.
            case LAYOUT_ACTIVITYMYSTORY: {
                if ("layout/activity_my_story_0".equals(tag)) {
                    return new SingleFrameBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_my_story is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYPAYMENTHISTORY: {
                if ("layout/activity_payment_history_0".equals(tag)) {
                    return new WebViewBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_payment_history is invalid. Received: "));
            }
            // activity_post_story is 19 in group 0, while post_story_fragment is 289 in the inline
            // group 5 switch. Each checks only its own tag.
            case LAYOUT_ACTIVITYPOSTSTORY: {
                if ("layout/activity_post_story_0".equals(tag)) {
                    return new ActivityPostStoryBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_post_story is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYPREVIEWSTORY: {
                if ("layout/activity_preview_story_0".equals(tag)) {
                    return new StoryPreviewBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_preview_story is invalid. Received: "));
            }
            // activity_register is 21. The register activities take 21 to 24 here: register, age,
            // gender and name.
            case LAYOUT_ACTIVITYREGISTER: {
                if ("layout/activity_register_0".equals(tag)) {
                    return new ContainerBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_register is invalid. Received: "));
            }
            // activity_register_age (22) and fragment_register_age (166) resolve in different
            // groups: (22 - 1) / 50 = 0 here, and (166 - 1) / 50 = 3 in createBindingForLayout.
            case LAYOUT_ACTIVITYREGISTERAGE: {
                if ("layout/activity_register_age_0".equals(tag)) {
                    return new HelpItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_register_age is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYREGISTERGENDER: {
                if ("layout/activity_register_gender_0".equals(tag)) {
                    return new GenderSelectBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_register_gender is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYREGISTERNAME: {
                if ("layout/activity_register_name_0".equals(tag)) {
                    return new SearchBarBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_register_name is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYRESULTPAGE: {
                if ("layout/activity_result_page_0".equals(tag)) {
                    return new GameWebBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_result_page is invalid. Received: "));
            }
            // activity_search is number 26. A tag from item_search (223) or search_item_layout
            // (296) would fail this comparison.
            case LAYOUT_ACTIVITYSEARCH: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new SearchBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_search is invalid. Received: "));
            }
            // activity_select_cities (27) and activity_select_country (28) sit side by side.
            // item_select_country, for list entries, is 224 in createBindingByLayoutId.
            case LAYOUT_ACTIVITYSELECTCITIES: {
                if ("layout/activity_select_cities_0".equals(tag)) {
                    return new CityPickerBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_select_cities is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYSELECTCOUNTRY: {
                if ("layout/activity_select_country_0".equals(tag)) {
                    return new CountryPickerBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_select_country is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYSETTING: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new SettingActivityBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_setting is invalid. Received: "));
            }
            // activity_splash is number 30: (30 - 1) / 50 = 0. If a root tag is replaced with
            // View.setTag after inflation, this comparison fails and the call throws.
            case LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashLottieBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_splash is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYTRANSPARENTACTIONS: {
                if ("layout/activity_transparent_actions_0".equals(tag)) {
                    return new ConstraintBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_transparent_actions is invalid. Received: "));
            }
            // activity_upi_layout (32) is separate from upi_item_select_layout (309) and
            // upi_pay_fragment (310), which resolve in group 6.
            case LAYOUT_ACTIVITYUPILAYOUT: {
                if ("layout/activity_upi_layout_0".equals(tag)) {
                    return new BillingProgressBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_upi_layout is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYVIDEOPHOTO: {
                if ("layout/activity_video_photo_0".equals(tag)) {
                    return new ViewPagerDialogBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_video_photo is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYVIOLATION: {
                if ("layout/activity_violation_0".equals(tag)) {
                    return new ViolationActivityBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_violation is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYVIPRECOMMEND: {
                if ("layout/activity_vip_recommend_0".equals(tag)) {
                    return new ActivityVipRecommendBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_vip_recommend is invalid. Received: "));
            }
            // activity_vip_sub (36) and dialog_vip_sub (116) are distinct entries; (116 - 1) / 50
            // = 2 sends the dialog to getBinderForLayout.
            case LAYOUT_ACTIVITYVIPSUB: {
                if ("layout/activity_vip_sub_0".equals(tag)) {
                    return new PurchaseBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_vip_sub is invalid. Received: "));
            }
            // activity_web_container at 37 is the last activity_ layout. The activity layouts fill
            // 2 to 37 without gaps.
            case LAYOUT_ACTIVITYWEBCONTAINER: {
                if ("layout/activity_web_container_0".equals(tag)) {
                    return new FragmentContainerBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_web_container is invalid. Received: "));
            }
            // app_toast is 38 and app_toast2 is 39, and their tags differ only by the 2 before _0.
            // toast, number 306, is a third separate layout in group 6.
            case LAYOUT_APPTOAST: {
                if ("layout/app_toast_0".equals(tag)) {
                    return new ItemMessageCardBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for app_toast is invalid. Received: "));
            }
            case LAYOUT_APPTOAST2: {
                if ("layout/app_toast2_0".equals(tag)) {
                    return new ChatMessageBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for app_toast2 is invalid. Received: "));
            }
            // bottom_select_dialog, number 40, comes before the chat items in the alphabetical
            // numbering.
            case LAYOUT_BOTTOMSELECTDIALOG: {
                if ("layout/bottom_select_dialog_0".equals(tag)) {
                    return new LinearLayoutBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for bottom_select_dialog is invalid. Received: "));
            }
            case LAYOUT_CHATITEMMSGPLAN: {
                if ("layout/chat_item_msg_plan_0".equals(tag)) {
                    return new TextDescBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_msg_plan is invalid. Received: "));
            }
            // The name chat_item_rec_viloate appears the same way in the table entry and in this
            // tag. The two strings must agree letter for letter because the comparison is exact.
            case LAYOUT_CHATITEMRECVILOATE: {
                if ("layout/chat_item_rec_viloate_0".equals(tag)) {
                    return new TranslationItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_rec_viloate is invalid. Received: "));
            }
            case LAYOUT_CHATITEMRECEIVERASKFORGIFTPIC: {
                if ("layout/chat_item_receiver_askfor_gift_pic_0".equals(tag)) {
                    return new GiftPicReceiverBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_askfor_gift_pic is invalid. Received: "));
            }
            // chat_item_receiver_chat_invite is 44. The receiver chat item cases continue to 50
            // here and then from 51 in createLayoutBinding2.
            case LAYOUT_CHATITEMRECEIVERCHATINVITE: {
                if ("layout/chat_item_receiver_chat_invite_0".equals(tag)) {
                    return new ChatItemReceiverChatInviteBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_chat_invite is invalid. Received: "));
            }
            case LAYOUT_CHATITEMRECEIVERDEMANDGIFT: {
                if ("layout/chat_item_receiver_demand_gift_0".equals(tag)) {
                    return new GiftItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_demand_gift is invalid. Received: "));
            }
            case LAYOUT_CHATITEMRECEIVEREXTRATEXT: {
                if ("layout/chat_item_receiver_extra_text_0".equals(tag)) {
                    return new ChatReceiverItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_extra_text is invalid. Received: "));
            }
            case LAYOUT_CHATITEMRECEIVERGIFT: {
                if ("layout/chat_item_receiver_gift_0".equals(tag)) {
                    return new ReceiverGiftItemBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_gift is invalid. Received: "));
            }
            // chat_item_receiver_manager is 48. The receiver cases for picture (49) and sticker
            // (50) follow before this method's range ends.
            case LAYOUT_CHATITEMRECEIVERMANAGER: {
                if ("layout/chat_item_receiver_manager_0".equals(tag)) {
                    return new ChatItemReceiverManagerBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_manager is invalid. Received: "));
            }
            case LAYOUT_CHATITEMRECEIVERPICTURE: {
                if ("layout/chat_item_receiver_picture_0".equals(tag)) {
                    return new StoryPictureBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_picture is invalid. Received: "));
            }
            // Last case here, number 50. chat_item_receiver_story_call, next in the table at 51,
            // is matched in createLayoutBinding2, not in this switch.
            case LAYOUT_CHATITEMRECEIVERSTICKER: {
                if ("layout/chat_item_receiver_sticker_0".equals(tag)) {
                    return new CategoryIconBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_sticker is invalid. Received: "));
            }
        }
        // Reached for any number without a case. getDataBinder routes only 1 to 50 here, so this
        // line is not hit from that path. A direct caller with another number gets null, whereas a
        // known number with a wrong tag throws.
        return null;
    }


    /**
     * Cases are literal numbers 51 to 100 that must equal the LAYOUT_ constants of the same
     * layouts; 75, for example, is LAYOUT_CUSTOMTOOLBARVIEW. getDataBinder calls this when (id -
     * 1) / 50 is 1, as for id 75, where 74 / 50 = 1. Any other number returns null at the end.
     */
    public static ViewDataBinding createLayoutBinding2(View view, int layoutId, Object tag) {
        // Selects the binding implementation for layout ids 51 to 100, checking the view's layout tag.
        switch (layoutId) {
            // 51 is LAYOUT_CHATITEMRECEIVERSTORYCALL. R.layout.chat_item_receiver_story_call maps
            // to it, (51 - 1) / 50 = 1 selects this method, and the tag must be
            // layout/chat_item_receiver_story_call_0.
            case 51: {
                if ("layout/chat_item_receiver_story_call_0".equals(tag)) {
                    return new ChatItemReceiverStoryCallBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_story_call is invalid. Received: "));
            }
            // 52 is chat_item_receiver_story_qa. The number and the tag text must name the same
            // layout. A literal shifted by one would pair this tag with another layout's number
            // and reject correctly inflated views.
            case 52: {
                if ("layout/chat_item_receiver_story_qa_0".equals(tag)) {
                    return new StoryContentBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_story_qa is invalid. Received: "));
            }
            // 53, chat_item_receiver_text, is the plain received text item.
            // chat_item_receiver_extra_text, at 46, is a different layout in createLayoutBinding.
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
            // 55 is the receiving video call item and 62 the sending one. Both names contain
            // video_call, but only the exact tag for this number passes.
            case 55: {
                if ("layout/chat_item_receiver_video_call_0".equals(tag)) {
                    return new VideoCallItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_receiver_video_call is invalid. Received: "));
            }
            // 56, chat_item_receiver_voice, closes the receiver chat items. The sender items
            // follow from 57.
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
            // 58 is chat_item_send_picture. The sending chat items run from 57 to 63 in this
            // switch.
            case 58: {
                if ("layout/chat_item_send_picture_0".equals(tag)) {
                    return new ChatItemSendPictureBindingImpl(view);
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
                    return new SendTextItemBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_send_text is invalid. Received: "));
            }
            case 61: {
                if ("layout/chat_item_send_video_0".equals(tag)) {
                    return new ChatItemSendVideoBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_send_video is invalid. Received: "));
            }
            // 62 is chat_item_send_video_call. It is distinct from 61, chat_item_send_video, whose
            // tag lacks the _call part.
            case 62: {
                if ("layout/chat_item_send_video_call_0".equals(tag)) {
                    return new ChatItemSendVideoCallBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_send_video_call is invalid. Received: "));
            }
            case 63: {
                if ("layout/chat_item_send_voice_0".equals(tag)) {
                    return new SenderVoiceBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for chat_item_send_voice is invalid. Received: "));
            }
            // 64 opens the coin_store_ layouts, numbered 64 to 71, all in this method.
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
                    return new ItemTitleDescBinding(view);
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
            // 69 is coin_store_layout, with tag layout/coin_store_layout_0. The longer coin_store_
            // names cannot equal it, because the comparison is over the whole string rather than a
            // prefix.
            case 69: {
                if ("layout/coin_store_layout_0".equals(tag)) {
                    return new CoinStoreBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for coin_store_layout is invalid. Received: "));
            }
            case 70: {
                if ("layout/coin_store_live_header_layout_0".equals(tag)) {
                    return new ProductPriceBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for coin_store_live_header_layout is invalid. Received: "));
            }
            case 71: {
                if ("layout/coin_store_my_coins_layout_0".equals(tag)) {
                    return new MyCoinsBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for coin_store_my_coins_layout is invalid. Received: "));
            }
            // 72, consume_free_message_remain_item, sits between the coin store layouts and
            // conversation_layout in the alphabetical numbering.
            case 72: {
                if ("layout/consume_free_message_remain_item_0".equals(tag)) {
                    return new VipAskItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for consume_free_message_remain_item is invalid. Received: "));
            }
            case 73: {
                if ("layout/conversation_layout_0".equals(tag)) {
                    return new CallProfileBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for conversation_layout is invalid. Received: "));
            }
            // 74 is custom_toolbar_message_view and 75 is custom_toolbar_view; they differ only by
            // message_. Each tag is checked in full.
            case 74: {
                if ("layout/custom_toolbar_message_view_0".equals(tag)) {
                    return new CustomToolbarMessageViewBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for custom_toolbar_message_view is invalid. Received: "));
            }
            case 75: {
                if ("layout/custom_toolbar_view_0".equals(tag)) {
                    return new TabBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for custom_toolbar_view is invalid. Received: "));
            }
            // 76, dialog_account_info, is the first of the dialog_ layouts, which continue through
            // 116 across two methods.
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
            // 78, dialog_age_picker, is a separate layout from fragment_register_age at 166 and
            // activity_register_age at 22.
            case 78: {
                if ("layout/dialog_age_picker_0".equals(tag)) {
                    return new AgePickerDialogBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_age_picker is invalid. Received: "));
            }
            case 79: {
                if ("layout/dialog_balance_not_enough_0".equals(tag)) {
                    return new DialogGetCoinsBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_balance_not_enough is invalid. Received: "));
            }
            // 80 is dialog_base and 81 is dialog_base_center. A dialog_base_center view passed
            // with number 80 throws here even though its name starts the same way.
            case 80: {
                if ("layout/dialog_base_0".equals(tag)) {
                    return new ShadowContainerBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_base is invalid. Received: "));
            }
            case 81: {
                if ("layout/dialog_base_center_0".equals(tag)) {
                    return new TwoChoiceDialogBinding(view);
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
            // 87, dialog_connection_conflict, builds one of the Impl classes. The tag test in
            // front of it is identical to the one for the other binding types.
            case 87: {
                if ("layout/dialog_connection_conflict_0".equals(tag)) {
                    return new DialogConnectionConflictBindingImpl(view);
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
            // 92 is dialog_facebook_migrate. dialog_migrate_success (98) and migrate_dialog (271)
            // are separate layouts, each with its own tag.
            case 92: {
                if ("layout/dialog_facebook_migrate_0".equals(tag)) {
                    return new LoginPromptBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_facebook_migrate is invalid. Received: "));
            }
            case 93: {
                if ("layout/dialog_learn_more_0".equals(tag)) {
                    return new LearnMoreBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_learn_more is invalid. Received: "));
            }
            case 94: {
                if ("layout/dialog_like_page_0".equals(tag)) {
                    return new ConfirmDialogBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_like_page is invalid. Received: "));
            }
            // 95 and 96 are the login and logout reminder dialogs. Their tags differ in a single
            // word.
            case 95: {
                if ("layout/dialog_login_reminder_0".equals(tag)) {
                    return new DialogLoginReminderBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_login_reminder is invalid. Received: "));
            }
            case 96: {
                if ("layout/dialog_logout_reminder_0".equals(tag)) {
                    return new DialogLogoutReminderBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_logout_reminder is invalid. Received: "));
            }
            case 97: {
                if ("layout/dialog_manager_message_success_0".equals(tag)) {
                    return new DialogManagerMessageSuccessBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_manager_message_success is invalid. Received: "));
            }
            case 98: {
                if ("layout/dialog_migrate_success_0".equals(tag)) {
                    return new TitleDescDialogBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_migrate_success is invalid. Received: "));
            }
            case 99: {
                if ("layout/dialog_miss_call_tip_0".equals(tag)) {
                    return new AnchorDialogBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_miss_call_tip is invalid. Received: "));
            }
            // Highest number here: (100 - 1) / 50 = 1. Moving this case to getBinderForLayout
            // would leave 100 unmatched, since getDataBinder would still send it to this method.
            case 100: {
                if ("layout/dialog_pay_error_0".equals(tag)) {
                    return new DialogPayErrorBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_pay_error is invalid. Received: "));
            }
        }
        // Any number outside 51 to 100 yields null here instead of an exception.
        return null;
    }


    // Creates the binding for layout ids 101..150 after checking the view's layout tag.
    public static ViewDataBinding getBinderForLayout(View view, int layoutId, Object obj) {
        // Cases are literal numbers 101 to 150; getDataBinder calls this when (id - 1) / 50 is 2,
        // as for 126, where 125 / 50 = 2. Many cases test the negated comparison and throw before
        // constructing; others test the positive match first. Both forms accept and reject the
        // same tags. Numbers without a case leave through the default branch with null.
        switch(layoutId){
            // 101 is dialog_payment_pending. R.layout.dialog_payment_pending maps to 101 in the
            // table, and (101 - 1) / 50 = 2 routes it here.
            case 101:{
                if(!"layout/dialog_payment_pending_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_payment_pending is invalid. Received: "));
                }
                return new StatusDialogBinding(view);
            }
            // 102 is dialog_payment_success and 103 is dialog_payment_success2. Their tags differ
            // only by the 2 before _0, and the exact comparison keeps them apart.
            case 102:{
                if(!"layout/dialog_payment_success_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_payment_success is invalid. Received: "));
                }
                return new ButtonDialogBinding(view);
            }
            case 103:{
                if(!"layout/dialog_payment_success2_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_payment_success2 is invalid. Received: "));
                }
                return new PaymentStatusBinding(view);
            }
            case 104:{
                if(!"layout/dialog_permission_request_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_permission_request is invalid. Received: "));
                }
                return new DialogRecyclerBinding(view);
            }
            case 105:{
                if(!"layout/dialog_progress_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_progress is invalid. Received: "));
                }
                return new ProgressOverlayBinding(view);
            }
            case 106:{
                if(!"layout/dialog_recharge_coins_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_recharge_coins is invalid. Received: "));
                }
                return new TitleRechargeBinding(view);
            }
            case 107:{
                if(!"layout/dialog_remove_friend_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_remove_friend is invalid. Received: "));
                }
                return new MessageDialogBinding(view);
            }
            // 108, dialog_report, is a different layout from fragment_report_dialog at 170 and
            // item_report at 221.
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
                return new TwoButtonBinding(view);
            }
            // 110 is dialog_retry. Only the dialog_retry tag passes here, whatever other
            // retry-related layouts exist elsewhere in the table.
            case 110:{
                if(!"layout/dialog_retry_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_retry is invalid. Received: "));
                }
                return new RetryDialogBinding(view);
            }
            case 111:{
                if(!"layout/dialog_send_gift_for_unlock_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_send_gift_for_unlock is invalid. Received: "));
                }
                return new GiftDialogBinding(view);
            }
            case 112:{
                if(!"layout/dialog_story_line_question_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_story_line_question is invalid. Received: "));
                }
                return new StoryLineQuestionBindingImpl(view);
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
                return new CoinsDialogBinding(view);
            }
            case 116:{
                if(!"layout/dialog_vip_sub_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for dialog_vip_sub is invalid. Received: "));
                }
                return new VideoPurchaseBinding(view);
            }
            case 117:{
                if(!"layout/double_picture_item_layout_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for double_picture_item_layout is invalid. Received: "));
                }
                return new ProfileImagesBinding(view);
            }
            // 118, empty_view, uses the positive form: a matching tag returns at once, and
            // anything else falls to the throw. view_empty (330) and layout_empty_data (250) are
            // separate layouts with their own tags.
            case 118:{
                if("layout/empty_view_0".equals(obj)){
                    return new RecyclerViewLayoutBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for empty_view is invalid. Received: "));
            }
            case 119:{
                if(!"layout/error_view_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for error_view is invalid. Received: "));
                }
                return new ErrorRetryBinding(view);
            }
            // 120 and 121 are evaluate_dialog_layout and evaluate_dialog_layout2.
            // free_evaluate_dialog_layout is 184 in createBindingForLayout.
            case 120:{
                if(!"layout/evaluate_dialog_layout_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for evaluate_dialog_layout is invalid. Received: "));
                }
                return new FeedbackItemBinding(view);
            }
            case 121:{
                if(!"layout/evaluate_dialog_layout2_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for evaluate_dialog_layout2 is invalid. Received: "));
                }
                return new TitleCancelLikeBinding(view);
            }
            case 122:{
                if(!"layout/exit_fill_user_dialog_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for exit_fill_user_dialog is invalid. Received: "));
                }
                return new ActionSheetBinding(view);
            }
            case 123:{
                if("layout/expand_text_view_0".equals(obj)){
                    return new ExpandableTextBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for expand_text_view is invalid. Received: "));
            }
            case 124:{
                if(!"layout/fix_image_item_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fix_image_item is invalid. Received: "));
                }
                return new ImageButtonBinding(view);
            }
            case 125:{
                if("layout/fragment_add_friend_reminder_0".equals(obj)){
                    return new AddFriendReminderBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_add_friend_reminder is invalid. Received: "));
            }
            // 126 is fragment_anchor_video: (126 - 1) / 50 = 2. In the negated form, the
            // constructor after the if block runs only when the tag matched.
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
                    return new UploadErrorBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_check_face_dialog is invalid. Received: "));
            }
            case 129:{
                if("layout/fragment_choose_photo_dialog_0".equals(obj)){
                    return new PhotoPickerBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_choose_photo_dialog is invalid. Received: "));
            }
            // 130 is fragment_connecting and 136 is fragment_fake_connecting. They are separate
            // entries, so a fake_connecting view handed to 130 throws.
            case 130:{
                if("layout/fragment_connecting_0".equals(obj)){
                    return new ActivityVideoCallBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_connecting is invalid. Received: "));
            }
            case 131:{
                if("layout/fragment_conversation_list_0".equals(obj)){
                    return new RefreshListBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_conversation_list is invalid. Received: "));
            }
            case 132:{
                if(!"layout/fragment_delete_account_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_delete_account is invalid. Received: "));
                }
                // No binding class is generated for this layout and nothing inflates it.
                return null;
            }
            case 133:{
                if("layout/fragment_delete_story_reminder_0".equals(obj)){
                    return new DialogConfirmBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_delete_story_reminder is invalid. Received: "));
            }
            case 134:{
                if(!"layout/fragment_detail_video_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_detail_video is invalid. Received: "));
                }
                return new LoadingListBinding(view);
            }
            case 135:{
                if("layout/fragment_failed_story_reminder_0".equals(obj)){
                    return new UnlockDialogBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_failed_story_reminder is invalid. Received: "));
            }
            case 136:{
                if(!"layout/fragment_fake_connecting_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_fake_connecting is invalid. Received: "));
                }
                return new MatchCallBinding(view);
            }
            case 137:{
                if("layout/fragment_friend_call_reminder_0".equals(obj)){
                    return new FragmentFriendCallReminderBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_friend_call_reminder is invalid. Received: "));
            }
            case 138:{
                if("layout/fragment_friend_list_0".equals(obj)){
                    return new LinearContainerBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_friend_list is invalid. Received: "));
            }
            case 139:{
                if(!"layout/fragment_friend_recommend_dialog_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_friend_recommend_dialog is invalid. Received: "));
                }
                return new FragmentFriendRecommendDialogBindingImpl(view);
            }
            // 140 is fragment_gift. item_gift (206) and video_gifts (316) are separate layouts
            // resolved in other groups.
            case 140:{
                if(!"layout/fragment_gift_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_gift is invalid. Received: "));
                }
                return new ViewPagerBinding(view);
            }
            case 141:{
                if("layout/fragment_history_0".equals(obj)){
                    return new HistoryTabsBinding(view);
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
                    return new ItemCancelDialogBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_inview_story_reminder is invalid. Received: "));
            }
            case 144:{
                if(!"layout/fragment_language_preference_dialog_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_language_preference_dialog is invalid. Received: "));
                }
                return new SelectListBinding(view);
            }
            case 145:{
                if("layout/fragment_live_0".equals(obj)){
                    return new VideoCallBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_live is invalid. Received: "));
            }
            // 146 and 147 are the maintanance and maintanance_prepare dialogs. The spelling
            // maintanance must match the resource name exactly.
            case 146:{
                if(!"layout/fragment_maintanance_dialog_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_maintanance_dialog is invalid. Received: "));
                }
                return new MaintenanceBinding(view);
            }
            case 147:{
                if(!"layout/fragment_maintanance_prepare_dialog_0".equals(obj)){
                    throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_maintanance_prepare_dialog is invalid. Received: "));
                }
                return new FragmentMaintenancePrepareDialogBindingImpl(view);
            }
            case 148:{
                if("layout/fragment_message_anchor_0".equals(obj)){
                    return new ChatFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_message_anchor is invalid. Received: "));
            }
            case 149:{
                if("layout/fragment_message_content_0".equals(obj)){
                    return new MessageChatBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_message_content is invalid. Received: "));
            }
            // 150 is the last case here: (150 - 1) / 50 = 2. Its sibling
            // activity_message_video_history is 15 in createLayoutBinding.
            case 150:{
                if("layout/fragment_message_video_history_0".equals(obj)){
                    return new FragmentMessageVideoHistoryBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(obj,"The tag for fragment_message_video_history is invalid. Received: "));
            }
            // Unmatched numbers leave through a default branch, unlike the two helpers above; the
            // result, null, is the same.
            default:
                return null;
        }
    }


  // Creates the binding for layout ids 151 to 200; the view's tag must match the layout.
  public static ViewDataBinding createBindingForLayout(View view, int layoutId, Object tag) {
    // Cases 151 to 200 are literal numbers reached when (id - 1) / 50 is 3, as for 175, where 174
    // / 50 = 3. Every case here rejects a wrong tag first and constructs afterwards. Numbers
    // without a case hit the default and return null.
    switch(layoutId) {
      // 151 is fragment_messages. R.layout.fragment_messages maps to 151, and (151 - 1) / 50 = 3
      // selects this method.
      case  151: {
        if (!"layout/fragment_messages_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_messages is invalid. Received: "));
        }
        return new MessagesFragmentBindingImpl(view);
      }
      // 152 to 158 are the fragment_mine layouts: the base, then _detail, _edit_gender,
      // _edit_name, _header_image, _header_video and _user_edit, each with its own tag.
      // activity_mine_user_edit is 16 in createLayoutBinding.
      case  152: {
        if (!"layout/fragment_mine_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_mine is invalid. Received: "));
        }
        return new FragmentMineBindingImpl(view);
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
      // 159 is fragment_new_discovery and 160 is fragment_new_mine_viewer. Their tags share the
      // prefix fragment_new_ but are compared in full.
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
      // 163 is fragment_permission_dialog and 164 is fragment_permission_settings_dialog. Neither
      // tag equals the other, despite the shared start.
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
      // 166 is fragment_register_age: (166 - 1) / 50 = 3. The register fragments run 166 to 169,
      // separate from the activity_register layouts at 21 to 24.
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
      // 174 is fragment_story_video. item_story_video is 238 and resolves in
      // createBindingByLayoutId.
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
      // 176 to 178 are the fragment_unlock layouts: gift_pic_message, message and reminder. Each
      // tag is tested in full, so the gift_pic tag cannot pass at 177.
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
        return new UnlockReminderBindingImpl(view);
      }
      case  179: {
        if (!"layout/fragment_viewpager_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_viewpager is invalid. Received: "));
        }
        return new TabsBinding(view);
      }
      // 180 is fragment_violation_dialog and 181 is fragment_violation_user_dialog.
      // activity_violation, at 34, is a third layout.
      case  180: {
        if (!"layout/fragment_violation_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_violation_dialog is invalid. Received: "));
        }
        return new TipsCardBinding(view);
      }
      case  181: {
        if (!"layout/fragment_violation_user_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_violation_user_dialog is invalid. Received: "));
        }
        return new FragmentViolationUserDialogBindingImpl(view);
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
      // 184, free_evaluate_dialog_layout, is the first non-fragment name in this group. The
      // numbering stays alphabetical across the change of prefix.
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
      // 187 is head_item and 188 is header_detail. head_item sorts first because _ comes before e,
      // which is why it has the lower number.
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
        return new ItemDetailLanguageBindingImpl(view);
      }
      // 200 is the last case: (200 - 1) / 50 = 3. item_detail_video is a different layout from
      // view_detail_video (329) and fragment_detail_video (134).
      case  200: {
        if (!"layout/item_detail_video_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_detail_video is invalid. Received: "));
        }
        return new LockedVideoBinding(view);
      }
      // Numbers outside 151 to 200 give null.
      default: return null;
    }
  }


    // Creates the binding for layout ids 201 to 250 after checking the view's layout tag.
    public static ViewDataBinding createBindingByLayoutId(View view, int layoutId, Object tag) {
        // Cases 201 to 250 are literal numbers reached when (id - 1) / 50 is 4, as for 225, where
        // 224 / 50 = 4. Every case here tests the positive match first and throws afterwards.
        // Unmatched numbers reach the trailing return null.
        switch (layoutId) {
            // 201 is item_friend: the table maps R.layout.item_friend to 201, and (201 - 1) / 50 =
            // 4 selects this method. item_friend_action (202), item_friend_action_msg (203) and
            // item_friend_request_item (204) follow with their own tags.
            case 201: {
                if ("layout/item_friend_0".equals(tag)) {
                    return new FriendProfileItemBinding(view);
                }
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
                    return new FriendRequestItemBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_friend_request_item is invalid. Received: "));
            }
            case 205: {
                if ("layout/item_friends_footer_0".equals(tag)) {
                    return new ProgressTextBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_friends_footer is invalid. Received: "));
            }
            // 206, item_gift, is a different layout from fragment_gift at 140 and video_gifts at
            // 316.
            case 206: {
                if ("layout/item_gift_0".equals(tag)) {
                    return new ItemGiftBindingImpl(view);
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
                    return new ItemMessageVcardBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_message_vcard is invalid. Received: "));
            }
            // 212 is item_mine. para_mine_item_layout is 282 in the group 5 switch.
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
                    return new PreviewHeaderBindingImpl(view);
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
                    return new SettingsItemBinding(view);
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
            // 225 is item_setting_view and 226 is item_settings_view. They differ by one letter,
            // and exact comparison keeps them apart.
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
                    return new StoryHeaderBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_story_header is invalid. Received: "));
            }
            case 231: {
                if ("layout/item_story_image_0".equals(tag)) {
                    return new AvatarBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_story_image is invalid. Received: "));
            }
            // 232 to 237 are the item_story picture layouts, and their names are not uniform.
            // item_story_pictures2 and item_story_pictures3 have no underscore before the digit,
            // while item_story_pictures_4 and item_story_pictures_6 do. Each tag repeats its own
            // layout name exactly.
            case 232: {
                if ("layout/item_story_no_picture_0".equals(tag)) {
                    return new ItemStoryNoPictureBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_story_no_picture is invalid. Received: "));
            }
            case 233: {
                if ("layout/item_story_picture_0".equals(tag)) {
                    return new ItemStoryPictureBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_story_picture is invalid. Received: "));
            }
            case 234: {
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
                    return new ItemStoryPictures4BindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_story_pictures_4 is invalid. Received: "));
            }
            case 237: {
                if ("layout/item_story_pictures_6_0".equals(tag)) {
                    return new ItemStoryPictures6BindingImpl(view);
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
            // 242 is item_video_history_2. Its tag ends in _2_0, the layout name's own _2 followed
            // by the _0 suffix, so layout/item_video_history_0 would not match.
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
                    return new ItemCaltaNiaBindingImpl(view);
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
            // 250 is the last case handled by a helper method: (250 - 1) / 50 = 4. Numbers above
            // it are matched inside getDataBinder.
            case 250: {
                if ("layout/layout_empty_data_0".equals(tag)) {
                    return new EmptyResultBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_empty_data is invalid. Received: "));
            }
        }
        // Numbers outside 201 to 250 yield null.
        return null;
    }

    /**
     * Returns a one-element list holding the base adapters mapper from the data binding library,
     * so the framework can also consult that mapper. The list is created with capacity 1 for its
     * single entry and is built anew on every call.
     */
    @Override
    public final List collectDependencies() {
        ArrayList list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /**
     * Looks up the BR id in BindingKeys.sKeys and returns whatever that lookup yields; this class
     * keeps no BR names itself.
     */
    @Override
    public final String convertBrIdToString(int localizedBrId) {
        return BindingKeys.sKeys.get(localizedBrId);
    }


  /**
   * Resolves a layout resource id in two steps. The table gives a local number, then (number - 1)
   * / 50 picks one of eight groups. Groups 0 to 4 go to the static helpers, groups 5 and 6 to
   * inline switches, and group 7 to if statements that also pass the component. Worked case:
   * item_gift maps to 206, (206 - 1) / 50 = 4, so createBindingByLayoutId checks for
   * layout/item_gift_0.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent, which is why no local number is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unregistered layout id skips the tag check and falls to the final return null. An unknown
    // layout therefore produces no exception, even when the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to whichever branch handles the number, so the group
      // switch and its case compare the same object.
      final Object tag = view.getTag();
      // A missing tag is reported with a RuntimeException before dispatch. Without this check, the
      // null would reach a case and fail its equals comparison. It would then be reported as an
      // IllegalArgumentException naming the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in groups of fifty
      switch((localizedLayoutId - 1) / 50) {
        // (id - 1) / 50 is 0 for 1 to 50; the subtraction keeps 50 in this group rather than the
        // next.
        case 0:
          return createLayoutBinding(view, localizedLayoutId, tag);
        // The group is 1 for 51 to 100, as in (64 - 1) / 50 = 1 for coin_store_count_down_layout.
        case 1:
          return createLayoutBinding2(view, localizedLayoutId, tag);
        // The group is 2 for 101 to 150, as in (110 - 1) / 50 = 2 for dialog_retry.
        case 2:
          return getBinderForLayout(view, localizedLayoutId, tag);
        // The group is 3 for 151 to 200, as in (182 - 1) / 50 = 3 for fragment_waiting.
        case 3:
          return createBindingForLayout(view, localizedLayoutId, tag);
        // The group is 4 for 201 to 250, as in (239 - 1) / 50 = 4 for item_text.
        case 4:
          return createBindingByLayoutId(view, localizedLayoutId, tag);
        // The group is 5 for 251 to 300, as in (262 - 1) / 50 = 5 for layout_profle_info. This
        // group and the next are switched inline here rather than in helpers, and each switch
        // holds at most fifty cases.
        case 5:
          switch(localizedLayoutId) {
            // 251 is layout_face_cover. R.layout.layout_face_cover maps to 251, and (251 - 1) / 50
            // = 5 lands here.
            case 251: {
              if ("layout/layout_face_cover_0".equals(tag)) {
                return new SearchLoadingBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_face_cover is invalid. Received: "));
            }
            // 252 is layout_face_loading, next to layout_face_cover. Their tags share layout_face_
            // and are told apart only by the full comparison.
            case 252: {
              if ("layout/layout_face_loading_0".equals(tag)) {
                return new VideoPreviewBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_face_loading is invalid. Received: "));
            }
            case 253: {
              if ("layout/layout_friend_empty_0".equals(tag)) {
                return new FriendEmptyLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_friend_empty is invalid. Received: "));
            }
            case 254: {
              if ("layout/layout_item_divider_0".equals(tag)) {
                return new SingleViewBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_item_divider is invalid. Received: "));
            }
            case 255: {
              if ("layout/layout_match_icons_0".equals(tag)) {
                return new FourImageItemBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_match_icons is invalid. Received: "));
            }
            case 256: {
              if ("layout/layout_message_gift_0".equals(tag)) {
                return new WalletBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_message_gift is invalid. Received: "));
            }
            // 257 is layout_one_empty and 258 is layout_one_loading. Their tags differ in one
            // word.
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
            // 259 to 261 are the three layout_phone_bind_ layouts: failed, success and warning.
            // item_phone_binding, at 215, and fragment_phone_bind_dialog, at 165, are separate
            // entries.
            case 259: {
              if ("layout/layout_phone_bind_failed_0".equals(tag)) {
                return new TipRequestBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_phone_bind_failed is invalid. Received: "));
            }
            case 260: {
              if ("layout/layout_phone_bind_success_0".equals(tag)) {
                return new TipBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_phone_bind_success is invalid. Received: "));
            }
            case 261: {
              if ("layout/layout_phone_bind_warning_0".equals(tag)) {
                return new FriendRequestBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_phone_bind_warning is invalid. Received: "));
            }
            case 262: {
              if ("layout/layout_profle_info_0".equals(tag)) {
                return new AnchorInfoBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_profle_info is invalid. Received: "));
            }
            case 263: {
              if ("layout/layout_show_list_match_entry_0".equals(tag)) {
                return new MatchItemBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_show_list_match_entry is invalid. Received: "));
            }
            case 264: {
              if ("layout/layout_show_support_0".equals(tag)) {
                return new ScreenShotSupportBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_show_support is invalid. Received: "));
            }
            case 265: {
              if ("layout/layout_video_history_empty_0".equals(tag)) {
                return new EmptyStateBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_video_history_empty is invalid. Received: "));
            }
            case 266: {
              if ("layout/learn_more_content_0".equals(tag)) {
                return new ConfirmBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for learn_more_content is invalid. Received: "));
            }
            // 267 is loading_layout and 268 is loading_view. layout_one_loading (258) and
            // layout_face_loading (252) are other layouts with their own tags.
            case 267: {
              if ("layout/loading_layout_0".equals(tag)) {
                return new LoadingLayoutBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for loading_layout is invalid. Received: "));
            }
            case 268: {
              if ("layout/loading_view_0".equals(tag)) {
                return new LottieViewBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for loading_view is invalid. Received: "));
            }
            case 269: {
              if ("layout/match_progress_0".equals(tag)) {
                return new FrameBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for match_progress is invalid. Received: "));
            }
            case 270: {
              if ("layout/message_header_0".equals(tag)) {
                return new TitleBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for message_header is invalid. Received: "));
            }
            case 271: {
              if ("layout/migrate_dialog_0".equals(tag)) {
                return new UpgradeBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for migrate_dialog is invalid. Received: "));
            }
            case 272: {
              if ("layout/mine_info_layout_0".equals(tag)) {
                return new MineHeaderBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for mine_info_layout is invalid. Received: "));
            }
            case 273: {
              if ("layout/mine_space_layout_0".equals(tag)) {
                return new SpacerBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for mine_space_layout is invalid. Received: "));
            }
            case 274: {
              if ("layout/mine_user_info_layout_0".equals(tag)) {
                return new UserInfoBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for mine_user_info_layout is invalid. Received: "));
            }
            // 275 is more_picture_item_layout. The picture item layouts are spread out:
            // double_picture_item_layout is 117 and one_picture_item_layout is 281.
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
                return new NoNetworkBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for no_network_view is invalid. Received: "));
            }
            case 278: {
              if ("layout/no_recommend_empty_view_0".equals(tag)) {
                return new ImageDescriptionBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for no_recommend_empty_view is invalid. Received: "));
            }
            case 279: {
              if ("layout/notify_become_friend_0".equals(tag)) {
                return new NotificationItemBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for notify_become_friend is invalid. Received: "));
            }
            // 280, notify_receive_friend_request, follows 279, notify_become_friend. Each tag
            // names its own layout.
            case 280: {
              if ("layout/notify_receive_friend_request_0".equals(tag)) {
                return new NotifyReceiveFriendRequestBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for notify_receive_friend_request is invalid. Received: "));
            }
            case 281: {
              if ("layout/one_picture_item_layout_0".equals(tag)) {
                return new ProfileFragmentBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for one_picture_item_layout is invalid. Received: "));
            }
            case 282: {
              if ("layout/para_mine_item_layout_0".equals(tag)) {
                return new ItemBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for para_mine_item_layout is invalid. Received: "));
            }
            // 283 is pick_gallery_dialog_item and 284 is pick_gallery_layout. Their shared prefix
            // pick_gallery_ makes no difference to the exact comparison.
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
                return new CoinVipBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for pment_invoke_layout is invalid. Received: "));
            }
            // 286 to 288 are the three popwindow_ layouts, each checked against its own tag.
            case 286: {
              if ("layout/popwindow_delete_conversation_0".equals(tag)) {
                return new CardBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for popwindow_delete_conversation is invalid. Received: "));
            }
            case 287: {
              if ("layout/popwindow_message_long_click_0".equals(tag)) {
                return new RecyclerBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for popwindow_message_long_click is invalid. Received: "));
            }
            case 288: {
              if ("layout/popwindow_unblock_conversation_0".equals(tag)) {
                return new FrameContainerBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for popwindow_unblock_conversation is invalid. Received: "));
            }
            case 289: {
              if ("layout/post_story_fragment_0".equals(tag)) {
                return new PostEditBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for post_story_fragment is invalid. Received: "));
            }
            case 290: {
              if ("layout/profile_video_message_call_0".equals(tag)) {
                return new VideoChatButtonsBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for profile_video_message_call is invalid. Received: "));
            }
            case 291: {
              if ("layout/radio_group_profile_0".equals(tag)) {
                return new CityTabsBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for radio_group_profile is invalid. Received: "));
            }
            case 292: {
              if ("layout/rating_dialog_0".equals(tag)) {
                return new RatingDialogBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for rating_dialog is invalid. Received: "));
            }
            // 293 is recommend_header_item_layout and 294 is recommend_item_layout. The header
            // variant sorts first alphabetically, which fixes its lower number.
            case 293: {
              if ("layout/recommend_header_item_layout_0".equals(tag)) {
                return new RecommendItemBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for recommend_header_item_layout is invalid. Received: "));
            }
            case 294: {
              if ("layout/recommend_item_layout_0".equals(tag)) {
                return new UserInfoItemBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for recommend_item_layout is invalid. Received: "));
            }
            case 295: {
              if ("layout/recycleview_header_profile_0".equals(tag)) {
                return new HomeFriendBinding(view);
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
                return new PayBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for select_p_fragment is invalid. Received: "));
            }
            case 298: {
              if ("layout/shared_anchor_dialog_0".equals(tag)) {
                return new ContactItemBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for shared_anchor_dialog is invalid. Received: "));
            }
            case 299: {
              if ("layout/sticker_item_0".equals(tag)) {
                return new FilterItemBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for sticker_item is invalid. Received: "));
            }
            // 300 is the last case of group 5: (300 - 1) / 50 = 5.
            case 300: {
              if ("layout/story_flow_fragment_0".equals(tag)) {
                return new StoryListBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for story_flow_fragment is invalid. Received: "));
            }
            // A number in 251 to 300 without a case breaks out of this switch to the return null
            // below.
            default:
              break;
          }
          // Returning here keeps control from running on into the case 6 statements, since case 5
          // has no break of its own after the inner switch.
          return null;
        // The group is 6 for 301 to 350, as in (333 - 1) / 50 = 6 for view_image_view.
        case 6:
          switch(localizedLayoutId) {
            // 301 is story_view. story_flow_fragment, at 300, belongs to group 5, and the group
            // boundary falls between the two.
            case 301: {
              if ("layout/story_view_0".equals(tag)) {
                return new StoryViewBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for story_view is invalid. Received: "));
            }
            case 302: {
              if ("layout/switch_language_view_0".equals(tag)) {
                return new LoadingAnimateBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for switch_language_view is invalid. Received: "));
            }
            case 303: {
              if ("layout/tab_item_text_message_0".equals(tag)) {
                return new TabItemBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for tab_item_text_message is invalid. Received: "));
            }
            case 304: {
              if ("layout/tab_sticker_0".equals(tag)) {
                return new UnlockCategoryBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for tab_sticker is invalid. Received: "));
            }
            case 305: {
              if ("layout/tab_video_emoji_0".equals(tag)) {
                return new EmojiCategoryTabBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for tab_video_emoji is invalid. Received: "));
            }
            // 306, toast, is separate from app_toast (38) and app_toast2 (39) in
            // createLayoutBinding.
            case 306: {
              if ("layout/toast_0".equals(tag)) {
                return new TextItemBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for toast is invalid. Received: "));
            }
            // 307 is toolbar. custom_toolbar_view (75) and custom_toolbar_message_view (74) are
            // other layouts.
            case 307: {
              if ("layout/toolbar_0".equals(tag)) {
                return new TitleBarBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for toolbar is invalid. Received: "));
            }
            case 308: {
              if ("layout/upgrade_dialog_layout_0".equals(tag)) {
                return new UpgradeDialogBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for upgrade_dialog_layout is invalid. Received: "));
            }
            // 309 and 310 are the two upi_ layouts here; activity_upi_layout is 32.
            case 309: {
              if ("layout/upi_item_select_layout_0".equals(tag)) {
                return new AppItemBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for upi_item_select_layout is invalid. Received: "));
            }
            case 310: {
              if ("layout/upi_pay_fragment_0".equals(tag)) {
                return new BackupBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for upi_pay_fragment is invalid. Received: "));
            }
            case 311: {
              if ("layout/user_info_webview_layout_0".equals(tag)) {
                return new WebContentBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for user_info_webview_layout is invalid. Received: "));
            }
            case 312: {
              if ("layout/video_chat_footer_0".equals(tag)) {
                return new TranslateInputBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_chat_footer is invalid. Received: "));
            }
            // 313, video_chat_footer_open, is tested in full. The shorter video_chat_footer tag of
            // 312 cannot pass here, nor can this tag pass at 312.
            case 313: {
              if ("layout/video_chat_footer_open_0".equals(tag)) {
                return new InputBarBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_chat_footer_open is invalid. Received: "));
            }
            case 314: {
              if ("layout/video_emoji_item_0".equals(tag)) {
                return new StoryThumbItemBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_emoji_item is invalid. Received: "));
            }
            case 315: {
              if ("layout/video_emojis_0".equals(tag)) {
                return new TabPagerBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_emojis is invalid. Received: "));
            }
            case 316: {
              if ("layout/video_gifts_0".equals(tag)) {
                return new MainContentBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_gifts is invalid. Received: "));
            }
            case 317: {
              if ("layout/video_prop_item_0".equals(tag)) {
                return new ProbeItemBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_prop_item is invalid. Received: "));
            }
            // 318 to 323 pair the received and sent video chat items: emoji, gift and text for
            // each direction, one number apiece.
            case 318: {
              if ("layout/video_received_emoji_item_view_0".equals(tag)) {
                return new EmojiItemBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_received_emoji_item_view is invalid. Received: "));
            }
            case 319: {
              if ("layout/video_received_gift_item_view_0".equals(tag)) {
                return new VideoReceivedGiftItemBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_received_gift_item_view is invalid. Received: "));
            }
            case 320: {
              if ("layout/video_received_text_item_view_0".equals(tag)) {
                return new LoadingMessageBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_received_text_item_view is invalid. Received: "));
            }
            case 321: {
              if ("layout/video_sent_emoji_item_view_0".equals(tag)) {
                return new VideoSentEmojiItemBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_sent_emoji_item_view is invalid. Received: "));
            }
            case 322: {
              if ("layout/video_sent_gift_item_view_0".equals(tag)) {
                return new GiftImageBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_sent_gift_item_view is invalid. Received: "));
            }
            case 323: {
              if ("layout/video_sent_text_item_view_0".equals(tag)) {
                return new MaxWidthTextBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_sent_text_item_view is invalid. Received: "));
            }
            case 324: {
              if ("layout/video_widgets_fragment_0".equals(tag)) {
                return new IndicatorPagerBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for video_widgets_fragment is invalid. Received: "));
            }
            case 325: {
              if ("layout/view_activity_page_0".equals(tag)) {
                return new GameViewBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_activity_page is invalid. Received: "));
            }
            case 326: {
              if ("layout/view_alarm_0".equals(tag)) {
                return new CountDownBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_alarm is invalid. Received: "));
            }
            case 327: {
              if ("layout/view_city_group_0".equals(tag)) {
                return new TagsItemBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_city_group is invalid. Received: "));
            }
            case 328: {
              if ("layout/view_count_down_0".equals(tag)) {
                return new DiscountMinuteBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_count_down is invalid. Received: "));
            }
            case 329: {
              if ("layout/view_detail_video_0".equals(tag)) {
                return new AlbumCoverBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_detail_video is invalid. Received: "));
            }
            // 330 is view_empty and 331 is view_empty_story; their tags differ by the _story part.
            case 330: {
              if ("layout/view_empty_0".equals(tag)) {
                return new RetryPromptBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_empty is invalid. Received: "));
            }
            case 331: {
              if ("layout/view_empty_story_0".equals(tag)) {
                return new RetryResultBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_empty_story is invalid. Received: "));
            }
            case 332: {
              if ("layout/view_friend_list_0".equals(tag)) {
                return new FriendListBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_friend_list is invalid. Received: "));
            }
            case 333: {
              if ("layout/view_image_view_0".equals(tag)) {
                return new ViewImageBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_image_view is invalid. Received: "));
            }
            case 334: {
              if ("layout/view_message_sticker_0".equals(tag)) {
                return new ViewPagerTabBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_message_sticker is invalid. Received: "));
            }
            case 335: {
              if ("layout/view_received_gifts_0".equals(tag)) {
                return new TitleListBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_received_gifts is invalid. Received: "));
            }
            // 336 is view_recorder and 337 is view_recorder_wave. The wave variant has its own
            // number and tag.
            case 336: {
              if ("layout/view_recorder_0".equals(tag)) {
                return new RecorderLayoutBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_recorder is invalid. Received: "));
            }
            case 337: {
              if ("layout/view_recorder_wave_0".equals(tag)) {
                return new RecorderWaveBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_recorder_wave is invalid. Received: "));
            }
            case 338: {
              if ("layout/view_recycler_0".equals(tag)) {
                return new RecyclerViewBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_recycler is invalid. Received: "));
            }
            // 339 is view_refresh and 340 is view_refresh_footer. They are compared in full, like
            // every tag here.
            case 339: {
              if ("layout/view_refresh_0".equals(tag)) {
                return new ViewRefreshBindingImpl(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_refresh is invalid. Received: "));
            }
            case 340: {
              if ("layout/view_refresh_footer_0".equals(tag)) {
                return new AppearAnimationBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_refresh_footer is invalid. Received: "));
            }
            case 341: {
              if ("layout/view_send_state_0".equals(tag)) {
                return new MessageSendStatusBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_send_state is invalid. Received: "));
            }
            case 342: {
              if ("layout/view_translation_state_0".equals(tag)) {
                return new SendStatusBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_translation_state is invalid. Received: "));
            }
            // The layout-tr spelling is tested first, then the default folder spelling. Both
            // return the same binding type, and only a tag matching neither throws. Data binding
            // tags carry the name of the resource folder the layout came from, which is how one
            // layout id can arrive with two tags.
            case 343: {
              if ("layout-tr/view_trumpet_queue_0".equals(tag)) {
                return new GiftDetailBinding(view);
              }
              // This is the default folder variant, reached when the tag is not the layout-tr one.
              if ("layout/view_trumpet_queue_0".equals(tag)) {
                return new GiftDetailBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_trumpet_queue is invalid. Received: "));
            }
            case 344: {
              if ("layout/view_user_item_0".equals(tag)) {
                return new SettingItemBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_user_item is invalid. Received: "));
            }
            case 345: {
              if ("layout/view_user_item_hint_0".equals(tag)) {
                return new DividerItemBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_user_item_hint is invalid. Received: "));
            }
            case 346: {
              if ("layout/view_windows_0".equals(tag)) {
                return new WindowsContainerBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_windows is invalid. Received: "));
            }
            case 347: {
              if ("layout/warning_tip_0".equals(tag)) {
                return new ContentBinding(view);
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
                return new BillingFragmentBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for web_payment_layout is invalid. Received: "));
            }
            // 350, webview_layout, is the last switch case in this class. Higher numbers are
            // checked by the if statements of group 7.
            case 350: {
              if ("layout/webview_layout_0".equals(tag)) {
                return new BillingWebBinding(view);
              }
              throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for webview_layout is invalid. Received: "));
            }
            // Unmatched numbers in 301 to 350 break out to the return null below.
            default:
              break;
          }
          // Returns before the group 7 code so that case 6 does not fall through into it.
          return null;
        // Group 7: the camera's screens (preview, crop, camera).
        case 7:
          // Group 7 compares against the named constants, so these checks follow any renumbering
          // of 351 to 354. The numbers must stay within 351 to 400 so that the division still
          // yields 7.
          if (localizedLayoutId == LAYOUT_CAMERAPREVIEWLAYOUT) {
            if ("layout/camera_preview_layout_0".equals(tag)) {
              // Only the bindings in this group take the DataBindingComponent passed to
              // getDataBinder; it is forwarded unchanged.
              return new bindings.CameraPreviewLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for camera_preview_layout is invalid. Received: "));
          }
          // 352 is image_crop_layout. This check is reached only when the number was not 351.
          if (localizedLayoutId == LAYOUT_IMAGECROPLAYOUT) {
            if ("layout/image_crop_layout_0".equals(tag)) {
              return new bindings.ImageCropLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for image_crop_layout is invalid. Received: "));
          }
          // 353, camera_layout, is separate from camera_preview_layout at 351 despite the shared
          // word.
          if (localizedLayoutId == LAYOUT_CAMERALAYOUT) {
            if ("layout/camera_layout_0".equals(tag)) {
              return new bindings.CameraLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for camera_layout is invalid. Received: "));
          }
          // 354, material_panel, is the highest registered number.
          if (localizedLayoutId == LAYOUT_MATERIALPANEL) {
            if ("layout/material_panel_0".equals(tag)) {
              return new bindings.MaterialPanelBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for material_panel is invalid. Received: "));
          }
          // A group 7 number without an if block, from 355 to 400, ends here with null.
          return null;
        // Groups above 7 would need local numbers over 400. None are handled, so they return null
        // silently instead of throwing. Growing the table past 350 means adding a group case here
        // as well.
        default:
          break;
      }
    }
    // Shared exit for an unregistered layout id, local number 0, and for any group that breaks out
    // of the switch.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to inspect, so it returns before the table lookup;
    // the views[0] read below relies on this check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a registered layout, a first view without a tag throws the same RuntimeException as
      // the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a tag string into a layout id through LayoutKeyMap.sKeys. A null tag and a tag absent
   * from that map both give 0, the same not-found value INTERNAL_LAYOUT_ID_LOOKUP produces.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returning before the lookup means the map is not queried with a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutKeyMap.sKeys.get(tag);
    // The conditional unboxes tmpVal only on the non-null branch; unboxing a null Integer would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }
}
