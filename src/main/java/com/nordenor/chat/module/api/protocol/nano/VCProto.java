// Protocol messages of the app's backend, protobuf-nano style (public fields, arrays for repeated fields,
// ints for enums). Field numbers are the field's position in its message.
package com.nordenor.chat.module.api.protocol.nano;

import android.os.Parcelable;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.nordenor.chat.module.api.protocol.ParcelableMessageCreator;
import java.io.IOException;

public interface VCProto {
  public static final class ClientInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<ClientInfo> CREATOR = new ParcelableMessageCreator<ClientInfo>(ClientInfo.class);
    private static volatile ClientInfo[] _emptyArray;
    public static ClientInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new ClientInfo[0]; return _emptyArray; }
    public String channel;
    public String pkgName;
    public String signatureMD5;
    public String versionName;
    public int versionCode;
    public String installerPackageName;
    public int userGroupId;
    public String channelNetwork;
    public String channelCampaign;
    public String channelAdGroup;
    public int rechargePrizeAble;
    public ClientInfo() { clear(); }
    public ClientInfo clear() {
      channel = "";
      pkgName = "";
      signatureMD5 = "";
      versionName = "";
      versionCode = 0;
      installerPackageName = "";
      userGroupId = 0;
      channelNetwork = "";
      channelCampaign = "";
      channelAdGroup = "";
      rechargePrizeAble = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (channel != null && !channel.isEmpty()) out.writeString(1, channel);
      if (pkgName != null && !pkgName.isEmpty()) out.writeString(2, pkgName);
      if (signatureMD5 != null && !signatureMD5.isEmpty()) out.writeString(3, signatureMD5);
      if (versionName != null && !versionName.isEmpty()) out.writeString(4, versionName);
      if (versionCode != 0) out.writeInt32(5, versionCode);
      if (installerPackageName != null && !installerPackageName.isEmpty()) out.writeString(6, installerPackageName);
      if (userGroupId != 0) out.writeInt32(7, userGroupId);
      if (channelNetwork != null && !channelNetwork.isEmpty()) out.writeString(8, channelNetwork);
      if (channelCampaign != null && !channelCampaign.isEmpty()) out.writeString(9, channelCampaign);
      if (channelAdGroup != null && !channelAdGroup.isEmpty()) out.writeString(10, channelAdGroup);
      if (rechargePrizeAble != 0) out.writeInt32(11, rechargePrizeAble);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (channel != null && !channel.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, channel);
      if (pkgName != null && !pkgName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, pkgName);
      if (signatureMD5 != null && !signatureMD5.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, signatureMD5);
      if (versionName != null && !versionName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, versionName);
      if (versionCode != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, versionCode);
      if (installerPackageName != null && !installerPackageName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, installerPackageName);
      if (userGroupId != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, userGroupId);
      if (channelNetwork != null && !channelNetwork.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(8, channelNetwork);
      if (channelCampaign != null && !channelCampaign.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(9, channelCampaign);
      if (channelAdGroup != null && !channelAdGroup.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(10, channelAdGroup);
      if (rechargePrizeAble != 0) size += CodedOutputByteBufferNano.computeInt32Size(11, rechargePrizeAble);
      return size;
    }
    @Override public ClientInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: channel = in.readString(); break;
          case 18: pkgName = in.readString(); break;
          case 26: signatureMD5 = in.readString(); break;
          case 34: versionName = in.readString(); break;
          case 40: versionCode = in.readInt32(); break;
          case 50: installerPackageName = in.readString(); break;
          case 56: userGroupId = in.readInt32(); break;
          case 66: channelNetwork = in.readString(); break;
          case 74: channelCampaign = in.readString(); break;
          case 82: channelAdGroup = in.readString(); break;
          case 88: rechargePrizeAble = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ClientInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ClientInfo(), data);
    }
  }

  public static final class DeviceInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<DeviceInfo> CREATOR = new ParcelableMessageCreator<DeviceInfo>(DeviceInfo.class);
    private static volatile DeviceInfo[] _emptyArray;
    public static DeviceInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new DeviceInfo[0]; return _emptyArray; }
    public String osName;
    public String androidId;
    public String deviceCountry;
    public String networkCountry;
    public String configLanguage;
    public String deviceModel;
    public String deviceVendor;
    public String fingerprint;
    public String localLanguage;
    public int sdkInt;
    public String imei;
    public String timezoneId;
    public int timezoneOffset;
    public String gpCurrency;
    public int density;
    public int screenHeight;
    public int screenWidth;
    public String gaid;
    public String appInstanceId;
    public DeviceInfo() { clear(); }
    public DeviceInfo clear() {
      osName = "";
      androidId = "";
      deviceCountry = "";
      networkCountry = "";
      configLanguage = "";
      deviceModel = "";
      deviceVendor = "";
      fingerprint = "";
      localLanguage = "";
      sdkInt = 0;
      imei = "";
      timezoneId = "";
      timezoneOffset = 0;
      gpCurrency = "";
      density = 0;
      screenHeight = 0;
      screenWidth = 0;
      gaid = "";
      appInstanceId = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (osName != null && !osName.isEmpty()) out.writeString(1, osName);
      if (androidId != null && !androidId.isEmpty()) out.writeString(2, androidId);
      if (deviceCountry != null && !deviceCountry.isEmpty()) out.writeString(3, deviceCountry);
      if (networkCountry != null && !networkCountry.isEmpty()) out.writeString(4, networkCountry);
      if (configLanguage != null && !configLanguage.isEmpty()) out.writeString(5, configLanguage);
      if (deviceModel != null && !deviceModel.isEmpty()) out.writeString(6, deviceModel);
      if (deviceVendor != null && !deviceVendor.isEmpty()) out.writeString(7, deviceVendor);
      if (fingerprint != null && !fingerprint.isEmpty()) out.writeString(8, fingerprint);
      if (localLanguage != null && !localLanguage.isEmpty()) out.writeString(9, localLanguage);
      if (sdkInt != 0) out.writeInt32(10, sdkInt);
      if (imei != null && !imei.isEmpty()) out.writeString(11, imei);
      if (timezoneId != null && !timezoneId.isEmpty()) out.writeString(12, timezoneId);
      if (timezoneOffset != 0) out.writeInt32(13, timezoneOffset);
      if (gpCurrency != null && !gpCurrency.isEmpty()) out.writeString(14, gpCurrency);
      if (density != 0) out.writeInt32(15, density);
      if (screenHeight != 0) out.writeInt32(16, screenHeight);
      if (screenWidth != 0) out.writeInt32(17, screenWidth);
      if (gaid != null && !gaid.isEmpty()) out.writeString(18, gaid);
      if (appInstanceId != null && !appInstanceId.isEmpty()) out.writeString(19, appInstanceId);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (osName != null && !osName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, osName);
      if (androidId != null && !androidId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, androidId);
      if (deviceCountry != null && !deviceCountry.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, deviceCountry);
      if (networkCountry != null && !networkCountry.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, networkCountry);
      if (configLanguage != null && !configLanguage.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, configLanguage);
      if (deviceModel != null && !deviceModel.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, deviceModel);
      if (deviceVendor != null && !deviceVendor.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(7, deviceVendor);
      if (fingerprint != null && !fingerprint.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(8, fingerprint);
      if (localLanguage != null && !localLanguage.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(9, localLanguage);
      if (sdkInt != 0) size += CodedOutputByteBufferNano.computeInt32Size(10, sdkInt);
      if (imei != null && !imei.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(11, imei);
      if (timezoneId != null && !timezoneId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(12, timezoneId);
      if (timezoneOffset != 0) size += CodedOutputByteBufferNano.computeInt32Size(13, timezoneOffset);
      if (gpCurrency != null && !gpCurrency.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(14, gpCurrency);
      if (density != 0) size += CodedOutputByteBufferNano.computeInt32Size(15, density);
      if (screenHeight != 0) size += CodedOutputByteBufferNano.computeInt32Size(16, screenHeight);
      if (screenWidth != 0) size += CodedOutputByteBufferNano.computeInt32Size(17, screenWidth);
      if (gaid != null && !gaid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(18, gaid);
      if (appInstanceId != null && !appInstanceId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(19, appInstanceId);
      return size;
    }
    @Override public DeviceInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: osName = in.readString(); break;
          case 18: androidId = in.readString(); break;
          case 26: deviceCountry = in.readString(); break;
          case 34: networkCountry = in.readString(); break;
          case 42: configLanguage = in.readString(); break;
          case 50: deviceModel = in.readString(); break;
          case 58: deviceVendor = in.readString(); break;
          case 66: fingerprint = in.readString(); break;
          case 74: localLanguage = in.readString(); break;
          case 80: sdkInt = in.readInt32(); break;
          case 90: imei = in.readString(); break;
          case 98: timezoneId = in.readString(); break;
          case 104: timezoneOffset = in.readInt32(); break;
          case 114: gpCurrency = in.readString(); break;
          case 120: density = in.readInt32(); break;
          case 128: screenHeight = in.readInt32(); break;
          case 136: screenWidth = in.readInt32(); break;
          case 146: gaid = in.readString(); break;
          case 154: appInstanceId = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DeviceInfo(), data);
    }
  }

  public static final class UserInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<UserInfo> CREATOR = new ParcelableMessageCreator<UserInfo>(UserInfo.class);
    private static volatile UserInfo[] _emptyArray;
    public static UserInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new UserInfo[0]; return _emptyArray; }
    public String jid;
    public String vcToken;
    public int role;
    public String id;
    public String phone;
    public UserInfo() { clear(); }
    public UserInfo clear() {
      jid = "";
      vcToken = "";
      role = 0;
      id = "";
      phone = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (jid != null && !jid.isEmpty()) out.writeString(1, jid);
      if (vcToken != null && !vcToken.isEmpty()) out.writeString(2, vcToken);
      if (role != 0) out.writeInt32(3, role);
      if (id != null && !id.isEmpty()) out.writeString(4, id);
      if (phone != null && !phone.isEmpty()) out.writeString(5, phone);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (jid != null && !jid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, jid);
      if (vcToken != null && !vcToken.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, vcToken);
      if (role != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, role);
      if (id != null && !id.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, id);
      if (phone != null && !phone.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, phone);
      return size;
    }
    @Override public UserInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: jid = in.readString(); break;
          case 18: vcToken = in.readString(); break;
          case 24: role = in.readInt32(); break;
          case 34: id = in.readString(); break;
          case 42: phone = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserInfo(), data);
    }
  }

  public static final class UserAccount extends ParcelableMessageNano {
    public static final Parcelable.Creator<UserAccount> CREATOR = new ParcelableMessageCreator<UserAccount>(UserAccount.class);
    private static volatile UserAccount[] _emptyArray;
    public static UserAccount[] emptyArray() { if (_emptyArray == null) _emptyArray = new UserAccount[0]; return _emptyArray; }
    public long gemsBalance;
    public boolean isVip;
    public boolean paid;
    public boolean isLifetimeVip;
    public int freeMsgsBalance;
    public int[] purchasedEmojis;
    public UserAccount() { clear(); }
    public UserAccount clear() {
      gemsBalance = 0L;
      isVip = false;
      paid = false;
      isLifetimeVip = false;
      freeMsgsBalance = 0;
      purchasedEmojis = WireFormatNano.EMPTY_INT_ARRAY;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (gemsBalance != 0L) out.writeInt64(1, gemsBalance);
      if (isVip) out.writeBool(2, isVip);
      if (paid) out.writeBool(3, paid);
      if (isLifetimeVip) out.writeBool(4, isLifetimeVip);
      if (freeMsgsBalance != 0) out.writeInt32(5, freeMsgsBalance);
      if (purchasedEmojis != null) for (int e : purchasedEmojis) if (true) out.writeInt32(6, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (gemsBalance != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, gemsBalance);
      if (isVip) size += CodedOutputByteBufferNano.computeBoolSize(2, isVip);
      if (paid) size += CodedOutputByteBufferNano.computeBoolSize(3, paid);
      if (isLifetimeVip) size += CodedOutputByteBufferNano.computeBoolSize(4, isLifetimeVip);
      if (freeMsgsBalance != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, freeMsgsBalance);
      if (purchasedEmojis != null) for (int e : purchasedEmojis) if (true) size += CodedOutputByteBufferNano.computeInt32Size(6, e);
      return size;
    }
    @Override public UserAccount mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: gemsBalance = in.readInt64(); break;
          case 16: isVip = in.readBool(); break;
          case 24: paid = in.readBool(); break;
          case 32: isLifetimeVip = in.readBool(); break;
          case 40: freeMsgsBalance = in.readInt32(); break;
          case 48: { int i = purchasedEmojis == null ? 0 : purchasedEmojis.length; int[] a = new int[i + 1]; if (i != 0) System.arraycopy(purchasedEmojis, 0, a, 0, i); a[i] = in.readInt32(); purchasedEmojis = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UserAccount parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserAccount(), data);
    }
  }

  public static final class AnchorAccount extends ParcelableMessageNano {
    public static final Parcelable.Creator<AnchorAccount> CREATOR = new ParcelableMessageCreator<AnchorAccount>(AnchorAccount.class);
    private static volatile AnchorAccount[] _emptyArray;
    public static AnchorAccount[] emptyArray() { if (_emptyArray == null) _emptyArray = new AnchorAccount[0]; return _emptyArray; }
    public long charms;
    public int videoChatPrice;
    public int privateChatPrice;
    public int flashChatPrice;
    public int msgChatPrice;
    public int inviteVideoCounts;
    public int superstar;
    public AnchorAccount() { clear(); }
    public AnchorAccount clear() {
      charms = 0L;
      videoChatPrice = 0;
      privateChatPrice = 0;
      flashChatPrice = 0;
      msgChatPrice = 0;
      inviteVideoCounts = 0;
      superstar = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (charms != 0L) out.writeInt64(1, charms);
      if (videoChatPrice != 0) out.writeInt32(2, videoChatPrice);
      if (privateChatPrice != 0) out.writeInt32(3, privateChatPrice);
      if (flashChatPrice != 0) out.writeInt32(4, flashChatPrice);
      if (msgChatPrice != 0) out.writeInt32(5, msgChatPrice);
      if (inviteVideoCounts != 0) out.writeInt32(6, inviteVideoCounts);
      if (superstar != 0) out.writeInt32(7, superstar);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (charms != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, charms);
      if (videoChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, videoChatPrice);
      if (privateChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, privateChatPrice);
      if (flashChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, flashChatPrice);
      if (msgChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, msgChatPrice);
      if (inviteVideoCounts != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, inviteVideoCounts);
      if (superstar != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, superstar);
      return size;
    }
    @Override public AnchorAccount mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: charms = in.readInt64(); break;
          case 16: videoChatPrice = in.readInt32(); break;
          case 24: privateChatPrice = in.readInt32(); break;
          case 32: flashChatPrice = in.readInt32(); break;
          case 40: msgChatPrice = in.readInt32(); break;
          case 48: inviteVideoCounts = in.readInt32(); break;
          case 56: superstar = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AnchorAccount parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorAccount(), data);
    }
  }

  public static final class GoddessAccount extends ParcelableMessageNano {
    public static final Parcelable.Creator<GoddessAccount> CREATOR = new ParcelableMessageCreator<GoddessAccount>(GoddessAccount.class);
    private static volatile GoddessAccount[] _emptyArray;
    public static GoddessAccount[] emptyArray() { if (_emptyArray == null) _emptyArray = new GoddessAccount[0]; return _emptyArray; }
    public int videoChatPrice;
    public GoddessAccount() { clear(); }
    public GoddessAccount clear() {
      videoChatPrice = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (videoChatPrice != 0) out.writeInt32(1, videoChatPrice);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (videoChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, videoChatPrice);
      return size;
    }
    @Override public GoddessAccount mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: videoChatPrice = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GoddessAccount parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GoddessAccount(), data);
    }
  }

  public static final class AccountInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new ParcelableMessageCreator<AccountInfo>(AccountInfo.class);
    private static volatile AccountInfo[] _emptyArray;
    public static AccountInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new AccountInfo[0]; return _emptyArray; }
    public String jid;
    public int role;
    public String id;
    public String phone;
    public String passwd;
    public UserAccount userAccount;
    public AnchorAccount anchorAccount;
    public GoddessAccount goddessAccount;
    public AccountInfo() { clear(); }
    public AccountInfo clear() {
      jid = "";
      role = 0;
      id = "";
      phone = "";
      passwd = "";
      userAccount = null;
      anchorAccount = null;
      goddessAccount = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (jid != null && !jid.isEmpty()) out.writeString(1, jid);
      if (role != 0) out.writeInt32(2, role);
      if (id != null && !id.isEmpty()) out.writeString(3, id);
      if (phone != null && !phone.isEmpty()) out.writeString(4, phone);
      if (passwd != null && !passwd.isEmpty()) out.writeString(5, passwd);
      if (userAccount != null) out.writeMessage(6, userAccount);
      if (anchorAccount != null) out.writeMessage(7, anchorAccount);
      if (goddessAccount != null) out.writeMessage(8, goddessAccount);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (jid != null && !jid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, jid);
      if (role != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, role);
      if (id != null && !id.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, id);
      if (phone != null && !phone.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, phone);
      if (passwd != null && !passwd.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, passwd);
      if (userAccount != null) size += CodedOutputByteBufferNano.computeMessageSize(6, userAccount);
      if (anchorAccount != null) size += CodedOutputByteBufferNano.computeMessageSize(7, anchorAccount);
      if (goddessAccount != null) size += CodedOutputByteBufferNano.computeMessageSize(8, goddessAccount);
      return size;
    }
    @Override public AccountInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: jid = in.readString(); break;
          case 16: role = in.readInt32(); break;
          case 26: id = in.readString(); break;
          case 34: phone = in.readString(); break;
          case 42: passwd = in.readString(); break;
          case 50: if (userAccount == null) userAccount = new UserAccount(); in.readMessage(userAccount); break;
          case 58: if (anchorAccount == null) anchorAccount = new AnchorAccount(); in.readMessage(anchorAccount); break;
          case 66: if (goddessAccount == null) goddessAccount = new GoddessAccount(); in.readMessage(goddessAccount); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AccountInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AccountInfo(), data);
    }
  }

  public static final class PublicVideo extends ParcelableMessageNano {
    public static final Parcelable.Creator<PublicVideo> CREATOR = new ParcelableMessageCreator<PublicVideo>(PublicVideo.class);
    private static volatile PublicVideo[] _emptyArray;
    public static PublicVideo[] emptyArray() { if (_emptyArray == null) _emptyArray = new PublicVideo[0]; return _emptyArray; }
    public String videoUrl;
    public String thumbnailUrl;
    public String checkSum;
    public PublicVideo() { clear(); }
    public PublicVideo clear() {
      videoUrl = "";
      thumbnailUrl = "";
      checkSum = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (videoUrl != null && !videoUrl.isEmpty()) out.writeString(1, videoUrl);
      if (thumbnailUrl != null && !thumbnailUrl.isEmpty()) out.writeString(2, thumbnailUrl);
      if (checkSum != null && !checkSum.isEmpty()) out.writeString(3, checkSum);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (videoUrl != null && !videoUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, videoUrl);
      if (thumbnailUrl != null && !thumbnailUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, thumbnailUrl);
      if (checkSum != null && !checkSum.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, checkSum);
      return size;
    }
    @Override public PublicVideo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: videoUrl = in.readString(); break;
          case 18: thumbnailUrl = in.readString(); break;
          case 26: checkSum = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PublicVideo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PublicVideo(), data);
    }
  }

  public static final class VCard extends ParcelableMessageNano {
    public static final Parcelable.Creator<VCard> CREATOR = new ParcelableMessageCreator<VCard>(VCard.class);
    private static volatile VCard[] _emptyArray;
    public static VCard[] emptyArray() { if (_emptyArray == null) _emptyArray = new VCard[0]; return _emptyArray; }
    public String jid;
    public String nickName;
    public String avatarUrl;
    public String coverUrl;
    public int gender;
    public String birthday;
    public String dateOfBirth;
    public String countryCode;
    public String about;
    public String intro;
    public String talent;
    public String welcome;
    public String[] albums;
    public PublicVideo[] publicVideos;
    public VCard() { clear(); }
    public VCard clear() {
      jid = "";
      nickName = "";
      avatarUrl = "";
      coverUrl = "";
      gender = 0;
      birthday = "";
      dateOfBirth = "";
      countryCode = "";
      about = "";
      intro = "";
      talent = "";
      welcome = "";
      albums = WireFormatNano.EMPTY_STRING_ARRAY;
      publicVideos = PublicVideo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (jid != null && !jid.isEmpty()) out.writeString(1, jid);
      if (nickName != null && !nickName.isEmpty()) out.writeString(2, nickName);
      if (avatarUrl != null && !avatarUrl.isEmpty()) out.writeString(3, avatarUrl);
      if (coverUrl != null && !coverUrl.isEmpty()) out.writeString(4, coverUrl);
      if (gender != 0) out.writeInt32(5, gender);
      if (birthday != null && !birthday.isEmpty()) out.writeString(6, birthday);
      if (dateOfBirth != null && !dateOfBirth.isEmpty()) out.writeString(7, dateOfBirth);
      if (countryCode != null && !countryCode.isEmpty()) out.writeString(8, countryCode);
      if (about != null && !about.isEmpty()) out.writeString(9, about);
      if (intro != null && !intro.isEmpty()) out.writeString(10, intro);
      if (talent != null && !talent.isEmpty()) out.writeString(11, talent);
      if (welcome != null && !welcome.isEmpty()) out.writeString(12, welcome);
      if (albums != null) for (String e : albums) if (e != null) out.writeString(13, e);
      if (publicVideos != null) for (PublicVideo e : publicVideos) if (e != null) out.writeMessage(14, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (jid != null && !jid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, jid);
      if (nickName != null && !nickName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, nickName);
      if (avatarUrl != null && !avatarUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, avatarUrl);
      if (coverUrl != null && !coverUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, coverUrl);
      if (gender != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, gender);
      if (birthday != null && !birthday.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, birthday);
      if (dateOfBirth != null && !dateOfBirth.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(7, dateOfBirth);
      if (countryCode != null && !countryCode.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(8, countryCode);
      if (about != null && !about.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(9, about);
      if (intro != null && !intro.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(10, intro);
      if (talent != null && !talent.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(11, talent);
      if (welcome != null && !welcome.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(12, welcome);
      if (albums != null) for (String e : albums) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(13, e);
      if (publicVideos != null) for (PublicVideo e : publicVideos) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(14, e);
      return size;
    }
    @Override public VCard mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: jid = in.readString(); break;
          case 18: nickName = in.readString(); break;
          case 26: avatarUrl = in.readString(); break;
          case 34: coverUrl = in.readString(); break;
          case 40: gender = in.readInt32(); break;
          case 50: birthday = in.readString(); break;
          case 58: dateOfBirth = in.readString(); break;
          case 66: countryCode = in.readString(); break;
          case 74: about = in.readString(); break;
          case 82: intro = in.readString(); break;
          case 90: talent = in.readString(); break;
          case 98: welcome = in.readString(); break;
          case 106: { int i = albums == null ? 0 : albums.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(albums, 0, a, 0, i); a[i] = in.readString(); albums = a; break; }
          case 114: { int i = publicVideos == null ? 0 : publicVideos.length; PublicVideo[] a = new PublicVideo[i + 1]; if (i != 0) System.arraycopy(publicVideos, 0, a, 0, i); a[i] = new PublicVideo(); in.readMessage(a[i]); publicVideos = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VCard(), data);
    }
  }

  public static final class AnchorInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<AnchorInfo> CREATOR = new ParcelableMessageCreator<AnchorInfo>(AnchorInfo.class);
    private static volatile AnchorInfo[] _emptyArray;
    public static AnchorInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new AnchorInfo[0]; return _emptyArray; }
    public String jid;
    public int status;
    public VCard vcard;
    public int videoChatPrice;
    public int privateChatPrice;
    public int flashChatPrice;
    public AnchorInfo() { clear(); }
    public AnchorInfo clear() {
      jid = "";
      status = 0;
      vcard = null;
      videoChatPrice = 0;
      privateChatPrice = 0;
      flashChatPrice = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (jid != null && !jid.isEmpty()) out.writeString(1, jid);
      if (status != 0) out.writeInt32(2, status);
      if (vcard != null) out.writeMessage(3, vcard);
      if (videoChatPrice != 0) out.writeInt32(4, videoChatPrice);
      if (privateChatPrice != 0) out.writeInt32(5, privateChatPrice);
      if (flashChatPrice != 0) out.writeInt32(6, flashChatPrice);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (jid != null && !jid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, jid);
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
      if (vcard != null) size += CodedOutputByteBufferNano.computeMessageSize(3, vcard);
      if (videoChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, videoChatPrice);
      if (privateChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, privateChatPrice);
      if (flashChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, flashChatPrice);
      return size;
    }
    @Override public AnchorInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: jid = in.readString(); break;
          case 16: status = in.readInt32(); break;
          case 26: if (vcard == null) vcard = new VCard(); in.readMessage(vcard); break;
          case 32: videoChatPrice = in.readInt32(); break;
          case 40: privateChatPrice = in.readInt32(); break;
          case 48: flashChatPrice = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AnchorInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorInfo(), data);
    }
  }

  public static final class MatchAnchorItem extends ParcelableMessageNano {
    public static final Parcelable.Creator<MatchAnchorItem> CREATOR = new ParcelableMessageCreator<MatchAnchorItem>(MatchAnchorItem.class);
    private static volatile MatchAnchorItem[] _emptyArray;
    public static MatchAnchorItem[] emptyArray() { if (_emptyArray == null) _emptyArray = new MatchAnchorItem[0]; return _emptyArray; }
    public String jid;
    public VCard vCard;
    public VCard vcard;
    public String videoUrl;
    public String qcVideoUrl;
    public boolean isLike;
    public int vipLevel;
    public int videoChatPrice;
    public int privateChatPrice;
    public int flashChatPrice;
    public String pullUrl;
    public MatchAnchorItem() { clear(); }
    public MatchAnchorItem clear() {
      jid = "";
      vCard = null;
      vcard = null;
      videoUrl = "";
      qcVideoUrl = "";
      isLike = false;
      vipLevel = 0;
      videoChatPrice = 0;
      privateChatPrice = 0;
      flashChatPrice = 0;
      pullUrl = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (jid != null && !jid.isEmpty()) out.writeString(1, jid);
      if (vCard != null) out.writeMessage(2, vCard);
      if (vcard != null) out.writeMessage(3, vcard);
      if (videoUrl != null && !videoUrl.isEmpty()) out.writeString(4, videoUrl);
      if (qcVideoUrl != null && !qcVideoUrl.isEmpty()) out.writeString(5, qcVideoUrl);
      if (isLike) out.writeBool(6, isLike);
      if (vipLevel != 0) out.writeInt32(7, vipLevel);
      if (videoChatPrice != 0) out.writeInt32(8, videoChatPrice);
      if (privateChatPrice != 0) out.writeInt32(9, privateChatPrice);
      if (flashChatPrice != 0) out.writeInt32(10, flashChatPrice);
      if (pullUrl != null && !pullUrl.isEmpty()) out.writeString(11, pullUrl);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (jid != null && !jid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, jid);
      if (vCard != null) size += CodedOutputByteBufferNano.computeMessageSize(2, vCard);
      if (vcard != null) size += CodedOutputByteBufferNano.computeMessageSize(3, vcard);
      if (videoUrl != null && !videoUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, videoUrl);
      if (qcVideoUrl != null && !qcVideoUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, qcVideoUrl);
      if (isLike) size += CodedOutputByteBufferNano.computeBoolSize(6, isLike);
      if (vipLevel != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, vipLevel);
      if (videoChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(8, videoChatPrice);
      if (privateChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(9, privateChatPrice);
      if (flashChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(10, flashChatPrice);
      if (pullUrl != null && !pullUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(11, pullUrl);
      return size;
    }
    @Override public MatchAnchorItem mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: jid = in.readString(); break;
          case 18: if (vCard == null) vCard = new VCard(); in.readMessage(vCard); break;
          case 26: if (vcard == null) vcard = new VCard(); in.readMessage(vcard); break;
          case 34: videoUrl = in.readString(); break;
          case 42: qcVideoUrl = in.readString(); break;
          case 48: isLike = in.readBool(); break;
          case 56: vipLevel = in.readInt32(); break;
          case 64: videoChatPrice = in.readInt32(); break;
          case 72: privateChatPrice = in.readInt32(); break;
          case 80: flashChatPrice = in.readInt32(); break;
          case 90: pullUrl = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MatchAnchorItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MatchAnchorItem(), data);
    }
  }

  public static final class OnlineStatusInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<OnlineStatusInfo> CREATOR = new ParcelableMessageCreator<OnlineStatusInfo>(OnlineStatusInfo.class);
    private static volatile OnlineStatusInfo[] _emptyArray;
    public static OnlineStatusInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new OnlineStatusInfo[0]; return _emptyArray; }
    public int onlineStatus;
    public long offlineTime;
    public boolean waitMode;
    public String jid;
    public OnlineStatusInfo() { clear(); }
    public OnlineStatusInfo clear() {
      onlineStatus = 0;
      offlineTime = 0L;
      waitMode = false;
      jid = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (onlineStatus != 0) out.writeInt32(1, onlineStatus);
      if (offlineTime != 0L) out.writeInt64(2, offlineTime);
      if (waitMode) out.writeBool(3, waitMode);
      if (jid != null && !jid.isEmpty()) out.writeString(4, jid);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (onlineStatus != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, onlineStatus);
      if (offlineTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(2, offlineTime);
      if (waitMode) size += CodedOutputByteBufferNano.computeBoolSize(3, waitMode);
      if (jid != null && !jid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, jid);
      return size;
    }
    @Override public OnlineStatusInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: onlineStatus = in.readInt32(); break;
          case 16: offlineTime = in.readInt64(); break;
          case 24: waitMode = in.readBool(); break;
          case 34: jid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static OnlineStatusInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new OnlineStatusInfo(), data);
    }
  }

  public static final class UserStatusInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<UserStatusInfo> CREATOR = new ParcelableMessageCreator<UserStatusInfo>(UserStatusInfo.class);
    private static volatile UserStatusInfo[] _emptyArray;
    public static UserStatusInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new UserStatusInfo[0]; return _emptyArray; }
    public boolean isApplyDeleteAccount;
    public int deleteAccountTime;
    public UserStatusInfo() { clear(); }
    public UserStatusInfo clear() {
      isApplyDeleteAccount = false;
      deleteAccountTime = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (isApplyDeleteAccount) out.writeBool(1, isApplyDeleteAccount);
      if (deleteAccountTime != 0) out.writeInt32(2, deleteAccountTime);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (isApplyDeleteAccount) size += CodedOutputByteBufferNano.computeBoolSize(1, isApplyDeleteAccount);
      if (deleteAccountTime != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, deleteAccountTime);
      return size;
    }
    @Override public UserStatusInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: isApplyDeleteAccount = in.readBool(); break;
          case 16: deleteAccountTime = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UserStatusInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserStatusInfo(), data);
    }
  }

  public static final class ComponentInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<ComponentInfo> CREATOR = new ParcelableMessageCreator<ComponentInfo>(ComponentInfo.class);
    private static volatile ComponentInfo[] _emptyArray;
    public static ComponentInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new ComponentInfo[0]; return _emptyArray; }
    public String hubDomain;
    public String pushDomain;
    public String followDomain;
    public String reportDomain;
    public String uploadDomain;
    public String uploadEjabberdFileDomain;
    public String helpDomain;
    public String payHelpDomain;
    public String anchorlistDomain;
    public String anchorvideoDomain;
    public String giftDomain;
    public String userListDomain;
    public String matchDomain;
    public String centerPubsubDomain;
    public String helpNode;
    public String trumpetNode;
    public ComponentInfo() { clear(); }
    public ComponentInfo clear() {
      hubDomain = "";
      pushDomain = "";
      followDomain = "";
      reportDomain = "";
      uploadDomain = "";
      uploadEjabberdFileDomain = "";
      helpDomain = "";
      payHelpDomain = "";
      anchorlistDomain = "";
      anchorvideoDomain = "";
      giftDomain = "";
      userListDomain = "";
      matchDomain = "";
      centerPubsubDomain = "";
      helpNode = "";
      trumpetNode = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (hubDomain != null && !hubDomain.isEmpty()) out.writeString(1, hubDomain);
      if (pushDomain != null && !pushDomain.isEmpty()) out.writeString(2, pushDomain);
      if (followDomain != null && !followDomain.isEmpty()) out.writeString(3, followDomain);
      if (reportDomain != null && !reportDomain.isEmpty()) out.writeString(4, reportDomain);
      if (uploadDomain != null && !uploadDomain.isEmpty()) out.writeString(5, uploadDomain);
      if (uploadEjabberdFileDomain != null && !uploadEjabberdFileDomain.isEmpty()) out.writeString(6, uploadEjabberdFileDomain);
      if (helpDomain != null && !helpDomain.isEmpty()) out.writeString(7, helpDomain);
      if (payHelpDomain != null && !payHelpDomain.isEmpty()) out.writeString(8, payHelpDomain);
      if (anchorlistDomain != null && !anchorlistDomain.isEmpty()) out.writeString(9, anchorlistDomain);
      if (anchorvideoDomain != null && !anchorvideoDomain.isEmpty()) out.writeString(10, anchorvideoDomain);
      if (giftDomain != null && !giftDomain.isEmpty()) out.writeString(11, giftDomain);
      if (userListDomain != null && !userListDomain.isEmpty()) out.writeString(12, userListDomain);
      if (matchDomain != null && !matchDomain.isEmpty()) out.writeString(13, matchDomain);
      if (centerPubsubDomain != null && !centerPubsubDomain.isEmpty()) out.writeString(14, centerPubsubDomain);
      if (helpNode != null && !helpNode.isEmpty()) out.writeString(15, helpNode);
      if (trumpetNode != null && !trumpetNode.isEmpty()) out.writeString(16, trumpetNode);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hubDomain != null && !hubDomain.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, hubDomain);
      if (pushDomain != null && !pushDomain.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, pushDomain);
      if (followDomain != null && !followDomain.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, followDomain);
      if (reportDomain != null && !reportDomain.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, reportDomain);
      if (uploadDomain != null && !uploadDomain.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, uploadDomain);
      if (uploadEjabberdFileDomain != null && !uploadEjabberdFileDomain.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, uploadEjabberdFileDomain);
      if (helpDomain != null && !helpDomain.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(7, helpDomain);
      if (payHelpDomain != null && !payHelpDomain.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(8, payHelpDomain);
      if (anchorlistDomain != null && !anchorlistDomain.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(9, anchorlistDomain);
      if (anchorvideoDomain != null && !anchorvideoDomain.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(10, anchorvideoDomain);
      if (giftDomain != null && !giftDomain.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(11, giftDomain);
      if (userListDomain != null && !userListDomain.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(12, userListDomain);
      if (matchDomain != null && !matchDomain.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(13, matchDomain);
      if (centerPubsubDomain != null && !centerPubsubDomain.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(14, centerPubsubDomain);
      if (helpNode != null && !helpNode.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(15, helpNode);
      if (trumpetNode != null && !trumpetNode.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(16, trumpetNode);
      return size;
    }
    @Override public ComponentInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: hubDomain = in.readString(); break;
          case 18: pushDomain = in.readString(); break;
          case 26: followDomain = in.readString(); break;
          case 34: reportDomain = in.readString(); break;
          case 42: uploadDomain = in.readString(); break;
          case 50: uploadEjabberdFileDomain = in.readString(); break;
          case 58: helpDomain = in.readString(); break;
          case 66: payHelpDomain = in.readString(); break;
          case 74: anchorlistDomain = in.readString(); break;
          case 82: anchorvideoDomain = in.readString(); break;
          case 90: giftDomain = in.readString(); break;
          case 98: userListDomain = in.readString(); break;
          case 106: matchDomain = in.readString(); break;
          case 114: centerPubsubDomain = in.readString(); break;
          case 122: helpNode = in.readString(); break;
          case 130: trumpetNode = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ComponentInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ComponentInfo(), data);
    }
  }

  public static final class UnitPrice extends ParcelableMessageNano {
    public static final Parcelable.Creator<UnitPrice> CREATOR = new ParcelableMessageCreator<UnitPrice>(UnitPrice.class);
    private static volatile UnitPrice[] _emptyArray;
    public static UnitPrice[] emptyArray() { if (_emptyArray == null) _emptyArray = new UnitPrice[0]; return _emptyArray; }
    public int videoChatPrice;
    public int privateChatPrice;
    public int flashChatPrice;
    public int msgChatPrice;
    public int vipChatPrice;
    public UnitPrice() { clear(); }
    public UnitPrice clear() {
      videoChatPrice = 0;
      privateChatPrice = 0;
      flashChatPrice = 0;
      msgChatPrice = 0;
      vipChatPrice = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (videoChatPrice != 0) out.writeInt32(1, videoChatPrice);
      if (privateChatPrice != 0) out.writeInt32(2, privateChatPrice);
      if (flashChatPrice != 0) out.writeInt32(3, flashChatPrice);
      if (msgChatPrice != 0) out.writeInt32(4, msgChatPrice);
      if (vipChatPrice != 0) out.writeInt32(5, vipChatPrice);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (videoChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, videoChatPrice);
      if (privateChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, privateChatPrice);
      if (flashChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, flashChatPrice);
      if (msgChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, msgChatPrice);
      if (vipChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, vipChatPrice);
      return size;
    }
    @Override public UnitPrice mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: videoChatPrice = in.readInt32(); break;
          case 16: privateChatPrice = in.readInt32(); break;
          case 24: flashChatPrice = in.readInt32(); break;
          case 32: msgChatPrice = in.readInt32(); break;
          case 40: vipChatPrice = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UnitPrice parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnitPrice(), data);
    }
  }

  public static final class BlockInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<BlockInfo> CREATOR = new ParcelableMessageCreator<BlockInfo>(BlockInfo.class);
    private static volatile BlockInfo[] _emptyArray;
    public static BlockInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new BlockInfo[0]; return _emptyArray; }
    public boolean isBlocked;
    public String title;
    public String content;
    public long countDown;
    public BlockInfo() { clear(); }
    public BlockInfo clear() {
      isBlocked = false;
      title = "";
      content = "";
      countDown = 0L;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (isBlocked) out.writeBool(1, isBlocked);
      if (title != null && !title.isEmpty()) out.writeString(2, title);
      if (content != null && !content.isEmpty()) out.writeString(3, content);
      if (countDown != 0L) out.writeInt64(4, countDown);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (isBlocked) size += CodedOutputByteBufferNano.computeBoolSize(1, isBlocked);
      if (title != null && !title.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, title);
      if (content != null && !content.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, content);
      if (countDown != 0L) size += CodedOutputByteBufferNano.computeInt64Size(4, countDown);
      return size;
    }
    @Override public BlockInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: isBlocked = in.readBool(); break;
          case 18: title = in.readString(); break;
          case 26: content = in.readString(); break;
          case 32: countDown = in.readInt64(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static BlockInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BlockInfo(), data);
    }
  }

  public static final class RatingInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<RatingInfo> CREATOR = new ParcelableMessageCreator<RatingInfo>(RatingInfo.class);
    private static volatile RatingInfo[] _emptyArray;
    public static RatingInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new RatingInfo[0]; return _emptyArray; }
    public int plan;
    public long delayTime;
    public int swipeLeftCount;
    public RatingInfo() { clear(); }
    public RatingInfo clear() {
      plan = 0;
      delayTime = 0L;
      swipeLeftCount = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (plan != 0) out.writeInt32(1, plan);
      if (delayTime != 0L) out.writeInt64(2, delayTime);
      if (swipeLeftCount != 0) out.writeInt32(3, swipeLeftCount);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (plan != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, plan);
      if (delayTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(2, delayTime);
      if (swipeLeftCount != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, swipeLeftCount);
      return size;
    }
    @Override public RatingInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: plan = in.readInt32(); break;
          case 16: delayTime = in.readInt64(); break;
          case 24: swipeLeftCount = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RatingInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RatingInfo(), data);
    }
  }

  public static final class SensitiveInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<SensitiveInfo> CREATOR = new ParcelableMessageCreator<SensitiveInfo>(SensitiveInfo.class);
    private static volatile SensitiveInfo[] _emptyArray;
    public static SensitiveInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new SensitiveInfo[0]; return _emptyArray; }
    public int versionCode;
    public String downloadUrl;
    public String checkSum;
    public String pornFileName;
    public String discardFileName;
    public String offlineFileName;
    public int discardProbability;
    public SensitiveInfo() { clear(); }
    public SensitiveInfo clear() {
      versionCode = 0;
      downloadUrl = "";
      checkSum = "";
      pornFileName = "";
      discardFileName = "";
      offlineFileName = "";
      discardProbability = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (versionCode != 0) out.writeInt32(1, versionCode);
      if (downloadUrl != null && !downloadUrl.isEmpty()) out.writeString(2, downloadUrl);
      if (checkSum != null && !checkSum.isEmpty()) out.writeString(3, checkSum);
      if (pornFileName != null && !pornFileName.isEmpty()) out.writeString(4, pornFileName);
      if (discardFileName != null && !discardFileName.isEmpty()) out.writeString(5, discardFileName);
      if (offlineFileName != null && !offlineFileName.isEmpty()) out.writeString(6, offlineFileName);
      if (discardProbability != 0) out.writeInt32(7, discardProbability);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (versionCode != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, versionCode);
      if (downloadUrl != null && !downloadUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, downloadUrl);
      if (checkSum != null && !checkSum.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, checkSum);
      if (pornFileName != null && !pornFileName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, pornFileName);
      if (discardFileName != null && !discardFileName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, discardFileName);
      if (offlineFileName != null && !offlineFileName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, offlineFileName);
      if (discardProbability != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, discardProbability);
      return size;
    }
    @Override public SensitiveInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: versionCode = in.readInt32(); break;
          case 18: downloadUrl = in.readString(); break;
          case 26: checkSum = in.readString(); break;
          case 34: pornFileName = in.readString(); break;
          case 42: discardFileName = in.readString(); break;
          case 50: offlineFileName = in.readString(); break;
          case 56: discardProbability = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static SensitiveInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SensitiveInfo(), data);
    }
  }

  public static final class Material extends ParcelableMessageNano {
    public static final Parcelable.Creator<Material> CREATOR = new ParcelableMessageCreator<Material>(Material.class);
    private static volatile Material[] _emptyArray;
    public static Material[] emptyArray() { if (_emptyArray == null) _emptyArray = new Material[0]; return _emptyArray; }
    public String name;
    public String url;
    public String thumbUrl;
    public String downloadUrl;
    public int priority;
    public String id;
    public Material() { clear(); }
    public Material clear() {
      name = "";
      url = "";
      thumbUrl = "";
      downloadUrl = "";
      priority = 0;
      id = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (name != null && !name.isEmpty()) out.writeString(1, name);
      if (url != null && !url.isEmpty()) out.writeString(2, url);
      if (thumbUrl != null && !thumbUrl.isEmpty()) out.writeString(3, thumbUrl);
      if (downloadUrl != null && !downloadUrl.isEmpty()) out.writeString(4, downloadUrl);
      if (priority != 0) out.writeInt32(5, priority);
      if (id != null && !id.isEmpty()) out.writeString(6, id);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (name != null && !name.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, name);
      if (url != null && !url.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, url);
      if (thumbUrl != null && !thumbUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, thumbUrl);
      if (downloadUrl != null && !downloadUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, downloadUrl);
      if (priority != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, priority);
      if (id != null && !id.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, id);
      return size;
    }
    @Override public Material mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: name = in.readString(); break;
          case 18: url = in.readString(); break;
          case 26: thumbUrl = in.readString(); break;
          case 34: downloadUrl = in.readString(); break;
          case 40: priority = in.readInt32(); break;
          case 50: id = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static Material parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Material(), data);
    }
  }

  public static final class MaterialCategory extends ParcelableMessageNano {
    public static final Parcelable.Creator<MaterialCategory> CREATOR = new ParcelableMessageCreator<MaterialCategory>(MaterialCategory.class);
    private static volatile MaterialCategory[] _emptyArray;
    public static MaterialCategory[] emptyArray() { if (_emptyArray == null) _emptyArray = new MaterialCategory[0]; return _emptyArray; }
    public int categoryId;
    public int categoryType;
    public String categoryIcon;
    public String packageUrl;
    public int price;
    public Material[] materials;
    public MaterialCategory() { clear(); }
    public MaterialCategory clear() {
      categoryId = 0;
      categoryType = 0;
      categoryIcon = "";
      packageUrl = "";
      price = 0;
      materials = Material.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (categoryId != 0) out.writeInt32(1, categoryId);
      if (categoryType != 0) out.writeInt32(2, categoryType);
      if (categoryIcon != null && !categoryIcon.isEmpty()) out.writeString(3, categoryIcon);
      if (packageUrl != null && !packageUrl.isEmpty()) out.writeString(4, packageUrl);
      if (price != 0) out.writeInt32(5, price);
      if (materials != null) for (Material e : materials) if (e != null) out.writeMessage(6, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (categoryId != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, categoryId);
      if (categoryType != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, categoryType);
      if (categoryIcon != null && !categoryIcon.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, categoryIcon);
      if (packageUrl != null && !packageUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, packageUrl);
      if (price != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, price);
      if (materials != null) for (Material e : materials) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(6, e);
      return size;
    }
    @Override public MaterialCategory mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: categoryId = in.readInt32(); break;
          case 16: categoryType = in.readInt32(); break;
          case 26: categoryIcon = in.readString(); break;
          case 34: packageUrl = in.readString(); break;
          case 40: price = in.readInt32(); break;
          case 50: { int i = materials == null ? 0 : materials.length; Material[] a = new Material[i + 1]; if (i != 0) System.arraycopy(materials, 0, a, 0, i); a[i] = new Material(); in.readMessage(a[i]); materials = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MaterialCategory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MaterialCategory(), data);
    }
  }

  public static final class VPBProp extends ParcelableMessageNano {
    public static final Parcelable.Creator<VPBProp> CREATOR = new ParcelableMessageCreator<VPBProp>(VPBProp.class);
    private static volatile VPBProp[] _emptyArray;
    public static VPBProp[] emptyArray() { if (_emptyArray == null) _emptyArray = new VPBProp[0]; return _emptyArray; }
    public String id;
    public String title;
    public String iconUrl;
    public String animateUrl;
    public String svgaUrl;
    public int gemsPrice;
    public int obtainMethod;
    public int priority;
    public boolean isActive;
    public VPBProp() { clear(); }
    public VPBProp clear() {
      id = "";
      title = "";
      iconUrl = "";
      animateUrl = "";
      svgaUrl = "";
      gemsPrice = 0;
      obtainMethod = 0;
      priority = 0;
      isActive = false;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (id != null && !id.isEmpty()) out.writeString(1, id);
      if (title != null && !title.isEmpty()) out.writeString(2, title);
      if (iconUrl != null && !iconUrl.isEmpty()) out.writeString(3, iconUrl);
      if (animateUrl != null && !animateUrl.isEmpty()) out.writeString(4, animateUrl);
      if (svgaUrl != null && !svgaUrl.isEmpty()) out.writeString(5, svgaUrl);
      if (gemsPrice != 0) out.writeInt32(6, gemsPrice);
      if (obtainMethod != 0) out.writeInt32(7, obtainMethod);
      if (priority != 0) out.writeInt32(8, priority);
      if (isActive) out.writeBool(9, isActive);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (id != null && !id.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, id);
      if (title != null && !title.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, title);
      if (iconUrl != null && !iconUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, iconUrl);
      if (animateUrl != null && !animateUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, animateUrl);
      if (svgaUrl != null && !svgaUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, svgaUrl);
      if (gemsPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, gemsPrice);
      if (obtainMethod != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, obtainMethod);
      if (priority != 0) size += CodedOutputByteBufferNano.computeInt32Size(8, priority);
      if (isActive) size += CodedOutputByteBufferNano.computeBoolSize(9, isActive);
      return size;
    }
    @Override public VPBProp mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: id = in.readString(); break;
          case 18: title = in.readString(); break;
          case 26: iconUrl = in.readString(); break;
          case 34: animateUrl = in.readString(); break;
          case 42: svgaUrl = in.readString(); break;
          case 48: gemsPrice = in.readInt32(); break;
          case 56: obtainMethod = in.readInt32(); break;
          case 64: priority = in.readInt32(); break;
          case 72: isActive = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VPBProp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VPBProp(), data);
    }
  }

  public static final class PropCategory extends ParcelableMessageNano {
    public static final Parcelable.Creator<PropCategory> CREATOR = new ParcelableMessageCreator<PropCategory>(PropCategory.class);
    private static volatile PropCategory[] _emptyArray;
    public static PropCategory[] emptyArray() { if (_emptyArray == null) _emptyArray = new PropCategory[0]; return _emptyArray; }
    public int categoryId;
    public String categoryName;
    public VPBProp[] vpbProps;
    public PropCategory() { clear(); }
    public PropCategory clear() {
      categoryId = 0;
      categoryName = "";
      vpbProps = VPBProp.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (categoryId != 0) out.writeInt32(1, categoryId);
      if (categoryName != null && !categoryName.isEmpty()) out.writeString(2, categoryName);
      if (vpbProps != null) for (VPBProp e : vpbProps) if (e != null) out.writeMessage(3, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (categoryId != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, categoryId);
      if (categoryName != null && !categoryName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, categoryName);
      if (vpbProps != null) for (VPBProp e : vpbProps) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(3, e);
      return size;
    }
    @Override public PropCategory mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: categoryId = in.readInt32(); break;
          case 18: categoryName = in.readString(); break;
          case 26: { int i = vpbProps == null ? 0 : vpbProps.length; VPBProp[] a = new VPBProp[i + 1]; if (i != 0) System.arraycopy(vpbProps, 0, a, 0, i); a[i] = new VPBProp(); in.readMessage(a[i]); vpbProps = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PropCategory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PropCategory(), data);
    }
  }

  public static final class IabSku extends ParcelableMessageNano {
    public static final Parcelable.Creator<IabSku> CREATOR = new ParcelableMessageCreator<IabSku>(IabSku.class);
    private static volatile IabSku[] _emptyArray;
    public static IabSku[] emptyArray() { if (_emptyArray == null) _emptyArray = new IabSku[0]; return _emptyArray; }
    public String sku;
    public String type;
    public String title;
    public String price;
    public String currency;
    public int priority;
    public boolean isActive;
    public int counts;
    public float discount;
    public int rewardCounts;
    public int months;
    public int days;
    public int rewardVipDays;
    public int rewardVipMonths;
    public int rewardDays;
    public float logPurchasediscount;
    public boolean isProbation;
    public int probationDays;
    public boolean isSelected;
    public boolean isVipRewardCoins;
    public int firstRewardCoins;
    public int dayRewardCoins;
    public int placement;
    public VPBProp[] vpbProps;
    public IabSku() { clear(); }
    public IabSku clear() {
      sku = "";
      type = "";
      title = "";
      price = "";
      currency = "";
      priority = 0;
      isActive = false;
      counts = 0;
      discount = 0F;
      rewardCounts = 0;
      months = 0;
      days = 0;
      rewardVipDays = 0;
      rewardVipMonths = 0;
      rewardDays = 0;
      logPurchasediscount = 0F;
      isProbation = false;
      probationDays = 0;
      isSelected = false;
      isVipRewardCoins = false;
      firstRewardCoins = 0;
      dayRewardCoins = 0;
      placement = 0;
      vpbProps = VPBProp.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (sku != null && !sku.isEmpty()) out.writeString(1, sku);
      if (type != null && !type.isEmpty()) out.writeString(2, type);
      if (title != null && !title.isEmpty()) out.writeString(3, title);
      if (price != null && !price.isEmpty()) out.writeString(4, price);
      if (currency != null && !currency.isEmpty()) out.writeString(5, currency);
      if (priority != 0) out.writeInt32(6, priority);
      if (isActive) out.writeBool(7, isActive);
      if (counts != 0) out.writeInt32(8, counts);
      if (discount != 0) out.writeFloat(9, discount);
      if (rewardCounts != 0) out.writeInt32(10, rewardCounts);
      if (months != 0) out.writeInt32(11, months);
      if (days != 0) out.writeInt32(12, days);
      if (rewardVipDays != 0) out.writeInt32(13, rewardVipDays);
      if (rewardVipMonths != 0) out.writeInt32(14, rewardVipMonths);
      if (rewardDays != 0) out.writeInt32(15, rewardDays);
      if (logPurchasediscount != 0) out.writeFloat(16, logPurchasediscount);
      if (isProbation) out.writeBool(17, isProbation);
      if (probationDays != 0) out.writeInt32(18, probationDays);
      if (isSelected) out.writeBool(19, isSelected);
      if (isVipRewardCoins) out.writeBool(20, isVipRewardCoins);
      if (firstRewardCoins != 0) out.writeInt32(21, firstRewardCoins);
      if (dayRewardCoins != 0) out.writeInt32(22, dayRewardCoins);
      if (placement != 0) out.writeInt32(23, placement);
      if (vpbProps != null) for (VPBProp e : vpbProps) if (e != null) out.writeMessage(24, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (sku != null && !sku.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, sku);
      if (type != null && !type.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, type);
      if (title != null && !title.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, title);
      if (price != null && !price.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, price);
      if (currency != null && !currency.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, currency);
      if (priority != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, priority);
      if (isActive) size += CodedOutputByteBufferNano.computeBoolSize(7, isActive);
      if (counts != 0) size += CodedOutputByteBufferNano.computeInt32Size(8, counts);
      if (discount != 0) size += CodedOutputByteBufferNano.computeFloatSize(9, discount);
      if (rewardCounts != 0) size += CodedOutputByteBufferNano.computeInt32Size(10, rewardCounts);
      if (months != 0) size += CodedOutputByteBufferNano.computeInt32Size(11, months);
      if (days != 0) size += CodedOutputByteBufferNano.computeInt32Size(12, days);
      if (rewardVipDays != 0) size += CodedOutputByteBufferNano.computeInt32Size(13, rewardVipDays);
      if (rewardVipMonths != 0) size += CodedOutputByteBufferNano.computeInt32Size(14, rewardVipMonths);
      if (rewardDays != 0) size += CodedOutputByteBufferNano.computeInt32Size(15, rewardDays);
      if (logPurchasediscount != 0) size += CodedOutputByteBufferNano.computeFloatSize(16, logPurchasediscount);
      if (isProbation) size += CodedOutputByteBufferNano.computeBoolSize(17, isProbation);
      if (probationDays != 0) size += CodedOutputByteBufferNano.computeInt32Size(18, probationDays);
      if (isSelected) size += CodedOutputByteBufferNano.computeBoolSize(19, isSelected);
      if (isVipRewardCoins) size += CodedOutputByteBufferNano.computeBoolSize(20, isVipRewardCoins);
      if (firstRewardCoins != 0) size += CodedOutputByteBufferNano.computeInt32Size(21, firstRewardCoins);
      if (dayRewardCoins != 0) size += CodedOutputByteBufferNano.computeInt32Size(22, dayRewardCoins);
      if (placement != 0) size += CodedOutputByteBufferNano.computeInt32Size(23, placement);
      if (vpbProps != null) for (VPBProp e : vpbProps) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(24, e);
      return size;
    }
    @Override public IabSku mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: sku = in.readString(); break;
          case 18: type = in.readString(); break;
          case 26: title = in.readString(); break;
          case 34: price = in.readString(); break;
          case 42: currency = in.readString(); break;
          case 48: priority = in.readInt32(); break;
          case 56: isActive = in.readBool(); break;
          case 64: counts = in.readInt32(); break;
          case 77: discount = in.readFloat(); break;
          case 80: rewardCounts = in.readInt32(); break;
          case 88: months = in.readInt32(); break;
          case 96: days = in.readInt32(); break;
          case 104: rewardVipDays = in.readInt32(); break;
          case 112: rewardVipMonths = in.readInt32(); break;
          case 120: rewardDays = in.readInt32(); break;
          case 133: logPurchasediscount = in.readFloat(); break;
          case 136: isProbation = in.readBool(); break;
          case 144: probationDays = in.readInt32(); break;
          case 152: isSelected = in.readBool(); break;
          case 160: isVipRewardCoins = in.readBool(); break;
          case 168: firstRewardCoins = in.readInt32(); break;
          case 176: dayRewardCoins = in.readInt32(); break;
          case 184: placement = in.readInt32(); break;
          case 194: { int i = vpbProps == null ? 0 : vpbProps.length; VPBProp[] a = new VPBProp[i + 1]; if (i != 0) System.arraycopy(vpbProps, 0, a, 0, i); a[i] = new VPBProp(); in.readMessage(a[i]); vpbProps = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static IabSku parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new IabSku(), data);
    }
  }

  public static final class AppInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<AppInfo> CREATOR = new ParcelableMessageCreator<AppInfo>(AppInfo.class);
    private static volatile AppInfo[] _emptyArray;
    public static AppInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new AppInfo[0]; return _emptyArray; }
    public String packageName;
    public String[] componentName;
    public AppInfo() { clear(); }
    public AppInfo clear() {
      packageName = "";
      componentName = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (packageName != null && !packageName.isEmpty()) out.writeString(1, packageName);
      if (componentName != null) for (String e : componentName) if (e != null) out.writeString(2, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (packageName != null && !packageName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, packageName);
      if (componentName != null) for (String e : componentName) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(2, e);
      return size;
    }
    @Override public AppInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: packageName = in.readString(); break;
          case 18: { int i = componentName == null ? 0 : componentName.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(componentName, 0, a, 0, i); a[i] = in.readString(); componentName = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AppInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AppInfo(), data);
    }
  }

  public static final class AutoReport extends ParcelableMessageNano {
    public static final Parcelable.Creator<AutoReport> CREATOR = new ParcelableMessageCreator<AutoReport>(AutoReport.class);
    private static volatile AutoReport[] _emptyArray;
    public static AutoReport[] emptyArray() { if (_emptyArray == null) _emptyArray = new AutoReport[0]; return _emptyArray; }
    public boolean enable;
    public int interval;
    public int quality;
    public int firstFrame;
    public AutoReport() { clear(); }
    public AutoReport clear() {
      enable = false;
      interval = 0;
      quality = 0;
      firstFrame = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (enable) out.writeBool(1, enable);
      if (interval != 0) out.writeInt32(2, interval);
      if (quality != 0) out.writeInt32(3, quality);
      if (firstFrame != 0) out.writeInt32(4, firstFrame);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (enable) size += CodedOutputByteBufferNano.computeBoolSize(1, enable);
      if (interval != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, interval);
      if (quality != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, quality);
      if (firstFrame != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, firstFrame);
      return size;
    }
    @Override public AutoReport mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: enable = in.readBool(); break;
          case 16: interval = in.readInt32(); break;
          case 24: quality = in.readInt32(); break;
          case 32: firstFrame = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AutoReport parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AutoReport(), data);
    }
  }

  public static final class ReportInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<ReportInfo> CREATOR = new ParcelableMessageCreator<ReportInfo>(ReportInfo.class);
    private static volatile ReportInfo[] _emptyArray;
    public static ReportInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new ReportInfo[0]; return _emptyArray; }
    public String reportType;
    public String content;
    public ReportInfo() { clear(); }
    public ReportInfo clear() {
      reportType = "";
      content = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (reportType != null && !reportType.isEmpty()) out.writeString(1, reportType);
      if (content != null && !content.isEmpty()) out.writeString(2, content);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (reportType != null && !reportType.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, reportType);
      if (content != null && !content.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, content);
      return size;
    }
    @Override public ReportInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: reportType = in.readString(); break;
          case 18: content = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ReportInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ReportInfo(), data);
    }
  }

  public static final class StoryConfig extends ParcelableMessageNano {
    public static final Parcelable.Creator<StoryConfig> CREATOR = new ParcelableMessageCreator<StoryConfig>(StoryConfig.class);
    private static volatile StoryConfig[] _emptyArray;
    public static StoryConfig[] emptyArray() { if (_emptyArray == null) _emptyArray = new StoryConfig[0]; return _emptyArray; }
    public int maxTextLength;
    public int maxImageSize;
    public int maxVideoDuration;
    public int minVideoDuration;
    public int maxVideoSize;
    public StoryConfig() { clear(); }
    public StoryConfig clear() {
      maxTextLength = 0;
      maxImageSize = 0;
      maxVideoDuration = 0;
      minVideoDuration = 0;
      maxVideoSize = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (maxTextLength != 0) out.writeInt32(1, maxTextLength);
      if (maxImageSize != 0) out.writeInt32(2, maxImageSize);
      if (maxVideoDuration != 0) out.writeInt32(3, maxVideoDuration);
      if (minVideoDuration != 0) out.writeInt32(4, minVideoDuration);
      if (maxVideoSize != 0) out.writeInt32(5, maxVideoSize);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (maxTextLength != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, maxTextLength);
      if (maxImageSize != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, maxImageSize);
      if (maxVideoDuration != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, maxVideoDuration);
      if (minVideoDuration != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, minVideoDuration);
      if (maxVideoSize != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, maxVideoSize);
      return size;
    }
    @Override public StoryConfig mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: maxTextLength = in.readInt32(); break;
          case 16: maxImageSize = in.readInt32(); break;
          case 24: maxVideoDuration = in.readInt32(); break;
          case 32: minVideoDuration = in.readInt32(); break;
          case 40: maxVideoSize = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static StoryConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StoryConfig(), data);
    }
  }

  public static final class UlpConfig extends ParcelableMessageNano {
    public static final Parcelable.Creator<UlpConfig> CREATOR = new ParcelableMessageCreator<UlpConfig>(UlpConfig.class);
    private static volatile UlpConfig[] _emptyArray;
    public static UlpConfig[] emptyArray() { if (_emptyArray == null) _emptyArray = new UlpConfig[0]; return _emptyArray; }
    public int anchorList;
    public boolean show;
    public UlpConfig() { clear(); }
    public UlpConfig clear() {
      anchorList = 0;
      show = false;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (anchorList != 0) out.writeInt32(1, anchorList);
      if (show) out.writeBool(2, show);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (anchorList != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, anchorList);
      if (show) size += CodedOutputByteBufferNano.computeBoolSize(2, show);
      return size;
    }
    @Override public UlpConfig mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: anchorList = in.readInt32(); break;
          case 16: show = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UlpConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UlpConfig(), data);
    }
  }

  public static final class UpiIntentConfig extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpiIntentConfig> CREATOR = new ParcelableMessageCreator<UpiIntentConfig>(UpiIntentConfig.class);
    private static volatile UpiIntentConfig[] _emptyArray;
    public static UpiIntentConfig[] emptyArray() { if (_emptyArray == null) _emptyArray = new UpiIntentConfig[0]; return _emptyArray; }
    public String upiIntentSchema;
    public String[] appBlockList;
    public UpiIntentConfig() { clear(); }
    public UpiIntentConfig clear() {
      upiIntentSchema = "";
      appBlockList = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (upiIntentSchema != null && !upiIntentSchema.isEmpty()) out.writeString(1, upiIntentSchema);
      if (appBlockList != null) for (String e : appBlockList) if (e != null) out.writeString(2, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (upiIntentSchema != null && !upiIntentSchema.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, upiIntentSchema);
      if (appBlockList != null) for (String e : appBlockList) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(2, e);
      return size;
    }
    @Override public UpiIntentConfig mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: upiIntentSchema = in.readString(); break;
          case 18: { int i = appBlockList == null ? 0 : appBlockList.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(appBlockList, 0, a, 0, i); a[i] = in.readString(); appBlockList = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpiIntentConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpiIntentConfig(), data);
    }
  }

  public static final class CommonConfig extends ParcelableMessageNano {
    public static final Parcelable.Creator<CommonConfig> CREATOR = new ParcelableMessageCreator<CommonConfig>(CommonConfig.class);
    private static volatile CommonConfig[] _emptyArray;
    public static CommonConfig[] emptyArray() { if (_emptyArray == null) _emptyArray = new CommonConfig[0]; return _emptyArray; }
    public String[] tabList;
    public boolean enableShowButton;
    public boolean enablePaidUserFreeCall;
    public boolean enableUpdateUserLanguage;
    public ReportInfo[] reportInfo;
    public StoryConfig storyConfig;
    public UlpConfig ulpconfig;
    public UpiIntentConfig upiIntentSchema;
    public CommonConfig() { clear(); }
    public CommonConfig clear() {
      tabList = WireFormatNano.EMPTY_STRING_ARRAY;
      enableShowButton = false;
      enablePaidUserFreeCall = false;
      enableUpdateUserLanguage = false;
      reportInfo = ReportInfo.emptyArray();
      storyConfig = null;
      ulpconfig = null;
      upiIntentSchema = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (tabList != null) for (String e : tabList) if (e != null) out.writeString(1, e);
      if (enableShowButton) out.writeBool(2, enableShowButton);
      if (enablePaidUserFreeCall) out.writeBool(3, enablePaidUserFreeCall);
      if (enableUpdateUserLanguage) out.writeBool(4, enableUpdateUserLanguage);
      if (reportInfo != null) for (ReportInfo e : reportInfo) if (e != null) out.writeMessage(5, e);
      if (storyConfig != null) out.writeMessage(6, storyConfig);
      if (ulpconfig != null) out.writeMessage(7, ulpconfig);
      if (upiIntentSchema != null) out.writeMessage(8, upiIntentSchema);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (tabList != null) for (String e : tabList) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(1, e);
      if (enableShowButton) size += CodedOutputByteBufferNano.computeBoolSize(2, enableShowButton);
      if (enablePaidUserFreeCall) size += CodedOutputByteBufferNano.computeBoolSize(3, enablePaidUserFreeCall);
      if (enableUpdateUserLanguage) size += CodedOutputByteBufferNano.computeBoolSize(4, enableUpdateUserLanguage);
      if (reportInfo != null) for (ReportInfo e : reportInfo) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(5, e);
      if (storyConfig != null) size += CodedOutputByteBufferNano.computeMessageSize(6, storyConfig);
      if (ulpconfig != null) size += CodedOutputByteBufferNano.computeMessageSize(7, ulpconfig);
      if (upiIntentSchema != null) size += CodedOutputByteBufferNano.computeMessageSize(8, upiIntentSchema);
      return size;
    }
    @Override public CommonConfig mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: { int i = tabList == null ? 0 : tabList.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(tabList, 0, a, 0, i); a[i] = in.readString(); tabList = a; break; }
          case 16: enableShowButton = in.readBool(); break;
          case 24: enablePaidUserFreeCall = in.readBool(); break;
          case 32: enableUpdateUserLanguage = in.readBool(); break;
          case 42: { int i = reportInfo == null ? 0 : reportInfo.length; ReportInfo[] a = new ReportInfo[i + 1]; if (i != 0) System.arraycopy(reportInfo, 0, a, 0, i); a[i] = new ReportInfo(); in.readMessage(a[i]); reportInfo = a; break; }
          case 50: if (storyConfig == null) storyConfig = new StoryConfig(); in.readMessage(storyConfig); break;
          case 58: if (ulpconfig == null) ulpconfig = new UlpConfig(); in.readMessage(ulpconfig); break;
          case 66: if (upiIntentSchema == null) upiIntentSchema = new UpiIntentConfig(); in.readMessage(upiIntentSchema); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static CommonConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CommonConfig(), data);
    }
  }

  public static final class MatchInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<MatchInfo> CREATOR = new ParcelableMessageCreator<MatchInfo>(MatchInfo.class);
    private static volatile MatchInfo[] _emptyArray;
    public static MatchInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new MatchInfo[0]; return _emptyArray; }
    public int userCallPrice;
    public int matchFlashPrice;
    public MatchInfo() { clear(); }
    public MatchInfo clear() {
      userCallPrice = 0;
      matchFlashPrice = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (userCallPrice != 0) out.writeInt32(1, userCallPrice);
      if (matchFlashPrice != 0) out.writeInt32(2, matchFlashPrice);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (userCallPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, userCallPrice);
      if (matchFlashPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, matchFlashPrice);
      return size;
    }
    @Override public MatchInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: userCallPrice = in.readInt32(); break;
          case 16: matchFlashPrice = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MatchInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MatchInfo(), data);
    }
  }

  public static final class Rule extends ParcelableMessageNano {
    public static final Parcelable.Creator<Rule> CREATOR = new ParcelableMessageCreator<Rule>(Rule.class);
    private static volatile Rule[] _emptyArray;
    public static Rule[] emptyArray() { if (_emptyArray == null) _emptyArray = new Rule[0]; return _emptyArray; }
    public int count;
    public int intervalTime;
    public Rule() { clear(); }
    public Rule clear() {
      count = 0;
      intervalTime = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (count != 0) out.writeInt32(1, count);
      if (intervalTime != 0) out.writeInt32(2, intervalTime);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (count != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, count);
      if (intervalTime != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, intervalTime);
      return size;
    }
    @Override public Rule mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: count = in.readInt32(); break;
          case 16: intervalTime = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static Rule parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Rule(), data);
    }
  }

  public static final class WebrtcLogCollectionProperty extends ParcelableMessageNano {
    public static final Parcelable.Creator<WebrtcLogCollectionProperty> CREATOR = new ParcelableMessageCreator<WebrtcLogCollectionProperty>(WebrtcLogCollectionProperty.class);
    private static volatile WebrtcLogCollectionProperty[] _emptyArray;
    public static WebrtcLogCollectionProperty[] emptyArray() { if (_emptyArray == null) _emptyArray = new WebrtcLogCollectionProperty[0]; return _emptyArray; }
    public boolean isEnable;
    public long interval;
    public WebrtcLogCollectionProperty() { clear(); }
    public WebrtcLogCollectionProperty clear() {
      isEnable = false;
      interval = 0L;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (isEnable) out.writeBool(1, isEnable);
      if (interval != 0L) out.writeInt64(2, interval);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (isEnable) size += CodedOutputByteBufferNano.computeBoolSize(1, isEnable);
      if (interval != 0L) size += CodedOutputByteBufferNano.computeInt64Size(2, interval);
      return size;
    }
    @Override public WebrtcLogCollectionProperty mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: isEnable = in.readBool(); break;
          case 16: interval = in.readInt64(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static WebrtcLogCollectionProperty parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WebrtcLogCollectionProperty(), data);
    }
  }

  public static final class WorkInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<WorkInfo> CREATOR = new ParcelableMessageCreator<WorkInfo>(WorkInfo.class);
    private static volatile WorkInfo[] _emptyArray;
    public static WorkInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new WorkInfo[0]; return _emptyArray; }
    public String managerJid;
    public WorkInfo() { clear(); }
    public WorkInfo clear() {
      managerJid = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (managerJid != null && !managerJid.isEmpty()) out.writeString(1, managerJid);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (managerJid != null && !managerJid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, managerJid);
      return size;
    }
    @Override public WorkInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: managerJid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static WorkInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WorkInfo(), data);
    }
  }

  public static final class PaymentIssueConf extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentIssueConf> CREATOR = new ParcelableMessageCreator<PaymentIssueConf>(PaymentIssueConf.class);
    private static volatile PaymentIssueConf[] _emptyArray;
    public static PaymentIssueConf[] emptyArray() { if (_emptyArray == null) _emptyArray = new PaymentIssueConf[0]; return _emptyArray; }
    public boolean enablePaymentIssue;
    public String alertText;
    public String bubbleText;
    public String redirectPage;
    public PaymentIssueConf() { clear(); }
    public PaymentIssueConf clear() {
      enablePaymentIssue = false;
      alertText = "";
      bubbleText = "";
      redirectPage = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (enablePaymentIssue) out.writeBool(1, enablePaymentIssue);
      if (alertText != null && !alertText.isEmpty()) out.writeString(2, alertText);
      if (bubbleText != null && !bubbleText.isEmpty()) out.writeString(3, bubbleText);
      if (redirectPage != null && !redirectPage.isEmpty()) out.writeString(4, redirectPage);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (enablePaymentIssue) size += CodedOutputByteBufferNano.computeBoolSize(1, enablePaymentIssue);
      if (alertText != null && !alertText.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, alertText);
      if (bubbleText != null && !bubbleText.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, bubbleText);
      if (redirectPage != null && !redirectPage.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, redirectPage);
      return size;
    }
    @Override public PaymentIssueConf mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: enablePaymentIssue = in.readBool(); break;
          case 18: alertText = in.readString(); break;
          case 26: bubbleText = in.readString(); break;
          case 34: redirectPage = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentIssueConf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentIssueConf(), data);
    }
  }

  public static final class MainInfoRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<MainInfoRequest> CREATOR = new ParcelableMessageCreator<MainInfoRequest>(MainInfoRequest.class);
    private static volatile MainInfoRequest[] _emptyArray;
    public static MainInfoRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new MainInfoRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public MainInfoRequest() { clear(); }
    public MainInfoRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size;
    }
    @Override public MainInfoRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MainInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MainInfoRequest(), data);
    }
  }

  public static final class MainInfoResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<MainInfoResponse> CREATOR = new ParcelableMessageCreator<MainInfoResponse>(MainInfoResponse.class);
    private static volatile MainInfoResponse[] _emptyArray;
    public static MainInfoResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new MainInfoResponse[0]; return _emptyArray; }
    public int status;
    public long serverTime;
    public int ttl;
    public AccountInfo accountInfo;
    public ComponentInfo componentInfo;
    public IabSku[] iabSkus;
    public MaterialCategory[] materialCategories;
    public PropCategory[] propCategories;
    public CommonConfig commonConfig;
    public BlockInfo blockInfo;
    public RatingInfo ratingInfo;
    public SensitiveInfo sensitiveInfo;
    public AutoReport autoReport;
    public MatchInfo matchInfo;
    public Rule rule;
    public WebrtcLogCollectionProperty wLCproperty;
    public WorkInfo workInfo;
    public PaymentIssueConf paymentIssueConf;
    public AppInfo[] appInfo;
    public String[] detectPkgNames;
    public String[] logPurchaseBlackList;
    public String clientIp;
    public String languageInfo;
    public String paymentHistoryUrl;
    public boolean sight;
    public boolean enableVip;
    public boolean enableVipChat;
    public boolean enableCallback;
    public boolean enableSearchAnchor;
    public boolean enableStoryMSGTip;
    public boolean enableUnlockMessage;
    public boolean enablePurchaseTrack;
    public boolean isFreeNonMatchCall;
    public boolean logPurchaseVerify;
    public boolean manualRechargeEnable;
    public int purchaseTrackType;
    public int logPurchaseType;
    public int freeMsgs;
    public int userFreeCallTime;
    public long showRecommendVipPage;
    public boolean thirdPartyPayment;
    public MainInfoResponse() { clear(); }
    public MainInfoResponse clear() {
      status = 0;
      serverTime = 0L;
      ttl = 0;
      accountInfo = null;
      componentInfo = null;
      iabSkus = IabSku.emptyArray();
      materialCategories = MaterialCategory.emptyArray();
      propCategories = PropCategory.emptyArray();
      commonConfig = null;
      blockInfo = null;
      ratingInfo = null;
      sensitiveInfo = null;
      autoReport = null;
      matchInfo = null;
      rule = null;
      wLCproperty = null;
      workInfo = null;
      paymentIssueConf = null;
      appInfo = AppInfo.emptyArray();
      detectPkgNames = WireFormatNano.EMPTY_STRING_ARRAY;
      logPurchaseBlackList = WireFormatNano.EMPTY_STRING_ARRAY;
      clientIp = "";
      languageInfo = "";
      paymentHistoryUrl = "";
      sight = false;
      enableVip = false;
      enableVipChat = false;
      enableCallback = false;
      enableSearchAnchor = false;
      enableStoryMSGTip = false;
      enableUnlockMessage = false;
      enablePurchaseTrack = false;
      isFreeNonMatchCall = false;
      logPurchaseVerify = false;
      manualRechargeEnable = false;
      purchaseTrackType = 0;
      logPurchaseType = 0;
      freeMsgs = 0;
      userFreeCallTime = 0;
      showRecommendVipPage = 0L;
      thirdPartyPayment = false;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (serverTime != 0L) out.writeInt64(2, serverTime);
      if (ttl != 0) out.writeInt32(3, ttl);
      if (accountInfo != null) out.writeMessage(4, accountInfo);
      if (componentInfo != null) out.writeMessage(5, componentInfo);
      if (iabSkus != null) for (IabSku e : iabSkus) if (e != null) out.writeMessage(6, e);
      if (materialCategories != null) for (MaterialCategory e : materialCategories) if (e != null) out.writeMessage(7, e);
      if (propCategories != null) for (PropCategory e : propCategories) if (e != null) out.writeMessage(8, e);
      if (commonConfig != null) out.writeMessage(9, commonConfig);
      if (blockInfo != null) out.writeMessage(10, blockInfo);
      if (ratingInfo != null) out.writeMessage(11, ratingInfo);
      if (sensitiveInfo != null) out.writeMessage(12, sensitiveInfo);
      if (autoReport != null) out.writeMessage(13, autoReport);
      if (matchInfo != null) out.writeMessage(14, matchInfo);
      if (rule != null) out.writeMessage(15, rule);
      if (wLCproperty != null) out.writeMessage(16, wLCproperty);
      if (workInfo != null) out.writeMessage(17, workInfo);
      if (paymentIssueConf != null) out.writeMessage(18, paymentIssueConf);
      if (appInfo != null) for (AppInfo e : appInfo) if (e != null) out.writeMessage(19, e);
      if (detectPkgNames != null) for (String e : detectPkgNames) if (e != null) out.writeString(20, e);
      if (logPurchaseBlackList != null) for (String e : logPurchaseBlackList) if (e != null) out.writeString(21, e);
      if (clientIp != null && !clientIp.isEmpty()) out.writeString(22, clientIp);
      if (languageInfo != null && !languageInfo.isEmpty()) out.writeString(23, languageInfo);
      if (paymentHistoryUrl != null && !paymentHistoryUrl.isEmpty()) out.writeString(24, paymentHistoryUrl);
      if (sight) out.writeBool(25, sight);
      if (enableVip) out.writeBool(26, enableVip);
      if (enableVipChat) out.writeBool(27, enableVipChat);
      if (enableCallback) out.writeBool(28, enableCallback);
      if (enableSearchAnchor) out.writeBool(29, enableSearchAnchor);
      if (enableStoryMSGTip) out.writeBool(30, enableStoryMSGTip);
      if (enableUnlockMessage) out.writeBool(31, enableUnlockMessage);
      if (enablePurchaseTrack) out.writeBool(32, enablePurchaseTrack);
      if (isFreeNonMatchCall) out.writeBool(33, isFreeNonMatchCall);
      if (logPurchaseVerify) out.writeBool(34, logPurchaseVerify);
      if (manualRechargeEnable) out.writeBool(35, manualRechargeEnable);
      if (purchaseTrackType != 0) out.writeInt32(36, purchaseTrackType);
      if (logPurchaseType != 0) out.writeInt32(37, logPurchaseType);
      if (freeMsgs != 0) out.writeInt32(38, freeMsgs);
      if (userFreeCallTime != 0) out.writeInt32(39, userFreeCallTime);
      if (showRecommendVipPage != 0L) out.writeInt64(40, showRecommendVipPage);
      if (thirdPartyPayment) out.writeBool(41, thirdPartyPayment);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (serverTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(2, serverTime);
      if (ttl != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, ttl);
      if (accountInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(4, accountInfo);
      if (componentInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(5, componentInfo);
      if (iabSkus != null) for (IabSku e : iabSkus) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(6, e);
      if (materialCategories != null) for (MaterialCategory e : materialCategories) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(7, e);
      if (propCategories != null) for (PropCategory e : propCategories) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(8, e);
      if (commonConfig != null) size += CodedOutputByteBufferNano.computeMessageSize(9, commonConfig);
      if (blockInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(10, blockInfo);
      if (ratingInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(11, ratingInfo);
      if (sensitiveInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(12, sensitiveInfo);
      if (autoReport != null) size += CodedOutputByteBufferNano.computeMessageSize(13, autoReport);
      if (matchInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(14, matchInfo);
      if (rule != null) size += CodedOutputByteBufferNano.computeMessageSize(15, rule);
      if (wLCproperty != null) size += CodedOutputByteBufferNano.computeMessageSize(16, wLCproperty);
      if (workInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(17, workInfo);
      if (paymentIssueConf != null) size += CodedOutputByteBufferNano.computeMessageSize(18, paymentIssueConf);
      if (appInfo != null) for (AppInfo e : appInfo) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(19, e);
      if (detectPkgNames != null) for (String e : detectPkgNames) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(20, e);
      if (logPurchaseBlackList != null) for (String e : logPurchaseBlackList) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(21, e);
      if (clientIp != null && !clientIp.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(22, clientIp);
      if (languageInfo != null && !languageInfo.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(23, languageInfo);
      if (paymentHistoryUrl != null && !paymentHistoryUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(24, paymentHistoryUrl);
      if (sight) size += CodedOutputByteBufferNano.computeBoolSize(25, sight);
      if (enableVip) size += CodedOutputByteBufferNano.computeBoolSize(26, enableVip);
      if (enableVipChat) size += CodedOutputByteBufferNano.computeBoolSize(27, enableVipChat);
      if (enableCallback) size += CodedOutputByteBufferNano.computeBoolSize(28, enableCallback);
      if (enableSearchAnchor) size += CodedOutputByteBufferNano.computeBoolSize(29, enableSearchAnchor);
      if (enableStoryMSGTip) size += CodedOutputByteBufferNano.computeBoolSize(30, enableStoryMSGTip);
      if (enableUnlockMessage) size += CodedOutputByteBufferNano.computeBoolSize(31, enableUnlockMessage);
      if (enablePurchaseTrack) size += CodedOutputByteBufferNano.computeBoolSize(32, enablePurchaseTrack);
      if (isFreeNonMatchCall) size += CodedOutputByteBufferNano.computeBoolSize(33, isFreeNonMatchCall);
      if (logPurchaseVerify) size += CodedOutputByteBufferNano.computeBoolSize(34, logPurchaseVerify);
      if (manualRechargeEnable) size += CodedOutputByteBufferNano.computeBoolSize(35, manualRechargeEnable);
      if (purchaseTrackType != 0) size += CodedOutputByteBufferNano.computeInt32Size(36, purchaseTrackType);
      if (logPurchaseType != 0) size += CodedOutputByteBufferNano.computeInt32Size(37, logPurchaseType);
      if (freeMsgs != 0) size += CodedOutputByteBufferNano.computeInt32Size(38, freeMsgs);
      if (userFreeCallTime != 0) size += CodedOutputByteBufferNano.computeInt32Size(39, userFreeCallTime);
      if (showRecommendVipPage != 0L) size += CodedOutputByteBufferNano.computeInt64Size(40, showRecommendVipPage);
      if (thirdPartyPayment) size += CodedOutputByteBufferNano.computeBoolSize(41, thirdPartyPayment);
      return size;
    }
    @Override public MainInfoResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: serverTime = in.readInt64(); break;
          case 24: ttl = in.readInt32(); break;
          case 34: if (accountInfo == null) accountInfo = new AccountInfo(); in.readMessage(accountInfo); break;
          case 42: if (componentInfo == null) componentInfo = new ComponentInfo(); in.readMessage(componentInfo); break;
          case 50: { int i = iabSkus == null ? 0 : iabSkus.length; IabSku[] a = new IabSku[i + 1]; if (i != 0) System.arraycopy(iabSkus, 0, a, 0, i); a[i] = new IabSku(); in.readMessage(a[i]); iabSkus = a; break; }
          case 58: { int i = materialCategories == null ? 0 : materialCategories.length; MaterialCategory[] a = new MaterialCategory[i + 1]; if (i != 0) System.arraycopy(materialCategories, 0, a, 0, i); a[i] = new MaterialCategory(); in.readMessage(a[i]); materialCategories = a; break; }
          case 66: { int i = propCategories == null ? 0 : propCategories.length; PropCategory[] a = new PropCategory[i + 1]; if (i != 0) System.arraycopy(propCategories, 0, a, 0, i); a[i] = new PropCategory(); in.readMessage(a[i]); propCategories = a; break; }
          case 74: if (commonConfig == null) commonConfig = new CommonConfig(); in.readMessage(commonConfig); break;
          case 82: if (blockInfo == null) blockInfo = new BlockInfo(); in.readMessage(blockInfo); break;
          case 90: if (ratingInfo == null) ratingInfo = new RatingInfo(); in.readMessage(ratingInfo); break;
          case 98: if (sensitiveInfo == null) sensitiveInfo = new SensitiveInfo(); in.readMessage(sensitiveInfo); break;
          case 106: if (autoReport == null) autoReport = new AutoReport(); in.readMessage(autoReport); break;
          case 114: if (matchInfo == null) matchInfo = new MatchInfo(); in.readMessage(matchInfo); break;
          case 122: if (rule == null) rule = new Rule(); in.readMessage(rule); break;
          case 130: if (wLCproperty == null) wLCproperty = new WebrtcLogCollectionProperty(); in.readMessage(wLCproperty); break;
          case 138: if (workInfo == null) workInfo = new WorkInfo(); in.readMessage(workInfo); break;
          case 146: if (paymentIssueConf == null) paymentIssueConf = new PaymentIssueConf(); in.readMessage(paymentIssueConf); break;
          case 154: { int i = appInfo == null ? 0 : appInfo.length; AppInfo[] a = new AppInfo[i + 1]; if (i != 0) System.arraycopy(appInfo, 0, a, 0, i); a[i] = new AppInfo(); in.readMessage(a[i]); appInfo = a; break; }
          case 162: { int i = detectPkgNames == null ? 0 : detectPkgNames.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(detectPkgNames, 0, a, 0, i); a[i] = in.readString(); detectPkgNames = a; break; }
          case 170: { int i = logPurchaseBlackList == null ? 0 : logPurchaseBlackList.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(logPurchaseBlackList, 0, a, 0, i); a[i] = in.readString(); logPurchaseBlackList = a; break; }
          case 178: clientIp = in.readString(); break;
          case 186: languageInfo = in.readString(); break;
          case 194: paymentHistoryUrl = in.readString(); break;
          case 200: sight = in.readBool(); break;
          case 208: enableVip = in.readBool(); break;
          case 216: enableVipChat = in.readBool(); break;
          case 224: enableCallback = in.readBool(); break;
          case 232: enableSearchAnchor = in.readBool(); break;
          case 240: enableStoryMSGTip = in.readBool(); break;
          case 248: enableUnlockMessage = in.readBool(); break;
          case 256: enablePurchaseTrack = in.readBool(); break;
          case 264: isFreeNonMatchCall = in.readBool(); break;
          case 272: logPurchaseVerify = in.readBool(); break;
          case 280: manualRechargeEnable = in.readBool(); break;
          case 288: purchaseTrackType = in.readInt32(); break;
          case 296: logPurchaseType = in.readInt32(); break;
          case 304: freeMsgs = in.readInt32(); break;
          case 312: userFreeCallTime = in.readInt32(); break;
          case 320: showRecommendVipPage = in.readInt64(); break;
          case 328: thirdPartyPayment = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MainInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MainInfoResponse(), data);
    }
  }

  public static final class LoginRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<LoginRequest> CREATOR = new ParcelableMessageCreator<LoginRequest>(LoginRequest.class);
    private static volatile LoginRequest[] _emptyArray;
    public static LoginRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new LoginRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public int channel;
    public String openId;
    public String token;
    public String jid;
    public LoginRequest() { clear(); }
    public LoginRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      channel = 0;
      openId = "";
      token = "";
      jid = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (channel != 0) out.writeInt32(3, channel);
      if (openId != null && !openId.isEmpty()) out.writeString(4, openId);
      if (token != null && !token.isEmpty()) out.writeString(5, token);
      if (jid != null && !jid.isEmpty()) out.writeString(6, jid);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (channel != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, channel);
      if (openId != null && !openId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, openId);
      if (token != null && !token.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, token);
      if (jid != null && !jid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, jid);
      return size;
    }
    @Override public LoginRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 24: channel = in.readInt32(); break;
          case 34: openId = in.readString(); break;
          case 42: token = in.readString(); break;
          case 50: jid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static LoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LoginRequest(), data);
    }
  }

  public static final class LoginResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<LoginResponse> CREATOR = new ParcelableMessageCreator<LoginResponse>(LoginResponse.class);
    private static volatile LoginResponse[] _emptyArray;
    public static LoginResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new LoginResponse[0]; return _emptyArray; }
    public int status;
    public UserInfo userInfo;
    public ComponentInfo componentInfo;
    public UserStatusInfo userStatus;
    public String[] tabList;
    public String languageInfo;
    public boolean sight;
    public boolean enableVip;
    public boolean enableUpdateUserLanguage;
    public boolean enableManualPersonalInfo;
    public LoginResponse() { clear(); }
    public LoginResponse clear() {
      status = 0;
      userInfo = null;
      componentInfo = null;
      userStatus = null;
      tabList = WireFormatNano.EMPTY_STRING_ARRAY;
      languageInfo = "";
      sight = false;
      enableVip = false;
      enableUpdateUserLanguage = false;
      enableManualPersonalInfo = false;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (userInfo != null) out.writeMessage(2, userInfo);
      if (componentInfo != null) out.writeMessage(3, componentInfo);
      if (userStatus != null) out.writeMessage(4, userStatus);
      if (tabList != null) for (String e : tabList) if (e != null) out.writeString(5, e);
      if (languageInfo != null && !languageInfo.isEmpty()) out.writeString(6, languageInfo);
      if (sight) out.writeBool(7, sight);
      if (enableVip) out.writeBool(8, enableVip);
      if (enableUpdateUserLanguage) out.writeBool(9, enableUpdateUserLanguage);
      if (enableManualPersonalInfo) out.writeBool(10, enableManualPersonalInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, userInfo);
      if (componentInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, componentInfo);
      if (userStatus != null) size += CodedOutputByteBufferNano.computeMessageSize(4, userStatus);
      if (tabList != null) for (String e : tabList) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(5, e);
      if (languageInfo != null && !languageInfo.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, languageInfo);
      if (sight) size += CodedOutputByteBufferNano.computeBoolSize(7, sight);
      if (enableVip) size += CodedOutputByteBufferNano.computeBoolSize(8, enableVip);
      if (enableUpdateUserLanguage) size += CodedOutputByteBufferNano.computeBoolSize(9, enableUpdateUserLanguage);
      if (enableManualPersonalInfo) size += CodedOutputByteBufferNano.computeBoolSize(10, enableManualPersonalInfo);
      return size;
    }
    @Override public LoginResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 26: if (componentInfo == null) componentInfo = new ComponentInfo(); in.readMessage(componentInfo); break;
          case 34: if (userStatus == null) userStatus = new UserStatusInfo(); in.readMessage(userStatus); break;
          case 42: { int i = tabList == null ? 0 : tabList.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(tabList, 0, a, 0, i); a[i] = in.readString(); tabList = a; break; }
          case 50: languageInfo = in.readString(); break;
          case 56: sight = in.readBool(); break;
          case 64: enableVip = in.readBool(); break;
          case 72: enableUpdateUserLanguage = in.readBool(); break;
          case 80: enableManualPersonalInfo = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static LoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LoginResponse(), data);
    }
  }

  public static final class UserPwdLoginRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UserPwdLoginRequest> CREATOR = new ParcelableMessageCreator<UserPwdLoginRequest>(UserPwdLoginRequest.class);
    private static volatile UserPwdLoginRequest[] _emptyArray;
    public static UserPwdLoginRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new UserPwdLoginRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public String uid;
    public String passwd;
    public UserPwdLoginRequest() { clear(); }
    public UserPwdLoginRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      uid = "";
      passwd = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (uid != null && !uid.isEmpty()) out.writeString(3, uid);
      if (passwd != null && !passwd.isEmpty()) out.writeString(4, passwd);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (uid != null && !uid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, uid);
      if (passwd != null && !passwd.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, passwd);
      return size;
    }
    @Override public UserPwdLoginRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: uid = in.readString(); break;
          case 34: passwd = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UserPwdLoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserPwdLoginRequest(), data);
    }
  }

  public static final class UserPwdLoginResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UserPwdLoginResponse> CREATOR = new ParcelableMessageCreator<UserPwdLoginResponse>(UserPwdLoginResponse.class);
    private static volatile UserPwdLoginResponse[] _emptyArray;
    public static UserPwdLoginResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new UserPwdLoginResponse[0]; return _emptyArray; }
    public int status;
    public UserInfo userInfo;
    public ComponentInfo componentInfo;
    public UserStatusInfo userStatus;
    public String[] tabList;
    public String languageInfo;
    public boolean sight;
    public boolean enableVip;
    public boolean enableUpdateUserLanguage;
    public UserPwdLoginResponse() { clear(); }
    public UserPwdLoginResponse clear() {
      status = 0;
      userInfo = null;
      componentInfo = null;
      userStatus = null;
      tabList = WireFormatNano.EMPTY_STRING_ARRAY;
      languageInfo = "";
      sight = false;
      enableVip = false;
      enableUpdateUserLanguage = false;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (userInfo != null) out.writeMessage(2, userInfo);
      if (componentInfo != null) out.writeMessage(3, componentInfo);
      if (userStatus != null) out.writeMessage(4, userStatus);
      if (tabList != null) for (String e : tabList) if (e != null) out.writeString(5, e);
      if (languageInfo != null && !languageInfo.isEmpty()) out.writeString(6, languageInfo);
      if (sight) out.writeBool(7, sight);
      if (enableVip) out.writeBool(8, enableVip);
      if (enableUpdateUserLanguage) out.writeBool(9, enableUpdateUserLanguage);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, userInfo);
      if (componentInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, componentInfo);
      if (userStatus != null) size += CodedOutputByteBufferNano.computeMessageSize(4, userStatus);
      if (tabList != null) for (String e : tabList) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(5, e);
      if (languageInfo != null && !languageInfo.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, languageInfo);
      if (sight) size += CodedOutputByteBufferNano.computeBoolSize(7, sight);
      if (enableVip) size += CodedOutputByteBufferNano.computeBoolSize(8, enableVip);
      if (enableUpdateUserLanguage) size += CodedOutputByteBufferNano.computeBoolSize(9, enableUpdateUserLanguage);
      return size;
    }
    @Override public UserPwdLoginResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 26: if (componentInfo == null) componentInfo = new ComponentInfo(); in.readMessage(componentInfo); break;
          case 34: if (userStatus == null) userStatus = new UserStatusInfo(); in.readMessage(userStatus); break;
          case 42: { int i = tabList == null ? 0 : tabList.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(tabList, 0, a, 0, i); a[i] = in.readString(); tabList = a; break; }
          case 50: languageInfo = in.readString(); break;
          case 56: sight = in.readBool(); break;
          case 64: enableVip = in.readBool(); break;
          case 72: enableUpdateUserLanguage = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UserPwdLoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserPwdLoginResponse(), data);
    }
  }

  public static final class MigrateRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<MigrateRequest> CREATOR = new ParcelableMessageCreator<MigrateRequest>(MigrateRequest.class);
    private static volatile MigrateRequest[] _emptyArray;
    public static MigrateRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new MigrateRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public int channel;
    public String migrateCode;
    public String openId;
    public String token;
    public MigrateRequest() { clear(); }
    public MigrateRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      channel = 0;
      migrateCode = "";
      openId = "";
      token = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (channel != 0) out.writeInt32(3, channel);
      if (migrateCode != null && !migrateCode.isEmpty()) out.writeString(4, migrateCode);
      if (openId != null && !openId.isEmpty()) out.writeString(5, openId);
      if (token != null && !token.isEmpty()) out.writeString(6, token);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (channel != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, channel);
      if (migrateCode != null && !migrateCode.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, migrateCode);
      if (openId != null && !openId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, openId);
      if (token != null && !token.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, token);
      return size;
    }
    @Override public MigrateRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 24: channel = in.readInt32(); break;
          case 34: migrateCode = in.readString(); break;
          case 42: openId = in.readString(); break;
          case 50: token = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MigrateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MigrateRequest(), data);
    }
  }

  public static final class MigrateResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<MigrateResponse> CREATOR = new ParcelableMessageCreator<MigrateResponse>(MigrateResponse.class);
    private static volatile MigrateResponse[] _emptyArray;
    public static MigrateResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new MigrateResponse[0]; return _emptyArray; }
    public int status;
    public UserInfo userInfo;
    public ComponentInfo componentInfo;
    public String[] tabList;
    public String languageInfo;
    public boolean sight;
    public boolean enableVip;
    public MigrateResponse() { clear(); }
    public MigrateResponse clear() {
      status = 0;
      userInfo = null;
      componentInfo = null;
      tabList = WireFormatNano.EMPTY_STRING_ARRAY;
      languageInfo = "";
      sight = false;
      enableVip = false;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (userInfo != null) out.writeMessage(2, userInfo);
      if (componentInfo != null) out.writeMessage(3, componentInfo);
      if (tabList != null) for (String e : tabList) if (e != null) out.writeString(4, e);
      if (languageInfo != null && !languageInfo.isEmpty()) out.writeString(5, languageInfo);
      if (sight) out.writeBool(6, sight);
      if (enableVip) out.writeBool(7, enableVip);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, userInfo);
      if (componentInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, componentInfo);
      if (tabList != null) for (String e : tabList) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(4, e);
      if (languageInfo != null && !languageInfo.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, languageInfo);
      if (sight) size += CodedOutputByteBufferNano.computeBoolSize(6, sight);
      if (enableVip) size += CodedOutputByteBufferNano.computeBoolSize(7, enableVip);
      return size;
    }
    @Override public MigrateResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 26: if (componentInfo == null) componentInfo = new ComponentInfo(); in.readMessage(componentInfo); break;
          case 34: { int i = tabList == null ? 0 : tabList.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(tabList, 0, a, 0, i); a[i] = in.readString(); tabList = a; break; }
          case 42: languageInfo = in.readString(); break;
          case 48: sight = in.readBool(); break;
          case 56: enableVip = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MigrateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MigrateResponse(), data);
    }
  }

  public static final class GetMigrateCodeRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetMigrateCodeRequest> CREATOR = new ParcelableMessageCreator<GetMigrateCodeRequest>(GetMigrateCodeRequest.class);
    private static volatile GetMigrateCodeRequest[] _emptyArray;
    public static GetMigrateCodeRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new GetMigrateCodeRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public GetMigrateCodeRequest() { clear(); }
    public GetMigrateCodeRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size;
    }
    @Override public GetMigrateCodeRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetMigrateCodeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMigrateCodeRequest(), data);
    }
  }

  public static final class GetMigrateCodeResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetMigrateCodeResponse> CREATOR = new ParcelableMessageCreator<GetMigrateCodeResponse>(GetMigrateCodeResponse.class);
    private static volatile GetMigrateCodeResponse[] _emptyArray;
    public static GetMigrateCodeResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new GetMigrateCodeResponse[0]; return _emptyArray; }
    public int status;
    public String migrateCode;
    public GetMigrateCodeResponse() { clear(); }
    public GetMigrateCodeResponse clear() {
      status = 0;
      migrateCode = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (migrateCode != null && !migrateCode.isEmpty()) out.writeString(2, migrateCode);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (migrateCode != null && !migrateCode.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, migrateCode);
      return size;
    }
    @Override public GetMigrateCodeResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: migrateCode = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetMigrateCodeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMigrateCodeResponse(), data);
    }
  }

  public static final class LoginTypeRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<LoginTypeRequest> CREATOR = new ParcelableMessageCreator<LoginTypeRequest>(LoginTypeRequest.class);
    private static volatile LoginTypeRequest[] _emptyArray;
    public static LoginTypeRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new LoginTypeRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public LoginTypeRequest() { clear(); }
    public LoginTypeRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      return size;
    }
    @Override public LoginTypeRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static LoginTypeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LoginTypeRequest(), data);
    }
  }

  public static final class LoginTypeResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<LoginTypeResponse> CREATOR = new ParcelableMessageCreator<LoginTypeResponse>(LoginTypeResponse.class);
    private static volatile LoginTypeResponse[] _emptyArray;
    public static LoginTypeResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new LoginTypeResponse[0]; return _emptyArray; }
    public int status;
    public boolean enableFacebook;
    public boolean enableGoogle;
    public LoginTypeResponse() { clear(); }
    public LoginTypeResponse clear() {
      status = 0;
      enableFacebook = false;
      enableGoogle = false;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (enableFacebook) out.writeBool(2, enableFacebook);
      if (enableGoogle) out.writeBool(3, enableGoogle);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (enableFacebook) size += CodedOutputByteBufferNano.computeBoolSize(2, enableFacebook);
      if (enableGoogle) size += CodedOutputByteBufferNano.computeBoolSize(3, enableGoogle);
      return size;
    }
    @Override public LoginTypeResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: enableFacebook = in.readBool(); break;
          case 24: enableGoogle = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static LoginTypeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LoginTypeResponse(), data);
    }
  }

  public static final class LogoutRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<LogoutRequest> CREATOR = new ParcelableMessageCreator<LogoutRequest>(LogoutRequest.class);
    private static volatile LogoutRequest[] _emptyArray;
    public static LogoutRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new LogoutRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String fcmToken;
    public LogoutRequest() { clear(); }
    public LogoutRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      fcmToken = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (fcmToken != null && !fcmToken.isEmpty()) out.writeString(4, fcmToken);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (fcmToken != null && !fcmToken.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, fcmToken);
      return size;
    }
    @Override public LogoutRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: fcmToken = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static LogoutRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LogoutRequest(), data);
    }
  }

  public static final class LogoutResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<LogoutResponse> CREATOR = new ParcelableMessageCreator<LogoutResponse>(LogoutResponse.class);
    private static volatile LogoutResponse[] _emptyArray;
    public static LogoutResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new LogoutResponse[0]; return _emptyArray; }
    public int status;
    public LogoutResponse() { clear(); }
    public LogoutResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public LogoutResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static LogoutResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LogoutResponse(), data);
    }
  }

  public static final class MaintananceStatusRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<MaintananceStatusRequest> CREATOR = new ParcelableMessageCreator<MaintananceStatusRequest>(MaintananceStatusRequest.class);
    private static volatile MaintananceStatusRequest[] _emptyArray;
    public static MaintananceStatusRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new MaintananceStatusRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public MaintananceStatusRequest() { clear(); }
    public MaintananceStatusRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      return size;
    }
    @Override public MaintananceStatusRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MaintananceStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MaintananceStatusRequest(), data);
    }
  }

  public static final class MaintananceStatusResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<MaintananceStatusResponse> CREATOR = new ParcelableMessageCreator<MaintananceStatusResponse>(MaintananceStatusResponse.class);
    private static volatile MaintananceStatusResponse[] _emptyArray;
    public static MaintananceStatusResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new MaintananceStatusResponse[0]; return _emptyArray; }
    public int status;
    public int maintananceStatus;
    public String title;
    public String description;
    public MaintananceStatusResponse() { clear(); }
    public MaintananceStatusResponse clear() {
      status = 0;
      maintananceStatus = 0;
      title = "";
      description = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (maintananceStatus != 0) out.writeInt32(2, maintananceStatus);
      if (title != null && !title.isEmpty()) out.writeString(3, title);
      if (description != null && !description.isEmpty()) out.writeString(4, description);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (maintananceStatus != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, maintananceStatus);
      if (title != null && !title.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, title);
      if (description != null && !description.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, description);
      return size;
    }
    @Override public MaintananceStatusResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: maintananceStatus = in.readInt32(); break;
          case 26: title = in.readString(); break;
          case 34: description = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MaintananceStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MaintananceStatusResponse(), data);
    }
  }

  public static final class ApplyDeleteAccountRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<ApplyDeleteAccountRequest> CREATOR = new ParcelableMessageCreator<ApplyDeleteAccountRequest>(ApplyDeleteAccountRequest.class);
    private static volatile ApplyDeleteAccountRequest[] _emptyArray;
    public static ApplyDeleteAccountRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new ApplyDeleteAccountRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public boolean isCancelDelete;
    public String applyReason;
    public ApplyDeleteAccountRequest() { clear(); }
    public ApplyDeleteAccountRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      isCancelDelete = false;
      applyReason = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (isCancelDelete) out.writeBool(4, isCancelDelete);
      if (applyReason != null && !applyReason.isEmpty()) out.writeString(5, applyReason);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (isCancelDelete) size += CodedOutputByteBufferNano.computeBoolSize(4, isCancelDelete);
      if (applyReason != null && !applyReason.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, applyReason);
      return size;
    }
    @Override public ApplyDeleteAccountRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 32: isCancelDelete = in.readBool(); break;
          case 42: applyReason = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ApplyDeleteAccountRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ApplyDeleteAccountRequest(), data);
    }
  }

  public static final class ApplyDeleteAccountResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<ApplyDeleteAccountResponse> CREATOR = new ParcelableMessageCreator<ApplyDeleteAccountResponse>(ApplyDeleteAccountResponse.class);
    private static volatile ApplyDeleteAccountResponse[] _emptyArray;
    public static ApplyDeleteAccountResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new ApplyDeleteAccountResponse[0]; return _emptyArray; }
    public int status;
    public ApplyDeleteAccountResponse() { clear(); }
    public ApplyDeleteAccountResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public ApplyDeleteAccountResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ApplyDeleteAccountResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ApplyDeleteAccountResponse(), data);
    }
  }

  public static final class AccountServiceRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<AccountServiceRequest> CREATOR = new ParcelableMessageCreator<AccountServiceRequest>(AccountServiceRequest.class);
    private static volatile AccountServiceRequest[] _emptyArray;
    public static AccountServiceRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new AccountServiceRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public int action;
    public String[] targetJid;
    public int requestType;
    public AccountServiceRequest() { clear(); }
    public AccountServiceRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      action = 0;
      targetJid = WireFormatNano.EMPTY_STRING_ARRAY;
      requestType = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (action != 0) out.writeInt32(4, action);
      if (targetJid != null) for (String e : targetJid) if (e != null) out.writeString(5, e);
      if (requestType != 0) out.writeInt32(6, requestType);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (action != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, action);
      if (targetJid != null) for (String e : targetJid) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(5, e);
      if (requestType != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, requestType);
      return size;
    }
    @Override public AccountServiceRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 32: action = in.readInt32(); break;
          case 42: { int i = targetJid == null ? 0 : targetJid.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(targetJid, 0, a, 0, i); a[i] = in.readString(); targetJid = a; break; }
          case 48: requestType = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AccountServiceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AccountServiceRequest(), data);
    }
  }

  public static final class AccountServiceResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<AccountServiceResponse> CREATOR = new ParcelableMessageCreator<AccountServiceResponse>(AccountServiceResponse.class);
    private static volatile AccountServiceResponse[] _emptyArray;
    public static AccountServiceResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new AccountServiceResponse[0]; return _emptyArray; }
    public int status;
    public AccountInfo[] accountInfo;
    public AccountServiceResponse() { clear(); }
    public AccountServiceResponse clear() {
      status = 0;
      accountInfo = AccountInfo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (accountInfo != null) for (AccountInfo e : accountInfo) if (e != null) out.writeMessage(2, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (accountInfo != null) for (AccountInfo e : accountInfo) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(2, e);
      return size;
    }
    @Override public AccountServiceResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: { int i = accountInfo == null ? 0 : accountInfo.length; AccountInfo[] a = new AccountInfo[i + 1]; if (i != 0) System.arraycopy(accountInfo, 0, a, 0, i); a[i] = new AccountInfo(); in.readMessage(a[i]); accountInfo = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AccountServiceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AccountServiceResponse(), data);
    }
  }

  public static final class VCardRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<VCardRequest> CREATOR = new ParcelableMessageCreator<VCardRequest>(VCardRequest.class);
    private static volatile VCardRequest[] _emptyArray;
    public static VCardRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new VCardRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public VCardRequest() { clear(); }
    public VCardRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size;
    }
    @Override public VCardRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VCardRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VCardRequest(), data);
    }
  }

  public static final class VCardResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<VCardResponse> CREATOR = new ParcelableMessageCreator<VCardResponse>(VCardResponse.class);
    private static volatile VCardResponse[] _emptyArray;
    public static VCardResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new VCardResponse[0]; return _emptyArray; }
    public int status;
    public VCard vCard;
    public VCardResponse() { clear(); }
    public VCardResponse clear() {
      status = 0;
      vCard = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (vCard != null) out.writeMessage(2, vCard);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (vCard != null) size += CodedOutputByteBufferNano.computeMessageSize(2, vCard);
      return size;
    }
    @Override public VCardResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: if (vCard == null) vCard = new VCard(); in.readMessage(vCard); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VCardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VCardResponse(), data);
    }
  }

  public static final class UpdateVCardRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpdateVCardRequest> CREATOR = new ParcelableMessageCreator<UpdateVCardRequest>(UpdateVCardRequest.class);
    private static volatile UpdateVCardRequest[] _emptyArray;
    public static UpdateVCardRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new UpdateVCardRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public VCard vCard;
    public UpdateVCardRequest() { clear(); }
    public UpdateVCardRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      vCard = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (vCard != null) out.writeMessage(4, vCard);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (vCard != null) size += CodedOutputByteBufferNano.computeMessageSize(4, vCard);
      return size;
    }
    @Override public UpdateVCardRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: if (vCard == null) vCard = new VCard(); in.readMessage(vCard); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpdateVCardRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateVCardRequest(), data);
    }
  }

  public static final class UpdateVCardResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpdateVCardResponse> CREATOR = new ParcelableMessageCreator<UpdateVCardResponse>(UpdateVCardResponse.class);
    private static volatile UpdateVCardResponse[] _emptyArray;
    public static UpdateVCardResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new UpdateVCardResponse[0]; return _emptyArray; }
    public int status;
    public UpdateVCardResponse() { clear(); }
    public UpdateVCardResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public UpdateVCardResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpdateVCardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateVCardResponse(), data);
    }
  }

  public static final class GetManualPersonalInfoRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetManualPersonalInfoRequest> CREATOR = new ParcelableMessageCreator<GetManualPersonalInfoRequest>(GetManualPersonalInfoRequest.class);
    private static volatile GetManualPersonalInfoRequest[] _emptyArray;
    public static GetManualPersonalInfoRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new GetManualPersonalInfoRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public GetManualPersonalInfoRequest() { clear(); }
    public GetManualPersonalInfoRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size;
    }
    @Override public GetManualPersonalInfoRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetManualPersonalInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetManualPersonalInfoRequest(), data);
    }
  }

  public static final class GetManualPersonalInfoResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetManualPersonalInfoResponse> CREATOR = new ParcelableMessageCreator<GetManualPersonalInfoResponse>(GetManualPersonalInfoResponse.class);
    private static volatile GetManualPersonalInfoResponse[] _emptyArray;
    public static GetManualPersonalInfoResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new GetManualPersonalInfoResponse[0]; return _emptyArray; }
    public int status;
    public String nickName;
    public String avatarUrl;
    public String birthday;
    public int gender;
    public GetManualPersonalInfoResponse() { clear(); }
    public GetManualPersonalInfoResponse clear() {
      status = 0;
      nickName = "";
      avatarUrl = "";
      birthday = "";
      gender = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (nickName != null && !nickName.isEmpty()) out.writeString(2, nickName);
      if (avatarUrl != null && !avatarUrl.isEmpty()) out.writeString(3, avatarUrl);
      if (birthday != null && !birthday.isEmpty()) out.writeString(4, birthday);
      if (gender != 0) out.writeInt32(5, gender);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (nickName != null && !nickName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, nickName);
      if (avatarUrl != null && !avatarUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, avatarUrl);
      if (birthday != null && !birthday.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, birthday);
      if (gender != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, gender);
      return size;
    }
    @Override public GetManualPersonalInfoResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: nickName = in.readString(); break;
          case 26: avatarUrl = in.readString(); break;
          case 34: birthday = in.readString(); break;
          case 40: gender = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetManualPersonalInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetManualPersonalInfoResponse(), data);
    }
  }

  public static final class UpdateManualPersonalInfoRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpdateManualPersonalInfoRequest> CREATOR = new ParcelableMessageCreator<UpdateManualPersonalInfoRequest>(UpdateManualPersonalInfoRequest.class);
    private static volatile UpdateManualPersonalInfoRequest[] _emptyArray;
    public static UpdateManualPersonalInfoRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new UpdateManualPersonalInfoRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String nickName;
    public String avatarUrl;
    public String birthday;
    public int gender;
    public UpdateManualPersonalInfoRequest() { clear(); }
    public UpdateManualPersonalInfoRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      nickName = "";
      avatarUrl = "";
      birthday = "";
      gender = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (nickName != null && !nickName.isEmpty()) out.writeString(4, nickName);
      if (avatarUrl != null && !avatarUrl.isEmpty()) out.writeString(5, avatarUrl);
      if (birthday != null && !birthday.isEmpty()) out.writeString(6, birthday);
      if (gender != 0) out.writeInt32(7, gender);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (nickName != null && !nickName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, nickName);
      if (avatarUrl != null && !avatarUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, avatarUrl);
      if (birthday != null && !birthday.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, birthday);
      if (gender != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, gender);
      return size;
    }
    @Override public UpdateManualPersonalInfoRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: nickName = in.readString(); break;
          case 42: avatarUrl = in.readString(); break;
          case 50: birthday = in.readString(); break;
          case 56: gender = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpdateManualPersonalInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateManualPersonalInfoRequest(), data);
    }
  }

  public static final class UpdateManualPersonalInfoResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpdateManualPersonalInfoResponse> CREATOR = new ParcelableMessageCreator<UpdateManualPersonalInfoResponse>(UpdateManualPersonalInfoResponse.class);
    private static volatile UpdateManualPersonalInfoResponse[] _emptyArray;
    public static UpdateManualPersonalInfoResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new UpdateManualPersonalInfoResponse[0]; return _emptyArray; }
    public int status;
    public UpdateManualPersonalInfoResponse() { clear(); }
    public UpdateManualPersonalInfoResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public UpdateManualPersonalInfoResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpdateManualPersonalInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateManualPersonalInfoResponse(), data);
    }
  }

  public static final class RecordProfileUpdateRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<RecordProfileUpdateRequest> CREATOR = new ParcelableMessageCreator<RecordProfileUpdateRequest>(RecordProfileUpdateRequest.class);
    private static volatile RecordProfileUpdateRequest[] _emptyArray;
    public static RecordProfileUpdateRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new RecordProfileUpdateRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String infoType;
    public RecordProfileUpdateRequest() { clear(); }
    public RecordProfileUpdateRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      infoType = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (infoType != null && !infoType.isEmpty()) out.writeString(4, infoType);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (infoType != null && !infoType.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, infoType);
      return size;
    }
    @Override public RecordProfileUpdateRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: infoType = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RecordProfileUpdateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RecordProfileUpdateRequest(), data);
    }
  }

  public static final class RecordModificationTimeResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<RecordModificationTimeResponse> CREATOR = new ParcelableMessageCreator<RecordModificationTimeResponse>(RecordModificationTimeResponse.class);
    private static volatile RecordModificationTimeResponse[] _emptyArray;
    public static RecordModificationTimeResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new RecordModificationTimeResponse[0]; return _emptyArray; }
    public int status;
    public RecordModificationTimeResponse() { clear(); }
    public RecordModificationTimeResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public RecordModificationTimeResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RecordModificationTimeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RecordModificationTimeResponse(), data);
    }
  }

  public static final class UserLanguageInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<UserLanguageInfo> CREATOR = new ParcelableMessageCreator<UserLanguageInfo>(UserLanguageInfo.class);
    private static volatile UserLanguageInfo[] _emptyArray;
    public static UserLanguageInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new UserLanguageInfo[0]; return _emptyArray; }
    public String key;
    public String content;
    public boolean selected;
    public UserLanguageInfo() { clear(); }
    public UserLanguageInfo clear() {
      key = "";
      content = "";
      selected = false;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (key != null && !key.isEmpty()) out.writeString(1, key);
      if (content != null && !content.isEmpty()) out.writeString(2, content);
      if (selected) out.writeBool(3, selected);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (key != null && !key.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, key);
      if (content != null && !content.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, content);
      if (selected) size += CodedOutputByteBufferNano.computeBoolSize(3, selected);
      return size;
    }
    @Override public UserLanguageInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: key = in.readString(); break;
          case 18: content = in.readString(); break;
          case 24: selected = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UserLanguageInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserLanguageInfo(), data);
    }
  }

  public static final class UserLanguageRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UserLanguageRequest> CREATOR = new ParcelableMessageCreator<UserLanguageRequest>(UserLanguageRequest.class);
    private static volatile UserLanguageRequest[] _emptyArray;
    public static UserLanguageRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new UserLanguageRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public UserLanguageRequest() { clear(); }
    public UserLanguageRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size;
    }
    @Override public UserLanguageRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UserLanguageRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserLanguageRequest(), data);
    }
  }

  public static final class UserLanguageResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UserLanguageResponse> CREATOR = new ParcelableMessageCreator<UserLanguageResponse>(UserLanguageResponse.class);
    private static volatile UserLanguageResponse[] _emptyArray;
    public static UserLanguageResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new UserLanguageResponse[0]; return _emptyArray; }
    public int status;
    public int maxChoices;
    public UserLanguageInfo[] userLanguageInfos;
    public UserLanguageResponse() { clear(); }
    public UserLanguageResponse clear() {
      status = 0;
      maxChoices = 0;
      userLanguageInfos = UserLanguageInfo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (maxChoices != 0) out.writeInt32(2, maxChoices);
      if (userLanguageInfos != null) for (UserLanguageInfo e : userLanguageInfos) if (e != null) out.writeMessage(3, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (maxChoices != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, maxChoices);
      if (userLanguageInfos != null) for (UserLanguageInfo e : userLanguageInfos) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(3, e);
      return size;
    }
    @Override public UserLanguageResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: maxChoices = in.readInt32(); break;
          case 26: { int i = userLanguageInfos == null ? 0 : userLanguageInfos.length; UserLanguageInfo[] a = new UserLanguageInfo[i + 1]; if (i != 0) System.arraycopy(userLanguageInfos, 0, a, 0, i); a[i] = new UserLanguageInfo(); in.readMessage(a[i]); userLanguageInfos = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UserLanguageResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserLanguageResponse(), data);
    }
  }

  public static final class UpdateUserLanguageRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpdateUserLanguageRequest> CREATOR = new ParcelableMessageCreator<UpdateUserLanguageRequest>(UpdateUserLanguageRequest.class);
    private static volatile UpdateUserLanguageRequest[] _emptyArray;
    public static UpdateUserLanguageRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new UpdateUserLanguageRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public UserLanguageInfo[] userLanguageInfos;
    public UpdateUserLanguageRequest() { clear(); }
    public UpdateUserLanguageRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      userLanguageInfos = UserLanguageInfo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (userLanguageInfos != null) for (UserLanguageInfo e : userLanguageInfos) if (e != null) out.writeMessage(4, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (userLanguageInfos != null) for (UserLanguageInfo e : userLanguageInfos) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(4, e);
      return size;
    }
    @Override public UpdateUserLanguageRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: { int i = userLanguageInfos == null ? 0 : userLanguageInfos.length; UserLanguageInfo[] a = new UserLanguageInfo[i + 1]; if (i != 0) System.arraycopy(userLanguageInfos, 0, a, 0, i); a[i] = new UserLanguageInfo(); in.readMessage(a[i]); userLanguageInfos = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpdateUserLanguageRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateUserLanguageRequest(), data);
    }
  }

  public static final class UpdateUserLanguageResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpdateUserLanguageResponse> CREATOR = new ParcelableMessageCreator<UpdateUserLanguageResponse>(UpdateUserLanguageResponse.class);
    private static volatile UpdateUserLanguageResponse[] _emptyArray;
    public static UpdateUserLanguageResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new UpdateUserLanguageResponse[0]; return _emptyArray; }
    public int status;
    public UpdateUserLanguageResponse() { clear(); }
    public UpdateUserLanguageResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public UpdateUserLanguageResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpdateUserLanguageResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateUserLanguageResponse(), data);
    }
  }

  public static final class AnchorListHotRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<AnchorListHotRequest> CREATOR = new ParcelableMessageCreator<AnchorListHotRequest>(AnchorListHotRequest.class);
    private static volatile AnchorListHotRequest[] _emptyArray;
    public static AnchorListHotRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new AnchorListHotRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String language;
    public String pageKey;
    public int pageIndex;
    public int pageSize;
    public boolean needRecommended;
    public AnchorListHotRequest() { clear(); }
    public AnchorListHotRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      language = "";
      pageKey = "";
      pageIndex = 0;
      pageSize = 0;
      needRecommended = false;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (language != null && !language.isEmpty()) out.writeString(4, language);
      if (pageKey != null && !pageKey.isEmpty()) out.writeString(5, pageKey);
      if (pageIndex != 0) out.writeInt32(6, pageIndex);
      if (pageSize != 0) out.writeInt32(7, pageSize);
      if (needRecommended) out.writeBool(8, needRecommended);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (language != null && !language.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, language);
      if (pageKey != null && !pageKey.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, pageKey);
      if (pageIndex != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, pageIndex);
      if (pageSize != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, pageSize);
      if (needRecommended) size += CodedOutputByteBufferNano.computeBoolSize(8, needRecommended);
      return size;
    }
    @Override public AnchorListHotRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: language = in.readString(); break;
          case 42: pageKey = in.readString(); break;
          case 48: pageIndex = in.readInt32(); break;
          case 56: pageSize = in.readInt32(); break;
          case 64: needRecommended = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AnchorListHotRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorListHotRequest(), data);
    }
  }

  public static final class AnchorListHotResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<AnchorListHotResponse> CREATOR = new ParcelableMessageCreator<AnchorListHotResponse>(AnchorListHotResponse.class);
    private static volatile AnchorListHotResponse[] _emptyArray;
    public static AnchorListHotResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new AnchorListHotResponse[0]; return _emptyArray; }
    public int status;
    public AnchorInfo[] anchorInfo;
    public AnchorInfo[] recommendedAnchorInfo;
    public String pageKey;
    public int nextPageIndex;
    public AnchorListHotResponse() { clear(); }
    public AnchorListHotResponse clear() {
      status = 0;
      anchorInfo = AnchorInfo.emptyArray();
      recommendedAnchorInfo = AnchorInfo.emptyArray();
      pageKey = "";
      nextPageIndex = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (anchorInfo != null) for (AnchorInfo e : anchorInfo) if (e != null) out.writeMessage(2, e);
      if (recommendedAnchorInfo != null) for (AnchorInfo e : recommendedAnchorInfo) if (e != null) out.writeMessage(3, e);
      if (pageKey != null && !pageKey.isEmpty()) out.writeString(4, pageKey);
      if (nextPageIndex != 0) out.writeInt32(5, nextPageIndex);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (anchorInfo != null) for (AnchorInfo e : anchorInfo) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(2, e);
      if (recommendedAnchorInfo != null) for (AnchorInfo e : recommendedAnchorInfo) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(3, e);
      if (pageKey != null && !pageKey.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, pageKey);
      if (nextPageIndex != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, nextPageIndex);
      return size;
    }
    @Override public AnchorListHotResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: { int i = anchorInfo == null ? 0 : anchorInfo.length; AnchorInfo[] a = new AnchorInfo[i + 1]; if (i != 0) System.arraycopy(anchorInfo, 0, a, 0, i); a[i] = new AnchorInfo(); in.readMessage(a[i]); anchorInfo = a; break; }
          case 26: { int i = recommendedAnchorInfo == null ? 0 : recommendedAnchorInfo.length; AnchorInfo[] a = new AnchorInfo[i + 1]; if (i != 0) System.arraycopy(recommendedAnchorInfo, 0, a, 0, i); a[i] = new AnchorInfo(); in.readMessage(a[i]); recommendedAnchorInfo = a; break; }
          case 34: pageKey = in.readString(); break;
          case 40: nextPageIndex = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AnchorListHotResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorListHotResponse(), data);
    }
  }

  public static final class RecommendFriendListRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<RecommendFriendListRequest> CREATOR = new ParcelableMessageCreator<RecommendFriendListRequest>(RecommendFriendListRequest.class);
    private static volatile RecommendFriendListRequest[] _emptyArray;
    public static RecommendFriendListRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new RecommendFriendListRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public RecommendFriendListRequest() { clear(); }
    public RecommendFriendListRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size;
    }
    @Override public RecommendFriendListRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RecommendFriendListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RecommendFriendListRequest(), data);
    }
  }

  public static final class RecommendFriendListResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<RecommendFriendListResponse> CREATOR = new ParcelableMessageCreator<RecommendFriendListResponse>(RecommendFriendListResponse.class);
    private static volatile RecommendFriendListResponse[] _emptyArray;
    public static RecommendFriendListResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new RecommendFriendListResponse[0]; return _emptyArray; }
    public int status;
    public AnchorInfo[] anchorInfo;
    public RecommendFriendListResponse() { clear(); }
    public RecommendFriendListResponse clear() {
      status = 0;
      anchorInfo = AnchorInfo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (anchorInfo != null) for (AnchorInfo e : anchorInfo) if (e != null) out.writeMessage(2, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (anchorInfo != null) for (AnchorInfo e : anchorInfo) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(2, e);
      return size;
    }
    @Override public RecommendFriendListResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: { int i = anchorInfo == null ? 0 : anchorInfo.length; AnchorInfo[] a = new AnchorInfo[i + 1]; if (i != 0) System.arraycopy(anchorInfo, 0, a, 0, i); a[i] = new AnchorInfo(); in.readMessage(a[i]); anchorInfo = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RecommendFriendListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RecommendFriendListResponse(), data);
    }
  }

  public static final class SearchAnchorResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<SearchAnchorResponse> CREATOR = new ParcelableMessageCreator<SearchAnchorResponse>(SearchAnchorResponse.class);
    private static volatile SearchAnchorResponse[] _emptyArray;
    public static SearchAnchorResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new SearchAnchorResponse[0]; return _emptyArray; }
    public int status;
    public AnchorInfo[] anchorInfo;
    public SearchAnchorResponse() { clear(); }
    public SearchAnchorResponse clear() {
      status = 0;
      anchorInfo = AnchorInfo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (anchorInfo != null) for (AnchorInfo e : anchorInfo) if (e != null) out.writeMessage(2, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (anchorInfo != null) for (AnchorInfo e : anchorInfo) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(2, e);
      return size;
    }
    @Override public SearchAnchorResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: { int i = anchorInfo == null ? 0 : anchorInfo.length; AnchorInfo[] a = new AnchorInfo[i + 1]; if (i != 0) System.arraycopy(anchorInfo, 0, a, 0, i); a[i] = new AnchorInfo(); in.readMessage(a[i]); anchorInfo = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static SearchAnchorResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SearchAnchorResponse(), data);
    }
  }

  public static final class GetMultiOnlineStatusRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetMultiOnlineStatusRequest> CREATOR = new ParcelableMessageCreator<GetMultiOnlineStatusRequest>(GetMultiOnlineStatusRequest.class);
    private static volatile GetMultiOnlineStatusRequest[] _emptyArray;
    public static GetMultiOnlineStatusRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new GetMultiOnlineStatusRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String[] userJids;
    public String[] anchorJids;
    public int requestType;
    public GetMultiOnlineStatusRequest() { clear(); }
    public GetMultiOnlineStatusRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      userJids = WireFormatNano.EMPTY_STRING_ARRAY;
      anchorJids = WireFormatNano.EMPTY_STRING_ARRAY;
      requestType = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (userJids != null) for (String e : userJids) if (e != null) out.writeString(4, e);
      if (anchorJids != null) for (String e : anchorJids) if (e != null) out.writeString(5, e);
      if (requestType != 0) out.writeInt32(6, requestType);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (userJids != null) for (String e : userJids) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(4, e);
      if (anchorJids != null) for (String e : anchorJids) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(5, e);
      if (requestType != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, requestType);
      return size;
    }
    @Override public GetMultiOnlineStatusRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: { int i = userJids == null ? 0 : userJids.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(userJids, 0, a, 0, i); a[i] = in.readString(); userJids = a; break; }
          case 42: { int i = anchorJids == null ? 0 : anchorJids.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(anchorJids, 0, a, 0, i); a[i] = in.readString(); anchorJids = a; break; }
          case 48: requestType = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetMultiOnlineStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMultiOnlineStatusRequest(), data);
    }
  }

  public static final class GetMultiOnlineStatusResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetMultiOnlineStatusResponse> CREATOR = new ParcelableMessageCreator<GetMultiOnlineStatusResponse>(GetMultiOnlineStatusResponse.class);
    private static volatile GetMultiOnlineStatusResponse[] _emptyArray;
    public static GetMultiOnlineStatusResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new GetMultiOnlineStatusResponse[0]; return _emptyArray; }
    public int status;
    public OnlineStatusInfo[] onlineStatusInfo;
    public GetMultiOnlineStatusResponse() { clear(); }
    public GetMultiOnlineStatusResponse clear() {
      status = 0;
      onlineStatusInfo = OnlineStatusInfo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (onlineStatusInfo != null) for (OnlineStatusInfo e : onlineStatusInfo) if (e != null) out.writeMessage(2, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (onlineStatusInfo != null) for (OnlineStatusInfo e : onlineStatusInfo) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(2, e);
      return size;
    }
    @Override public GetMultiOnlineStatusResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: { int i = onlineStatusInfo == null ? 0 : onlineStatusInfo.length; OnlineStatusInfo[] a = new OnlineStatusInfo[i + 1]; if (i != 0) System.arraycopy(onlineStatusInfo, 0, a, 0, i); a[i] = new OnlineStatusInfo(); in.readMessage(a[i]); onlineStatusInfo = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetMultiOnlineStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMultiOnlineStatusResponse(), data);
    }
  }

  public static final class VideoShowRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<VideoShowRequest> CREATOR = new ParcelableMessageCreator<VideoShowRequest>(VideoShowRequest.class);
    private static volatile VideoShowRequest[] _emptyArray;
    public static VideoShowRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new VideoShowRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public int size;
    public VideoShowRequest() { clear(); }
    public VideoShowRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      size = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (size != 0) out.writeInt32(4, size);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (this.size != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, this.size);
      return size;
    }
    @Override public VideoShowRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 32: size = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VideoShowRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VideoShowRequest(), data);
    }
  }

  public static final class VideoShowResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<VideoShowResponse> CREATOR = new ParcelableMessageCreator<VideoShowResponse>(VideoShowResponse.class);
    private static volatile VideoShowResponse[] _emptyArray;
    public static VideoShowResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new VideoShowResponse[0]; return _emptyArray; }
    public int status;
    public MatchAnchorItem[] anchorInfo;
    public int duration;
    public VideoShowResponse() { clear(); }
    public VideoShowResponse clear() {
      status = 0;
      anchorInfo = MatchAnchorItem.emptyArray();
      duration = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (anchorInfo != null) for (MatchAnchorItem e : anchorInfo) if (e != null) out.writeMessage(2, e);
      if (duration != 0) out.writeInt32(3, duration);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (anchorInfo != null) for (MatchAnchorItem e : anchorInfo) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(2, e);
      if (duration != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, duration);
      return size;
    }
    @Override public VideoShowResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: { int i = anchorInfo == null ? 0 : anchorInfo.length; MatchAnchorItem[] a = new MatchAnchorItem[i + 1]; if (i != 0) System.arraycopy(anchorInfo, 0, a, 0, i); a[i] = new MatchAnchorItem(); in.readMessage(a[i]); anchorInfo = a; break; }
          case 24: duration = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VideoShowResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VideoShowResponse(), data);
    }
  }

  public static final class EvaluateRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<EvaluateRequest> CREATOR = new ParcelableMessageCreator<EvaluateRequest>(EvaluateRequest.class);
    private static volatile EvaluateRequest[] _emptyArray;
    public static EvaluateRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new EvaluateRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String tagJid;
    public boolean isLike;
    public EvaluateRequest() { clear(); }
    public EvaluateRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      tagJid = "";
      isLike = false;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (tagJid != null && !tagJid.isEmpty()) out.writeString(4, tagJid);
      if (isLike) out.writeBool(5, isLike);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (tagJid != null && !tagJid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, tagJid);
      if (isLike) size += CodedOutputByteBufferNano.computeBoolSize(5, isLike);
      return size;
    }
    @Override public EvaluateRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: tagJid = in.readString(); break;
          case 40: isLike = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static EvaluateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EvaluateRequest(), data);
    }
  }

  public static final class EvaluateResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<EvaluateResponse> CREATOR = new ParcelableMessageCreator<EvaluateResponse>(EvaluateResponse.class);
    private static volatile EvaluateResponse[] _emptyArray;
    public static EvaluateResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new EvaluateResponse[0]; return _emptyArray; }
    public int status;
    public EvaluateResponse() { clear(); }
    public EvaluateResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public EvaluateResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static EvaluateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EvaluateResponse(), data);
    }
  }

  public static final class UserClickLikeResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UserClickLikeResponse> CREATOR = new ParcelableMessageCreator<UserClickLikeResponse>(UserClickLikeResponse.class);
    private static volatile UserClickLikeResponse[] _emptyArray;
    public static UserClickLikeResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new UserClickLikeResponse[0]; return _emptyArray; }
    public int status;
    public UserClickLikeResponse() { clear(); }
    public UserClickLikeResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public UserClickLikeResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UserClickLikeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserClickLikeResponse(), data);
    }
  }

  public static final class UnitPriceRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UnitPriceRequest> CREATOR = new ParcelableMessageCreator<UnitPriceRequest>(UnitPriceRequest.class);
    private static volatile UnitPriceRequest[] _emptyArray;
    public static UnitPriceRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new UnitPriceRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public UnitPriceRequest() { clear(); }
    public UnitPriceRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size;
    }
    @Override public UnitPriceRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UnitPriceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnitPriceRequest(), data);
    }
  }

  public static final class StoryVideo extends ParcelableMessageNano {
    public static final Parcelable.Creator<StoryVideo> CREATOR = new ParcelableMessageCreator<StoryVideo>(StoryVideo.class);
    private static volatile StoryVideo[] _emptyArray;
    public static StoryVideo[] emptyArray() { if (_emptyArray == null) _emptyArray = new StoryVideo[0]; return _emptyArray; }
    public String videoUrl;
    public String coverUrl;
    public StoryVideo() { clear(); }
    public StoryVideo clear() {
      videoUrl = "";
      coverUrl = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (videoUrl != null && !videoUrl.isEmpty()) out.writeString(1, videoUrl);
      if (coverUrl != null && !coverUrl.isEmpty()) out.writeString(2, coverUrl);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (videoUrl != null && !videoUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, videoUrl);
      if (coverUrl != null && !coverUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, coverUrl);
      return size;
    }
    @Override public StoryVideo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: videoUrl = in.readString(); break;
          case 18: coverUrl = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static StoryVideo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StoryVideo(), data);
    }
  }

  public static final class StoryContent extends ParcelableMessageNano {
    public static final Parcelable.Creator<StoryContent> CREATOR = new ParcelableMessageCreator<StoryContent>(StoryContent.class);
    private static volatile StoryContent[] _emptyArray;
    public static StoryContent[] emptyArray() { if (_emptyArray == null) _emptyArray = new StoryContent[0]; return _emptyArray; }
    public String storyId;
    public String text;
    public String[] images;
    public StoryVideo[] storyVideos;
    public StoryContent() { clear(); }
    public StoryContent clear() {
      storyId = "";
      text = "";
      images = WireFormatNano.EMPTY_STRING_ARRAY;
      storyVideos = StoryVideo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (storyId != null && !storyId.isEmpty()) out.writeString(1, storyId);
      if (text != null && !text.isEmpty()) out.writeString(2, text);
      if (images != null) for (String e : images) if (e != null) out.writeString(3, e);
      if (storyVideos != null) for (StoryVideo e : storyVideos) if (e != null) out.writeMessage(4, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (storyId != null && !storyId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, storyId);
      if (text != null && !text.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, text);
      if (images != null) for (String e : images) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(3, e);
      if (storyVideos != null) for (StoryVideo e : storyVideos) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(4, e);
      return size;
    }
    @Override public StoryContent mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: storyId = in.readString(); break;
          case 18: text = in.readString(); break;
          case 26: { int i = images == null ? 0 : images.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(images, 0, a, 0, i); a[i] = in.readString(); images = a; break; }
          case 34: { int i = storyVideos == null ? 0 : storyVideos.length; StoryVideo[] a = new StoryVideo[i + 1]; if (i != 0) System.arraycopy(storyVideos, 0, a, 0, i); a[i] = new StoryVideo(); in.readMessage(a[i]); storyVideos = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static StoryContent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StoryContent(), data);
    }
  }

  public static final class StoryInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<StoryInfo> CREATOR = new ParcelableMessageCreator<StoryInfo>(StoryInfo.class);
    private static volatile StoryInfo[] _emptyArray;
    public static StoryInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new StoryInfo[0]; return _emptyArray; }
    public String publisher;
    public StoryContent storyContent;
    public int privateChatPrice;
    /** The publisher's card and online state (0 offline, 1 online, 2 busy), as the story rows show them. */
    public VCard vcard;
    public int onlineStatus;
    /** The story's like count and whether the asking user likes it. */
    public int likeNum;
    public boolean isLike;
    public StoryInfo() { clear(); }
    public StoryInfo clear() {
      publisher = "";
      storyContent = null;
      privateChatPrice = 0;
      vcard = null;
      onlineStatus = 0;
      likeNum = 0;
      isLike = false;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (publisher != null && !publisher.isEmpty()) out.writeString(1, publisher);
      if (storyContent != null) out.writeMessage(2, storyContent);
      if (privateChatPrice != 0) out.writeInt32(3, privateChatPrice);
      if (vcard != null) out.writeMessage(4, vcard);
      if (onlineStatus != 0) out.writeInt32(5, onlineStatus);
      if (likeNum != 0) out.writeInt32(6, likeNum);
      if (isLike) out.writeBool(7, isLike);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (publisher != null && !publisher.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, publisher);
      if (storyContent != null) size += CodedOutputByteBufferNano.computeMessageSize(2, storyContent);
      if (privateChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, privateChatPrice);
      if (vcard != null) size += CodedOutputByteBufferNano.computeMessageSize(4, vcard);
      if (onlineStatus != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, onlineStatus);
      if (likeNum != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, likeNum);
      if (isLike) size += CodedOutputByteBufferNano.computeBoolSize(7, isLike);
      return size;
    }
    @Override public StoryInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: publisher = in.readString(); break;
          case 18: if (storyContent == null) storyContent = new StoryContent(); in.readMessage(storyContent); break;
          case 24: privateChatPrice = in.readInt32(); break;
          case 34: if (vcard == null) vcard = new VCard(); in.readMessage(vcard); break;
          case 40: onlineStatus = in.readInt32(); break;
          case 48: likeNum = in.readInt32(); break;
          case 56: isLike = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static StoryInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StoryInfo(), data);
    }
  }

  public static final class StroyListRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<StroyListRequest> CREATOR = new ParcelableMessageCreator<StroyListRequest>(StroyListRequest.class);
    private static volatile StroyListRequest[] _emptyArray;
    public static StroyListRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new StroyListRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String targetJid;
    public String queryType;
    public String[] latestStoryIds;
    public StroyListRequest() { clear(); }
    public StroyListRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      targetJid = "";
      queryType = "";
      latestStoryIds = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (targetJid != null && !targetJid.isEmpty()) out.writeString(4, targetJid);
      if (queryType != null && !queryType.isEmpty()) out.writeString(5, queryType);
      if (latestStoryIds != null) for (String e : latestStoryIds) if (e != null) out.writeString(6, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (targetJid != null && !targetJid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, targetJid);
      if (queryType != null && !queryType.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, queryType);
      if (latestStoryIds != null) for (String e : latestStoryIds) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(6, e);
      return size;
    }
    @Override public StroyListRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: targetJid = in.readString(); break;
          case 42: queryType = in.readString(); break;
          case 50: { int i = latestStoryIds == null ? 0 : latestStoryIds.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(latestStoryIds, 0, a, 0, i); a[i] = in.readString(); latestStoryIds = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static StroyListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StroyListRequest(), data);
    }
  }

  public static final class StroyListResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<StroyListResponse> CREATOR = new ParcelableMessageCreator<StroyListResponse>(StroyListResponse.class);
    private static volatile StroyListResponse[] _emptyArray;
    public static StroyListResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new StroyListResponse[0]; return _emptyArray; }
    public int status;
    public StoryInfo[] storyInfos;
    public StroyListResponse() { clear(); }
    public StroyListResponse clear() {
      status = 0;
      storyInfos = StoryInfo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (storyInfos != null) for (StoryInfo e : storyInfos) if (e != null) out.writeMessage(2, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (storyInfos != null) for (StoryInfo e : storyInfos) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(2, e);
      return size;
    }
    @Override public StroyListResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: { int i = storyInfos == null ? 0 : storyInfos.length; StoryInfo[] a = new StoryInfo[i + 1]; if (i != 0) System.arraycopy(storyInfos, 0, a, 0, i); a[i] = new StoryInfo(); in.readMessage(a[i]); storyInfos = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static StroyListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StroyListResponse(), data);
    }
  }

  public static final class UploadStroyRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UploadStroyRequest> CREATOR = new ParcelableMessageCreator<UploadStroyRequest>(UploadStroyRequest.class);
    private static volatile UploadStroyRequest[] _emptyArray;
    public static UploadStroyRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new UploadStroyRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String text;
    public String[] images;
    public StoryVideo[] storyVideos;
    public UploadStroyRequest() { clear(); }
    public UploadStroyRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      text = "";
      images = WireFormatNano.EMPTY_STRING_ARRAY;
      storyVideos = StoryVideo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (text != null && !text.isEmpty()) out.writeString(4, text);
      if (images != null) for (String e : images) if (e != null) out.writeString(5, e);
      if (storyVideos != null) for (StoryVideo e : storyVideos) if (e != null) out.writeMessage(6, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (text != null && !text.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, text);
      if (images != null) for (String e : images) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(5, e);
      if (storyVideos != null) for (StoryVideo e : storyVideos) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(6, e);
      return size;
    }
    @Override public UploadStroyRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: text = in.readString(); break;
          case 42: { int i = images == null ? 0 : images.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(images, 0, a, 0, i); a[i] = in.readString(); images = a; break; }
          case 50: { int i = storyVideos == null ? 0 : storyVideos.length; StoryVideo[] a = new StoryVideo[i + 1]; if (i != 0) System.arraycopy(storyVideos, 0, a, 0, i); a[i] = new StoryVideo(); in.readMessage(a[i]); storyVideos = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UploadStroyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UploadStroyRequest(), data);
    }
  }

  public static final class UploadStroyResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UploadStroyResponse> CREATOR = new ParcelableMessageCreator<UploadStroyResponse>(UploadStroyResponse.class);
    private static volatile UploadStroyResponse[] _emptyArray;
    public static UploadStroyResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new UploadStroyResponse[0]; return _emptyArray; }
    public int status;
    public UploadStroyResponse() { clear(); }
    public UploadStroyResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public UploadStroyResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UploadStroyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UploadStroyResponse(), data);
    }
  }

  public static final class LikeStroyRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<LikeStroyRequest> CREATOR = new ParcelableMessageCreator<LikeStroyRequest>(LikeStroyRequest.class);
    private static volatile LikeStroyRequest[] _emptyArray;
    public static LikeStroyRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new LikeStroyRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String storyId;
    public int operate;
    public LikeStroyRequest() { clear(); }
    public LikeStroyRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      storyId = "";
      operate = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (storyId != null && !storyId.isEmpty()) out.writeString(4, storyId);
      if (operate != 0) out.writeInt32(5, operate);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (storyId != null && !storyId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, storyId);
      if (operate != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, operate);
      return size;
    }
    @Override public LikeStroyRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: storyId = in.readString(); break;
          case 40: operate = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static LikeStroyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LikeStroyRequest(), data);
    }
  }

  public static final class LikeStroyResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<LikeStroyResponse> CREATOR = new ParcelableMessageCreator<LikeStroyResponse>(LikeStroyResponse.class);
    private static volatile LikeStroyResponse[] _emptyArray;
    public static LikeStroyResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new LikeStroyResponse[0]; return _emptyArray; }
    public int status;
    public LikeStroyResponse() { clear(); }
    public LikeStroyResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public LikeStroyResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static LikeStroyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LikeStroyResponse(), data);
    }
  }

  public static final class DeleteStroyRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<DeleteStroyRequest> CREATOR = new ParcelableMessageCreator<DeleteStroyRequest>(DeleteStroyRequest.class);
    private static volatile DeleteStroyRequest[] _emptyArray;
    public static DeleteStroyRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new DeleteStroyRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String storyId;
    public DeleteStroyRequest() { clear(); }
    public DeleteStroyRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      storyId = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (storyId != null && !storyId.isEmpty()) out.writeString(4, storyId);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (storyId != null && !storyId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, storyId);
      return size;
    }
    @Override public DeleteStroyRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: storyId = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static DeleteStroyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DeleteStroyRequest(), data);
    }
  }

  public static final class DeleteStroyResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<DeleteStroyResponse> CREATOR = new ParcelableMessageCreator<DeleteStroyResponse>(DeleteStroyResponse.class);
    private static volatile DeleteStroyResponse[] _emptyArray;
    public static DeleteStroyResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new DeleteStroyResponse[0]; return _emptyArray; }
    public int status;
    public DeleteStroyResponse() { clear(); }
    public DeleteStroyResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public DeleteStroyResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static DeleteStroyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DeleteStroyResponse(), data);
    }
  }

  public static final class AttributeInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<AttributeInfo> CREATOR = new ParcelableMessageCreator<AttributeInfo>(AttributeInfo.class);
    private static volatile AttributeInfo[] _emptyArray;
    public static AttributeInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new AttributeInfo[0]; return _emptyArray; }
    public String sourceType;
    public String sid;
    public String targetJid;
    public String activityName;
    public AttributeInfo() { clear(); }
    public AttributeInfo clear() {
      sourceType = "";
      sid = "";
      targetJid = "";
      activityName = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (sourceType != null && !sourceType.isEmpty()) out.writeString(1, sourceType);
      if (sid != null && !sid.isEmpty()) out.writeString(2, sid);
      if (targetJid != null && !targetJid.isEmpty()) out.writeString(3, targetJid);
      if (activityName != null && !activityName.isEmpty()) out.writeString(4, activityName);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (sourceType != null && !sourceType.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, sourceType);
      if (sid != null && !sid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, sid);
      if (targetJid != null && !targetJid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, targetJid);
      if (activityName != null && !activityName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, activityName);
      return size;
    }
    @Override public AttributeInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: sourceType = in.readString(); break;
          case 18: sid = in.readString(); break;
          case 26: targetJid = in.readString(); break;
          case 34: activityName = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AttributeInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AttributeInfo(), data);
    }
  }

  public static final class InstalledAppInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<InstalledAppInfo> CREATOR = new ParcelableMessageCreator<InstalledAppInfo>(InstalledAppInfo.class);
    private static volatile InstalledAppInfo[] _emptyArray;
    public static InstalledAppInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new InstalledAppInfo[0]; return _emptyArray; }
    public String pkgName;
    public String versionName;
    public int versionCode;
    public InstalledAppInfo() { clear(); }
    public InstalledAppInfo clear() {
      pkgName = "";
      versionName = "";
      versionCode = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (pkgName != null && !pkgName.isEmpty()) out.writeString(1, pkgName);
      if (versionName != null && !versionName.isEmpty()) out.writeString(2, versionName);
      if (versionCode != 0) out.writeInt32(3, versionCode);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (pkgName != null && !pkgName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, pkgName);
      if (versionName != null && !versionName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, versionName);
      if (versionCode != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, versionCode);
      return size;
    }
    @Override public InstalledAppInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: pkgName = in.readString(); break;
          case 18: versionName = in.readString(); break;
          case 24: versionCode = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static InstalledAppInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new InstalledAppInfo(), data);
    }
  }

  public static final class PayInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<PayInfo> CREATOR = new ParcelableMessageCreator<PayInfo>(PayInfo.class);
    private static volatile PayInfo[] _emptyArray;
    public static PayInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new PayInfo[0]; return _emptyArray; }
    public String sku;
    public int counts;
    public PayInfo() { clear(); }
    public PayInfo clear() {
      sku = "";
      counts = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (sku != null && !sku.isEmpty()) out.writeString(1, sku);
      if (counts != 0) out.writeInt32(2, counts);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (sku != null && !sku.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, sku);
      if (counts != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, counts);
      return size;
    }
    @Override public PayInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: sku = in.readString(); break;
          case 16: counts = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PayInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PayInfo(), data);
    }
  }

  public static final class FillUserInfoPageConfig extends ParcelableMessageNano {
    public static final Parcelable.Creator<FillUserInfoPageConfig> CREATOR = new ParcelableMessageCreator<FillUserInfoPageConfig>(FillUserInfoPageConfig.class);
    private static volatile FillUserInfoPageConfig[] _emptyArray;
    public static FillUserInfoPageConfig[] emptyArray() { if (_emptyArray == null) _emptyArray = new FillUserInfoPageConfig[0]; return _emptyArray; }
    public boolean isMandatory;
    public String url;
    public FillUserInfoPageConfig() { clear(); }
    public FillUserInfoPageConfig clear() {
      isMandatory = false;
      url = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (isMandatory) out.writeBool(1, isMandatory);
      if (url != null && !url.isEmpty()) out.writeString(2, url);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (isMandatory) size += CodedOutputByteBufferNano.computeBoolSize(1, isMandatory);
      if (url != null && !url.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, url);
      return size;
    }
    @Override public FillUserInfoPageConfig mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: isMandatory = in.readBool(); break;
          case 18: url = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static FillUserInfoPageConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FillUserInfoPageConfig(), data);
    }
  }

  public static final class IntentConfig extends ParcelableMessageNano {
    public static final Parcelable.Creator<IntentConfig> CREATOR = new ParcelableMessageCreator<IntentConfig>(IntentConfig.class);
    private static volatile IntentConfig[] _emptyArray;
    public static IntentConfig[] emptyArray() { if (_emptyArray == null) _emptyArray = new IntentConfig[0]; return _emptyArray; }
    public String uRI;
    public String noAppDescription;
    public String[] appBlockList;
    public String[] appOrderList;
    public String[] directApps;
    public int pendingTimeOut;
    public int startActivityType;
    public IntentConfig() { clear(); }
    public IntentConfig clear() {
      uRI = "";
      noAppDescription = "";
      appBlockList = WireFormatNano.EMPTY_STRING_ARRAY;
      appOrderList = WireFormatNano.EMPTY_STRING_ARRAY;
      directApps = WireFormatNano.EMPTY_STRING_ARRAY;
      pendingTimeOut = 0;
      startActivityType = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (uRI != null && !uRI.isEmpty()) out.writeString(1, uRI);
      if (noAppDescription != null && !noAppDescription.isEmpty()) out.writeString(2, noAppDescription);
      if (appBlockList != null) for (String e : appBlockList) if (e != null) out.writeString(3, e);
      if (appOrderList != null) for (String e : appOrderList) if (e != null) out.writeString(4, e);
      if (directApps != null) for (String e : directApps) if (e != null) out.writeString(5, e);
      if (pendingTimeOut != 0) out.writeInt32(6, pendingTimeOut);
      if (startActivityType != 0) out.writeInt32(7, startActivityType);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (uRI != null && !uRI.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, uRI);
      if (noAppDescription != null && !noAppDescription.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, noAppDescription);
      if (appBlockList != null) for (String e : appBlockList) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(3, e);
      if (appOrderList != null) for (String e : appOrderList) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(4, e);
      if (directApps != null) for (String e : directApps) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(5, e);
      if (pendingTimeOut != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, pendingTimeOut);
      if (startActivityType != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, startActivityType);
      return size;
    }
    @Override public IntentConfig mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: uRI = in.readString(); break;
          case 18: noAppDescription = in.readString(); break;
          case 26: { int i = appBlockList == null ? 0 : appBlockList.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(appBlockList, 0, a, 0, i); a[i] = in.readString(); appBlockList = a; break; }
          case 34: { int i = appOrderList == null ? 0 : appOrderList.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(appOrderList, 0, a, 0, i); a[i] = in.readString(); appOrderList = a; break; }
          case 42: { int i = directApps == null ? 0 : directApps.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(directApps, 0, a, 0, i); a[i] = in.readString(); directApps = a; break; }
          case 48: pendingTimeOut = in.readInt32(); break;
          case 56: startActivityType = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static IntentConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new IntentConfig(), data);
    }
  }

  public static final class PaymentChannel extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentChannel> CREATOR = new ParcelableMessageCreator<PaymentChannel>(PaymentChannel.class);
    private static volatile PaymentChannel[] _emptyArray;
    public static PaymentChannel[] emptyArray() { if (_emptyArray == null) _emptyArray = new PaymentChannel[0]; return _emptyArray; }
    public String channelName;
    public String channelType;
    public String icon;
    public String icon2;
    public String description;
    public int displayMode;
    public boolean isDetectIntentConfigURI;
    public IntentConfig intentConfig;
    public FillUserInfoPageConfig fuipc;
    public PayInfo[] payInfos;
    public PaymentChannel[] backUpChannels;
    public PaymentChannel() { clear(); }
    public PaymentChannel clear() {
      channelName = "";
      channelType = "";
      icon = "";
      icon2 = "";
      description = "";
      displayMode = 0;
      isDetectIntentConfigURI = false;
      intentConfig = null;
      fuipc = null;
      payInfos = PayInfo.emptyArray();
      backUpChannels = PaymentChannel.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (channelName != null && !channelName.isEmpty()) out.writeString(1, channelName);
      if (channelType != null && !channelType.isEmpty()) out.writeString(2, channelType);
      if (icon != null && !icon.isEmpty()) out.writeString(3, icon);
      if (icon2 != null && !icon2.isEmpty()) out.writeString(4, icon2);
      if (description != null && !description.isEmpty()) out.writeString(5, description);
      if (displayMode != 0) out.writeInt32(6, displayMode);
      if (isDetectIntentConfigURI) out.writeBool(7, isDetectIntentConfigURI);
      if (intentConfig != null) out.writeMessage(8, intentConfig);
      if (fuipc != null) out.writeMessage(9, fuipc);
      if (payInfos != null) for (PayInfo e : payInfos) if (e != null) out.writeMessage(10, e);
      if (backUpChannels != null) for (PaymentChannel e : backUpChannels) if (e != null) out.writeMessage(11, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (channelName != null && !channelName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, channelName);
      if (channelType != null && !channelType.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, channelType);
      if (icon != null && !icon.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, icon);
      if (icon2 != null && !icon2.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, icon2);
      if (description != null && !description.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, description);
      if (displayMode != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, displayMode);
      if (isDetectIntentConfigURI) size += CodedOutputByteBufferNano.computeBoolSize(7, isDetectIntentConfigURI);
      if (intentConfig != null) size += CodedOutputByteBufferNano.computeMessageSize(8, intentConfig);
      if (fuipc != null) size += CodedOutputByteBufferNano.computeMessageSize(9, fuipc);
      if (payInfos != null) for (PayInfo e : payInfos) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(10, e);
      if (backUpChannels != null) for (PaymentChannel e : backUpChannels) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(11, e);
      return size;
    }
    @Override public PaymentChannel mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: channelName = in.readString(); break;
          case 18: channelType = in.readString(); break;
          case 26: icon = in.readString(); break;
          case 34: icon2 = in.readString(); break;
          case 42: description = in.readString(); break;
          case 48: displayMode = in.readInt32(); break;
          case 56: isDetectIntentConfigURI = in.readBool(); break;
          case 66: if (intentConfig == null) intentConfig = new IntentConfig(); in.readMessage(intentConfig); break;
          case 74: if (fuipc == null) fuipc = new FillUserInfoPageConfig(); in.readMessage(fuipc); break;
          case 82: { int i = payInfos == null ? 0 : payInfos.length; PayInfo[] a = new PayInfo[i + 1]; if (i != 0) System.arraycopy(payInfos, 0, a, 0, i); a[i] = new PayInfo(); in.readMessage(a[i]); payInfos = a; break; }
          case 90: { int i = backUpChannels == null ? 0 : backUpChannels.length; PaymentChannel[] a = new PaymentChannel[i + 1]; if (i != 0) System.arraycopy(backUpChannels, 0, a, 0, i); a[i] = new PaymentChannel(); in.readMessage(a[i]); backUpChannels = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentChannel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentChannel(), data);
    }
  }

  public static final class PaymentChannelsV2Request extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentChannelsV2Request> CREATOR = new ParcelableMessageCreator<PaymentChannelsV2Request>(PaymentChannelsV2Request.class);
    private static volatile PaymentChannelsV2Request[] _emptyArray;
    public static PaymentChannelsV2Request[] emptyArray() { if (_emptyArray == null) _emptyArray = new PaymentChannelsV2Request[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public InstalledAppInfo[] installedAppInfos;
    public boolean isSupportUpiSchema;
    public PaymentChannelsV2Request() { clear(); }
    public PaymentChannelsV2Request clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      installedAppInfos = InstalledAppInfo.emptyArray();
      isSupportUpiSchema = false;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (installedAppInfos != null) for (InstalledAppInfo e : installedAppInfos) if (e != null) out.writeMessage(4, e);
      if (isSupportUpiSchema) out.writeBool(5, isSupportUpiSchema);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (installedAppInfos != null) for (InstalledAppInfo e : installedAppInfos) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(4, e);
      if (isSupportUpiSchema) size += CodedOutputByteBufferNano.computeBoolSize(5, isSupportUpiSchema);
      return size;
    }
    @Override public PaymentChannelsV2Request mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: { int i = installedAppInfos == null ? 0 : installedAppInfos.length; InstalledAppInfo[] a = new InstalledAppInfo[i + 1]; if (i != 0) System.arraycopy(installedAppInfos, 0, a, 0, i); a[i] = new InstalledAppInfo(); in.readMessage(a[i]); installedAppInfos = a; break; }
          case 40: isSupportUpiSchema = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentChannelsV2Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentChannelsV2Request(), data);
    }
  }

  public static final class PaymentChannelsV2Response extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentChannelsV2Response> CREATOR = new ParcelableMessageCreator<PaymentChannelsV2Response>(PaymentChannelsV2Response.class);
    private static volatile PaymentChannelsV2Response[] _emptyArray;
    public static PaymentChannelsV2Response[] emptyArray() { if (_emptyArray == null) _emptyArray = new PaymentChannelsV2Response[0]; return _emptyArray; }
    public int status;
    public PaymentChannel[] channels;
    public PaymentChannelsV2Response() { clear(); }
    public PaymentChannelsV2Response clear() {
      status = 0;
      channels = PaymentChannel.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (channels != null) for (PaymentChannel e : channels) if (e != null) out.writeMessage(2, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (channels != null) for (PaymentChannel e : channels) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(2, e);
      return size;
    }
    @Override public PaymentChannelsV2Response mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: { int i = channels == null ? 0 : channels.length; PaymentChannel[] a = new PaymentChannel[i + 1]; if (i != 0) System.arraycopy(channels, 0, a, 0, i); a[i] = new PaymentChannel(); in.readMessage(a[i]); channels = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentChannelsV2Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentChannelsV2Response(), data);
    }
  }

  public static final class PaymentOrderRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentOrderRequest> CREATOR = new ParcelableMessageCreator<PaymentOrderRequest>(PaymentOrderRequest.class);
    private static volatile PaymentOrderRequest[] _emptyArray;
    public static PaymentOrderRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new PaymentOrderRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String sku;
    public String channelName;
    public String channelType;
    public String source;
    public String intentApp;
    public AttributeInfo attributeInfo;
    public InstalledAppInfo[] installedAppInfos;
    public boolean isSupportUpiSchema;
    public PaymentOrderRequest() { clear(); }
    public PaymentOrderRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      sku = "";
      channelName = "";
      channelType = "";
      source = "";
      intentApp = "";
      attributeInfo = null;
      installedAppInfos = InstalledAppInfo.emptyArray();
      isSupportUpiSchema = false;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (sku != null && !sku.isEmpty()) out.writeString(4, sku);
      if (channelName != null && !channelName.isEmpty()) out.writeString(5, channelName);
      if (channelType != null && !channelType.isEmpty()) out.writeString(6, channelType);
      if (source != null && !source.isEmpty()) out.writeString(7, source);
      if (intentApp != null && !intentApp.isEmpty()) out.writeString(8, intentApp);
      if (attributeInfo != null) out.writeMessage(9, attributeInfo);
      if (installedAppInfos != null) for (InstalledAppInfo e : installedAppInfos) if (e != null) out.writeMessage(10, e);
      if (isSupportUpiSchema) out.writeBool(11, isSupportUpiSchema);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (sku != null && !sku.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, sku);
      if (channelName != null && !channelName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, channelName);
      if (channelType != null && !channelType.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, channelType);
      if (source != null && !source.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(7, source);
      if (intentApp != null && !intentApp.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(8, intentApp);
      if (attributeInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(9, attributeInfo);
      if (installedAppInfos != null) for (InstalledAppInfo e : installedAppInfos) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(10, e);
      if (isSupportUpiSchema) size += CodedOutputByteBufferNano.computeBoolSize(11, isSupportUpiSchema);
      return size;
    }
    @Override public PaymentOrderRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: sku = in.readString(); break;
          case 42: channelName = in.readString(); break;
          case 50: channelType = in.readString(); break;
          case 58: source = in.readString(); break;
          case 66: intentApp = in.readString(); break;
          case 74: if (attributeInfo == null) attributeInfo = new AttributeInfo(); in.readMessage(attributeInfo); break;
          case 82: { int i = installedAppInfos == null ? 0 : installedAppInfos.length; InstalledAppInfo[] a = new InstalledAppInfo[i + 1]; if (i != 0) System.arraycopy(installedAppInfos, 0, a, 0, i); a[i] = new InstalledAppInfo(); in.readMessage(a[i]); installedAppInfos = a; break; }
          case 88: isSupportUpiSchema = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentOrderRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentOrderRequest(), data);
    }
  }

  public static final class PaymentOrderResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentOrderResponse> CREATOR = new ParcelableMessageCreator<PaymentOrderResponse>(PaymentOrderResponse.class);
    private static volatile PaymentOrderResponse[] _emptyArray;
    public static PaymentOrderResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new PaymentOrderResponse[0]; return _emptyArray; }
    public int status;
    public String orderId;
    public String targetURL;
    public String intentString;
    public PaymentOrderResponse() { clear(); }
    public PaymentOrderResponse clear() {
      status = 0;
      orderId = "";
      targetURL = "";
      intentString = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (orderId != null && !orderId.isEmpty()) out.writeString(2, orderId);
      if (targetURL != null && !targetURL.isEmpty()) out.writeString(3, targetURL);
      if (intentString != null && !intentString.isEmpty()) out.writeString(4, intentString);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (orderId != null && !orderId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, orderId);
      if (targetURL != null && !targetURL.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, targetURL);
      if (intentString != null && !intentString.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, intentString);
      return size;
    }
    @Override public PaymentOrderResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: orderId = in.readString(); break;
          case 26: targetURL = in.readString(); break;
          case 34: intentString = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentOrderResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentOrderResponse(), data);
    }
  }

  public static final class OrderDetail extends ParcelableMessageNano {
    public static final Parcelable.Creator<OrderDetail> CREATOR = new ParcelableMessageCreator<OrderDetail>(OrderDetail.class);
    private static volatile OrderDetail[] _emptyArray;
    public static OrderDetail[] emptyArray() { if (_emptyArray == null) _emptyArray = new OrderDetail[0]; return _emptyArray; }
    public String orderId;
    public String userId;
    public String amount;
    public String currency;
    public long payTime;
    public OrderDetail() { clear(); }
    public OrderDetail clear() {
      orderId = "";
      userId = "";
      amount = "";
      currency = "";
      payTime = 0L;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (orderId != null && !orderId.isEmpty()) out.writeString(1, orderId);
      if (userId != null && !userId.isEmpty()) out.writeString(2, userId);
      if (amount != null && !amount.isEmpty()) out.writeString(3, amount);
      if (currency != null && !currency.isEmpty()) out.writeString(4, currency);
      if (payTime != 0L) out.writeInt64(5, payTime);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (orderId != null && !orderId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, orderId);
      if (userId != null && !userId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, userId);
      if (amount != null && !amount.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, amount);
      if (currency != null && !currency.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, currency);
      if (payTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(5, payTime);
      return size;
    }
    @Override public OrderDetail mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: orderId = in.readString(); break;
          case 18: userId = in.readString(); break;
          case 26: amount = in.readString(); break;
          case 34: currency = in.readString(); break;
          case 40: payTime = in.readInt64(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static OrderDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new OrderDetail(), data);
    }
  }

  public static final class PaymentVerifyRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentVerifyRequest> CREATOR = new ParcelableMessageCreator<PaymentVerifyRequest>(PaymentVerifyRequest.class);
    private static volatile PaymentVerifyRequest[] _emptyArray;
    public static PaymentVerifyRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new PaymentVerifyRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String orderId;
    public String channelName;
    public String channelType;
    public String resultCode;
    public String resultData;
    public AttributeInfo attributeInfo;
    public PaymentVerifyRequest() { clear(); }
    public PaymentVerifyRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      orderId = "";
      channelName = "";
      channelType = "";
      resultCode = "";
      resultData = "";
      attributeInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (orderId != null && !orderId.isEmpty()) out.writeString(4, orderId);
      if (channelName != null && !channelName.isEmpty()) out.writeString(5, channelName);
      if (channelType != null && !channelType.isEmpty()) out.writeString(6, channelType);
      if (resultCode != null && !resultCode.isEmpty()) out.writeString(7, resultCode);
      if (resultData != null && !resultData.isEmpty()) out.writeString(8, resultData);
      if (attributeInfo != null) out.writeMessage(9, attributeInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (orderId != null && !orderId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, orderId);
      if (channelName != null && !channelName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, channelName);
      if (channelType != null && !channelType.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, channelType);
      if (resultCode != null && !resultCode.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(7, resultCode);
      if (resultData != null && !resultData.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(8, resultData);
      if (attributeInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(9, attributeInfo);
      return size;
    }
    @Override public PaymentVerifyRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: orderId = in.readString(); break;
          case 42: channelName = in.readString(); break;
          case 50: channelType = in.readString(); break;
          case 58: resultCode = in.readString(); break;
          case 66: resultData = in.readString(); break;
          case 74: if (attributeInfo == null) attributeInfo = new AttributeInfo(); in.readMessage(attributeInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentVerifyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentVerifyRequest(), data);
    }
  }

  public static final class PaymentVerifyResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentVerifyResponse> CREATOR = new ParcelableMessageCreator<PaymentVerifyResponse>(PaymentVerifyResponse.class);
    private static volatile PaymentVerifyResponse[] _emptyArray;
    public static PaymentVerifyResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new PaymentVerifyResponse[0]; return _emptyArray; }
    public int status;
    public String payStatus;
    public AccountInfo accountInfo;
    public OrderDetail orderDetail;
    public PaymentVerifyResponse() { clear(); }
    public PaymentVerifyResponse clear() {
      status = 0;
      payStatus = "";
      accountInfo = null;
      orderDetail = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (payStatus != null && !payStatus.isEmpty()) out.writeString(2, payStatus);
      if (accountInfo != null) out.writeMessage(3, accountInfo);
      if (orderDetail != null) out.writeMessage(4, orderDetail);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (payStatus != null && !payStatus.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, payStatus);
      if (accountInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, accountInfo);
      if (orderDetail != null) size += CodedOutputByteBufferNano.computeMessageSize(4, orderDetail);
      return size;
    }
    @Override public PaymentVerifyResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: payStatus = in.readString(); break;
          case 26: if (accountInfo == null) accountInfo = new AccountInfo(); in.readMessage(accountInfo); break;
          case 34: if (orderDetail == null) orderDetail = new OrderDetail(); in.readMessage(orderDetail); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentVerifyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentVerifyResponse(), data);
    }
  }

  public static final class PaymentReportRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentReportRequest> CREATOR = new ParcelableMessageCreator<PaymentReportRequest>(PaymentReportRequest.class);
    private static volatile PaymentReportRequest[] _emptyArray;
    public static PaymentReportRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new PaymentReportRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String orderId;
    public String sku;
    public String channelName;
    public String eventId;
    public String eventType;
    public String resultCode;
    public String resultMessage;
    public PaymentReportRequest() { clear(); }
    public PaymentReportRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      orderId = "";
      sku = "";
      channelName = "";
      eventId = "";
      eventType = "";
      resultCode = "";
      resultMessage = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (orderId != null && !orderId.isEmpty()) out.writeString(4, orderId);
      if (sku != null && !sku.isEmpty()) out.writeString(5, sku);
      if (channelName != null && !channelName.isEmpty()) out.writeString(6, channelName);
      if (eventId != null && !eventId.isEmpty()) out.writeString(7, eventId);
      if (eventType != null && !eventType.isEmpty()) out.writeString(8, eventType);
      if (resultCode != null && !resultCode.isEmpty()) out.writeString(9, resultCode);
      if (resultMessage != null && !resultMessage.isEmpty()) out.writeString(10, resultMessage);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (orderId != null && !orderId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, orderId);
      if (sku != null && !sku.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, sku);
      if (channelName != null && !channelName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, channelName);
      if (eventId != null && !eventId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(7, eventId);
      if (eventType != null && !eventType.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(8, eventType);
      if (resultCode != null && !resultCode.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(9, resultCode);
      if (resultMessage != null && !resultMessage.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(10, resultMessage);
      return size;
    }
    @Override public PaymentReportRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: orderId = in.readString(); break;
          case 42: sku = in.readString(); break;
          case 50: channelName = in.readString(); break;
          case 58: eventId = in.readString(); break;
          case 66: eventType = in.readString(); break;
          case 74: resultCode = in.readString(); break;
          case 82: resultMessage = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentReportRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentReportRequest(), data);
    }
  }

  public static final class PaymentReportResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentReportResponse> CREATOR = new ParcelableMessageCreator<PaymentReportResponse>(PaymentReportResponse.class);
    private static volatile PaymentReportResponse[] _emptyArray;
    public static PaymentReportResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new PaymentReportResponse[0]; return _emptyArray; }
    public int status;
    public PaymentReportResponse() { clear(); }
    public PaymentReportResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public PaymentReportResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentReportResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentReportResponse(), data);
    }
  }

  public static final class PaymentHistoryTokenRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentHistoryTokenRequest> CREATOR = new ParcelableMessageCreator<PaymentHistoryTokenRequest>(PaymentHistoryTokenRequest.class);
    private static volatile PaymentHistoryTokenRequest[] _emptyArray;
    public static PaymentHistoryTokenRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new PaymentHistoryTokenRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public PaymentHistoryTokenRequest() { clear(); }
    public PaymentHistoryTokenRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size;
    }
    @Override public PaymentHistoryTokenRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentHistoryTokenRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentHistoryTokenRequest(), data);
    }
  }

  public static final class PaymentHistoryTokenResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentHistoryTokenResponse> CREATOR = new ParcelableMessageCreator<PaymentHistoryTokenResponse>(PaymentHistoryTokenResponse.class);
    private static volatile PaymentHistoryTokenResponse[] _emptyArray;
    public static PaymentHistoryTokenResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new PaymentHistoryTokenResponse[0]; return _emptyArray; }
    public int status;
    public String token;
    public PaymentHistoryTokenResponse() { clear(); }
    public PaymentHistoryTokenResponse clear() {
      status = 0;
      token = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (token != null && !token.isEmpty()) out.writeString(2, token);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (token != null && !token.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, token);
      return size;
    }
    @Override public PaymentHistoryTokenResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: token = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentHistoryTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentHistoryTokenResponse(), data);
    }
  }

  public static final class IABVerifyRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<IABVerifyRequest> CREATOR = new ParcelableMessageCreator<IABVerifyRequest>(IABVerifyRequest.class);
    private static volatile IABVerifyRequest[] _emptyArray;
    public static IABVerifyRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new IABVerifyRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String sku;
    public String type;
    public String purchaseToken;
    public int action;
    public String sourceType;
    public String sid;
    public IABVerifyRequest() { clear(); }
    public IABVerifyRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      sku = "";
      type = "";
      purchaseToken = "";
      action = 0;
      sourceType = "";
      sid = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (sku != null && !sku.isEmpty()) out.writeString(4, sku);
      if (type != null && !type.isEmpty()) out.writeString(5, type);
      if (purchaseToken != null && !purchaseToken.isEmpty()) out.writeString(6, purchaseToken);
      if (action != 0) out.writeInt32(7, action);
      if (sourceType != null && !sourceType.isEmpty()) out.writeString(8, sourceType);
      if (sid != null && !sid.isEmpty()) out.writeString(9, sid);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (sku != null && !sku.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, sku);
      if (type != null && !type.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, type);
      if (purchaseToken != null && !purchaseToken.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, purchaseToken);
      if (action != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, action);
      if (sourceType != null && !sourceType.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(8, sourceType);
      if (sid != null && !sid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(9, sid);
      return size;
    }
    @Override public IABVerifyRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: sku = in.readString(); break;
          case 42: type = in.readString(); break;
          case 50: purchaseToken = in.readString(); break;
          case 56: action = in.readInt32(); break;
          case 66: sourceType = in.readString(); break;
          case 74: sid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static IABVerifyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new IABVerifyRequest(), data);
    }
  }

  public static final class IABVerifyResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<IABVerifyResponse> CREATOR = new ParcelableMessageCreator<IABVerifyResponse>(IABVerifyResponse.class);
    private static volatile IABVerifyResponse[] _emptyArray;
    public static IABVerifyResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new IABVerifyResponse[0]; return _emptyArray; }
    public int status;
    public int ownerType;
    public AccountInfo accountInfo;
    public IABVerifyResponse() { clear(); }
    public IABVerifyResponse clear() {
      status = 0;
      ownerType = 0;
      accountInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (ownerType != 0) out.writeInt32(2, ownerType);
      if (accountInfo != null) out.writeMessage(3, accountInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (ownerType != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, ownerType);
      if (accountInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, accountInfo);
      return size;
    }
    @Override public IABVerifyResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: ownerType = in.readInt32(); break;
          case 26: if (accountInfo == null) accountInfo = new AccountInfo(); in.readMessage(accountInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static IABVerifyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new IABVerifyResponse(), data);
    }
  }

  public static final class VPBDealRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<VPBDealRequest> CREATOR = new ParcelableMessageCreator<VPBDealRequest>(VPBDealRequest.class);
    private static volatile VPBDealRequest[] _emptyArray;
    public static VPBDealRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new VPBDealRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public int action;
    public String targetJid;
    public int dealCounts;
    public String id;
    public VPBDealRequest() { clear(); }
    public VPBDealRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      action = 0;
      targetJid = "";
      dealCounts = 0;
      id = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (action != 0) out.writeInt32(4, action);
      if (targetJid != null && !targetJid.isEmpty()) out.writeString(5, targetJid);
      if (dealCounts != 0) out.writeInt32(6, dealCounts);
      if (id != null && !id.isEmpty()) out.writeString(7, id);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (action != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, action);
      if (targetJid != null && !targetJid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, targetJid);
      if (dealCounts != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, dealCounts);
      if (id != null && !id.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(7, id);
      return size;
    }
    @Override public VPBDealRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 32: action = in.readInt32(); break;
          case 42: targetJid = in.readString(); break;
          case 48: dealCounts = in.readInt32(); break;
          case 58: id = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VPBDealRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VPBDealRequest(), data);
    }
  }

  public static final class VPBDealResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<VPBDealResponse> CREATOR = new ParcelableMessageCreator<VPBDealResponse>(VPBDealResponse.class);
    private static volatile VPBDealResponse[] _emptyArray;
    public static VPBDealResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new VPBDealResponse[0]; return _emptyArray; }
    public int status;
    public AccountInfo accountInfo;
    public VPBDealResponse() { clear(); }
    public VPBDealResponse clear() {
      status = 0;
      accountInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (accountInfo != null) out.writeMessage(2, accountInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (accountInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, accountInfo);
      return size;
    }
    @Override public VPBDealResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: if (accountInfo == null) accountInfo = new AccountInfo(); in.readMessage(accountInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VPBDealResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VPBDealResponse(), data);
    }
  }

  public static final class UnlockPrivateRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UnlockPrivateRequest> CREATOR = new ParcelableMessageCreator<UnlockPrivateRequest>(UnlockPrivateRequest.class);
    private static volatile UnlockPrivateRequest[] _emptyArray;
    public static UnlockPrivateRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new UnlockPrivateRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public int price;
    public String msgId;
    public String targetJid;
    public String resourceUrl;
    public String category;
    public UnlockPrivateRequest() { clear(); }
    public UnlockPrivateRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      price = 0;
      msgId = "";
      targetJid = "";
      resourceUrl = "";
      category = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (price != 0) out.writeInt32(4, price);
      if (msgId != null && !msgId.isEmpty()) out.writeString(5, msgId);
      if (targetJid != null && !targetJid.isEmpty()) out.writeString(6, targetJid);
      if (resourceUrl != null && !resourceUrl.isEmpty()) out.writeString(7, resourceUrl);
      if (category != null && !category.isEmpty()) out.writeString(8, category);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (price != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, price);
      if (msgId != null && !msgId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, msgId);
      if (targetJid != null && !targetJid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, targetJid);
      if (resourceUrl != null && !resourceUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(7, resourceUrl);
      if (category != null && !category.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(8, category);
      return size;
    }
    @Override public UnlockPrivateRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 32: price = in.readInt32(); break;
          case 42: msgId = in.readString(); break;
          case 50: targetJid = in.readString(); break;
          case 58: resourceUrl = in.readString(); break;
          case 66: category = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UnlockPrivateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnlockPrivateRequest(), data);
    }
  }

  public static final class UnlockPrivateResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UnlockPrivateResponse> CREATOR = new ParcelableMessageCreator<UnlockPrivateResponse>(UnlockPrivateResponse.class);
    private static volatile UnlockPrivateResponse[] _emptyArray;
    public static UnlockPrivateResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new UnlockPrivateResponse[0]; return _emptyArray; }
    public int status;
    public UnlockPrivateResponse() { clear(); }
    public UnlockPrivateResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public UnlockPrivateResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UnlockPrivateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnlockPrivateResponse(), data);
    }
  }

  public static final class ReceivedGift extends ParcelableMessageNano {
    public static final Parcelable.Creator<ReceivedGift> CREATOR = new ParcelableMessageCreator<ReceivedGift>(ReceivedGift.class);
    private static volatile ReceivedGift[] _emptyArray;
    public static ReceivedGift[] emptyArray() { if (_emptyArray == null) _emptyArray = new ReceivedGift[0]; return _emptyArray; }
    public int status;
    public ReceivedGift() { clear(); }
    public ReceivedGift clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public ReceivedGift mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ReceivedGift parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ReceivedGift(), data);
    }
  }

  public static final class SentGift extends ParcelableMessageNano {
    public static final Parcelable.Creator<SentGift> CREATOR = new ParcelableMessageCreator<SentGift>(SentGift.class);
    private static volatile SentGift[] _emptyArray;
    public static SentGift[] emptyArray() { if (_emptyArray == null) _emptyArray = new SentGift[0]; return _emptyArray; }
    public int status;
    public SentGift() { clear(); }
    public SentGift clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public SentGift mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static SentGift parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SentGift(), data);
    }
  }

  public static final class FreeCallInfoV2Request extends ParcelableMessageNano {
    public static final Parcelable.Creator<FreeCallInfoV2Request> CREATOR = new ParcelableMessageCreator<FreeCallInfoV2Request>(FreeCallInfoV2Request.class);
    private static volatile FreeCallInfoV2Request[] _emptyArray;
    public static FreeCallInfoV2Request[] emptyArray() { if (_emptyArray == null) _emptyArray = new FreeCallInfoV2Request[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public FreeCallInfoV2Request() { clear(); }
    public FreeCallInfoV2Request clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size;
    }
    @Override public FreeCallInfoV2Request mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static FreeCallInfoV2Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FreeCallInfoV2Request(), data);
    }
  }

  public static final class FreeUserInfoV2Response extends ParcelableMessageNano {
    public static final Parcelable.Creator<FreeUserInfoV2Response> CREATOR = new ParcelableMessageCreator<FreeUserInfoV2Response>(FreeUserInfoV2Response.class);
    private static volatile FreeUserInfoV2Response[] _emptyArray;
    public static FreeUserInfoV2Response[] emptyArray() { if (_emptyArray == null) _emptyArray = new FreeUserInfoV2Response[0]; return _emptyArray; }
    public int status;
    public boolean isFreeNonMatchCall;
    public FreeUserInfoV2Response() { clear(); }
    public FreeUserInfoV2Response clear() {
      status = 0;
      isFreeNonMatchCall = false;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (isFreeNonMatchCall) out.writeBool(2, isFreeNonMatchCall);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (isFreeNonMatchCall) size += CodedOutputByteBufferNano.computeBoolSize(2, isFreeNonMatchCall);
      return size;
    }
    @Override public FreeUserInfoV2Response mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: isFreeNonMatchCall = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static FreeUserInfoV2Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FreeUserInfoV2Response(), data);
    }
  }

  public static final class FreeCallInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<FreeCallInfo> CREATOR = new ParcelableMessageCreator<FreeCallInfo>(FreeCallInfo.class);
    private static volatile FreeCallInfo[] _emptyArray;
    public static FreeCallInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new FreeCallInfo[0]; return _emptyArray; }
    public int freeTimes;
    public int freeDuration;
    public int matchToFlashTime;
    public int rechargeReminderTime;
    public FreeCallInfo() { clear(); }
    public FreeCallInfo clear() {
      freeTimes = 0;
      freeDuration = 0;
      matchToFlashTime = 0;
      rechargeReminderTime = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (freeTimes != 0) out.writeInt32(1, freeTimes);
      if (freeDuration != 0) out.writeInt32(2, freeDuration);
      if (matchToFlashTime != 0) out.writeInt32(3, matchToFlashTime);
      if (rechargeReminderTime != 0) out.writeInt32(4, rechargeReminderTime);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (freeTimes != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, freeTimes);
      if (freeDuration != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, freeDuration);
      if (matchToFlashTime != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, matchToFlashTime);
      if (rechargeReminderTime != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, rechargeReminderTime);
      return size;
    }
    @Override public FreeCallInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: freeTimes = in.readInt32(); break;
          case 16: freeDuration = in.readInt32(); break;
          case 24: matchToFlashTime = in.readInt32(); break;
          case 32: rechargeReminderTime = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static FreeCallInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FreeCallInfo(), data);
    }
  }

  public static final class PaidUserFreeCallRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaidUserFreeCallRequest> CREATOR = new ParcelableMessageCreator<PaidUserFreeCallRequest>(PaidUserFreeCallRequest.class);
    private static volatile PaidUserFreeCallRequest[] _emptyArray;
    public static PaidUserFreeCallRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new PaidUserFreeCallRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public PaidUserFreeCallRequest() { clear(); }
    public PaidUserFreeCallRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size;
    }
    @Override public PaidUserFreeCallRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaidUserFreeCallRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaidUserFreeCallRequest(), data);
    }
  }

  public static final class PaidUserFreeCallResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaidUserFreeCallResponse> CREATOR = new ParcelableMessageCreator<PaidUserFreeCallResponse>(PaidUserFreeCallResponse.class);
    private static volatile PaidUserFreeCallResponse[] _emptyArray;
    public static PaidUserFreeCallResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new PaidUserFreeCallResponse[0]; return _emptyArray; }
    public int status;
    public FreeCallInfo freeCallInfo;
    public Material filterMaterial;
    public PaidUserFreeCallResponse() { clear(); }
    public PaidUserFreeCallResponse clear() {
      status = 0;
      freeCallInfo = null;
      filterMaterial = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (freeCallInfo != null) out.writeMessage(2, freeCallInfo);
      if (filterMaterial != null) out.writeMessage(3, filterMaterial);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (freeCallInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, freeCallInfo);
      if (filterMaterial != null) size += CodedOutputByteBufferNano.computeMessageSize(3, filterMaterial);
      return size;
    }
    @Override public PaidUserFreeCallResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: if (freeCallInfo == null) freeCallInfo = new FreeCallInfo(); in.readMessage(freeCallInfo); break;
          case 26: if (filterMaterial == null) filterMaterial = new Material(); in.readMessage(filterMaterial); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaidUserFreeCallResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaidUserFreeCallResponse(), data);
    }
  }

  public static final class WebrtcLogCollectionRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<WebrtcLogCollectionRequest> CREATOR = new ParcelableMessageCreator<WebrtcLogCollectionRequest>(WebrtcLogCollectionRequest.class);
    private static volatile WebrtcLogCollectionRequest[] _emptyArray;
    public static WebrtcLogCollectionRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new WebrtcLogCollectionRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String fileUrl;
    public long eventTime;
    public String caller;
    public String callee;
    public String sid;
    public WebrtcLogCollectionRequest() { clear(); }
    public WebrtcLogCollectionRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      fileUrl = "";
      eventTime = 0L;
      caller = "";
      callee = "";
      sid = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (fileUrl != null && !fileUrl.isEmpty()) out.writeString(4, fileUrl);
      if (eventTime != 0L) out.writeInt64(5, eventTime);
      if (caller != null && !caller.isEmpty()) out.writeString(6, caller);
      if (callee != null && !callee.isEmpty()) out.writeString(7, callee);
      if (sid != null && !sid.isEmpty()) out.writeString(8, sid);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (fileUrl != null && !fileUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, fileUrl);
      if (eventTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(5, eventTime);
      if (caller != null && !caller.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, caller);
      if (callee != null && !callee.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(7, callee);
      if (sid != null && !sid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(8, sid);
      return size;
    }
    @Override public WebrtcLogCollectionRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: fileUrl = in.readString(); break;
          case 40: eventTime = in.readInt64(); break;
          case 50: caller = in.readString(); break;
          case 58: callee = in.readString(); break;
          case 66: sid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static WebrtcLogCollectionRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WebrtcLogCollectionRequest(), data);
    }
  }

  public static final class WebrtcLogCollectionResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<WebrtcLogCollectionResponse> CREATOR = new ParcelableMessageCreator<WebrtcLogCollectionResponse>(WebrtcLogCollectionResponse.class);
    private static volatile WebrtcLogCollectionResponse[] _emptyArray;
    public static WebrtcLogCollectionResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new WebrtcLogCollectionResponse[0]; return _emptyArray; }
    public int status;
    public WebrtcLogCollectionResponse() { clear(); }
    public WebrtcLogCollectionResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public WebrtcLogCollectionResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static WebrtcLogCollectionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WebrtcLogCollectionResponse(), data);
    }
  }

  public static final class PlanMsgConfig extends ParcelableMessageNano {
    public static final Parcelable.Creator<PlanMsgConfig> CREATOR = new ParcelableMessageCreator<PlanMsgConfig>(PlanMsgConfig.class);
    private static volatile PlanMsgConfig[] _emptyArray;
    public static PlanMsgConfig[] emptyArray() { if (_emptyArray == null) _emptyArray = new PlanMsgConfig[0]; return _emptyArray; }
    public String msgContent;
    public String jumpMsg;
    public String jumpType;
    public String jumpUrl;
    public PlanMsgConfig() { clear(); }
    public PlanMsgConfig clear() {
      msgContent = "";
      jumpMsg = "";
      jumpType = "";
      jumpUrl = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (msgContent != null && !msgContent.isEmpty()) out.writeString(1, msgContent);
      if (jumpMsg != null && !jumpMsg.isEmpty()) out.writeString(2, jumpMsg);
      if (jumpType != null && !jumpType.isEmpty()) out.writeString(3, jumpType);
      if (jumpUrl != null && !jumpUrl.isEmpty()) out.writeString(4, jumpUrl);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (msgContent != null && !msgContent.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, msgContent);
      if (jumpMsg != null && !jumpMsg.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, jumpMsg);
      if (jumpType != null && !jumpType.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, jumpType);
      if (jumpUrl != null && !jumpUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, jumpUrl);
      return size;
    }
    @Override public PlanMsgConfig mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: msgContent = in.readString(); break;
          case 18: jumpMsg = in.readString(); break;
          case 26: jumpType = in.readString(); break;
          case 34: jumpUrl = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PlanMsgConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PlanMsgConfig(), data);
    }
  }

  public static final class GetPlanMsgRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetPlanMsgRequest> CREATOR = new ParcelableMessageCreator<GetPlanMsgRequest>(GetPlanMsgRequest.class);
    private static volatile GetPlanMsgRequest[] _emptyArray;
    public static GetPlanMsgRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new GetPlanMsgRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public GetPlanMsgRequest() { clear(); }
    public GetPlanMsgRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size;
    }
    @Override public GetPlanMsgRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetPlanMsgRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetPlanMsgRequest(), data);
    }
  }

  public static final class GetPlanMsgResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetPlanMsgResponse> CREATOR = new ParcelableMessageCreator<GetPlanMsgResponse>(GetPlanMsgResponse.class);
    private static volatile GetPlanMsgResponse[] _emptyArray;
    public static GetPlanMsgResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new GetPlanMsgResponse[0]; return _emptyArray; }
    public int status;
    public PlanMsgConfig[] callMsg;
    public PlanMsgConfig chatMsg;
    public GetPlanMsgResponse() { clear(); }
    public GetPlanMsgResponse clear() {
      status = 0;
      callMsg = PlanMsgConfig.emptyArray();
      chatMsg = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (callMsg != null) for (PlanMsgConfig e : callMsg) if (e != null) out.writeMessage(2, e);
      if (chatMsg != null) out.writeMessage(3, chatMsg);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (callMsg != null) for (PlanMsgConfig e : callMsg) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(2, e);
      if (chatMsg != null) size += CodedOutputByteBufferNano.computeMessageSize(3, chatMsg);
      return size;
    }
    @Override public GetPlanMsgResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: { int i = callMsg == null ? 0 : callMsg.length; PlanMsgConfig[] a = new PlanMsgConfig[i + 1]; if (i != 0) System.arraycopy(callMsg, 0, a, 0, i); a[i] = new PlanMsgConfig(); in.readMessage(a[i]); callMsg = a; break; }
          case 26: if (chatMsg == null) chatMsg = new PlanMsgConfig(); in.readMessage(chatMsg); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetPlanMsgResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetPlanMsgResponse(), data);
    }
  }

  public static final class MsgAutoGreetInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<MsgAutoGreetInfo> CREATOR = new ParcelableMessageCreator<MsgAutoGreetInfo>(MsgAutoGreetInfo.class);
    private static volatile MsgAutoGreetInfo[] _emptyArray;
    public static MsgAutoGreetInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new MsgAutoGreetInfo[0]; return _emptyArray; }
    public String typeId;
    public String userMsg;
    public MsgAutoGreetInfo() { clear(); }
    public MsgAutoGreetInfo clear() {
      typeId = "";
      userMsg = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (typeId != null && !typeId.isEmpty()) out.writeString(1, typeId);
      if (userMsg != null && !userMsg.isEmpty()) out.writeString(2, userMsg);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (typeId != null && !typeId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, typeId);
      if (userMsg != null && !userMsg.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, userMsg);
      return size;
    }
    @Override public MsgAutoGreetInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: typeId = in.readString(); break;
          case 18: userMsg = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MsgAutoGreetInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgAutoGreetInfo(), data);
    }
  }

  public static final class MsgAutoGreetListRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<MsgAutoGreetListRequest> CREATOR = new ParcelableMessageCreator<MsgAutoGreetListRequest>(MsgAutoGreetListRequest.class);
    private static volatile MsgAutoGreetListRequest[] _emptyArray;
    public static MsgAutoGreetListRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new MsgAutoGreetListRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String language;
    public MsgAutoGreetListRequest() { clear(); }
    public MsgAutoGreetListRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      language = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (language != null && !language.isEmpty()) out.writeString(4, language);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (language != null && !language.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, language);
      return size;
    }
    @Override public MsgAutoGreetListRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: language = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MsgAutoGreetListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgAutoGreetListRequest(), data);
    }
  }

  public static final class MsgAutoGreetListResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<MsgAutoGreetListResponse> CREATOR = new ParcelableMessageCreator<MsgAutoGreetListResponse>(MsgAutoGreetListResponse.class);
    private static volatile MsgAutoGreetListResponse[] _emptyArray;
    public static MsgAutoGreetListResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new MsgAutoGreetListResponse[0]; return _emptyArray; }
    public int status;
    public MsgAutoGreetInfo[] msgGreetInfo;
    public MsgAutoGreetListResponse() { clear(); }
    public MsgAutoGreetListResponse clear() {
      status = 0;
      msgGreetInfo = MsgAutoGreetInfo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (msgGreetInfo != null) for (MsgAutoGreetInfo e : msgGreetInfo) if (e != null) out.writeMessage(2, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (msgGreetInfo != null) for (MsgAutoGreetInfo e : msgGreetInfo) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(2, e);
      return size;
    }
    @Override public MsgAutoGreetListResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: { int i = msgGreetInfo == null ? 0 : msgGreetInfo.length; MsgAutoGreetInfo[] a = new MsgAutoGreetInfo[i + 1]; if (i != 0) System.arraycopy(msgGreetInfo, 0, a, 0, i); a[i] = new MsgAutoGreetInfo(); in.readMessage(a[i]); msgGreetInfo = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MsgAutoGreetListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgAutoGreetListResponse(), data);
    }
  }

  public static final class MsgAutoGreetReplyRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<MsgAutoGreetReplyRequest> CREATOR = new ParcelableMessageCreator<MsgAutoGreetReplyRequest>(MsgAutoGreetReplyRequest.class);
    private static volatile MsgAutoGreetReplyRequest[] _emptyArray;
    public static MsgAutoGreetReplyRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new MsgAutoGreetReplyRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String anchorJid;
    public String typeId;
    public MsgAutoGreetReplyRequest() { clear(); }
    public MsgAutoGreetReplyRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      anchorJid = "";
      typeId = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (anchorJid != null && !anchorJid.isEmpty()) out.writeString(4, anchorJid);
      if (typeId != null && !typeId.isEmpty()) out.writeString(5, typeId);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (anchorJid != null && !anchorJid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, anchorJid);
      if (typeId != null && !typeId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, typeId);
      return size;
    }
    @Override public MsgAutoGreetReplyRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: anchorJid = in.readString(); break;
          case 42: typeId = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MsgAutoGreetReplyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgAutoGreetReplyRequest(), data);
    }
  }

  public static final class MsgAutoGreetReplyResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<MsgAutoGreetReplyResponse> CREATOR = new ParcelableMessageCreator<MsgAutoGreetReplyResponse>(MsgAutoGreetReplyResponse.class);
    private static volatile MsgAutoGreetReplyResponse[] _emptyArray;
    public static MsgAutoGreetReplyResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new MsgAutoGreetReplyResponse[0]; return _emptyArray; }
    public int status;
    public int msgFlag;
    public MsgAutoGreetReplyResponse() { clear(); }
    public MsgAutoGreetReplyResponse clear() {
      status = 0;
      msgFlag = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (msgFlag != 0) out.writeInt32(2, msgFlag);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (msgFlag != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, msgFlag);
      return size;
    }
    @Override public MsgAutoGreetReplyResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: msgFlag = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MsgAutoGreetReplyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgAutoGreetReplyResponse(), data);
    }
  }

  public static final class TranslateRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<TranslateRequest> CREATOR = new ParcelableMessageCreator<TranslateRequest>(TranslateRequest.class);
    private static volatile TranslateRequest[] _emptyArray;
    public static TranslateRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new TranslateRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String sourceText;
    public String targetLang;
    public TranslateRequest() { clear(); }
    public TranslateRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      sourceText = "";
      targetLang = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (sourceText != null && !sourceText.isEmpty()) out.writeString(4, sourceText);
      if (targetLang != null && !targetLang.isEmpty()) out.writeString(5, targetLang);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (sourceText != null && !sourceText.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, sourceText);
      if (targetLang != null && !targetLang.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, targetLang);
      return size;
    }
    @Override public TranslateRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: sourceText = in.readString(); break;
          case 42: targetLang = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static TranslateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TranslateRequest(), data);
    }
  }

  public static final class TranslateResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<TranslateResponse> CREATOR = new ParcelableMessageCreator<TranslateResponse>(TranslateResponse.class);
    private static volatile TranslateResponse[] _emptyArray;
    public static TranslateResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new TranslateResponse[0]; return _emptyArray; }
    public int status;
    public String translatedText;
    public TranslateResponse() { clear(); }
    public TranslateResponse clear() {
      status = 0;
      translatedText = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (translatedText != null && !translatedText.isEmpty()) out.writeString(2, translatedText);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (translatedText != null && !translatedText.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, translatedText);
      return size;
    }
    @Override public TranslateResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: translatedText = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static TranslateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TranslateResponse(), data);
    }
  }

  public static final class RatingRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<RatingRequest> CREATOR = new ParcelableMessageCreator<RatingRequest>(RatingRequest.class);
    private static volatile RatingRequest[] _emptyArray;
    public static RatingRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new RatingRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public int rating;
    public String feedback;
    public String countryCode;
    public RatingRequest() { clear(); }
    public RatingRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      rating = 0;
      feedback = "";
      countryCode = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (rating != 0) out.writeInt32(4, rating);
      if (feedback != null && !feedback.isEmpty()) out.writeString(5, feedback);
      if (countryCode != null && !countryCode.isEmpty()) out.writeString(6, countryCode);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (rating != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, rating);
      if (feedback != null && !feedback.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, feedback);
      if (countryCode != null && !countryCode.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, countryCode);
      return size;
    }
    @Override public RatingRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 32: rating = in.readInt32(); break;
          case 42: feedback = in.readString(); break;
          case 50: countryCode = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RatingRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RatingRequest(), data);
    }
  }

  public static final class RatingResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<RatingResponse> CREATOR = new ParcelableMessageCreator<RatingResponse>(RatingResponse.class);
    private static volatile RatingResponse[] _emptyArray;
    public static RatingResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new RatingResponse[0]; return _emptyArray; }
    public int status;
    public RatingResponse() { clear(); }
    public RatingResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public RatingResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RatingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RatingResponse(), data);
    }
  }

  public static final class RewardRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<RewardRequest> CREATOR = new ParcelableMessageCreator<RewardRequest>(RewardRequest.class);
    private static volatile RewardRequest[] _emptyArray;
    public static RewardRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new RewardRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public int rewardType;
    public RewardRequest() { clear(); }
    public RewardRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      rewardType = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (rewardType != 0) out.writeInt32(4, rewardType);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (rewardType != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, rewardType);
      return size;
    }
    @Override public RewardRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 32: rewardType = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RewardRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RewardRequest(), data);
    }
  }

  public static final class RewardResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<RewardResponse> CREATOR = new ParcelableMessageCreator<RewardResponse>(RewardResponse.class);
    private static volatile RewardResponse[] _emptyArray;
    public static RewardResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new RewardResponse[0]; return _emptyArray; }
    public int status;
    public int countDown;
    public RewardResponse() { clear(); }
    public RewardResponse clear() {
      status = 0;
      countDown = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (countDown != 0) out.writeInt32(2, countDown);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (countDown != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, countDown);
      return size;
    }
    @Override public RewardResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: countDown = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RewardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RewardResponse(), data);
    }
  }

  public static final class NewUserRewardRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<NewUserRewardRequest> CREATOR = new ParcelableMessageCreator<NewUserRewardRequest>(NewUserRewardRequest.class);
    private static volatile NewUserRewardRequest[] _emptyArray;
    public static NewUserRewardRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new NewUserRewardRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public int action;
    public NewUserRewardRequest() { clear(); }
    public NewUserRewardRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      action = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (action != 0) out.writeInt32(4, action);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (action != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, action);
      return size;
    }
    @Override public NewUserRewardRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 32: action = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static NewUserRewardRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new NewUserRewardRequest(), data);
    }
  }

  public static final class NewUserRewardResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<NewUserRewardResponse> CREATOR = new ParcelableMessageCreator<NewUserRewardResponse>(NewUserRewardResponse.class);
    private static volatile NewUserRewardResponse[] _emptyArray;
    public static NewUserRewardResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new NewUserRewardResponse[0]; return _emptyArray; }
    public int status;
    public NewUserRewardResponse() { clear(); }
    public NewUserRewardResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public NewUserRewardResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static NewUserRewardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new NewUserRewardResponse(), data);
    }
  }

  public static final class RewardSMSUserRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<RewardSMSUserRequest> CREATOR = new ParcelableMessageCreator<RewardSMSUserRequest>(RewardSMSUserRequest.class);
    private static volatile RewardSMSUserRequest[] _emptyArray;
    public static RewardSMSUserRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new RewardSMSUserRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String anchorJid;
    public String msgId;
    public int msgType;
    public RewardSMSUserRequest() { clear(); }
    public RewardSMSUserRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      anchorJid = "";
      msgId = "";
      msgType = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (anchorJid != null && !anchorJid.isEmpty()) out.writeString(4, anchorJid);
      if (msgId != null && !msgId.isEmpty()) out.writeString(5, msgId);
      if (msgType != 0) out.writeInt32(6, msgType);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (anchorJid != null && !anchorJid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, anchorJid);
      if (msgId != null && !msgId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, msgId);
      if (msgType != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, msgType);
      return size;
    }
    @Override public RewardSMSUserRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: anchorJid = in.readString(); break;
          case 42: msgId = in.readString(); break;
          case 48: msgType = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RewardSMSUserRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RewardSMSUserRequest(), data);
    }
  }

  public static final class RewardSMSUserResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<RewardSMSUserResponse> CREATOR = new ParcelableMessageCreator<RewardSMSUserResponse>(RewardSMSUserResponse.class);
    private static volatile RewardSMSUserResponse[] _emptyArray;
    public static RewardSMSUserResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new RewardSMSUserResponse[0]; return _emptyArray; }
    public int status;
    public RewardSMSUserResponse() { clear(); }
    public RewardSMSUserResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public RewardSMSUserResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RewardSMSUserResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RewardSMSUserResponse(), data);
    }
  }

  public static final class AttributionRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<AttributionRequest> CREATOR = new ParcelableMessageCreator<AttributionRequest>(AttributionRequest.class);
    private static volatile AttributionRequest[] _emptyArray;
    public static AttributionRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new AttributionRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String anchorJid;
    public String origin;
    public String source;
    public AttributionRequest() { clear(); }
    public AttributionRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      anchorJid = "";
      origin = "";
      source = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (anchorJid != null && !anchorJid.isEmpty()) out.writeString(4, anchorJid);
      if (origin != null && !origin.isEmpty()) out.writeString(5, origin);
      if (source != null && !source.isEmpty()) out.writeString(6, source);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (anchorJid != null && !anchorJid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, anchorJid);
      if (origin != null && !origin.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, origin);
      if (source != null && !source.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, source);
      return size;
    }
    @Override public AttributionRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: anchorJid = in.readString(); break;
          case 42: origin = in.readString(); break;
          case 50: source = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AttributionRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AttributionRequest(), data);
    }
  }

  public static final class AttributionResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<AttributionResponse> CREATOR = new ParcelableMessageCreator<AttributionResponse>(AttributionResponse.class);
    private static volatile AttributionResponse[] _emptyArray;
    public static AttributionResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new AttributionResponse[0]; return _emptyArray; }
    public int status;
    public AttributionResponse() { clear(); }
    public AttributionResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public AttributionResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AttributionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AttributionResponse(), data);
    }
  }

  public static final class GetAttributionResultRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetAttributionResultRequest> CREATOR = new ParcelableMessageCreator<GetAttributionResultRequest>(GetAttributionResultRequest.class);
    private static volatile GetAttributionResultRequest[] _emptyArray;
    public static GetAttributionResultRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new GetAttributionResultRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public boolean firstOpen;
    public String adjustAttribution;
    public GetAttributionResultRequest() { clear(); }
    public GetAttributionResultRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      firstOpen = false;
      adjustAttribution = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (firstOpen) out.writeBool(3, firstOpen);
      if (adjustAttribution != null && !adjustAttribution.isEmpty()) out.writeString(4, adjustAttribution);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (firstOpen) size += CodedOutputByteBufferNano.computeBoolSize(3, firstOpen);
      if (adjustAttribution != null && !adjustAttribution.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, adjustAttribution);
      return size;
    }
    @Override public GetAttributionResultRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 24: firstOpen = in.readBool(); break;
          case 34: adjustAttribution = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetAttributionResultRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetAttributionResultRequest(), data);
    }
  }

  public static final class GetAttributionResultResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetAttributionResultResponse> CREATOR = new ParcelableMessageCreator<GetAttributionResultResponse>(GetAttributionResultResponse.class);
    private static volatile GetAttributionResultResponse[] _emptyArray;
    public static GetAttributionResultResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new GetAttributionResultResponse[0]; return _emptyArray; }
    public int status;
    public String mediaSource;
    public String campaign;
    public String adset;
    public long coolDown;
    public GetAttributionResultResponse() { clear(); }
    public GetAttributionResultResponse clear() {
      status = 0;
      mediaSource = "";
      campaign = "";
      adset = "";
      coolDown = 0L;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (mediaSource != null && !mediaSource.isEmpty()) out.writeString(2, mediaSource);
      if (campaign != null && !campaign.isEmpty()) out.writeString(3, campaign);
      if (adset != null && !adset.isEmpty()) out.writeString(4, adset);
      if (coolDown != 0L) out.writeInt64(5, coolDown);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (mediaSource != null && !mediaSource.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, mediaSource);
      if (campaign != null && !campaign.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, campaign);
      if (adset != null && !adset.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, adset);
      if (coolDown != 0L) size += CodedOutputByteBufferNano.computeInt64Size(5, coolDown);
      return size;
    }
    @Override public GetAttributionResultResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: mediaSource = in.readString(); break;
          case 26: campaign = in.readString(); break;
          case 34: adset = in.readString(); break;
          case 40: coolDown = in.readInt64(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetAttributionResultResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetAttributionResultResponse(), data);
    }
  }

  public static final class EventsControlRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<EventsControlRequest> CREATOR = new ParcelableMessageCreator<EventsControlRequest>(EventsControlRequest.class);
    private static volatile EventsControlRequest[] _emptyArray;
    public static EventsControlRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new EventsControlRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public EventsControlRequest() { clear(); }
    public EventsControlRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      return size;
    }
    @Override public EventsControlRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static EventsControlRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EventsControlRequest(), data);
    }
  }

  public static final class EventsControlResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<EventsControlResponse> CREATOR = new ParcelableMessageCreator<EventsControlResponse>(EventsControlResponse.class);
    private static volatile EventsControlResponse[] _emptyArray;
    public static EventsControlResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new EventsControlResponse[0]; return _emptyArray; }
    public int status;
    public boolean enable;
    public String[] events;
    public EventsControlResponse() { clear(); }
    public EventsControlResponse clear() {
      status = 0;
      enable = false;
      events = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (enable) out.writeBool(2, enable);
      if (events != null) for (String e : events) if (e != null) out.writeString(3, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (enable) size += CodedOutputByteBufferNano.computeBoolSize(2, enable);
      if (events != null) for (String e : events) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(3, e);
      return size;
    }
    @Override public EventsControlResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: enable = in.readBool(); break;
          case 26: { int i = events == null ? 0 : events.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(events, 0, a, 0, i); a[i] = in.readString(); events = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static EventsControlResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EventsControlResponse(), data);
    }
  }

  public static final class CaltaNiaInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<CaltaNiaInfo> CREATOR = new ParcelableMessageCreator<CaltaNiaInfo>(CaltaNiaInfo.class);
    private static volatile CaltaNiaInfo[] _emptyArray;
    public static CaltaNiaInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new CaltaNiaInfo[0]; return _emptyArray; }
    public String webUrl;
    public String imageUrl;
    public String messageTitle;
    public String messageText;
    public CaltaNiaInfo() { clear(); }
    public CaltaNiaInfo clear() {
      webUrl = "";
      imageUrl = "";
      messageTitle = "";
      messageText = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (webUrl != null && !webUrl.isEmpty()) out.writeString(1, webUrl);
      if (imageUrl != null && !imageUrl.isEmpty()) out.writeString(2, imageUrl);
      if (messageTitle != null && !messageTitle.isEmpty()) out.writeString(3, messageTitle);
      if (messageText != null && !messageText.isEmpty()) out.writeString(4, messageText);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (webUrl != null && !webUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, webUrl);
      if (imageUrl != null && !imageUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, imageUrl);
      if (messageTitle != null && !messageTitle.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, messageTitle);
      if (messageText != null && !messageText.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, messageText);
      return size;
    }
    @Override public CaltaNiaInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: webUrl = in.readString(); break;
          case 18: imageUrl = in.readString(); break;
          case 26: messageTitle = in.readString(); break;
          case 34: messageText = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static CaltaNiaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CaltaNiaInfo(), data);
    }
  }

  public static final class CaltaNiaInfoRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<CaltaNiaInfoRequest> CREATOR = new ParcelableMessageCreator<CaltaNiaInfoRequest>(CaltaNiaInfoRequest.class);
    private static volatile CaltaNiaInfoRequest[] _emptyArray;
    public static CaltaNiaInfoRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new CaltaNiaInfoRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public CaltaNiaInfoRequest() { clear(); }
    public CaltaNiaInfoRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size;
    }
    @Override public CaltaNiaInfoRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static CaltaNiaInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CaltaNiaInfoRequest(), data);
    }
  }

  public static final class CaltaNiaInfoResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<CaltaNiaInfoResponse> CREATOR = new ParcelableMessageCreator<CaltaNiaInfoResponse>(CaltaNiaInfoResponse.class);
    private static volatile CaltaNiaInfoResponse[] _emptyArray;
    public static CaltaNiaInfoResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new CaltaNiaInfoResponse[0]; return _emptyArray; }
    public int status;
    public CaltaNiaInfo info;
    public CaltaNiaInfoResponse() { clear(); }
    public CaltaNiaInfoResponse clear() {
      status = 0;
      info = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (info != null) out.writeMessage(2, info);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (info != null) size += CodedOutputByteBufferNano.computeMessageSize(2, info);
      return size;
    }
    @Override public CaltaNiaInfoResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: if (info == null) info = new CaltaNiaInfo(); in.readMessage(info); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static CaltaNiaInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CaltaNiaInfoResponse(), data);
    }
  }

  public static final class SelfUpdate extends ParcelableMessageNano {
    public static final Parcelable.Creator<SelfUpdate> CREATOR = new ParcelableMessageCreator<SelfUpdate>(SelfUpdate.class);
    private static volatile SelfUpdate[] _emptyArray;
    public static SelfUpdate[] emptyArray() { if (_emptyArray == null) _emptyArray = new SelfUpdate[0]; return _emptyArray; }
    public int versionCode;
    public String versionName;
    public String title;
    public String description;
    public String downloadURL;
    public int downloadSize;
    public int displayType;
    public boolean ifForceUpgrade;
    public SelfUpdate() { clear(); }
    public SelfUpdate clear() {
      versionCode = 0;
      versionName = "";
      title = "";
      description = "";
      downloadURL = "";
      downloadSize = 0;
      displayType = 0;
      ifForceUpgrade = false;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (versionCode != 0) out.writeInt32(1, versionCode);
      if (versionName != null && !versionName.isEmpty()) out.writeString(2, versionName);
      if (title != null && !title.isEmpty()) out.writeString(3, title);
      if (description != null && !description.isEmpty()) out.writeString(4, description);
      if (downloadURL != null && !downloadURL.isEmpty()) out.writeString(5, downloadURL);
      if (downloadSize != 0) out.writeInt32(6, downloadSize);
      if (displayType != 0) out.writeInt32(7, displayType);
      if (ifForceUpgrade) out.writeBool(8, ifForceUpgrade);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (versionCode != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, versionCode);
      if (versionName != null && !versionName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, versionName);
      if (title != null && !title.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, title);
      if (description != null && !description.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, description);
      if (downloadURL != null && !downloadURL.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, downloadURL);
      if (downloadSize != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, downloadSize);
      if (displayType != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, displayType);
      if (ifForceUpgrade) size += CodedOutputByteBufferNano.computeBoolSize(8, ifForceUpgrade);
      return size;
    }
    @Override public SelfUpdate mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: versionCode = in.readInt32(); break;
          case 18: versionName = in.readString(); break;
          case 26: title = in.readString(); break;
          case 34: description = in.readString(); break;
          case 42: downloadURL = in.readString(); break;
          case 48: downloadSize = in.readInt32(); break;
          case 56: displayType = in.readInt32(); break;
          case 64: ifForceUpgrade = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static SelfUpdate parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SelfUpdate(), data);
    }
  }

  public static final class MigrateInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<MigrateInfo> CREATOR = new ParcelableMessageCreator<MigrateInfo>(MigrateInfo.class);
    private static volatile MigrateInfo[] _emptyArray;
    public static MigrateInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new MigrateInfo[0]; return _emptyArray; }
    public String appName;
    public String pkgName;
    public String description;
    public String downloadURL;
    public String schemes;
    public MigrateInfo() { clear(); }
    public MigrateInfo clear() {
      appName = "";
      pkgName = "";
      description = "";
      downloadURL = "";
      schemes = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (appName != null && !appName.isEmpty()) out.writeString(1, appName);
      if (pkgName != null && !pkgName.isEmpty()) out.writeString(2, pkgName);
      if (description != null && !description.isEmpty()) out.writeString(3, description);
      if (downloadURL != null && !downloadURL.isEmpty()) out.writeString(4, downloadURL);
      if (schemes != null && !schemes.isEmpty()) out.writeString(5, schemes);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (appName != null && !appName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, appName);
      if (pkgName != null && !pkgName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, pkgName);
      if (description != null && !description.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, description);
      if (downloadURL != null && !downloadURL.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, downloadURL);
      if (schemes != null && !schemes.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, schemes);
      return size;
    }
    @Override public MigrateInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: appName = in.readString(); break;
          case 18: pkgName = in.readString(); break;
          case 26: description = in.readString(); break;
          case 34: downloadURL = in.readString(); break;
          case 42: schemes = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MigrateInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MigrateInfo(), data);
    }
  }

  public static final class UpdateRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpdateRequest> CREATOR = new ParcelableMessageCreator<UpdateRequest>(UpdateRequest.class);
    private static volatile UpdateRequest[] _emptyArray;
    public static UpdateRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new UpdateRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public UpdateRequest() { clear(); }
    public UpdateRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size;
    }
    @Override public UpdateRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpdateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateRequest(), data);
    }
  }

  public static final class UpdateResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpdateResponse> CREATOR = new ParcelableMessageCreator<UpdateResponse>(UpdateResponse.class);
    private static volatile UpdateResponse[] _emptyArray;
    public static UpdateResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new UpdateResponse[0]; return _emptyArray; }
    public int status;
    public boolean isMigrate;
    public SelfUpdate selfUpdate;
    public MigrateInfo migrateInfo;
    public UpdateResponse() { clear(); }
    public UpdateResponse clear() {
      status = 0;
      isMigrate = false;
      selfUpdate = null;
      migrateInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      if (isMigrate) out.writeBool(2, isMigrate);
      if (selfUpdate != null) out.writeMessage(3, selfUpdate);
      if (migrateInfo != null) out.writeMessage(4, migrateInfo);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (isMigrate) size += CodedOutputByteBufferNano.computeBoolSize(2, isMigrate);
      if (selfUpdate != null) size += CodedOutputByteBufferNano.computeMessageSize(3, selfUpdate);
      if (migrateInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(4, migrateInfo);
      return size;
    }
    @Override public UpdateResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: isMigrate = in.readBool(); break;
          case 26: if (selfUpdate == null) selfUpdate = new SelfUpdate(); in.readMessage(selfUpdate); break;
          case 34: if (migrateInfo == null) migrateInfo = new MigrateInfo(); in.readMessage(migrateInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpdateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateResponse(), data);
    }
  }
}
