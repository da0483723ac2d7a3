package com.nordenor.chat.module.live;

import com.nordenor.chat.Taps;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.display.TransparentActionsActivity;
import com.nordenor.chat.module.live.view.GiftsView;
import com.nordenor.chat.module.messages.MessageVideoHistoryActivity;
import com.nordenor.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.nordenor.chat.module.notify.NotifyRequestDialogActivity;
import com.nordenor.chat.module.splash.SplashActivity;
import com.nordenor.chat.utility.TimeUtils;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.calling.GaussianBlurFilterGroup;
import app.databinding.FragmentFakeConnectingBinding;
import app.gpu.filter.GaussianBlurFilter;
import com.lbe.media.gl.GLParameter;
import texture.FramebufferTexture;
import app.databinding.ToastBinding;
import app.session.CoinManager;
import app.session.SessionManager;
import app.session.SessionUtils;
import app.xmpp.ChatCore;
import app.videocall.BaseCallFragment;
import app.videocall.LiveBindingViewsKt;
import app.videocall.VideoChatFragment;
import app.videocall.ConnectingCallFragment;
import app.videohistory.VideoHistoryItem;
import app.videohistory.VideoHistoryViewHolder;
import co.weldania.core.dao.DaoCore;
import co.weldania.xmpp.webrtc.XmppSignalingChannel;
import co.weldania.xmpp.webrtc.iq.BaseRtcIQRequestHandler;
import co.weldania.xmpp.webrtc.iq.BaseRtcInfo;
import co.weldania.xmpp.webrtc.xmpp.Call;
import com.torletor.apprtc.CallState;
import com.torletor.apprtc.PeerConnectionClient;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;
import stubs.StubServers;
import stubs.xmpp.VideoHub;
import stubs.xmpp.XmppStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Calls: a signed-in user calls two anchors in a row, each call connects, its hang-up leaves a history record and
 * opens the evaluation; a call costs the anchor's price per started minute and the app reads the new balance; a gift
 * sent in a call costs its price and reaches the anchor; a call to a busy, an offline or a silent anchor ends on its
 * own; with no coins the store opens instead, and closing it closes the call screen; with coins for one minute the
 * call offers a recharge and ends; an anchor's ring names her, shows her age and is answered and connects; a call's
 * client that the peer closes hears no later signals; a caller's withdrawal ends only the ringing call it names.
 */
@RunWith(RobolectricTestRunner.class)
public class MiLiveActivityTest {

    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static Application signIn(int gems) throws InterruptedException {
        StubServers.startAll();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle(100);
        // Coins for the calls, given at the backend stand-in; the app reads its balance again.
        StubServers.backend().userByJid(ChatCore.auth().getCurrentUserEntityID()).gems = gems;
        SessionManager.get().refreshSession();
        idle(2000);
        return app;
    }

