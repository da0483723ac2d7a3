/*
 * Maps integer binding ids 0 to 54 to property-name strings, such as 3 to "avatarUrl", in one
 * static SparseArray. The array is filled once by the static initializer when the class loads, and
 * then read by id. The class is abstract and has no instance members, so the map is its only
 * content.
 */
package com.nordenor.chat;

import android.util.SparseArray;

public abstract class BindingKeys {

  /**
   * The capacity of 55 equals the number of puts below, so the array never has to grow.
   */
  static final SparseArray<String> sKeys = new SparseArray<>(55);

  static {
    // Keys are put in ascending order. Because SparseArray keeps its keys sorted, each put lands
    // at the end and no existing entry has to shift.
    sKeys.put(0, "_all");
    sKeys.put(1, "about");
    sKeys.put(2, "appInstalled");
    sKeys.put(3, "avatarUrl");
    sKeys.put(4, "birthday");
    sKeys.put(5, "clickHandlers");
    sKeys.put(6, "conversationModel");
    sKeys.put(7, "countryCode");
    sKeys.put(8, "email");
    sKeys.put(9, "event");
    sKeys.put(10, "friendRelative");
    sKeys.put(11, "gender");
    sKeys.put(12, "goddessCoverUrl");
    sKeys.put(13, "handler");
    sKeys.put(14, "hasDownload");
    sKeys.put(15, "hasMusic");
    sKeys.put(16, "imageUrl");
    sKeys.put(17, "isDownloading");
    sKeys.put(18, "isNeedPay");
    sKeys.put(19, "isReply");
    sKeys.put(20, "isSelected");
    sKeys.put(21, "isVertical");
    sKeys.put(22, "item");
    sKeys.put(23, "jId");
    sKeys.put(24, "lastOnlineTime");
    sKeys.put(25, "likedCount");
    sKeys.put(26, "matchDes");
    sKeys.put(27, "material");
    sKeys.put(28, "message");
    sKeys.put(29, "messageModel");
    sKeys.put(30, "migrateDes");
    sKeys.put(31, "model");
    sKeys.put(32, "msg");
    sKeys.put(33, "name");
    sKeys.put(34, "needAd");
    sKeys.put(35, "onClickListener");
    sKeys.put(36, "online");
    sKeys.put(37, "permissionStatus");
    sKeys.put(38, "phoneNumber");
    sKeys.put(39, "remarkName");
    sKeys.put(40, "rosterType");
    sKeys.put(41, "showLine");
    sKeys.put(42, "size");
    sKeys.put(43, "src");
    sKeys.put(44, "storyFlowModel");
    sKeys.put(45, "tags");
    sKeys.put(46, "talent");
    sKeys.put(47, "textMessage");
    sKeys.put(48, "timeZone");
    sKeys.put(49, "title");
    sKeys.put(50, "url");
    sKeys.put(51, "user");
    sKeys.put(52, "userName");
    sKeys.put(53, "vChatId");
    sKeys.put(54, "welcome");
  }
}
