/*
 * Stand-in for the app's video hub, the XMPP component vhub.<domain> (config xmpp_video_service) that places
 * 1:1 video calls: every call step is an IQ set <vhub xmlns="vshow:vhub" action sid jid no transmit face><msg/></vhub>.
 * SessionRequest gives a call its sid (the callee named by jid); CallCheck tells the callee who calls (jid);
 * CallAccept, CallReject, CallCancel, SessionTerminate, SessionFail and SessionConnect move the call on; WebRTCContent
 * and the other in-call actions go to the other party, with jid = the sender and no counted per call and sender.
 * A party that is an anchor of standin-data.json is that anchor's device (AnchorDevice, a stand-in too); any other
 * party is a signed-in client, reached at its full jid. Either side's terminate, cancel or reject ends the call, and
 * the other side hears SessionTerminate. A call to an anchor who can't take calls (status busy or offline) gets an
 * error reply and no sid. Once a call with an anchor connects (SessionConnect), the hub takes her price per started
 * minute (privateChatPrice, the price the app shows) from the user's coins at the backend stand-in and tells the user
 * (ReChargeSuccess, on which the app reads its balance again); a minute the user can't pay ends the call. The minutes
 * are counted on `clock` (wall time; a test may set a clock it controls), checked every second.
 * With -Dstandin.ring=anchor_<id> that anchor's device calls each user once,
 * eight seconds after the user signs in, announced by the backend's push (stubs/backend/FcmPushStandIn).
 * With -Dstandin.messages=anchor_<id>[,anchor_<id>...] each named anchor's device sends each user the chat messages of
 * standin-data.json's chatMessages (AnchorDevice.sendMessages), three seconds after the user signs in.
 */
package stubs.xmpp;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.LongSupplier;

import com.google.gson.Gson;

import org.apache.vysper.xml.fragment.XMLElement;
import org.apache.vysper.xmpp.addressing.Entity;
import org.apache.vysper.xmpp.addressing.EntityImpl;
import org.apache.vysper.xmpp.delivery.failure.IgnoreFailureStrategy;
import org.apache.vysper.xmpp.protocol.SessionStateHolder;
import org.apache.vysper.xmpp.protocol.StanzaProcessor;
import org.apache.vysper.xmpp.server.ServerRuntimeContext;
import org.apache.vysper.xmpp.server.SessionContext;
import org.apache.vysper.xmpp.server.components.Component;
import org.apache.vysper.xmpp.stanza.IQStanzaType;
import org.apache.vysper.xmpp.stanza.Stanza;
import org.apache.vysper.xmpp.stanza.StanzaBuilder;

import stubs.StubServers;
import stubs.backend.BackendStandIn;
import stubs.backend.FcmPushStandIn;

public final class VideoHub implements Component, StanzaProcessor {
    static final String NS = "vshow:vhub";

    /** One call: its parties (bare jids), their full jids once known, and its message numbers. */
    static final class HubCall {
        final String sid;
        final String caller;
        final String callee;
        final Map<String, String> fullJids = new ConcurrentHashMap<>();
        final Map<String, AtomicInteger> numbers = new ConcurrentHashMap<>();
        volatile boolean ended;
        /** The charging of a connected call with an anchor: when it connected, the minutes paid, its check. */
        long connectedAt;
        int minutesPaid;
        ScheduledFuture<?> charging;

        HubCall(String sid, String caller, String callee) {
            this.sid = sid;
            this.caller = caller;
            this.callee = callee;
        }

        String other(String party) {
            return party.equals(caller) ? callee : caller;
        }
    }