    /** Calls the anchor as the profile's call button does; returns the call screen. */
    private static BaseCallFragment call(Application app, String jid) {
        MiLiveActivity.launchCall(app, jid, null, "private_video", "detail", null, (VCProto.AnchorInfo) null);
        Activity live = Robolectric.buildActivity(MiLiveActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        return (BaseCallFragment) ((FragmentActivity) live).getSupportFragmentManager().getFragments().get(0);
    }

    /** Calls the anchor and waits until the call connects. */
    private static BaseCallFragment connect(Application app, String jid) throws InterruptedException {
        BaseCallFragment screen = call(app, jid);
        Call call = screen.getCurrentCall();
        for (int i = 0; i < 600 && call.getCallTime() == 0; i++) idle(100);
        idle(1000); // the call's panel shows once the connected call reaches the screen
        assertFalse("the call got no sid", call.getSid().isEmpty());
        assertTrue("the call did not connect", call.getCallTime() > 0);
        return screen;
    }

    /** Hangs up as the user does; returns the screen started then (the evaluation) once the call's record is written. */
    private static Intent hangUp(Application app, BaseCallFragment screen, int records) throws InterruptedException {
        Taps.click(screen.requireActivity().findViewById(R.id.iv_close));
        idle(500);
        Taps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        for (int i = 0; i < 200 && DaoCore.daoSession.getVideoHistoryInfoDao().loadAll().size() < records; i++) idle(100);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theCallBlurStepsItsBlurSizeInTexelsOfItsTarget() {
        GaussianBlurFilter blur = new GaussianBlurFilterGroup().blurGroup;
        blur.setInput(0, new FramebufferTexture(1, 1, 360, 640));
        FramebufferTexture target = new FramebufferTexture(2, 2, 360, 640);
        blur.draw(target); // the first frame builds the passes' programs and their offsets
        blur.draw(target);
        assertEquals(20f / 360, (Float) ((GLParameter) blur.horizontalFilter.variables.get("texelWidthOffset")).value, 1e-6f);
        assertEquals(20f / 640, (Float) ((GLParameter) blur.verticalFilter.variables.get("texelHeightOffset")).value, 1e-6f);
    }

    @Test
    public void twoCallsInARowEndInTheirEvaluationAndHistory() throws Exception {
        Application app = signIn(600);
        Intent evaluate = hangUp(app, connect(app, "anchor_1001@chat.local"), 1);
        // The evaluation opens; "Like" reaches the backend.
        Robolectric.buildActivity(TransparentActionsActivity.class, evaluate).setup();
        idle(500);
        Taps.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_like));
        idle(1500);
        assertEquals(Boolean.TRUE, StubServers.backend().userByJid(ChatCore.auth().getCurrentUserEntityID())
                .evaluations.get("anchor_1001@chat.local"));

        evaluate = hangUp(app, connect(app, "anchor_1002@chat.local"), 2);
        assertEquals(TransparentActionsActivity.class.getName(), evaluate.getComponent().getClassName());
        // The call history screen lists both calls.
        FragmentActivity history = Robolectric.buildActivity(MessageVideoHistoryActivity.class).setup().get();
        idle(2000);
        List<String> jids = new ArrayList<>();
        for (Object row : ((MiMessageVideoHistoryFragment) history.getSupportFragmentManager().getFragments().get(0))
                .getViewBinding().recyclerView.getAdapter().getDataList()) jids.add(((VideoHistoryItem) row).videoHistoryInfo.getJId());
        jids.sort(null);
        assertEquals(Arrays.asList("anchor_1001@chat.local", "anchor_1002@chat.local"), jids);
        // Each row shows its anchor's name as the backend stand-in has it, the latest call first.
        RecyclerView rows = ((MiMessageVideoHistoryFragment) history.getSupportFragmentManager().getFragments().get(0)).getViewBinding().recyclerView.getRecyclerView();
        assertEquals("Sofia, Lina", ((VideoHistoryViewHolder) rows.findViewHolderForAdapterPosition(0)).binding.timeText.getText() + ", " + ((VideoHistoryViewHolder) rows.findViewHolderForAdapterPosition(1)).binding.timeText.getText());
    }

