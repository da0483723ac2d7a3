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
 * Defines request and response message pairs that serialize to and from the protobuf wire format
 * through the nano runtime, and that Android can pass through a Parcel using each type's CREATOR.
 * Every message runs the same cycle. clear() sets defaults and marks the cached size stale.
 * computeSerializedSize() and writeTo() visit the fields in the same order with the same skip
 * rules, so length prefixes match the bytes written. mergeFrom() reads tags until input ends and
 * dispatches on each tag value. Every request carries three optional nested VCProto headers as
 * fields 1 to 3, and every response starts with an int status as field 1. Zero, empty and null
 * values are left off the wire and parse back as defaults.
 */
public interface VeegoProto {
  /**
   * Request with the three headers followed by strings in fields 4 to 6, all optional on the wire,
   * so an instance fresh from clear() writes no field bytes of its own.
   */
  public static final class AddFriendRequest extends ParcelableMessageNano {
    /**
     * Static creator that Android looks up by name when unparceling this type; it is given the
     * class so it can build instances of it.
     */
    public static final Parcelable.Creator<AddFriendRequest> CREATOR = new ParcelableMessageCreator<AddFriendRequest>(AddFriendRequest.class);
    /**
     * Shared zero-length array, built on the first call to emptyArray(). The field is volatile so
     * other threads see the finished array, and a race can only build a second, equally empty
     * array.
     */
    private static volatile AddFriendRequest[] _emptyArray;
    public static AddFriendRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new AddFriendRequest[0]; return _emptyArray; }
    /**
     * Null means the header is left off the wire; mergeFrom allocates it only when its tag
     * actually appears.
     */
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    /**
     * Strings default to the empty string, not null. writeTo still checks for null in case a
     * caller assigns it, and skips null exactly like the empty string.
     */
    public String targetJid;
    public String source;
    public String sessionId;
    /**
     * Delegates to clear() so a new instance and a reused one start from identical defaults.
     */
    public AddFriendRequest() { clear(); }
    /**
     * Resets every field and returns this for chaining. Setting cachedSize to -1 marks any
     * previously computed size as stale, so the next size query recomputes it instead of reusing a
     * value from before the reset.
     */
    public AddFriendRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      targetJid = "";
      source = "";
      sessionId = "";
      cachedSize = -1;
      return this;
    }
    /**
     * Writes in ascending field-number order. The length prefix of each nested header comes from
     * the size that header cached while computeSerializedSize ran, so sizing must happen before
     * writing, as MessageNano.toByteArray does.
     */
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      // Empty strings are skipped like proto3 defaults. For example, targetJid "ab" costs 4 bytes:
      // tag 34, length 2, then two UTF-8 bytes.
      if (targetJid != null && !targetJid.isEmpty()) out.writeString(4, targetJid);
      if (source != null && !source.isEmpty()) out.writeString(5, source);
      if (sessionId != null && !sessionId.isEmpty()) out.writeString(6, sessionId);
      // Base-class output follows the declared fields, and computeSerializedSize counts it too, so
      // the two totals agree.
      super.writeTo(out);
    }
    /**
     * Must skip exactly the fields writeTo skips. If the two disagree, the output buffer size and
     * any enclosing length prefix would not match the bytes actually written.
     */
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A header whose own size is 5 bytes adds 7 here: one tag byte, one length byte, then its 5
      // bytes. The call also caches the 5 inside the header for writeMessage.
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (targetJid != null && !targetJid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, targetJid);
      if (source != null && !source.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, source);
      if (sessionId != null && !sessionId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, sessionId);
      return size;
    }
    /**
     * Loops until readTag returns 0 at the end of input. It does not clear first, so on a
     * populated instance scalars are overwritten and headers are merged into the existing objects.
     */
    @Override public AddFriendRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A second occurrence merges into the
          // same ClientInfo rather than replacing it.
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          // Tag 34 is field 4, length-delimited; when the field repeats, the last occurrence wins.
          case 34: targetJid = in.readString(); break;
          case 42: source = in.readString(); break;
          case 50: sessionId = in.readString(); break;
          // Any other tag is skipped, including a known field number sent with an unexpected wire
          // type. parseUnknownField returns false only for an end-group tag, which ends this
          // message.
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    /**
     * Parses a whole byte array into a fresh instance. Malformed or truncated input throws
     * InvalidProtocolBufferNanoException instead of returning a partial message.
     */
    public static AddFriendRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AddFriendRequest(), data);
    }
  }

  /**
   * Response holding only an int status in field 1. Zero is never written, so a zero status and a
   * missing one parse to the same value.
   */
  public static final class AddFriendResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<AddFriendResponse> CREATOR = new ParcelableMessageCreator<AddFriendResponse>(AddFriendResponse.class);
    private static volatile AddFriendResponse[] _emptyArray;
    public static AddFriendResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new AddFriendResponse[0]; return _emptyArray; }
    /**
     * Encoded as a varint, and negative values are sign-extended to ten bytes, so status -1 takes
     * 11 bytes including its tag.
     */
    public int status;
    public AddFriendResponse() { clear(); }
    public AddFriendResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      // For example, status 1 writes just the two bytes 8 and 1.
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // For status 1 this adds 2: one tag byte plus one value byte. A value of 128 or more needs a
      // second value byte.
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public AddFriendResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          // Tag 8 is field 1 with varint wire type 0 (1 << 3 | 0).
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    /**
     * An empty array is valid input and yields status 0.
     */
    public static AddFriendResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AddFriendResponse(), data);
    }
  }

  /**
   * Request with the usual headers plus a repeated string in field 4, which lets one message name
   * several targets.
   */
  public static final class UnFriendRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UnFriendRequest> CREATOR = new ParcelableMessageCreator<UnFriendRequest>(UnFriendRequest.class);
    private static volatile UnFriendRequest[] _emptyArray;
    public static UnFriendRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new UnFriendRequest[0]; return _emptyArray; }
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    /**
     * Never null after clear() or parsing. It starts as WireFormatNano's shared zero-length array,
     * which mergeFrom replaces rather than changes when the first element arrives.
     */
    public String[] targetJids;
    public UnFriendRequest() { clear(); }
    public UnFriendRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      targetJids = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      // Each non-null element becomes its own tag-34 entry. Unlike the single string fields, empty
      // elements are still written, so {"a", "", null} yields two entries: the null is dropped and
      // the empty string is kept.
      if (targetJids != null) for (String e : targetJids) if (e != null) out.writeString(4, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      // Applies the same per-element filter as writeTo, so the size stays in step; {"a", ""} adds
      // 3 + 2 = 5 bytes.
      if (targetJids != null) for (String e : targetJids) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(4, e);
      return size;
    }
    @Override public UnFriendRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          // Each occurrence grows the array by one: allocate length i + 1, copy the old i
          // elements, then put the new string last. Three entries build arrays of length 1, 2 and
          // 3 and keep wire order.
          case 34: { int i = targetJids == null ? 0 : targetJids.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(targetJids, 0, a, 0, i); a[i] = in.readString(); targetJids = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    /**
     * A message with no tag-34 entries parses to a zero-length targetJids, not null.
     */
    public static UnFriendRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnFriendRequest(), data);
    }
  }

  /**
   * Response with only an int status in field 1, encoded the same way as AddFriendResponse, so
   * either type can parse the other's bytes.
   */
  public static final class UnFriendResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UnFriendResponse> CREATOR = new ParcelableMessageCreator<UnFriendResponse>(UnFriendResponse.class);
    private static volatile UnFriendResponse[] _emptyArray;
    public static UnFriendResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new UnFriendResponse[0]; return _emptyArray; }
    public int status;
    public UnFriendResponse() { clear(); }
    public UnFriendResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      // Status 300 needs a two-byte varint, so this writes 3 bytes in total.
      if (status != 0) out.writeInt32(1, status);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size;
    }
    @Override public UnFriendResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          // readInt32 keeps the low 32 bits of the varint, so a ten-byte negative value parses
          // back to its original int.
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UnFriendResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnFriendResponse(), data);
    }
  }

  /**
   * Request with the headers, a target string in field 4 and an int action in field 5.
   */
  public static final class FriendRelativeRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<FriendRelativeRequest> CREATOR = new ParcelableMessageCreator<FriendRelativeRequest>(FriendRelativeRequest.class);
    private static volatile FriendRelativeRequest[] _emptyArray;
    public static FriendRelativeRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new FriendRelativeRequest[0]; return _emptyArray; }
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String targetJid;
    /**
     * Action 0 is the default and is never sent, so the receiver cannot tell it apart from an
     * unset field.
     */
    public int action;
    public FriendRelativeRequest() { clear(); }
    public FriendRelativeRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      targetJid = "";
      action = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (targetJid != null && !targetJid.isEmpty()) out.writeString(4, targetJid);
      // For example, action 2 writes the bytes 40 and 2.
      if (action != 0) out.writeInt32(5, action);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (targetJid != null && !targetJid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, targetJid);
      if (action != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, action);
      return size;
    }
    @Override public FriendRelativeRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          case 34: targetJid = in.readString(); break;
          // Tag 40 is field 5 with varint wire type 0 (5 << 3 | 0).
          case 40: action = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static FriendRelativeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FriendRelativeRequest(), data);
    }
  }

  /**
   * Response with status, a boolean in field 2 and an int in field 3.
   */
  public static final class FriendRelativeResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<FriendRelativeResponse> CREATOR = new ParcelableMessageCreator<FriendRelativeResponse>(FriendRelativeResponse.class);
    private static volatile FriendRelativeResponse[] _emptyArray;
    public static FriendRelativeResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new FriendRelativeResponse[0]; return _emptyArray; }
    public int status;
    /**
     * Only true is written; false is the default and is left off the wire.
     */
    public boolean isFriend;
    /**
     * Declared and encoded as int32, not bool, so any int value, not just 0 or 1, round-trips.
     */
    public int hasFriendRequest;
    public FriendRelativeResponse() { clear(); }
    public FriendRelativeResponse clear() {
      status = 0;
      isFriend = false;
      hasFriendRequest = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      // A true value costs 2 bytes: tag 16 and the byte 1.
      if (isFriend) out.writeBool(2, isFriend);
      if (hasFriendRequest != 0) out.writeInt32(3, hasFriendRequest);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      // computeBoolSize always counts one value byte, so this adds 2 whenever isFriend is true.
      if (isFriend) size += CodedOutputByteBufferNano.computeBoolSize(2, isFriend);
      if (hasFriendRequest != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, hasFriendRequest);
      return size;
    }
    @Override public FriendRelativeResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          // readBool treats any nonzero varint as true.
          case 16: isFriend = in.readBool(); break;
          // Tag 24 is field 3 as a varint.
          case 24: hasFriendRequest = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static FriendRelativeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FriendRelativeResponse(), data);
    }
  }

  /**
   * Request with the headers, the string pageJid in field 4 and the int pageSize in field 5.
   */
  public static final class GetAllFriendsListRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetAllFriendsListRequest> CREATOR = new ParcelableMessageCreator<GetAllFriendsListRequest>(GetAllFriendsListRequest.class);
    private static volatile GetAllFriendsListRequest[] _emptyArray;
    public static GetAllFriendsListRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new GetAllFriendsListRequest[0]; return _emptyArray; }
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String pageJid;
    /**
     * A pageSize of 0 is not sent, so the receiver sees the same value as when the field is unset.
     */
    public int pageSize;
    public GetAllFriendsListRequest() { clear(); }
    public GetAllFriendsListRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      pageJid = "";
      pageSize = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (pageJid != null && !pageJid.isEmpty()) out.writeString(4, pageJid);
      // Page size 20 adds bytes 40 and 20; any value up to 127 fits in one varint byte.
      if (pageSize != 0) out.writeInt32(5, pageSize);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (pageJid != null && !pageJid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, pageJid);
      if (pageSize != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, pageSize);
      return size;
    }
    @Override public GetAllFriendsListRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          // An empty string on the wire parses back as "", which writeTo would then omit, so
          // re-encoding drops the entry.
          case 34: pageJid = in.readString(); break;
          case 40: pageSize = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetAllFriendsListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetAllFriendsListRequest(), data);
    }
  }

  /**
   * Response with status, repeated VCProto.VCard messages in field 2 and the string nextPageJid in
   * field 3.
   */
  public static final class GetAllFriendsListResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetAllFriendsListResponse> CREATOR = new ParcelableMessageCreator<GetAllFriendsListResponse>(GetAllFriendsListResponse.class);
    private static volatile GetAllFriendsListResponse[] _emptyArray;
    public static GetAllFriendsListResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new GetAllFriendsListResponse[0]; return _emptyArray; }
    public int status;
    /**
     * Starts as VCard.emptyArray(), a shared zero-length array. Null elements are skipped when
     * sizing and writing.
     */
    public VCProto.VCard[] friends;
    public String nextPageJid;
    public GetAllFriendsListResponse() { clear(); }
    public GetAllFriendsListResponse clear() {
      status = 0;
      friends = VCProto.VCard.emptyArray();
      nextPageJid = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      // Each non-null card becomes its own tag-18 entry with its own length prefix, in array
      // order.
      if (friends != null) for (VCProto.VCard e : friends) if (e != null) out.writeMessage(2, e);
      if (nextPageJid != null && !nextPageJid.isEmpty()) out.writeString(3, nextPageJid);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      // Sizes each card separately, which also caches each card's size for the matching
      // writeMessage call in writeTo.
      if (friends != null) for (VCProto.VCard e : friends) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(2, e);
      if (nextPageJid != null && !nextPageJid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, nextPageJid);
      return size;
    }
    @Override public GetAllFriendsListResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          // Builds a new VCard for each occurrence and appends it. A singular message field
          // instead merges repeats into one object, so two tag-18 entries here give two cards, not
          // one merged card.
          case 18: { int i = friends == null ? 0 : friends.length; VCProto.VCard[] a = new VCProto.VCard[i + 1]; if (i != 0) System.arraycopy(friends, 0, a, 0, i); a[i] = new VCProto.VCard(); in.readMessage(a[i]); friends = a; break; }
          // Tag 26 here is field 3 as a string. The same tag means userInfo in the requests,
          // because a tag only has meaning within its own message type.
          case 26: nextPageJid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetAllFriendsListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetAllFriendsListResponse(), data);
    }
  }

  /**
   * Same field numbers, wire types and defaults as GetAllFriendsListRequest, so the bytes of one
   * parse as the other; only the Java type differs.
   */
  public static final class GetFriendsJidListRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetFriendsJidListRequest> CREATOR = new ParcelableMessageCreator<GetFriendsJidListRequest>(GetFriendsJidListRequest.class);
    private static volatile GetFriendsJidListRequest[] _emptyArray;
    public static GetFriendsJidListRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new GetFriendsJidListRequest[0]; return _emptyArray; }
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String pageJid;
    public int pageSize;
    public GetFriendsJidListRequest() { clear(); }
    public GetFriendsJidListRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      pageJid = "";
      pageSize = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      // Mirrors the computeStringSize check below; changing one without the other breaks the size
      // invariant.
      if (pageJid != null && !pageJid.isEmpty()) out.writeString(4, pageJid);
      if (pageSize != 0) out.writeInt32(5, pageSize);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (pageJid != null && !pageJid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, pageJid);
      if (pageSize != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, pageSize);
      return size;
    }
    @Override public GetFriendsJidListRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          case 34: pageJid = in.readString(); break;
          case 40: pageSize = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetFriendsJidListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetFriendsJidListRequest(), data);
    }
  }

  /**
   * Like GetAllFriendsListResponse, except field 2 holds plain strings instead of VCard messages.
   * Both use wire type 2, so tag 18 is the same.
   */
  public static final class GetFriendsJidListResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetFriendsJidListResponse> CREATOR = new ParcelableMessageCreator<GetFriendsJidListResponse>(GetFriendsJidListResponse.class);
    private static volatile GetFriendsJidListResponse[] _emptyArray;
    public static GetFriendsJidListResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new GetFriendsJidListResponse[0]; return _emptyArray; }
    public int status;
    public String[] jids;
    public String nextPageJid;
    public GetFriendsJidListResponse() { clear(); }
    public GetFriendsJidListResponse clear() {
      status = 0;
      jids = WireFormatNano.EMPTY_STRING_ARRAY;
      nextPageJid = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      // Empty elements are written, and null elements are skipped.
      if (jids != null) for (String e : jids) if (e != null) out.writeString(2, e);
      if (nextPageJid != null && !nextPageJid.isEmpty()) out.writeString(3, nextPageJid);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (jids != null) for (String e : jids) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(2, e);
      if (nextPageJid != null && !nextPageJid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, nextPageJid);
      return size;
    }
    @Override public GetFriendsJidListResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          // Appends one string per tag-18 entry in arrival order. Calling mergeFrom again on a
          // parsed instance appends to the existing jids instead of replacing them.
          case 18: { int i = jids == null ? 0 : jids.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(jids, 0, a, 0, i); a[i] = in.readString(); jids = a; break; }
          case 26: nextPageJid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetFriendsJidListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetFriendsJidListResponse(), data);
    }
  }

  /**
   * Request carrying the headers and a single string, anchorJid, in field 4.
   */
  public static final class AnchorLanguagesRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<AnchorLanguagesRequest> CREATOR = new ParcelableMessageCreator<AnchorLanguagesRequest>(AnchorLanguagesRequest.class);
    private static volatile AnchorLanguagesRequest[] _emptyArray;
    public static AnchorLanguagesRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new AnchorLanguagesRequest[0]; return _emptyArray; }
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String anchorJid;
    public AnchorLanguagesRequest() { clear(); }
    public AnchorLanguagesRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      anchorJid = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      // A non-ASCII string is sized in UTF-8 bytes, so a two-character string whose characters
      // each take 2 bytes costs 1 + 1 + 4 = 6 bytes.
      if (anchorJid != null && !anchorJid.isEmpty()) out.writeString(4, anchorJid);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (anchorJid != null && !anchorJid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, anchorJid);
      return size;
    }
    @Override public AnchorLanguagesRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          case 34: anchorJid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AnchorLanguagesRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorLanguagesRequest(), data);
    }
  }

  /**
   * Response with status and the repeated string field languages in field 2.
   */
  public static final class AnchorLanguagesResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<AnchorLanguagesResponse> CREATOR = new ParcelableMessageCreator<AnchorLanguagesResponse>(AnchorLanguagesResponse.class);
    private static volatile AnchorLanguagesResponse[] _emptyArray;
    public static AnchorLanguagesResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new AnchorLanguagesResponse[0]; return _emptyArray; }
    public int status;
    public String[] languages;
    public AnchorLanguagesResponse() { clear(); }
    public AnchorLanguagesResponse clear() {
      status = 0;
      languages = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      // Order on the wire follows array order, and mergeFrom rebuilds the array in that same
      // order.
      if (languages != null) for (String e : languages) if (e != null) out.writeString(2, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (languages != null) for (String e : languages) if (e != null) size += CodedOutputByteBufferNano.computeStringSize(2, e);
      return size;
    }
    @Override public AnchorLanguagesResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          // Grows languages by one for each entry; a payload listing five languages allocates five
          // arrays along the way.
          case 18: { int i = languages == null ? 0 : languages.length; String[] a = new String[i + 1]; if (i != 0) System.arraycopy(languages, 0, a, 0, i); a[i] = in.readString(); languages = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AnchorLanguagesResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorLanguagesResponse(), data);
    }
  }

  /**
   * Same layout as AnchorLanguagesRequest, with the headers and anchorJid in field 4, so their
   * encodings are interchangeable.
   */
  public static final class SMSSyncRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<SMSSyncRequest> CREATOR = new ParcelableMessageCreator<SMSSyncRequest>(SMSSyncRequest.class);
    private static volatile SMSSyncRequest[] _emptyArray;
    public static SMSSyncRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new SMSSyncRequest[0]; return _emptyArray; }
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String anchorJid;
    public SMSSyncRequest() { clear(); }
    public SMSSyncRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      anchorJid = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (anchorJid != null && !anchorJid.isEmpty()) out.writeString(4, anchorJid);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (anchorJid != null && !anchorJid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, anchorJid);
      return size;
    }
    @Override public SMSSyncRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          // The last tag-34 entry wins if the field repeats.
          case 34: anchorJid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static SMSSyncRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SMSSyncRequest(), data);
    }
  }

  /**
   * Response with only the int status in field 1.
   */
  public static final class SMSSyncResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<SMSSyncResponse> CREATOR = new ParcelableMessageCreator<SMSSyncResponse>(SMSSyncResponse.class);
    private static volatile SMSSyncResponse[] _emptyArray;
    public static SMSSyncResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new SMSSyncResponse[0]; return _emptyArray; }
    public int status;
    public SMSSyncResponse() { clear(); }
    public SMSSyncResponse clear() {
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
    @Override public SMSSyncResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          // Fields this type does not declare, such as a tag-16 varint, fall to the default branch
          // and are skipped, so extra fields in the input do not cause an error.
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static SMSSyncResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SMSSyncResponse(), data);
    }
  }

  /**
   * Request with the headers, three strings in fields 4 to 6 and the int step in field 7.
   */
  public static final class StoryQuestionTextRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<StoryQuestionTextRequest> CREATOR = new ParcelableMessageCreator<StoryQuestionTextRequest>(StoryQuestionTextRequest.class);
    private static volatile StoryQuestionTextRequest[] _emptyArray;
    public static StoryQuestionTextRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new StoryQuestionTextRequest[0]; return _emptyArray; }
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String anchorJid;
    public String msgId;
    public String answer;
    /**
     * Zero is the unset value and is never sent.
     */
    public int step;
    public StoryQuestionTextRequest() { clear(); }
    public StoryQuestionTextRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      anchorJid = "";
      msgId = "";
      answer = "";
      step = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      if (userInfo != null) out.writeMessage(3, userInfo);
      if (anchorJid != null && !anchorJid.isEmpty()) out.writeString(4, anchorJid);
      if (msgId != null && !msgId.isEmpty()) out.writeString(5, msgId);
      // An empty answer is omitted entirely, so the receiver sees the same value as when no answer
      // was set.
      if (answer != null && !answer.isEmpty()) out.writeString(6, answer);
      // For example, step 3 adds the bytes 56 and 3.
      if (step != 0) out.writeInt32(7, step);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (anchorJid != null && !anchorJid.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, anchorJid);
      if (msgId != null && !msgId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, msgId);
      if (answer != null && !answer.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, answer);
      // With anchorJid "a", msgId "b", an empty answer and step 1, the fields add 3 + 3 + 0 + 2 =
      // 8 bytes on top of the headers.
      if (step != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, step);
      return size;
    }
    @Override public StoryQuestionTextRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          case 34: anchorJid = in.readString(); break;
          case 42: msgId = in.readString(); break;
          case 50: answer = in.readString(); break;
          // Tag 56 is field 7 with varint wire type 0 (7 << 3 | 0).
          case 56: step = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static StoryQuestionTextRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StoryQuestionTextRequest(), data);
    }
  }

  /**
   * Response with only the int status in field 1.
   */
  public static final class StoryQuestionTextResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<StoryQuestionTextResponse> CREATOR = new ParcelableMessageCreator<StoryQuestionTextResponse>(StoryQuestionTextResponse.class);
    private static volatile StoryQuestionTextResponse[] _emptyArray;
    public static StoryQuestionTextResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new StoryQuestionTextResponse[0]; return _emptyArray; }
    public int status;
    public StoryQuestionTextResponse() { clear(); }
    public StoryQuestionTextResponse clear() {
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
    @Override public StoryQuestionTextResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          // On a populated instance, a new status simply overwrites the old one.
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static StoryQuestionTextResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StoryQuestionTextResponse(), data);
    }
  }

  /**
   * Carries only the three headers. With all of them null it encodes no field bytes, and parsing
   * an empty array gives an instance with all three null.
   */
  public static final class VeegoInfoRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<VeegoInfoRequest> CREATOR = new ParcelableMessageCreator<VeegoInfoRequest>(VeegoInfoRequest.class);
    private static volatile VeegoInfoRequest[] _emptyArray;
    public static VeegoInfoRequest[] emptyArray() { if (_emptyArray == null) _emptyArray = new VeegoInfoRequest[0]; return _emptyArray; }
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public VeegoInfoRequest() { clear(); }
    public VeegoInfoRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (clientInfo != null) out.writeMessage(1, clientInfo);
      if (deviceInfo != null) out.writeMessage(2, deviceInfo);
      // Headers are written in field order 1, 2, 3; parsing accepts any order because each tag is
      // matched on its own.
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
    @Override public VeegoInfoRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          // Tag 26 is field 3 with wire type 2 (3 << 3 | 2).
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VeegoInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VeegoInfoRequest(), data);
    }
  }

  /**
   * Response with status in field 1 and the int requestFriendPrice in field 2.
   */
  public static final class VeegoInfoResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<VeegoInfoResponse> CREATOR = new ParcelableMessageCreator<VeegoInfoResponse>(VeegoInfoResponse.class);
    private static volatile VeegoInfoResponse[] _emptyArray;
    public static VeegoInfoResponse[] emptyArray() { if (_emptyArray == null) _emptyArray = new VeegoInfoResponse[0]; return _emptyArray; }
    public int status;
    /**
     * Zero is left off the wire, so a zero value cannot be told apart from an absent one.
     */
    public int requestFriendPrice;
    public VeegoInfoResponse() { clear(); }
    public VeegoInfoResponse clear() {
      status = 0;
      requestFriendPrice = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (status != 0) out.writeInt32(1, status);
      // A value of 150 needs a two-byte varint, so the field takes 3 bytes with tag 16.
      if (requestFriendPrice != 0) out.writeInt32(2, requestFriendPrice);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (requestFriendPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, requestFriendPrice);
      return size;
    }
    @Override public VeegoInfoResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          // Tag 16 is field 2 as a varint.
          case 16: requestFriendPrice = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    /**
     * Input that has only field 2 parses with status 0 and the given requestFriendPrice.
     */
    public static VeegoInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VeegoInfoResponse(), data);
    }
  }
}