    private final ServerRuntimeContext context;
    private final Entity hub;
    private final XmppStandIn xmpp;
    private final Map<String, HubCall> calls = new ConcurrentHashMap<>();
    /** The anchors' devices by bare jid; an anchor of status 1 (online) takes calls. */
    private final Map<String, AnchorDevice> devices = new ConcurrentHashMap<>();
    /** The anchors' prices per minute of a call (privateChatPrice), by bare jid. */
    private final Map<String, Integer> prices = new ConcurrentHashMap<>();
    /** The chat messages an anchor's device sends with -Dstandin.messages. */
    private AnchorDevice.ChatMessage[] chatMessages;
    /** The clock the call minutes are counted on. */
    public static volatile LongSupplier clock = System::currentTimeMillis;
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "vhub");
        t.setDaemon(true);
        return t;
    });

    /** The anchors as standin-data.json lists them. */
    private static final class Data {
        Anchor[] anchors;
        AnchorDevice.ChatMessage[] chatMessages;

        static final class Anchor {
            String id;
            int status;
            int privateChatPrice;
        }
    }

    VideoHub(ServerRuntimeContext context, XmppStandIn xmpp, File dataFile) throws Exception {
        this.context = context;
        this.xmpp = xmpp;
        this.hub = EntityImpl.parse(getSubdomain() + "." + XmppStandIn.DOMAIN);
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            Data data = new Gson().fromJson(reader, Data.class);
            chatMessages = data.chatMessages;
            for (Data.Anchor anchor : data.anchors) {
                String jid = "anchor_" + anchor.id + "@" + XmppStandIn.DOMAIN;
                devices.put(jid, new AnchorDevice(this, jid, anchor.status == 1));
                prices.put(jid, anchor.privateChatPrice);
            }
        }
    }

    @Override
    public String getSubdomain() {
        return "vhub";
    }

    @Override
    public StanzaProcessor getStanzaProcessor() {
        return this;
    }

    @Override
    public void processTLSEstablished(SessionContext session, SessionStateHolder holder) {
    }

    @Override
    public void processStanza(ServerRuntimeContext ctx, SessionContext session, Stanza stanza, SessionStateHolder holder) {
        XMLElement vhub = stanza.getFirstInnerElement();
        if (!"iq".equals(stanza.getName()) || !"set".equals(stanza.getAttributeValue("type")) || vhub == null
                || !NS.equals(vhub.getNamespaceURI()) || stanza.getFrom() == null) {
            return; // the clients' results to the hub's own requests
        }
        String action = vhub.getAttributeValue("action");
        String sid = vhub.getAttributeValue("sid");
        String from = stanza.getFrom().getBareJID().getFullQualifiedName();
        String jid = vhub.getAttributeValue("jid");
        XMLElement msgElement = vhub.getFirstInnerElement();
        String msg = msgElement == null || msgElement.getInnerText() == null ? null : msgElement.getInnerText().getText();
        HubCall call = sid == null ? null : calls.get(sid);
        if (call != null) call.fullJids.put(from, stanza.getFrom().getFullQualifiedName());
        if ("SessionRequest".equals(action)) {
            AnchorDevice device = devices.get(jid);
            if (device != null && !device.online) {
                reply(stanza, action, null, null, true); // a busy or offline anchor takes no call
                return;
            }
            call = new HubCall(UUID.randomUUID().toString().replace("-", ""), from, jid);
            call.fullJids.put(from, stanza.getFrom().getFullQualifiedName());
            calls.put(call.sid, call);
            reply(stanza, action, call.sid, null, false);
            if (device != null) device.onCall(call);
            return;
        }
        boolean party = call != null && (from.equals(call.caller) || from.equals(call.callee));
        if (!party) {
            reply(stanza, action, sid, null, true);
            return;
        }
        switch (action) {
            case "CallCheck":
                reply(stanza, action, sid, call.caller, !from.equals(call.callee));
                return;
            case "CallAccept":
                reply(stanza, action, sid, null, false);
                AnchorDevice caller = devices.get(call.caller);
                if (caller != null) caller.onAccepted(call);
                return;
            case "CallReject":
            case "CallCancel":
            case "SessionTerminate":
            case "SessionFail":
                reply(stanza, action, sid, null, false);
                end(call, from);
                return;
            case "SessionConnect":
                reply(stanza, action, sid, null, false);
                startCharging(call);
                return;
            default:
                // WebRTCContent and the other in-call actions go to the other party.
                reply(stanza, action, sid, null, false);
                send(call, from, action, msg, vhub.getAttributeValue("transmit"), vhub.getAttributeValue("face"));
        }
    }

    /** Ends the call; the other party hears SessionTerminate. */
    void end(HubCall call, String by) {
        if (call.ended) return;
        call.ended = true;
        calls.remove(call.sid);
        if (call.charging != null) call.charging.cancel(false);
        send(call, by, "SessionTerminate", null, null, null);
    }

    /** A call with an anchor connected: its first minute is paid now, each further one when it starts. */
    private synchronized void startCharging(HubCall call) {
        String anchor = prices.containsKey(call.callee) ? call.callee : call.caller;
        if (call.charging != null || !prices.containsKey(anchor)) return;
        call.connectedAt = clock.getAsLong();
        call.charging = timer.scheduleAtFixedRate(() -> charge(call, anchor), 0, 1, TimeUnit.SECONDS);
    }

    /** Takes the anchor's price for each started minute not paid yet; a minute the user can't pay ends the call. */
    private void charge(HubCall call, String anchor) {
        BackendStandIn.User user = StubServers.backend().userByJid(call.other(anchor));
        int price = prices.get(anchor);
        while (!call.ended && call.minutesPaid < (clock.getAsLong() - call.connectedAt) / 60_000 + 1) {
            if (user == null || user.gems < price) {
                end(call, anchor);
                return;
            }
            user.gems -= price;
            call.minutesPaid++;
            send(call, anchor, "ReChargeSuccess", null, null, null);
        }
    }

    /** Sends an action of `from` in this call to its other party: that anchor's device, or the client. */
    void send(HubCall call, String from, String action, String msg, String transmit, String face) {
        String to = call.other(from);
        AnchorDevice device = devices.get(to);
        if (device != null) {
            device.onMessage(call, action, msg);
            return;
        }
        String full = call.fullJids.get(to);
        if (full == null) return;
        int no = call.numbers.computeIfAbsent(from, k -> new AtomicInteger()).incrementAndGet();
        StanzaBuilder iq = StanzaBuilder.createIQStanza(hub, EntityImpl.parseUnchecked(full), IQStanzaType.SET,
                "vhub" + UUID.randomUUID()).startInnerElement("vhub", NS)
                .addAttribute("action", action).addAttribute("sid", call.sid).addAttribute("jid", from)
                .addAttribute("no", String.valueOf("WebRTCContent".equals(action) ? no : 0));
        if (transmit != null) iq.addAttribute("transmit", transmit);
        if (face != null) iq.addAttribute("face", face);
        if (msg != null) iq.startInnerElement("msg", NS).addText(msg).endInnerElement();
        relay(iq.endInnerElement().build());
    }

    /** An anchor's device calls the user (-Dstandin.ring): a new call, announced by the backend's push. */
    void ring(String anchorJid, String userJid) {
        AnchorDevice device = devices.get(anchorJid);
        if (device == null) return;
        HubCall call = new HubCall(UUID.randomUUID().toString().replace("-", ""), anchorJid, userJid);
        calls.put(call.sid, call);
        Map<String, String> push = new java.util.HashMap<>();
        push.put("notify_action", "action_call");
        push.put("notify_sid", call.sid);
        FcmPushStandIn.deliver(push);
    }

    /**
     * With -Dstandin.ring=anchor_<id>: eight seconds after the user's session is up, that anchor rings them; with
     * -Dstandin.messages=anchor_<id>[,...]: three seconds after, each named anchor sends them her chat messages.
     */
    void userSignedIn(String userJid) {
        String ring = System.getProperty("standin.ring", "");
        String says = System.getProperty("standin.messages", "");
        if ((ring.isEmpty() && says.isEmpty()) || !userJid.startsWith("user_")) return;
        String anchor = ring.contains("@") ? ring : ring + "@" + XmppStandIn.DOMAIN;
        List<AnchorDevice> senders = new ArrayList<>();
        for (String one : says.split(",")) {
            AnchorDevice sender = devices.get(one.contains("@") ? one : one + "@" + XmppStandIn.DOMAIN);
            if (sender != null) senders.add(sender);
        }
        AtomicInteger tries = new AtomicInteger();
        timer.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    if (xmpp.hasSession(userJid)) {
                        if (!ring.isEmpty()) timer.schedule(() -> ring(anchor, userJid), 8, TimeUnit.SECONDS);
                        for (AnchorDevice sender : senders) timer.schedule(() -> sender.sendMessages(xmpp, userJid, chatMessages), 3, TimeUnit.SECONDS);
                    } else if (tries.incrementAndGet() < 120) {
                        timer.schedule(this, 500, TimeUnit.MILLISECONDS);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500, TimeUnit.MILLISECONDS);
    }

    private void reply(Stanza request, String action, String sid, String jid, boolean error) {
        StanzaBuilder reply = StanzaBuilder.createIQStanza(hub, request.getFrom(),
                error ? IQStanzaType.ERROR : IQStanzaType.RESULT, request.getAttributeValue("id"))
                .startInnerElement("vhub", NS).addAttribute("action", action);
        if (sid != null) reply.addAttribute("sid", sid);
        if (jid != null) reply.addAttribute("jid", jid);
        reply.endInnerElement();
        if (error) {
            reply.startInnerElement("error").addAttribute("type", "cancel")
                    .startInnerElement("item-not-found", "urn:ietf:params:xml:ns:xmpp-stanzas").endInnerElement()
                    .endInnerElement();
        }
        relay(reply.build());
    }

    private void relay(Stanza stanza) {
        try {
            context.getStanzaRelay().relay(stanza.getTo(), stanza, IgnoreFailureStrategy.IGNORE_FAILURE_STRATEGY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
