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

/**
 * Declares no methods of its own; it groups the client, device, request, response and API-list
 * messages as nested classes.
 */
public interface ControlCenter {
  /**
   * Fields 1 to 6 follow declaration order, and the tags in mergeFrom are derived from those
   * numbers.
   */
  public static final class ClientInfo extends ParcelableMessageNano {
    /**
     * Lets the message travel through Android parcels between components.
     */
    public static final Parcelable.Creator<ClientInfo> CREATOR = new ParcelableMessageCreator<ClientInfo>(ClientInfo.class);
    private static volatile ClientInfo[] _emptyArray;
    public static ClientInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new ClientInfo[0]; return _emptyArray; }
    public String channel;
    public String fileMD5;
    public String pkgName;
    public String signatureMD5;
    /**
     * A signed int32: 0 is not sent. A negative value such as -1 takes ten bytes as a varint, and
     * computeInt32Size counts it the same way, so writeTo and the size stay in agreement.
     */
    public int versionCode;
    public String versionName;
    public ClientInfo() { clear(); }
    /**
     * Resets every field and the cached size, so one instance can be cleared and reused for a new
     * parse.
     */
    public ClientInfo clear() {
      channel = "";
      fileMD5 = "";
      pkgName = "";
      signatureMD5 = "";
      versionCode = 0;
      versionName = "";
      cachedSize = -1;
      return this;
    }
    /**
     * Fields go out in ascending number order. A null string is skipped just like an empty one, so
     * both read back as an empty string.
     */
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (channel != null && !channel.isEmpty()) out.writeString(1, channel);
      if (fileMD5 != null && !fileMD5.isEmpty()) out.writeString(2, fileMD5);
      if (pkgName != null && !pkgName.isEmpty()) out.writeString(3, pkgName);
      if (signatureMD5 != null && !signatureMD5.isEmpty()) out.writeString(4, signatureMD5);
      if (versionCode != 0) out.writeInt32(5, versionCode);
      if (versionName != null && !versionName.isEmpty()) out.writeString(6, versionName);
      super.writeTo(out);
    }
    /**
     * Must mirror writeTo test by test. When this message is nested in GetApisRequest, the length
     * prefix is taken from this size, and a mismatch would misalign every field that follows.
     */
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (channel != null && !channel.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, channel);
      if (fileMD5 != null && !fileMD5.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, fileMD5);
      if (pkgName != null && !pkgName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, pkgName);
      if (signatureMD5 != null && !signatureMD5.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, signatureMD5);
      if (versionCode != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, versionCode);
      if (versionName != null && !versionName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, versionName);
      return size;
    }
    @Override public ClientInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        // Strings use wire type 2, so field 1 is tag 10 and field 6 is tag 50; versionCode, field
        // 5 as a varint, is tag 40.
        switch (tag) {
          case 0: return this;
          case 10: channel = in.readString(); break;
          case 18: fileMD5 = in.readString(); break;
          case 26: pkgName = in.readString(); break;
          case 34: signatureMD5 = in.readString(); break;
          case 40: versionCode = in.readInt32(); break;
          case 50: versionName = in.readString(); break;
          // Fields this class does not know, such as a field 7 from a newer sender, are skipped
          // and do not fail the parse.
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    /**
     * Parsing into a new instance means unset fields read as empty strings and 0, never null.
     */
    public static ClientInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ClientInfo(), data);
    }
  }

  /**
   * Fourteen fields numbered in declaration order; all are strings except networkType and sdkInt,
   * which are varints.
   */
  public static final class DeviceInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<DeviceInfo> CREATOR = new ParcelableMessageCreator<DeviceInfo>(DeviceInfo.class);
    private static volatile DeviceInfo[] _emptyArray;
    public static DeviceInfo[] emptyArray() { if (_emptyArray == null) _emptyArray = new DeviceInfo[0]; return _emptyArray; }
    public String androidId;
    public String configLanguage;
    public String deviceCountry;
    public String fingerprint;
    public String imei;
    public String localLanguage;
    public String mac;
    public String model;
    public String netCarrier;
    public String networkCountry;
    public int networkType;
    public String product;
    public int sdkInt;
    public String vendor;
    public DeviceInfo() { clear(); }
    /**
     * Every string resets to empty and both ints to 0, so a reader cannot tell an unset value from
     * an empty or zero one.
     */
    public DeviceInfo clear() {
      androidId = "";
      configLanguage = "";
      deviceCountry = "";
      fingerprint = "";
      imei = "";
      localLanguage = "";
      mac = "";
      model = "";
      netCarrier = "";
      networkCountry = "";
      networkType = 0;
      product = "";
      sdkInt = 0;
      vendor = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (androidId != null && !androidId.isEmpty()) out.writeString(1, androidId);
      if (configLanguage != null && !configLanguage.isEmpty()) out.writeString(2, configLanguage);
      if (deviceCountry != null && !deviceCountry.isEmpty()) out.writeString(3, deviceCountry);
      if (fingerprint != null && !fingerprint.isEmpty()) out.writeString(4, fingerprint);
      if (imei != null && !imei.isEmpty()) out.writeString(5, imei);
      if (localLanguage != null && !localLanguage.isEmpty()) out.writeString(6, localLanguage);
      if (mac != null && !mac.isEmpty()) out.writeString(7, mac);
      if (model != null && !model.isEmpty()) out.writeString(8, model);
      if (netCarrier != null && !netCarrier.isEmpty()) out.writeString(9, netCarrier);
      if (networkCountry != null && !networkCountry.isEmpty()) out.writeString(10, networkCountry);
      // networkType and sdkInt are left out when zero, so a value of 0 and an unset value look the
      // same on the wire.
      if (networkType != 0) out.writeInt32(11, networkType);
      if (product != null && !product.isEmpty()) out.writeString(12, product);
      if (sdkInt != 0) out.writeInt32(13, sdkInt);
      if (vendor != null && !vendor.isEmpty()) out.writeString(14, vendor);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      // The additions follow the same field order and conditions as writeTo; a field added to one
      // method must be added to the other.
      int size = super.computeSerializedSize();
      if (androidId != null && !androidId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, androidId);
      if (configLanguage != null && !configLanguage.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, configLanguage);
      if (deviceCountry != null && !deviceCountry.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, deviceCountry);
      if (fingerprint != null && !fingerprint.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, fingerprint);
      if (imei != null && !imei.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, imei);
      if (localLanguage != null && !localLanguage.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, localLanguage);
      if (mac != null && !mac.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(7, mac);
      if (model != null && !model.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(8, model);
      if (netCarrier != null && !netCarrier.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(9, netCarrier);
      if (networkCountry != null && !networkCountry.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(10, networkCountry);
      if (networkType != 0) size += CodedOutputByteBufferNano.computeInt32Size(11, networkType);
      if (product != null && !product.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(12, product);
      if (sdkInt != 0) size += CodedOutputByteBufferNano.computeInt32Size(13, sdkInt);
      if (vendor != null && !vendor.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(14, vendor);
      return size;
    }
    @Override public DeviceInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        // Field 11 as a varint gives tag 88 and field 13 gives 104; vendor, field 14 as a string,
        // gives 114. All fourteen fields fit in one-byte tags, since field 15 is the last number
        // below 128 once shifted.
        switch (tag) {
          case 0: return this;
          case 10: androidId = in.readString(); break;
          case 18: configLanguage = in.readString(); break;
          case 26: deviceCountry = in.readString(); break;
          case 34: fingerprint = in.readString(); break;
          case 42: imei = in.readString(); break;
          case 50: localLanguage = in.readString(); break;
          case 58: mac = in.readString(); break;
          case 66: model = in.readString(); break;
          case 74: netCarrier = in.readString(); break;
          case 82: networkCountry = in.readString(); break;
          case 88: networkType = in.readInt32(); break;
          case 98: product = in.readString(); break;
          case 104: sdkInt = in.readInt32(); break;
          case 114: vendor = in.readString(); break;
          // A repeated string field simply overwrites the earlier value, so the last occurrence
          // wins.
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DeviceInfo(), data);
    }
  }

  /**
   * Both parts are optional submessages that start as null, unlike the string fields of the
   * messages above.
   */
  public static final class GetApisRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetApisRequest> CREATOR = new ParcelableMessageCreator<GetApisRequest>(GetApisRequest.class);
    private static volatile GetApisRequest[] _emptyArray;
    public static GetApisRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new GetApisRequest[0]; return _emptyArray; }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public GetApisRequest() { clear(); }
    public GetApisRequest clear() {
      // Null rather than an empty message, so writeTo sends a part only when the caller has set
      // it.
      clientInfo = null;
      deviceInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      // A set submessage is written even when all its fields are defaults, and it then appears as
      // a zero-length field 1 or 2.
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
    @Override public GetApisRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          // A second field-1 record merges into the existing ClientInfo instead of replacing it,
          // so later values win field by field while earlier ones not repeated stay.
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetApisRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetApisRequest(), data);
    }
  }

  /**
   * Carries a status and two byte fields that this class keeps raw and does not parse or check.
   */
  public static final class GetApisResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetApisResponse> CREATOR = new ParcelableMessageCreator<GetApisResponse>(GetApisResponse.class);
    private static volatile GetApisResponse[] _emptyArray;
    public static GetApisResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new GetApisResponse[0]; return _emptyArray; }
    /**
     * status is a varint at tag 8; 0 is its default and is not written.
     */
    public int status;
    public byte[] apiGroupListBytes;
    public byte[] sign;
    public GetApisResponse() { clear(); }
    public GetApisResponse clear() {
      status = 0;
      // EMPTY_BYTES is a zero-length array, so a fresh message reads as empty bytes rather than
      // null.
      apiGroupListBytes = WireFormatNano.EMPTY_BYTES;
      sign = WireFormatNano.EMPTY_BYTES;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      // A zero-length array is not written, so empty and absent bytes look the same to a reader.
      if (apiGroupListBytes != null && apiGroupListBytes.length > 0) out.writeBytes(2, apiGroupListBytes);
      if (sign != null && sign.length > 0) out.writeBytes(3, sign);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (apiGroupListBytes != null && apiGroupListBytes.length > 0) size += CodedOutputByteBufferNano.computeBytesSize(2, apiGroupListBytes);
      if (sign != null && sign.length > 0) size += CodedOutputByteBufferNano.computeBytesSize(3, sign);
      return size;
    }
    @Override public GetApisResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          // Each occurrence replaces the earlier bytes rather than appending to them, because
          // bytes is a singular field.
          case 18: apiGroupListBytes = in.readBytes(); break;
          case 26: sign = in.readBytes(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetApisResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetApisResponse(), data);
    }
  }

  /**
   * A name paired with a URL, fields 1 and 2, both length-delimited strings.
   */
  public static final class Api extends ParcelableMessageNano {
    public static final Parcelable.Creator<Api> CREATOR = new ParcelableMessageCreator<Api>(Api.class);
    private static volatile Api[] _emptyArray;
    public static Api[] emptyArray() { if (_emptyArray == null) _emptyArray = new Api[0]; return _emptyArray; }
    public String name;
    public String url;
    public Api() { clear(); }
    public Api clear() {
      name = "";
      url = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (name != null && !name.isEmpty()) out.writeString(1, name);
      if (url != null && !url.isEmpty()) out.writeString(2, url);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (name != null && !name.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, name);
      if (url != null && !url.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, url);
      return size;
    }
    @Override public Api mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: name = in.readString(); break;
          case 18: url = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static Api parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Api(), data);
    }
  }

  public static final class ApiGroup extends ParcelableMessageNano {
    public static final Parcelable.Creator<ApiGroup> CREATOR = new ParcelableMessageCreator<ApiGroup>(ApiGroup.class);
    private static volatile ApiGroup[] _emptyArray;
    public static ApiGroup[] emptyArray() { if (_emptyArray == null) _emptyArray = new ApiGroup[0]; return _emptyArray; }
    /**
     * Starts as the shared empty array; mergeFrom always builds a new array, so the shared
     * instance is never modified.
     */
    public Api[] apis;
    public ApiGroup() { clear(); }
    public ApiGroup clear() {
      apis = Api.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      // Entries are written in array order, each as its own field-1 record; null slots are
      // skipped.
      if (apis != null) for (Api e : apis) if (e != null) out.writeMessage(1, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (apis != null) for (Api e : apis) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(1, e);
      return size;
    }
    @Override public ApiGroup mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          // Appends one Api per field-1 record: after three records apis has length 3, built by
          // copying into new arrays of length 1, 2 and 3.
          case 10: { int i = apis == null ? 0 : apis.length; Api[] a = new Api[i + 1]; if (i != 0) System.arraycopy(apis, 0, a, 0, i); a[i] = new Api(); in.readMessage(a[i]); apis = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ApiGroup parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ApiGroup(), data);
    }
  }

  public static final class ApiGroupList extends ParcelableMessageNano {
    public static final Parcelable.Creator<ApiGroupList> CREATOR = new ParcelableMessageCreator<ApiGroupList>(ApiGroupList.class);
    private static volatile ApiGroupList[] _emptyArray;
    public static ApiGroupList[] emptyArray() { if (_emptyArray == null) _emptyArray = new ApiGroupList[0]; return _emptyArray; }
    /**
     * Each group holds its own Api list, so the API entries sit two levels below this message.
     */
    public ApiGroup[] groups;
    public ApiGroupList() { clear(); }
    public ApiGroupList clear() {
      groups = ApiGroup.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (groups != null) for (ApiGroup e : groups) if (e != null) out.writeMessage(1, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Each group's size includes its own tag and length prefix, taken from ApiGroup's computed
      // size.
      if (groups != null) for (ApiGroup e : groups) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(1, e);
      return size;
    }
    @Override public ApiGroupList mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          // Same append pattern as ApiGroup: each new ApiGroup is parsed from its length-delimited
          // bytes by readMessage before it is stored in the last slot.
          case 10: { int i = groups == null ? 0 : groups.length; ApiGroup[] a = new ApiGroup[i + 1]; if (i != 0) System.arraycopy(groups, 0, a, 0, i); a[i] = new ApiGroup(); in.readMessage(a[i]); groups = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ApiGroupList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      // Parses the whole list in one pass and fills nested groups and their Api entries along the
      // way.
      return MessageNano.mergeFrom(new ApiGroupList(), data);
    }
  }
}
