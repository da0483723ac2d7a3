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
 * Holds no methods; the nested message classes are used by their qualified names.
 */
public interface BackUp {
  public static final class XmppDomain extends ParcelableMessageNano {
    public static final Parcelable.Creator<XmppDomain> CREATOR = new ParcelableMessageCreator<XmppDomain>(XmppDomain.class);
    /**
     * Filled on first use and then shared; the array is empty, so if two threads race, whichever
     * instance wins makes no difference.
     */
    private static volatile XmppDomain[] _emptyArray;
    public static XmppDomain[] emptyArray() { if (_emptyArray == null) _emptyArray = new XmppDomain[0]; return _emptyArray; }
    public String oldDomain;
    public String newDomain;
    public int port;
    /**
     * clear runs at construction, so every string starts empty rather than null.
     */
    public XmppDomain() { clear(); }
    public XmppDomain clear() {
      oldDomain = "";
      newDomain = "";
      port = 0;
      // -1 marks the serialized size as not yet computed, so the next size query recomputes it.
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      // Empty strings and zero numbers are proto3 defaults and are left out, so a reader gets the
      // same values back either way.
      if (oldDomain != null && !oldDomain.isEmpty()) out.writeString(1, oldDomain);
      if (newDomain != null && !newDomain.isEmpty()) out.writeString(2, newDomain);
      if (port != 0) out.writeInt32(3, port);
      super.writeTo(out);
    }
    /**
     * Must test the same conditions as writeTo, because a nested message's length prefix comes
     * from this size.
     */
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (oldDomain != null && !oldDomain.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, oldDomain);
      if (newDomain != null && !newDomain.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, newDomain);
      if (port != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, port);
      return size;
    }
    @Override public XmppDomain mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        // Tag = field number × 8 + wire type: 10 is field 1 as a string, 18 is field 2, and 24 is
        // field 3 as a varint.
        switch (tag) {
          // Tag 0 marks the end of the input.
          case 0: return this;
          case 10: oldDomain = in.readString(); break;
          case 18: newDomain = in.readString(); break;
          case 24: port = in.readInt32(); break;
          // Unknown fields are skipped; parseUnknownField returns false on an end-group tag, which
          // ends this message.
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static XmppDomain parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      // Starts from a new instance, so fields absent from data keep their defaults; malformed
      // bytes throw InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new XmppDomain(), data);
    }
  }

  public static final class RemoteConfig extends ParcelableMessageNano {
    public static final Parcelable.Creator<RemoteConfig> CREATOR = new ParcelableMessageCreator<RemoteConfig>(RemoteConfig.class);
    private static volatile RemoteConfig[] _emptyArray;
    public static RemoteConfig[] emptyArray() { if (_emptyArray == null) _emptyArray = new RemoteConfig[0]; return _emptyArray; }
    public String ccUrl;
    public String biUrl;
    public XmppDomain[] xmppDomain;
    public RemoteConfig() { clear(); }
    public RemoteConfig clear() {
      ccUrl = "";
      biUrl = "";
      // Starts as the shared empty array rather than null, so callers can iterate without a check.
      xmppDomain = XmppDomain.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
      if (ccUrl != null && !ccUrl.isEmpty()) out.writeString(1, ccUrl);
      if (biUrl != null && !biUrl.isEmpty()) out.writeString(2, biUrl);
      // Each element is written as its own field-3 record in array order; null slots are skipped
      // and do not survive a round trip.
      if (xmppDomain != null) for (XmppDomain e : xmppDomain) if (e != null) out.writeMessage(3, e);
      super.writeTo(out);
    }
    @Override protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (ccUrl != null && !ccUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, ccUrl);
      if (biUrl != null && !biUrl.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, biUrl);
      if (xmppDomain != null) for (XmppDomain e : xmppDomain) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(3, e);
      return size;
    }
    @Override public RemoteConfig mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: ccUrl = in.readString(); break;
          case 18: biUrl = in.readString(); break;
          // Each field-3 record grows the array by one, copies the old entries and parses the new
          // domain into the last slot. The wire order is kept, and the shared empty array is
          // replaced, never written into.
          case 26: { int i = xmppDomain == null ? 0 : xmppDomain.length; XmppDomain[] a = new XmppDomain[i + 1]; if (i != 0) System.arraycopy(xmppDomain, 0, a, 0, i); a[i] = new XmppDomain(); in.readMessage(a[i]); xmppDomain = a; break; }
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RemoteConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RemoteConfig(), data);
    }
  }
}
