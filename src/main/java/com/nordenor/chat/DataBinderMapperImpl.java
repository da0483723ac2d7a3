package com.nordenor.chat;

import androidx.databinding.DataBinderMapper;

// Layout id constants that identify each generated layout.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each id is a private compile-time constant, so it can serve as a switch case label inside this
   * class and is not visible elsewhere. Values run from 1 through 171 with no gaps and no repeats.
   * Two layouts sharing a number could not be told apart when matched by value. No id is 0, so 0
   * matches no layout here.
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

  /**
   * This id is distinct from LAYOUT_APPTOAST (38). The two are separate layouts and must keep
   * separate values.
   */
  private static final int LAYOUT_APPTOAST2 = 39;

  private static final int LAYOUT_BOTTOMSELECTDIALOG = 40;

  /**
   * Chat item ids form a contiguous block from 41 through 63. Receiver entries run 43 to 56 and
   * send entries 57 to 63.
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

  private static final int LAYOUT_CHATITEMRECEIVERSTICKER = 50;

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
   * Coin store ids span 64 to 71 without a break.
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
   * Dialog ids span 76 to 116. The final entry after this block, LAYOUT_DOUBLEPICTUREITEMLAYOUT,
   * takes 117.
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

  private static final int LAYOUT_DIALOGPAYERROR = 100;

  private static final int LAYOUT_DIALOGPAYMENTPENDING = 101;

  private static final int LAYOUT_DIALOGPAYMENTSUCCESS = 102;

  /**
   * This id is separate from LAYOUT_DIALOGPAYMENTSUCCESS (102), so each payment success layout is
   * matched on its own.
   */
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

  /**
   * This id is separate from LAYOUT_EVALUATEDIALOGLAYOUT (120), so both evaluate dialog layouts
   * stay distinguishable.
   */
  private static final int LAYOUT_EVALUATEDIALOGLAYOUT2 = 121;

  private static final int LAYOUT_EXITFILLUSERDIALOG = 122;

  private static final int LAYOUT_EXPANDTEXTVIEW = 123;

  private static final int LAYOUT_FIXIMAGEITEM = 124;

  /**
   * Fragment ids span 125 to 171 and close the table. Any id added after them continues from 172.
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

  private static final int LAYOUT_FRAGMENTMESSAGEVIDEOHISTORY = 150;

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

  /**
   * These register fragment ids (166 to 168) differ from the register activity ids (21 to 24).
   * Matching by value keeps the activity and fragment versions apart even though their names
   * overlap.
   */
  private static final int LAYOUT_FRAGMENTREGISTERAGE = 166;

  private static final int LAYOUT_FRAGMENTREGISTERGENDER = 167;

  private static final int LAYOUT_FRAGMENTREGISTERNAME = 168;

  private static final int LAYOUT_FRAGMENTREGISTERPHOTO = 169;

  private static final int LAYOUT_FRAGMENTREPORTDIALOG = 170;

  /**
   * This is the highest id, 171. A new layout should take 172 rather than reuse or renumber an
   * existing value. Renumbering would change which layout every later constant identifies.
   */
  private static final int LAYOUT_FRAGMENTSHOW = 171;
}
