/*
 * Stand-in for an anchor's phone in a video call (a device: the anchors' app is not part of this project). It speaks
 * the call signalling the app's own WebRTC client speaks (com.torletor.apprtc.PeerConnectionClient) over the video hub
 * (VideoHub): an online anchor accepts a call a second after it is placed (the caller hears PeerAnswered; the one
 * -Dstandin.unanswered=anchor_<id> names lets it ring unanswered), answers the
 * caller's chat-invitation with chat-accepted and its offer with an answer, its own candidate and candidate-complete;
 * when it placed the call itself (the ring), it invites the user once they accept and sends the offer on chat-accepted.
 * It hangs up when the user does (VideoHub ends the call). No media: its descriptions name the codecs alone.
 * With -Dstandin.messages=anchor_<id> the anchor's phone also sends a user who signs in the chat messages of
 * standin-data.json's chatMessages, as the app's own client sends them (body, and the extras' type and key/values);
 * an address there that starts with /files/ is a file her phone put in the backend stand-in's file store (the upload
 * service's), so it names that store's URL.
 */
package stubs.xmpp;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.vysper.xmpp.stanza.StanzaBuilder;
import org.json.JSONObject;

final class AnchorDevice {
    private final VideoHub hub;
    private final String jid;
    final boolean online;

    AnchorDevice(VideoHub hub, String jid, boolean online) {
        this.hub = hub;
        this.jid = jid;
        this.online = online;
    }

    /** A chat message of standin-data.json: its body, its type code and the extras' key/values. */
    static final class ChatMessage {
        String body;
        int type;
        Map<String, String> extras;
        /** Seconds it waits beyond its turn (a text that comes once the user has had time to open the chat). */
        int delay;
    }

    /** Sends the user these chat messages from the anchor's phone, a second apart (plus a message's own delay). */
    void sendMessages(XmppStandIn xmpp, String userJid, ChatMessage[] messages) {
        for (int i = 0; messages != null && i < messages.length; i++) {
            ChatMessage message = messages[i];
            hub.timer.schedule(() -> send(xmpp, userJid, message), i + message.delay, TimeUnit.SECONDS);
        }
    }

    private void send(XmppStandIn xmpp, String userJid, ChatMessage message) {
        String ns = "vshow:message:extras";
        StanzaBuilder m = new StanzaBuilder("message", "jabber:client").addAttribute("from", jid + "/phone")
                .addAttribute("to", userJid).addAttribute("type", "chat").addAttribute("id", "standin-" + System.nanoTime())
                .startInnerElement("body", "jabber:client").addText(stored(xmpp, message.body)).endInnerElement()
                .startInnerElement("extras", ns).startInnerElement("type", ns).addText(String.valueOf(message.type)).endInnerElement();
        if (message.extras != null) {
            for (Map.Entry<String, String> e : message.extras.entrySet()) {
                m.startInnerElement(e.getKey(), ns).addText(stored(xmpp, e.getValue())).endInnerElement();
            }
        }
        try {
            xmpp.deliver(m.endInnerElement().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A /files/ address names the file store the upload service hands out; any other text is sent as it is. */
    private static String stored(XmppStandIn xmpp, String value) {
        return value.startsWith("/files/") ? xmpp.upload.fileStoreUrl + value.substring("/files/".length()) : value;
    }

    /** A user calls this anchor: an online anchor picks up after a second, unless -Dstandin.unanswered names her. */
    void onCall(VideoHub.HubCall call) {
        if (!online || jid.equals(System.getProperty("standin.unanswered") + "@" + XmppStandIn.DOMAIN)) return;
        hub.timer.schedule(() -> {
            if (!call.ended) hub.send(call, jid, "PeerAnswered", null, null, null);
        }, 1, TimeUnit.SECONDS);
    }

    /** The user took this anchor's call: the anchor invites them to the media session. */
    void onAccepted(VideoHub.HubCall call) {
        hub.timer.schedule(() -> {
            try {
                signal(call, new JSONObject().put("type", "chat-invitation").put("ua", new JSONObject()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 1, TimeUnit.SECONDS);
    }

    /** What the user sent in the call. */
    void onMessage(VideoHub.HubCall call, String action, String msg) {
        if (!"WebRTCContent".equals(action) || msg == null) return;
        try {
            JSONObject json = new JSONObject(msg);
            String type = json.getString("type");
            if (type.equals("chat-invitation")) {
                signal(call, new JSONObject().put("type", "chat-accepted").put("ua", new JSONObject()));
            } else if (type.equals("chat-accepted")) {
                description(call, "offer");
            } else if (type.equals("chat-signal")) {
                JSONObject data = new JSONObject(json.getString("data"));
                String kind = data.getString("type");
                if (kind.equals("offer")) description(call, "answer");
                if (kind.equals("offer") || kind.equals("answer")) candidates(call);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void description(VideoHub.HubCall call, String type) throws Exception {
        String sdp = "v=0\r\no=- " + Math.abs(call.sid.hashCode()) + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=rtpmap:111 opus/48000/2\r\n"
                + "m=video 9 UDP/TLS/RTP/SAVPF 96 102\r\na=rtpmap:96 VP8/90000\r\na=rtpmap:102 H264/90000\r\n";
        signal(call, new JSONObject().put("type", "chat-signal")
                .put("data", new JSONObject().put("type", type).put("sdp", sdp).toString()));
    }

    private void candidates(VideoHub.HubCall call) throws Exception {
        signal(call, new JSONObject().put("type", "chat-signal").put("data", new JSONObject().put("type", "candidates")
                .put("sdpMid", "0").put("sdpMLineIndex", 0)
                .put("candidate", "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host").toString()));
        signal(call, new JSONObject().put("type", "chat-signal")
                .put("data", new JSONObject().put("type", "candidate-complete").toString()));
    }

    private void signal(VideoHub.HubCall call, JSONObject message) {
        if (!call.ended) hub.send(call, jid, "WebRTCContent", message.toString(), null, null);
    }
}
