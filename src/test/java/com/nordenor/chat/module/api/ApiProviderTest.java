/*
 * Robolectric tests drive ApiProvider through a new user's session against servers started by
 * StubServers, and check that ApiClient refuses a control-center reply whose signature does not
 * hold. The first test runs in order: login returns a user, which is saved into SessionManager, so
 * later requests for main info and the profile rely on that saved session. The second test builds
 * a reply by hand and needs no server.
 */
package com.nordenor.chat.module.api;

import com.google.protobuf.nano.MessageNano;
import com.nordenor.chat.module.api.protocol.GetApiException;
import com.nordenor.chat.module.api.protocol.nano.ControlCenter;
import com.nordenor.chat.module.api.protocol.nano.VCProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.SessionManager;
import stubs.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * The app's ApiProvider against the stand-in backend: the control-center lookup (signed API list checked
 * against assets/cert.x509.pem) and the encrypted protobuf transport.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiProviderTest {

    @Test
    public void newUserLogsInReadsMainInfoAndAnchorsAndUpdatesProfile() {
        // Servers must be running before the first request, since each call below blocks for its
        // first reply.
        StubServers.startAll();
        VCProto.LoginResponse login = ApiProvider.INSTANCE.requestLogin(
                RequestParams.create().put("openId", "device-" + System.nanoTime())).blockingFirst();
        assertEquals(1, login.status);
        assertTrue(login.userInfo.jid.startsWith("user_"));
        assertNotEquals("", login.userInfo.vcToken);
        // What the login path does with the reply: later requests carry this user.
        SessionManager.get().saveUserInfo(login.userInfo);

        VCProto.MainInfoResponse main = ApiProvider.INSTANCE.requestMainInfo().blockingFirst();
        assertEquals(1, main.status);
        assertEquals(login.userInfo.jid, main.accountInfo.jid);

        VCProto.AnchorListHotResponse anchors = ApiProvider.requestAnchorListHot(
                RequestParams.create().put("language", "").put("pageSize", 20).put("need_recommend", true))
                .blockingFirst();
        assertEquals(1, anchors.status);
        assertTrue(anchors.anchorInfo.length > 0);
        assertTrue(anchors.anchorInfo[0].jid.startsWith("anchor_"));

        // The profile is written first and then read back, so the three asserted values are
        // exactly those just sent.
        VCProto.UpdateManualPersonalInfoResponse update = ApiProvider.INSTANCE.updateManualPersonalInfo(RequestParams.create()
                .put("nick_name", "Robin").put("gender", 2).put("birth", "1999-05-01")).blockingFirst();
        assertEquals(1, update.status);
        VCProto.GetManualPersonalInfoResponse profile = ApiProvider.INSTANCE.requestManualPersonalInfo().blockingFirst();
        assertEquals("Robin", profile.nickName);
        assertEquals(2, profile.gender);
        assertEquals("1999-05-01", profile.birthday);
    }

    @Test
    public void controlCenterReplyWithoutAValidSignatureIsRefused() {
        ControlCenter.ApiGroupList list = new ControlCenter.ApiGroupList();
        list.groups = new ControlCenter.ApiGroup[]{new ControlCenter.ApiGroup()};
        ControlCenter.GetApisResponse response = new ControlCenter.GetApisResponse();
        // Status 1 matches the successful replies above, and the list holds one real group, so the
        // refusal can rest only on the signature.
        response.status = 1;
        response.apiGroupListBytes = MessageNano.toByteArray(list);
        // The 256-byte sign is left at default values rather than computed over apiGroupListBytes,
        // so getApisGroupFromResponse is expected to throw.
        response.sign = new byte[256];
        assertThrows(GetApiException.class, () -> ApiClient.INSTANCE.getApisGroupFromResponse(response));
    }
}