    @Test
    public void aCallCostsItsMinutesAndAGiftItsPrice() throws Exception {
        VideoHub.clock = SystemClock::uptimeMillis; // the hub counts the call's minutes on the test's clock
        Application app = signIn(600);
        String me = ChatCore.auth().getCurrentUserEntityID();
        List<String> received = new ArrayList<>();
        StubServers.xmpp().setAccount("anchor_1002@chat.local", "anchor");
        XMPPTCPConnection anchor = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(XmppStandIn.DOMAIN).setHost("127.0.0.1").setPort(StubServers.xmpp().port())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).setResource("phone").build());
        anchor.connect().login("anchor_1002", "anchor");
        anchor.addAsyncStanzaListener(s -> received.add(s.toXML(null).toString()), s -> s instanceof Message);
        BaseCallFragment screen = connect(app, "anchor_1002@chat.local");
        VCProto.VPBProp rose = SessionManager.get().getMainInfo().propCategories[0].vpbProps[0];
        ((GiftsView) screen.requireActivity().findViewById(R.id.gifts_view)).getClickListener().onItemClick(rose);
        for (int i = 0; i < 50 && received.isEmpty(); i++) idle(100);
        anchor.disconnect();
        assertTrue(received.toString(), received.size() == 1 && received.get(0).contains("gift='" + rose.id + "'")
                && received.get(0).contains(me));
        // The call's first minute was paid when it connected, at the price the call screen shows (Sofia's 40).
        int price = screen.getPrice();
        assertEquals(app.getString(R.string.video_per_min, String.valueOf(price)), LiveBindingViewsKt.getTvPrice(
                LiveBindingViewsKt.getLayoutConnecting(((VideoChatFragment) screen).binding)).getText().toString());
        assertEquals(600 - price - rose.gemsPrice, StubServers.backend().userByJid(me).gems);
        assertTrue(StubServers.backend().userByJid(me).records.contains("gift:" + rose.id + ":anchor_1002@chat.local:" + screen.getCurrentCall().getSid()));
        // A minute later the second minute is paid, and the app reads the new balance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        for (int i = 0; i < 50 && CoinManager.getGemsBalance() != 600 - 2 * price - rose.gemsPrice; i++) idle(100);
        assertEquals(600 - 2 * price - rose.gemsPrice, StubServers.backend().userByJid(me).gems);
        assertEquals(600 - 2 * price - rose.gemsPrice, CoinManager.getGemsBalance());
        VideoHub.clock = System::currentTimeMillis;
        XMPPCallManager.shared().sendRtcTerminate(screen.getCurrentCall().getSid());
        idle(1000);
    }

    @Test
    public void withCoinsForOneMinuteTheCallOffersARechargeAndEnds() throws Exception {
        // The stand-in serves a normal user (not the review mode, in which the call's coin check is off).
        Application app = signIn(30);
        Activity live = connect(app, "anchor_1001@chat.local").requireActivity();
        // The first minute is paid: the balance the app reads covers no more, so the call offers a recharge.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_recharge));
        // Its count-down reads light on the dark call screen.
        android.widget.TextView down = live.findViewById(R.id.tv_count_down);
        assertTrue(down.getText().toString(), down.getText().toString().matches("\\d+"));
        assertEquals(android.graphics.Color.WHITE, down.getCurrentTextColor());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        idle(1000);
        assertTrue("the call went on unpaid", live.isFinishing());
    }

    /** The peer's close ends a connected call's client, which leaves the call's channel: a later message reaches it no more. */
    @Test
    public void aClosedPeerClientHearsNoLaterSignals() throws Exception {
        XmppSignalingChannel channel = new XmppSignalingChannel("sid-1");
        PeerConnectionClient client = new PeerConnectionClient(RuntimeEnvironment.getApplication(), channel);
        client.setState(CallState.CONNECTED);
        channel.onMsgReceive("anchor_1001@chat.local", "{\"type\":\"chat-closed\"}", 1, "sid-1");
        for (int i = 0; i < 50 && !client.executor.isShutdown(); i++) Thread.sleep(100);
        assertTrue("the client did not close", client.executor.isShutdown());
        channel.onMsgReceive("anchor_1001@chat.local", "{\"type\":\"chat-invitation\"}", 2, "sid-1");
        assertEquals(CallState.CONNECTED, client.state);
    }

    /** Two anchors ring at once; one withdraws her call, and only hers ends, cancelled by the peer. */
    @Test
    public void aWithdrawnRingEndsOnlyItsOwnCall() {
        Call first = new Call("anchor_1001@chat.local", "user", Call.CallType.P2P, Call.CallStreams.VIDEO, "incoming_call", "private_video");
        Call second = new Call("anchor_1002@chat.local", "user", Call.CallType.P2P, Call.CallStreams.VIDEO, "incoming_call", "private_video");
        first.setSid("ring-1");
        second.setSid("ring-2");
        XMPPCallManager.shared().addCall(first);
        XMPPCallManager.shared().addCall(second);
        BaseRtcInfo cancel = new BaseRtcInfo("Transmit", "ring-1");
        cancel.setTransmitAction("chatCancel");
        new BaseRtcIQRequestHandler().handleIQRequest(cancel);
        assertEquals(Call.CallState.CANCEL, first.getCallState());
        assertFalse("the other ringing call ended too", second.isCallEnded());
    }

    /** The message of the app's latest toast (its own layout, bound through ToastBinding). */
    private static String toast() {
        return ((ToastBinding) DataBindingUtil.getBinding(ShadowToast.getLatestToast().getView())).mMessage;
    }

    @Test
    public void callsToABusyAnOfflineAndASilentAnchorEndOnTheirOwn() throws Exception {
        Application app = signIn(600);
        String[][] anchors = {{"anchor_1003@chat.local", app.getString(R.string.host_is_busy)},
                {"anchor_1005@chat.local", app.getString(R.string.star_is_offline)}};
        for (String[] anchor : anchors) {
            Activity live = call(app, anchor[0]).requireActivity();
            for (int i = 0; i < 100 && !live.isFinishing(); i++) idle(100);
            assertTrue(anchor[0], live.isFinishing());
            assertEquals(anchor[1], toast());
        }
        // An anchor who lets it ring: a minute on, the call ends and, with notifications off, the missed-call prompt opens.
        System.setProperty("standin.unanswered", "anchor_1004");
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        try {
            BaseCallFragment screen = call(app, "anchor_1004@chat.local");
            Call call = screen.getCurrentCall();
            for (int i = 0; i < 100 && call.getSid().isEmpty(); i++) idle(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            idle(500);
            assertTrue("the unanswered call did not end", screen.requireActivity().isFinishing());
        } finally {
            System.clearProperty("standin.unanswered");
        }
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(next.getComponent().getClassName());
        assertTrue(started.toString(), started.contains(NotifyRequestDialogActivity.class.getName()));
        // With no coins the call opens the coin store instead; closing it closes the call screen.
        StubServers.backend().userByJid(ChatCore.auth().getCurrentUserEntityID()).gems = 0;
        SessionManager.get().refreshSession();
        idle(2000);
        MiLiveActivity.launchCall(app, "anchor_1001@chat.local", null, "private_video", "detail", null, (VCProto.AnchorInfo) null);
        ActivityController<MiLiveActivity> live = Robolectric.buildActivity(MiLiveActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        for (int i = 0; i < 100 && (ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.coin_store_close) == null); i++) idle(100);
        Taps.click(ShadowDialog.getLatestDialog().findViewById(R.id.coin_store_close));
        idle(500);
        assertTrue("the call screen stayed waiting", live.get().isFinishing());
        live.pause().stop().destroy(); // as Android ends a finished screen
    }

    @Test
    public void incomingRingIsAnswered() throws Exception {
        System.setProperty("standin.ring", "anchor_1002");
        Intent ring = null;
        try {
            Application app = signIn(600);
            for (int i = 0; i < 500 && ring == null; i++) {
                idle(100);
                for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                    if (next.getComponent().getClassName().equals(MiLiveActivity.class.getName())) ring = next;
                }
            }
        } finally {
            System.clearProperty("standin.ring");
        }
        assertNotNull("no ring screen", ring);
        Activity live = Robolectric.buildActivity(MiLiveActivity.class, ring).setup().get();
        idle(1000);
        // The ring screen names its caller (its first line, the binding's status field).
        ConnectingCallFragment ringing = (ConnectingCallFragment) ((FragmentActivity) live).getSupportFragmentManager().findFragmentById(R.id.fragment_connect);
        assertEquals("Sofia", ((FragmentFakeConnectingBinding) ringing.binding).status.getText().toString());
        // and her age in its age badge (the binding's name field), as her card gives it (born 1996-09-03 in standin-data.json)
        assertEquals(String.valueOf(TimeUtils.calculateAge(SessionUtils.getServerTime(), new UserProfile.Birthday(1996, 9, 3))),
                ((TextView) Taps.reachable(((FragmentFakeConnectingBinding) ringing.binding).name)).getText().toString());
        // The ring screen's answer button (the call screen's own one lies hidden under it).
        Taps.click(live.findViewById(R.id.fragment_connect).findViewById(R.id.view_answer));
        Call call = XMPPCallManager.shared().getCallById(ring.getStringExtra("callid"));
        for (int i = 0; i < 600 && call.getCallTime() == 0; i++) idle(100);
        assertEquals("anchor_1002@chat.local", call.getCaller());
        assertTrue("the answered call did not connect", call.getCallTime() > 0);
        XMPPCallManager.shared().sendRtcTerminate(call.getSid());
        idle(1000);
    }
}
