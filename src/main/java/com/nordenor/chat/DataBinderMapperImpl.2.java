package com.nordenor.chat;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Subclass of androidx DataBinderMapper. Each LAYOUT_ field is a private compile-time int id tied
 * to one layout name, and INTERNAL_LAYOUT_ID_LOOKUP is the only other field.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants form one unbroken run, each exactly one more than the constant above it.
   * They go from 172 here up to 350, which gives 350 - 172 + 1 = 179 ids. Every value must stay
   * distinct, since two layouts sharing a number could not be told apart by that number.
   */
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

  private static final int LAYOUT_ITEMABOUTUSVIEW = 191;

  private static final int LAYOUT_ITEMALLHISTORY = 192;

  private static final int LAYOUT_ITEMBLOCKEDUSER = 193;

  private static final int LAYOUT_ITEMBOTTOMBAR = 194;

  private static final int LAYOUT_ITEMBUYSTOREVIEW = 195;

  private static final int LAYOUT_ITEMCHATFOOTER = 196;

  private static final int LAYOUT_ITEMCHATHEADER = 197;

  private static final int LAYOUT_ITEMCONVERSATION = 198;

  private static final int LAYOUT_ITEMDETAILLANGUAGE = 199;

  private static final int LAYOUT_ITEMDETAILVIDEO = 200;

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

  private static final int LAYOUT_LAYOUTANCHORVIDEOLOCKED = 246;

  private static final int LAYOUT_LAYOUTBILLINGPROGRESS = 247;

  private static final int LAYOUT_LAYOUTCREATEORDERFAILED = 248;

  private static final int LAYOUT_LAYOUTEMOJIUNLOCK = 249;

  private static final int LAYOUT_LAYOUTEMPTYDATA = 250;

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

  private static final int LAYOUT_STORYFLOWFRAGMENT = 300;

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

  private static final int LAYOUT_VIEWTRUMPETQUEUE = 343;

  private static final int LAYOUT_VIEWUSERITEM = 344;

  private static final int LAYOUT_VIEWUSERITEMHINT = 345;

  private static final int LAYOUT_VIEWWINDOWS = 346;

  private static final int LAYOUT_WARNINGTIP = 347;

  private static final int LAYOUT_WEBCOMMONLAYOUT = 348;

  private static final int LAYOUT_WEBPAYMENTLAYOUT = 349;

  /**
   * This is the highest id in the run. A new constant after it would take 351, and the initial
   * capacity of INTERNAL_LAYOUT_ID_LOOKUP would then no longer match the highest id.
   * SparseIntArray would still grow as needed.
   */
  private static final int LAYOUT_WEBVIEWLAYOUT = 350;

  /**
   * Both keys and values are plain ints, so lookups involve no boxing, and SparseIntArray keeps
   * its keys sorted and finds them by binary search. SparseIntArray.get returns 0 for a key that
   * was never put, and no LAYOUT_ constant here is 0 (the lowest is 172), so a 0 result can never
   * be mistaken for one of these ids. The capacity of 350 equals the highest constant,
   * LAYOUT_WEBVIEWLAYOUT. It is only a starting size: the array holds no entries until put is
   * called, and it still grows if more than 350 are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(350);

}
