/*
 * Round-trips VCProto messages through the app's two transport paths. On the network path,
 * ProtoRequestBodyConverter encrypts a message under a double key into bytes, and
 * ProtoResponseBodyConverter decrypts those bytes under a key back into the message class it was
 * built for. On the Android path, a message goes as a Parcelable into a Bundle, is written to a
 * Parcel and read back. The tests check that fields survive each path, that plain text does not
 * show in the encrypted bytes, and that bytes made under one key are refused under another.
 */
package com.nordenor.chat.module.api.protocol;

import android.os.Bundle;
import android.os.Parcel;

import com.nordenor.chat.module.api.converter.ProtoRequestBodyConverter;
import com.nordenor.chat.module.api.converter.ProtoResponseBodyConverter;
import com.nordenor.chat.module.api.protocol.nano.VCProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class ProtoTransportTest {

    /**
     * Runs the request converter under the given key and drains the request body into an okio
     * Buffer, so the test holds exactly the bytes that would go on the wire.
     */
    private static byte[] send(VCProto.LoginResponse message, double key) throws Exception {
        Buffer buffer = new Buffer();
        new ProtoRequestBodyConverter<VCProto.LoginResponse>(key).convert(message).writeTo(buffer);
        return buffer.readByteArray();
    }

    /**
     * Wraps wire bytes as a response body, which is what the response converter reads from.
     */
    private static ResponseBody body(byte[] wire) {
        return ResponseBody.create(wire, MediaType.get("application/octet-stream"));
    }

    @Test
    public void messageCrossesTheEncryptedTransport() throws Exception {
        VCProto.LoginResponse sent = new VCProto.LoginResponse();
        sent.status = 1;
        sent.userInfo = new VCProto.UserInfo();
        sent.userInfo.jid = "u1@example";
        sent.userInfo.vcToken = "token";
        sent.tabList = new String[] {"hot", "new"};
        sent.sight = true;
        // A nested message, a string array and a boolean are all set, so decoding has to rebuild
        // more than top-level scalars.
        byte[] wire = send(sent, ProtoUtils.SERVER_KEY);
        // ISO-8859-1 maps every byte to exactly one char, so any byte sequence decodes without
        // loss and a literal jid in the payload would show up in this substring search.
        assertTrue(!new String(wire, "ISO-8859-1").contains("u1@example"));

        // Decrypts under the same SERVER_KEY that send used, so every field set above must come
        // back equal.
        VCProto.LoginResponse got = new ProtoResponseBodyConverter<>(VCProto.LoginResponse.class, ProtoUtils.SERVER_KEY)
                .convert(body(wire));
        assertEquals(1, got.status);
        assertEquals("u1@example", got.userInfo.jid);
        assertEquals("token", got.userInfo.vcToken);
        assertArrayEquals(new String[] {"hot", "new"}, got.tabList);
        assertTrue(got.sight);
    }

    @Test
    public void replyUnderAnotherKeyIsRefused() throws Exception {
        VCProto.LoginResponse sent = new VCProto.LoginResponse();
        sent.status = 1;
        // Encrypts under CC_Key but decrypts under SERVER_KEY. The length check first makes sure
        // the refusal below is not just the result of an empty body.
        byte[] wire = send(sent, ProtoUtils.CC_Key);
        assertNotEquals(0, wire.length);
        // Any exception from convert counts as a refusal. Returning a message instead reaches
        // fail.
        try {
            new ProtoResponseBodyConverter<>(VCProto.LoginResponse.class, ProtoUtils.SERVER_KEY).convert(body(wire));
            fail("decrypted with the wrong key");
        } catch (Exception expected) {
        }
    }

    @Test
    public void messageTravelsThroughABundle() {
        VCProto.AnchorInfo anchor = new VCProto.AnchorInfo();
        anchor.jid = "a1@example";
        anchor.vcard = new VCProto.VCard();
        anchor.vcard.nickName = "Ann";
        Bundle bundle = new Bundle();
        bundle.putParcelable("anchor", anchor);
        // Writing the whole Bundle to a Parcel forces the Parcelable's write and read code to run,
        // not just a map lookup.
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Rewinds the parcel to its start. Without this, readBundle would start reading at the end
        // of the data just written.
        parcel.setDataPosition(0);
        Bundle read = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();

        VCProto.AnchorInfo got = read.getParcelable("anchor");
        assertEquals("a1@example", got.jid);
        assertEquals("Ann", got.vcard.nickName);
    }
}
