/*
 * Drives the chat screens under Robolectric against local servers started by StubServers: a
 * backend that holds users' gems and friends, and an XMPP server. Most tests sign in through
 * SplashActivity and log a second Smack client in as an anchor. Through send() that client
 * delivers stanzas carrying a type and key/value extras. The tests then poll the message store
 * through MessageQueries and open MiMessageChatActivity to check rows, coins and what the anchor
 * receives. The shared clock is idle(): it advances the main looper in 100 ms steps with short
 * real sleeps, so network threads can post their results, and almost every wait is a bounded poll
 * on it. Helpers find rows by model class, menu entries by label and started activities by
 * draining the shadow's queue. Draining consumes intents, so the order of those calls matters.
 */
package com.nordenor.chat.module.chat;

import com.nordenor.chat.Taps;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.chat.ui.UnlockGiftPicFragment;
import app.chat.ui.UnlockMessageFragment;
import app.databinding.ChatItemReceiverExtraTextBinding;
import app.model.AudioItemInfo;
import app.model.CardItemInfo;
import app.databinding.VoiceReceiverBinding;
import app.databinding.SenderVoiceBinding;
import app.model.ImageMessageItem;
import app.model.MessageBase;
import app.model.PictureMessage;
import com.nordenor.chat.module.chat.header.MessageChatHeader;
import com.nordenor.chat.module.display.MiDisplayPictureActivity;
import com.nordenor.chat.module.billing.ui.common.CommonWebActivity;
import app.chat.ui.AddFriendReminderFragment;
import com.nordenor.chat.module.mine.MiVideoActivity;
import com.nordenor.chat.module.friends.FriendsFragment;
import com.nordenor.chat.module.messages.MessagesFragment;
import com.nordenor.chat.module.messages.jump.WebContainerActivity;
import com.nordenor.chat.module.notify.NotifyRequestDialogActivity;
import friendlist.FriendItem;
import app.binding.BindingViewHolder;
import app.chat.model.ActiveThreadHolder;
import app.config.ConfigStore;
import app.conversation.ConversationUtils;
import app.conversation.vip.VipConversationListFragment;
import app.databinding.ChatItemReceiverDemandGiftBinding;
import app.databinding.ChatItemReceiverManagerBinding;
import app.databinding.ItemConversationBinding;
import app.databinding.ItemFriendActionMsgBinding;
import app.model.ActionMessage;
import app.databinding.RecViolateItemBinding;
import app.databinding.ReceiverStoryQaBinding;
import app.message.MessageModel;
import app.multitype.BaseListAdapter;
import com.nordenor.chat.module.home.HomeActivity;
import com.nordenor.chat.module.setting.MineBlackListActivity;
import com.nordenor.chat.ui.widgets.onerecycler.CustomOneRecyclerView;
import co.weldania.core.dao.User;
import app.dialog2.ReportFragment;
import app.report.CompletionObserver;
import app.session.SessionManager;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.chat.footer.gift.MessageGiftsView;
import com.nordenor.chat.module.chat.footer.sticker.EmojiItemView;
import com.nordenor.chat.module.chat.manager.MessageChatManager;
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment;
import com.nordenor.chat.module.chat.model.PictureMessageModel;
import com.nordenor.chat.module.chat.model.ShortVideoMessageModel;
import stubs.xmpp.ReportService;

import app.xmpp.ChatCore;
import app.xmpp.MessageQueries;
import co.weldania.xmpp.defines.XMPPDefines;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import stubs.StubServers;
import stubs.xmpp.XmppStandIn;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jxmpp.jid.impl.JidCreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat screen: a signed-in user types a text to an anchor and sends it; it is kept in the conversation. */
@RunWith(RobolectricTestRunner.class)
public class MiMessageChatActivityTest {

    /** Signs in through the launcher, as a person opening the app. */
    private static void signIn() throws InterruptedException {
        // Starts the local servers, or reuses them if they already run.
        StubServers.startAll();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits at most 300 rounds of idle(100), which is 30 s of looper time, for the splash
        // screen to start its next activity. It stops at the first one. peek leaves that intent in
        // the queue.
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle(100);
    }

    /** The other side: a second XMPP client logged in as the anchor. */
    private static XMPPTCPConnection anchor(String jid) throws Exception {
        // Registers the jid on the XMPP server with the password used in the login below.
        StubServers.xmpp().setAccount(jid, "anchor");
        // Plain connection to the loopback server on the port it reports, with security off, so no
        // TLS is negotiated.
        XMPPTCPConnection c = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(XmppStandIn.DOMAIN).setHost("127.0.0.1").setPort(StubServers.xmpp().port())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).setResource("test").build());
        c.connect().login(jid.substring(0, jid.indexOf('@')), "anchor");
        return c;
    }

    /** A chat message as the app sends it: the body and the extras (type first, then key/value pairs). */
    private static void send(XMPPTCPConnection from, String to, String body, int type, String... extras) throws Exception {
        // A chat-type stanza addressed to the user, with the body as its text.
        org.jivesoftware.smack.packet.Message m = new org.jivesoftware.smack.packet.Message(JidCreate.from(to), body);
        m.setType(org.jivesoftware.smack.packet.Message.Type.chat);
        // The extras element always carries the type first.
        StandardExtensionElement.Builder x = StandardExtensionElement.builder(XMPPDefines.Extras, XMPPDefines.MessageNamespace)
                .addElement(XMPPDefines.Type, String.valueOf(type));
        // Reads extras two at a time, name then value. For example, ("gift-id", "rose") adds one
        // gift-id element with the text rose. An odd count would index past the array's end.
        for (int i = 0; i < extras.length; i += 2) x.addElement(extras[i], extras[i + 1]);
        m.addExtension(x.build());
        from.sendStanza(m);
    }

    /** Taps the view showing this text in a dialog over the screen, as a person picks a menu entry. */
    private static void tap(MiMessageChatActivity chat, int text) throws InterruptedException {
        // Resolves the resource id to the label text that a person would read.
        String label = chat.getString(text);
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            // Looks only in DialogFragments that currently have a dialog, searching each dialog's
            // decor view. The first fragment with a match is clicked.
            View found = f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    ? find(((DialogFragment) f).getDialog().getWindow().getDecorView(), label) : null;
            if (found != null) {
                Taps.click(found);
                idle(500);
                return;
            }
        }
        // No showing dialog had the label, so the test fails here instead of tapping nothing.
        throw new AssertionError("nothing shows " + label);
    }

    /**
     * Depth-first search for the first TextView whose text equals label, taking children in order.
     */
    private static View find(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            // Returns the TextView itself when it has its own click listener or no View parent.
            // Otherwise it returns the parent, for rows whose container holds the click handler.
            return v.hasOnClickListeners() || !(v.getParent() instanceof View) ? v : (View) v.getParent();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * setup() takes the activity through create, start and resume. The 2 s idle lets the chat load
     * its history and header.
     */
    private static MiMessageChatActivity openChat(String peer) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiMessageChatActivity.class)
                .putExtra(MiMessageChatActivity.TARGET_JID, peer);
        MiMessageChatActivity chat = Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup().get();
        idle(2000);
        return chat;
    }

    /** The back key, pressed and let go. */
    private static void back(Activity activity) {
        // Both events share one down time. The up event comes 50 ms later, so the pair reads as
        // one press and release.
        long t = android.os.SystemClock.uptimeMillis();
        // Sent through the decor view so the window's key dispatch, including the activity's back
        // handling, sees it. The back action is taken on the up event, so both events are needed.
        activity.getWindow().getDecorView().dispatchKeyEvent(new android.view.KeyEvent(t, t, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK, 0));
        activity.getWindow().getDecorView().dispatchKeyEvent(new android.view.KeyEvent(t, t + 50, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK, 0));
    }

    /** The row of the first message of this kind, as tall as its content (not the list); returns it. */
    private static View fits(Activity chat, Class<?> kind) throws InterruptedException {
        // Uses the first message of this kind in the list.
        View row = row(chat, kind).itemView;
        int list = chat.findViewById(R.id.recycle_view).getHeight();
        // The row must be shorter than half the list. For example, with a 1920 px list a row must
        // be under 960 px, so a row that stretches to fill the list fails.
        assertTrue(kind.getSimpleName() + " row is " + row.getHeight() + " px of the list's " + list, row.getHeight() < list / 2);
        return row;
    }

    /**
     * Each step moves the looper clock 100 ms and runs whatever fell due. It then sleeps 20 ms of
     * real time so XMPP and HTTP threads can post work. The count rounds up: idle(150) runs two
     * steps, which is 200 ms.
     */
    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            java.lang.Thread.sleep(20);
        }
    }

    @Test
    public void sentTextIsKeptInTheConversation() throws Exception {
        // The same sign-in as signIn(), written out inline.
        StubServers.startAll();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle(100);

        String anchor = "anchor_1001@chat.local";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiMessageChatActivity.class)
                .putExtra(MiMessageChatActivity.TARGET_JID, anchor);
        // Opened directly by jid, not from a conversation list.
        Activity chat = Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup().get();
        idle(2000);
        // A chat opened directly reads the anchor's vCard for its header; with no message yet the field shows.
        assertEquals("Lina", ((MessageChatHeader) chat.findViewById(R.id.chat_header)).getMChatHeaderBinding().getTargetNameText().getText().toString());
        assertTrue(chat.findViewById(R.id.cl_add_friend).getVisibility() != View.VISIBLE);
        // The gift and sticker panels, opened and closed, give the field back to type in.
        for (int panel : new int[]{R.id.gift, R.id.sticker}) {
            // Each panel is opened, then closed with the back key, before the field is used.
            Taps.click(chat.findViewById(panel));
            idle(1000);
            back(chat);
            idle(1000);
        }
        // A person taps the field (it gains focus and the footer shows its send button), then types.
        Taps.reachable(chat.findViewById(R.id.edit_text)).requestFocus();
        idle(500);
        ((TextView) chat.findViewById(R.id.edit_text)).setText("hello from the test");
        // Clicks send once the text is in the field.
        Taps.click(chat.findViewById(R.id.send));

        boolean kept = false;
        // Polls up to 100 rounds of idle(100) until the anchor's thread has a message holding the
        // text.
        for (int i = 0; i < 100 && !kept; i++) {
            idle(100);
            Thread thread = MessageQueries.shared().getThreadByEntityId(anchor);
            if (thread != null) {
                for (Message m : thread.getMessagesWithOrder(0)) {
                    // Both text fields are checked. String.valueOf turns a null into "null"
                    // instead of throwing, and |= keeps kept true once any message matched.
                    kept |= String.valueOf(m.getText()).contains("hello from the test")
                            || String.valueOf(m.getTextString()).contains("hello from the test");
                }
            }
        }
        assertTrue("the sent text is not in the conversation", kept);

        // With notifications off, the tenth text asks for them; the prompt's settings button says what it does.
        shadowOf(chat.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        Intent ask = null;
        // The first text above is the first send, so nine more bring the count to ten. Each round
        // drains every started activity and keeps the notification prompt if it is among them.
        for (int i = 0; i < 9 && ask == null; i++) {
            ((TextView) chat.findViewById(R.id.edit_text)).setText("text " + i);
            Taps.click(chat.findViewById(R.id.send));
            idle(300);
            for (Intent next; (next = shadowOf(chat).getNextStartedActivity()) != null; ) {
                if (NotifyRequestDialogActivity.class.getName().equals(next.getComponent().getClassName())) ask = next;
            }
        }
        // Opens the prompt from the intent the chat started, as the system would.
        NotifyRequestDialogActivity prompt = Robolectric.buildActivity(NotifyRequestDialogActivity.class, ask).setup().get();
        idle(500);
        // The prompt's btn_ok button carries the notification-settings label.
        assertEquals(chat.getString(R.string.message_notify_settings), ((TextView) prompt.dialog.getDialog().findViewById(R.id.btn_ok)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyReceivedKindShowsAsItsRow() throws Exception {
        // Signs in first, so the current user is known before its jid is read.
        signIn();
        String me = ChatCore.currentUser().getEntityID();
        String anchor = "anchor_1002@chat.local";
        // The anchor's client sends as a separate XMPP session, so the app receives the stanzas as
        // incoming messages.
        XMPPTCPConnection other = anchor(anchor);
        send(other, me, "first", 0);
        send(other, me, "second", 0);
        // A gift message with the gift's id in its extras.
        send(other, me, "rose", 13, "gift-id", "rose");
        // A video message: the body is the video URL and the extras hold a thumbnail URL.
        send(other, me, "http://127.0.0.1/v.mp4", 16, "thumbnail-url", "http://127.0.0.1/v.png");
        send(other, me, "look", 0, "image-url", "http://127.0.0.1/i.png");
        // A rich message with a title, HTML content and an action URL, which the row opens further
        // below.
        send(other, me, "news", 24, "message-title", "News", "message-rich-content", "<b>new</b>",
                "message-action", "1", "message-action-url", "http://127.0.0.1/offer");
        // audio-length 2000 is what the voice row later shows as "00:02".
        send(other, me, "http://127.0.0.1/a.amr", 3, "audio-url", "http://127.0.0.1/a.amr", "audio-length", "2000");
        // A story call's trigger (type 46) is kept out of the chat, as every message query keeps it out.
        send(other, me, "step", 46);
        // Waits up to 10 s of looper time for the thread to exist, then gives one more second for
        // the stanzas after the first.
        for (int i = 0; i < 100 && MessageQueries.shared().getThreadByEntityId(anchor) == null; i++) idle(100);
        idle(1000);
        // Closes the anchor's client so later tests do not share it.
        other.disconnect();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiMessageChatActivity.class)
                .putExtra(MiMessageChatActivity.TARGET_JID, anchor);
        ActivityController<MiMessageChatActivity> controller = Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup();
        idle(2000);
        RecyclerView list = controller.get().findViewById(R.id.recycle_view);
        // The adapter's model list, one item per row.
        List<?> items = ((BaseListAdapter) list.getAdapter()).getItems();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Scrolling each position into view makes the RecyclerView bind it. Only positions
            // that got a view holder count as shown.
            list.scrollToPosition(i);
            idle(100);
            if (list.findViewHolderForAdapterPosition(i) != null) shown.add(items.get(i).getClass().getSimpleName());
            // A voice row is a bubble a person sees, reading the voice's length.
            if (items.get(i) instanceof CardItemInfo) {
                // A CardItemInfo row here is bound with VoiceReceiverBinding, the received voice
                // bubble.
                VoiceReceiverBinding voice = (VoiceReceiverBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(i)).binding;
                assertEquals("00:02", Taps.reachable(voice.durationText).getText().toString());
                Taps.reachable(voice.progressLayout);
            }
        }
        // All seven kinds sent at once by a new peer are kept in one conversation.
        assertEquals(7, items.stream().filter(i -> i instanceof MessageModel && ((MessageModel) i).entityId != null)
                .map(i -> ((MessageModel) i).entityId).distinct().count());
        // Every item got a bound row, so none failed to inflate.
        assertEquals(items.size(), shown.size());
        assertFalse(shown.contains("StickerItemInfo"));
        for (String kind : new String[]{"GiftInfo", "ImageMessageItem", "RichContentMessage", "CardItemInfo"}) {
            assertTrue(kind + " is not shown", shown.contains(kind));
        }
        // The rich row opens its page, which reads as loading (it is no payment).
        Taps.click(row(controller.get(), app.model.RichContentMessage.class).itemView);
        Intent page = shadowOf(controller.get()).getNextStartedActivity();
        while (!CommonWebActivity.class.getName().equals(page.getComponent().getClassName())) page = shadowOf(controller.get()).getNextStartedActivity();
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, page).setup().get();
        idle(500);
        assertEquals(web.getString(R.string.loading), Taps.reachable((TextView) web.findViewById(R.id.tv_progress)).getText().toString());
        // Tears the chat down so its listeners do not carry into later work in the JVM.
        controller.pause().stop().destroy();
    }

    @Test
    public void textsAnAnchorSendsJustAfterSignInShowOnceEach() throws Exception {
        signIn();
        String me = ChatCore.currentUser().getEntityID();
        String anchor = "anchor_1005@chat.local";
        XMPPTCPConnection other = anchor(anchor);
        // Three stanzas, each sent twice as the same object, so each repeat has the same stanza
        // id.
        for (String body : new String[]{"one", "two", "three"}) {
            org.jivesoftware.smack.packet.Message m = new org.jivesoftware.smack.packet.Message(JidCreate.from(me), body);
            m.setType(org.jivesoftware.smack.packet.Message.Type.chat);
            // A stanza may reach the app twice (every listener that hears it hands it on): the repeat has the same id.
            other.sendStanza(m);
            other.sendStanza(m);
        }
        // Waits for the thread, then a further second for the remaining stanzas and their repeats.
        for (int i = 0; i < 100 && MessageQueries.shared().getThreadByEntityId(anchor) == null; i++) idle(100);
        idle(1000);
        other.disconnect();

        MiMessageChatActivity chat = openChat(anchor);
        List<String> texts = new ArrayList<>();
        // Collects the text of every MessageBase item shown in the chat.
        for (Object item : ((BaseListAdapter) ((RecyclerView) chat.findViewById(R.id.recycle_view)).getAdapter()).getItems()) {
            if (item instanceof MessageBase) texts.add(((MessageBase) item).getText());
        }
        // Sorted so the check does not depend on arrival order: alphabetically, "one" comes before
        // "three" and "three" before "two".
        java.util.Collections.sort(texts);
        // Exactly three texts means each repeated stanza was stored only once.
        assertEquals(java.util.Arrays.asList("one", "three", "two"), texts);
    }

    /** The unread count of the conversation with this peer, as the messages tab loads it from the store. */
    private static int unread(String peer) {
        // Reads the conversations for the current user's id as the messages tab would.
        for (ActiveThreadHolder h : ConversationUtils.convertAllList(ChatCore.currentUser().getId())) {
            if (peer.equals(h.entityId)) return h.unreadCount;
        }
        // Returns -1 when the peer has no conversation yet. Waits of the form unread(...) < n keep
        // polling in that case.
        return -1;
    }

    @Test
    public void messagesTabListsTheConversationWithItsBadgeUntilRead() throws Exception {
        signIn();
        String me = ChatCore.currentUser().getEntityID();
        String anchor = "anchor_1003@chat.local";
        XMPPTCPConnection other = anchor(anchor);
        send(other, me, "one", 0);
        // Waits until the first message counts as unread before home opens.
        for (int i = 0; i < 100 && unread(anchor) < 1; i++) idle(100);

        // An empty home tab list. Per the dot check below, this leaves messages and me in the
        // bottom bar.
        ConfigStore.getInstance().saveString("home_tab_list", "[]");
        // Home's discover tab animates for as long as it is attached: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(3000);
        VipConversationListFragment tab = null;
        // Searches the child fragments of every added fragment. If there are several, the last
        // VipConversationListFragment found is used.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (c instanceof VipConversationListFragment) tab = (VipConversationListFragment) c;
            }
        }
        RecyclerView list = tab.requireView().findViewById(R.id.recycle_view);
        // In this row binding, timeText carries the unread badge count.
        assertEquals("1", row(list, anchor, "1").timeText.getText().toString());
        // Three more while the tab is shown, within seconds of its load: the badge follows them.
        send(other, me, "two", 0);
        send(other, me, "rose", 13, "gift-id", "rose");
        send(other, me, "http://127.0.0.1/v.mp4", 16, "thumbnail-url", "http://127.0.0.1/v.png");
        // Waits for the count of 4: the first message plus the three just sent.
        for (int i = 0; i < 100 && unread(anchor) < 4; i++) idle(100);
        other.disconnect();
        ItemConversationBinding row = row(list, anchor, "4");
        assertEquals("4", row.timeText.getText().toString());
        assertEquals(View.VISIBLE, row.timeText.getVisibility());
        // The anchor's name (its vCard) and the last message's time.
        assertEquals("Aisha", row.countText.getText().toString());
        assertEquals(View.VISIBLE, row.subtitleText.getVisibility());
        // The messages tab's dot (messages, me: the tab list is empty) tells of the unread messages.
        View dot = ((ViewGroup) home.findViewById(R.id.home_bar)).getChildAt(0).findViewById(R.id.iv);
        assertEquals(View.VISIBLE, dot.getVisibility());

        Taps.click(row.cardContainer);
        // Opening the conversation hides its badge at once; the store counts it read once the chat has shown.
        assertTrue(row.timeText.getVisibility() != View.VISIBLE);
        Intent open = shadowOf(home).getNextStartedActivity();
        // Builds the chat from the intent home started, as the system would.
        ActivityController<MiMessageChatActivity> chat = Robolectric.buildActivity(MiMessageChatActivity.class, open).setup();
        idle(2000);
        // The chat goes through pause, stop and destroy before the store's count is read.
        chat.pause().stop().destroy();
        idle(500);
        assertEquals(0, unread(anchor));
        // The row read again from the store and the tab's dot stay clear.
        assertTrue(row(list, anchor, "0").timeText.getVisibility() != View.VISIBLE);
        assertTrue(dot.getVisibility() != View.VISIBLE);
    }

    /** The messages this anchor's client receives, as XML, in order. */
    private static List<String> heard(XMPPTCPConnection other) {
        // Gathers every Message stanza the anchor's client receives, as XML. The list fills from
        // Smack's async listener thread.
        List<String> received = new ArrayList<>();
        other.addAsyncStanzaListener(stanza -> received.add(stanza.toXML(null).toString()), stanza -> stanza instanceof org.jivesoftware.smack.packet.Message);
        return received;
    }

    /** The shown conversation row of this peer, once its badge reads the count (or after 3 s). */
    private static ItemConversationBinding row(RecyclerView list, String peer, String count) throws InterruptedException {
        ItemConversationBinding row = null;
        // Polls up to 30 rounds of idle(100), about 3 s. It stops once the found row's badge text
        // equals count.
        for (int t = 0; t < 30 && (row == null || !count.contentEquals(row.timeText.getText())); t++) {
            idle(100);
            // Looks only at rows currently laid out as children of the list. Among these, the last
            // one for the peer wins.
            for (int i = 0; i < list.getChildCount(); i++) {
                BindingViewHolder holder = (BindingViewHolder) list.getChildViewHolder(list.getChildAt(i));
                if (holder.binding instanceof ItemConversationBinding
                        && peer.equals(((ItemConversationBinding) holder.binding).item.entityId)) {
                    row = (ItemConversationBinding) holder.binding;
                }
            }
        }
        // Returns the row even if its badge never reached count, or null if the peer's row never
        // showed. The caller's assertions catch either case.
        return row;
    }

    @Test
    public void reportFromTheChatMenuReachesTheReportService() throws Exception {
        signIn();
        String anchor = "anchor_1004@chat.local";
        MiMessageChatActivity chat = openChat(anchor);
        // The chat's report button opens a menu dialog. tap() then picks its Report entry by
        // label.
        Taps.click(chat.findViewById(R.id.report));
        idle(500);
        tap(chat, R.string.report);
        // The report dialog is found by its class name, which is also its tag.
        ReportFragment report = (ReportFragment) chat.getSupportFragmentManager().findFragmentByTag(ReportFragment.class.getName());
        report.binding.reasonInput.setText("rude words");
        // Clicking hintText submits the reason typed above.
        Taps.click(report.binding.hintText);
        ReportService.Report kept = null;
        // Polls the XMPP server's stored reports for 5 s for one naming this anchor with the typed
        // reason.
        for (int i = 0; i < 50 && kept == null; i++) {
            idle(100);
            for (ReportService.Report r : StubServers.xmpp().reports.reports()) {
                if (anchor.equals(r.jid) && "rude words".equals(r.text)) kept = r;
            }
        }
        // The report comes from the signed-in user's jid and was given an id.
        assertEquals(ChatCore.currentUser().getEntityID(), kept.from);
        assertNotNull(kept.id);
    }

    @Test
    public void giftFromThePanelCostsItsPriceAndReachesTheAnchor() throws Exception {
        signIn();
        String me = ChatCore.currentUser().getEntityID();
        // Sets the balance on the backend, then syncs, so the app's own count matches before the
        // gift is sent.
        StubServers.backend().userByJid(me).gems = 100;
        SessionManager.get().syncAccountInfo();
        String anchor = "anchor_1007@chat.local";
        XMPPTCPConnection other = anchor(anchor);
        List<String> received = heard(other);
        MiMessageChatActivity chat = openChat(anchor);

        // The first gift of the first category in the main info the app fetched.
        VCProto.VPBProp rose = SessionManager.get().getMainInfo().propCategories[0].vpbProps[0];
        ((MessageGiftsView) chat.findViewById(R.id.chat_gift)).onItemClick(rose);
        for (int i = 0; i < 50 && received.isEmpty(); i++) idle(100);
        other.disconnect();
        // Exactly one stanza reaches the anchor. It carries the gift's id as a gift attribute and
        // the sender's jid.
        assertTrue(received.toString(), received.size() == 1 && received.get(0).contains("gift='" + rose.id + "'")
                && received.get(0).contains(me));
        // The backend takes the gift's gemsPrice from 100. For example, a price of 10 would leave
        // 90.
        assertEquals(100 - rose.gemsPrice, StubServers.backend().userByJid(me).gems);
        // The sent gift's row shows the gift (its placeholder with no art).
        Taps.reachable(fits(chat, app.model.GiftInfo.class).findViewById(R.id.iv_gift));
    }

    @Test
    public void aCompletedAutoSentMessageIsLoggedWithoutACrash() {
        // Passes if completing the observer, and running what it posts on the main thread, throws
        // nothing.
        new CompletionObserver("anchor_1001@chat.local", "greet").onComplete();
        shadowOf(Looper.getMainLooper()).idle(); // runs the block it posts
    }

    @Test
    public void blockedAnchorsAreListedAndOneIsUnblocked() throws Exception {
        signIn();
        String me = ChatCore.currentUser().getEntityID();
        List<String> anchors = java.util.Arrays.asList("anchor_1005@chat.local", "anchor_1006@chat.local");
        // Blocks each anchor from its own chat's menu.
        for (String anchor : anchors) {
            MiMessageChatActivity chat = openChat(anchor);
            Taps.click(chat.findViewById(R.id.report));
            idle(500);
            // The block label is tapped twice: first the menu entry, then the dialog that shows
            // the same label once more.
            tap(chat, R.string.block);
            tap(chat, R.string.block);
        }
        // Waits until the XMPP server's block list for this user holds both anchors.
        for (int i = 0; i < 50 && !StubServers.xmpp().blockList(me).containsAll(anchors); i++) idle(100);

        MineBlackListActivity blocked = Robolectric.buildActivity(MineBlackListActivity.class).setup().get();
        idle(2000);
        CustomOneRecyclerView<?, ?> list = blocked.findViewById(R.id.orv);
        List<String> shown = new ArrayList<>();
        // Rows are Users. The list must equal anchors in the same order they were blocked.
        for (Object row : list.getAdapter().items) shown.add(((User) row).getEntityID());
        assertEquals(anchors, shown);
        // Unblocks the first row through its tv_unlock button.
        Taps.click(list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_unlock));
        // Waits until the list is down to one row.
        for (int i = 0; i < 50 && list.getAdapter().items.size() > 1; i++) idle(100);
        assertEquals(1, list.getRecyclerView().getAdapter().getItemCount());
        // On the server only the second anchor stays blocked.
        assertEquals(java.util.Collections.singleton(anchors.get(1)), StubServers.xmpp().blockList(me));
    }

    private static EmojiItemView firstPage(View v) {
        // isShown is true only if every ancestor is visible too. So this takes the first sticker
        // page actually on screen and skips hidden pages.
        if (v instanceof EmojiItemView && v.isShown()) return (EmojiItemView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EmojiItemView found = firstPage(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void stickerFromTheFooterPanelReachesTheAnchor() throws Exception {
        signIn();
        String anchor = "anchor_1008@chat.local";
        XMPPTCPConnection other = anchor(anchor);
        List<String> received = heard(other);
        MiMessageChatActivity chat = openChat(anchor);

        Taps.click(chat.findViewById(R.id.sticker));
        idle(1000);
        RecyclerView stickers = EmojiItemView.getBinding(firstPage(chat.findViewById(R.id.emoji_view))).stickerList;
        // Taps the sticker at position 1, the second in the page's list.
        Taps.click(stickers.findViewHolderForAdapterPosition(1).itemView);
        for (int i = 0; i < 50 && received.isEmpty(); i++) idle(100);
        other.disconnect();
        // One stanza reaches the anchor, and it names the sticker.
        assertTrue(received.toString(), received.size() == 1 && received.get(0).contains("smile"));
        // The sent sticker shows as a CategoryItem row no taller than half the list.
        fits(chat, app.model.CategoryItem.class);
    }

    @Test
    public void addFriendDialogFromTheBarClosesAndWithCoinsTheAcceptedNoticeShows() throws Exception {
        signIn();
        String me = ChatCore.currentUser().getEntityID();
        // With no coins, the add-friend bar opens the reminder dialog instead of sending a
        // request.
        StubServers.backend().userByJid(me).gems = 0;
        SessionManager.get().syncAccountInfo();
        String anchor = "anchor_1003@chat.local";
        XMPPTCPConnection other = anchor(anchor);
        // One incoming message creates the thread, so the chat opens on an existing conversation
        // with a non-friend.
        send(other, me, "hi", 0);
        for (int i = 0; i < 100 && MessageQueries.shared().getThreadByEntityId(anchor) == null; i++) idle(100);
        other.disconnect();
        MiMessageChatActivity chat = openChat(anchor);
        // With too few coins the non-friend's bar opens the dialog each time.
        for (int close : new int[]{R.id.cancel, R.id.close_bg}) {
            Taps.click(chat.findViewById(R.id.click_to_friend));
            idle(500);
            AddFriendReminderFragment dialog = (AddFriendReminderFragment) chat.getSupportFragmentManager().findFragmentByTag("AddFriendReminderFragment");
            Taps.reachable(dialog.requireView().findViewById(R.id.tv_unlock));
            Taps.click(dialog.requireView().findViewById(close));
            idle(500);
            assertEquals(null, chat.getSupportFragmentManager().findFragmentByTag("AddFriendReminderFragment"));
        }
        // With coins the bar sends the request; its accepted notice shows as a notice, not as the user's text.
        StubServers.backend().userByJid(me).gems = 100;
        SessionManager.get().syncAccountInfo();
        idle(1000);
        Taps.click(chat.findViewById(R.id.click_to_friend));
        idle(2000);
        // The friend-accepted notice is bound as an action-message row, not as a text row.
        assertEquals(chat.getString(R.string.friend_accepted), ((ItemFriendActionMsgBinding) row(chat, ActionMessage.class).binding).messageText.getText().toString());
    }

    @Test
    public void voiceHeldOnTheFooterReachesTheAnchor() throws Exception {
        signIn();
        // Grants the microphone permission so holding the button starts recording instead of
        // asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        String anchor = "anchor_1009@chat.local";
        XMPPTCPConnection other = anchor(anchor);
        List<org.jivesoftware.smack.packet.Message> received = new ArrayList<>();
        // Keeps the stanzas themselves, not XML, so their extras can be read below.
        other.addAsyncStanzaListener(stanza -> received.add((org.jivesoftware.smack.packet.Message) stanza), stanza -> stanza instanceof org.jivesoftware.smack.packet.Message);
        MiMessageChatActivity chat = openChat(anchor);

        View voice = chat.findViewById(R.id.voice);
        // Press at (10, 10) with down and event time 0. The matching release below is at 1200 ms.
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The device's microphone: Robolectric's MediaRecorder writes no file, so the recording is put where it records to.
        byte[] recorded = "#!AMR\n".getBytes();
        Files.write(Paths.get(MessageChatManager.get().getAudioRecorder().filePath), recorded);
        // The press is held for 1.2 s of real time before the release.
        java.lang.Thread.sleep(1200);
        // The release, 1200 ms after the press.
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_UP, 10, 10, 0));
        for (int i = 0; i < 50 && received.isEmpty(); i++) idle(100);
        other.disconnect();
        assertEquals(1, received.size());
        StandardExtensionElement extras = (StandardExtensionElement) received.get(0).getExtension(XMPPDefines.Extras, XMPPDefines.MessageNamespace);
        // The voice message's type is "3".
        assertEquals("3", extras.getFirstElement(XMPPDefines.Type).getText());
        // The body is the uploaded file's URL. Fetching it must give back the very bytes written
        // to the recording path.
        try (java.io.InputStream in = new java.net.URL(received.get(0).getBody()).openStream()) {
            assertTrue(java.util.Arrays.equals(recorded, in.readAllBytes()));
        }
        // The sent voice shows as its row, reading its length, on the chat still shown.
        SenderVoiceBinding sent = (SenderVoiceBinding) row(chat, CardItemInfo.class).binding;
        Taps.reachable(sent.progressLayout);
        String length = Taps.reachable(sent.durationText).getText().toString();
        // Shown as "00:01" to "00:09". The hold of about 1.2 s should read as one second.
        assertTrue(length, length.matches("00:0[1-9]"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureAndVideoSentByTypeReachTheAnchor() throws Exception {
        signIn();
        String anchor = "anchor_1004@chat.local";
        XMPPTCPConnection other = anchor(anchor);
        List<String> received = heard(other);
        MiMessageChatActivity chat = openChat(anchor);
        java.io.File photo = new java.io.File(chat.getCacheDir(), "photo.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // Native graphics mode makes this compress write a real 40×30 JPEG file to the cache
            // directory.
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The user chat fragment hosted in chat_content sends models by their type.
        MiMessageUserFragment fragment = (MiMessageUserFragment) chat.getSupportFragmentManager().findFragmentById(R.id.chat_content);
        PictureMessageModel picture = new PictureMessageModel();
        picture.path = photo.getPath();
        fragment.sendMessageByType(picture);
        ShortVideoMessageModel video = new ShortVideoMessageModel();
        // The video model uses the same JPEG as its file and its cover.
        video.path = photo.getPath();
        video.cover = photo.getPath();
        fragment.sendMessageByType(video);
        // Waits until both stanzas have reached the anchor.
        for (int i = 0; i < 100 && received.size() < 2; i++) idle(100);
        other.disconnect();
        assertEquals(received.toString(), 2, received.size());
        // Each reaches the anchor as its own kind, in whichever order its uploads end.
        assertTrue(received.toString(), received.toString().contains(">2</type>") && received.toString().contains(">16</type>"));
    }

    @Test
    public void noticeGiftAskViolationAndStoryQuestionShowAsTheirRows() throws Exception {
        signIn();
        String me = ChatCore.currentUser().getEntityID();
        String anchor = "anchor_1010@chat.local";
        XMPPTCPConnection other = anchor(anchor);
        send(other, me, "notice", 18, "message-title", "Notice");
        send(other, me, "send me a rose", 19, "gift-id", "rose");
        send(other, me, "a notice", 22, "jid", anchor, "liveId", "7", "sid", "s7");
        send(other, me, "Do you like cats?", 36);
        // Waits until the thread holds at least the four messages just sent.
        for (int i = 0; i < 100 && (MessageQueries.shared().getThreadByEntityId(anchor) == null
                || MessageQueries.shared().getThreadByEntityId(anchor).getMessagesWithOrder(0).size() < 4); i++) idle(100);
        other.disconnect();

        RecyclerView list = openChat(anchor).findViewById(R.id.recycle_view);
        // A set: an earlier test's client of the same user may take the stanza too and store it once more.
        java.util.Set<String> texts = new java.util.TreeSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(100);
            // Each position is scrolled into view and its binding class tells which kind of row
            // was chosen.
            Object binding = ((BindingViewHolder) list.findViewHolderForAdapterPosition(i)).binding;
            if (binding instanceof ChatItemReceiverManagerBinding) texts.add(((ChatItemReceiverManagerBinding) binding).subtitleText.getText().toString());
            if (binding instanceof ChatItemReceiverDemandGiftBinding) texts.add(((ChatItemReceiverDemandGiftBinding) binding).subtitle.getText().toString());
            if (binding instanceof RecViolateItemBinding) texts.add(((RecViolateItemBinding) binding).reasonText.getText().toString());
            if (binding instanceof ReceiverStoryQaBinding) texts.add(((ReceiverStoryQaBinding) binding).titleView.getText().toString());
        }
        assertEquals("[Do you like cats?, a notice, notice, send me a rose]", texts.toString());
    }
    /** Whether a row of the list shows this text. */
    private static boolean shows(RecyclerView list, String text) throws InterruptedException {
        // Scrolls every position into view and searches the row for the text. It returns true at
        // the first match that is visible on screen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(100);
            View found = list.findViewHolderForAdapterPosition(i) == null ? null : find(list.findViewHolderForAdapterPosition(i).itemView, text);
            if (found != null && found.isShown()) return true;
        }
        return false;
    }

    /** The row of the first message of this kind, scrolled into view. */
    private static BindingViewHolder row(Activity chat, Class<?> kind) throws InterruptedException {
        RecyclerView list = chat.findViewById(R.id.recycle_view);
        List<?> items = ((BaseListAdapter) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            // Takes the first item that is an instance of kind, which includes subclasses.
            if (!kind.isInstance(items.get(i))) continue;
            list.scrollToPosition(i);
            // A full second after scrolling lets the row bind and its images start loading before
            // the holder is returned.
            idle(1000);
            return (BindingViewHolder) list.findViewHolderForAdapterPosition(i);
        }
        // Fails the test when no item of that kind is in the list.
        throw new AssertionError("no " + kind.getSimpleName() + " row");
    }

    /** Taps the picture of the row of this kind of message, as a person opens it. */
    private static void tapPicture(Activity chat, Class<?> kind) throws InterruptedException {
        // Clicks the row's receiver_picture view, the part a person taps to open the media.
        Taps.click(row(chat, kind).itemView.findViewById(R.id.receiver_picture));
        idle(500);
    }

    /** The Activities started since the last look. */
    private static List<String> started(Activity activity) {
        List<String> names = new ArrayList<>();
        // Empties the shadow's started-activity queue, so a later call sees only activities
        // started after this one.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) names.add(next.getComponent().getClassName());
        return names;
    }

    /** Whether this screen is opened within 5 s. */
    private static boolean opens(Activity activity, Class<?> screen) throws InterruptedException {
        // Up to 50 rounds, with idle(100) after each miss. Every round drains the queue, so an
        // activity started before the call also counts.
        for (int i = 0; i < 50; i++, idle(100)) if (started(activity).contains(screen.getName())) return true;
        return false;
    }

    @Test
    public void headerNamesTheAnchorATextShowsItsTranslationAndALinkOpensItsPage() throws Exception {
        signIn();
        // Each test is a new app in this JVM: the chat manager, a process singleton, listens to this app's chat events.
        MessageChatManager.get().messageBuffer = null;
        String me = ChatCore.currentUser().getEntityID();
        String anchor = "anchor_1002@chat.local";
        XMPPTCPConnection other = anchor(anchor);
        // Keeps the controller so the chat can be destroyed before it is reopened.
        ActivityController<MiMessageChatActivity> chat = Robolectric.buildActivity(MiMessageChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiMessageChatActivity.class).putExtra(MiMessageChatActivity.TARGET_JID, anchor)).setup();
        idle(2000);
        // Before the chat's first message its input row shows (the add-friend bar covers it after): Translate on.
        Taps.click(chat.get().findViewById(R.id.translate_switch));
        // A text with an image, a text action and a web URL. Its row's divider opens the web URL.
        send(other, me, "news", 0, "image-url", "http://127.0.0.1/n.png", "text-action", "a20", "web-url", "http://127.0.0.1/page");
        for (int i = 0; i < 100 && MessageQueries.shared().getThreadByEntityId(anchor) == null; i++) idle(100);
        idle(2000);
        assertEquals("Sofia", ((MessageChatHeader) chat.get().findViewById(R.id.chat_header)).getMChatHeaderBinding().getTargetNameText().getText().toString());
        // Clears earlier starts, so the next started activity is the one the tap opens.
        shadowOf(chat.get()).clearNextStartedActivities();
        // Taps the divider in the first MessageBase row, which is the linked message.
        Taps.click(((ChatItemReceiverExtraTextBinding) row(chat.get(), MessageBase.class).binding).divider);
        Intent link = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals(WebContainerActivity.class.getName(), link.getComponent().getClassName());
        // Once its page has loaded, no loading shows over it.
        WebContainerActivity page = Robolectric.buildActivity(WebContainerActivity.class, link).setup().get();
        WebView web = page.findViewById(R.id.game_view);
        // Robolectric does not play page loads on its own, so onPageFinished is called with the
        // URL the view last loaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertFalse(page.findViewById(R.id.progress_bar).isShown() || page.webFragment.binding.refreshLayout.isRefreshing());

        RecyclerView list = chat.get().findViewById(R.id.recycle_view);
        send(other, me, "hola amigo", 0);
        // Waits up to 50 rounds for the translated text to show in the live chat.
        for (int i = 0; i < 50 && !shows(list, "hello friend"); i++) idle(100);
        other.disconnect();
        assertTrue("the translation is not shown", shows(list, "hello friend"));
        chat.pause().stop().destroy();
        // A fresh chat on the same anchor shows the translation again, read back from what was
        // stored.
        assertTrue("the translation is not kept", shows(openChat(anchor).findViewById(R.id.recycle_view), "hello friend"));
    }

    @Test
    public void paidVideoAndPictureArriveLockedAndUnlockForTheirPrice() throws Exception {
        signIn();
        String me = ChatCore.currentUser().getEntityID();
        StubServers.backend().userByJid(me).gems = 100;
        SessionManager.get().syncAccountInfo();
        String anchor = "anchor_1011@chat.local";
        XMPPTCPConnection other = anchor(anchor);
        // A paid video priced at 150 coins.
        send(other, me, "http://127.0.0.1/v.mp4", 16, "thumbnail-url", "http://127.0.0.1/v.png", "need-pay", "true", "pay-price", "150");
        // A picture in the stand-in's file store (an anchor's photo).
        String picture = StubServers.xmpp().upload.fileStoreUrl + "anchor_1001.png";
        // A paid picture priced at 10 coins.
        send(other, me, picture, 2, "thumbnail-url", picture, "need-pay", "true", "pay-price", "10");
        // Waits until the thread holds both paid messages.
        for (int i = 0; i < 100 && (MessageQueries.shared().getThreadByEntityId(anchor) == null
                || MessageQueries.shared().getThreadByEntityId(anchor).getMessagesWithOrder(0).size() < 2); i++) idle(100);
        other.disconnect();
        MiMessageChatActivity chat = openChat(anchor);

        // 150 coins with 100: the app's own check opens the coin store and takes nothing.
        tapPicture(chat, ImageMessageItem.class);
        UnlockMessageFragment unlock = (UnlockMessageFragment) chat.getSupportFragmentManager().findFragmentByTag("UnlockMessageFragment");
        // Clicking contentText in the unlock dialog asks to pay.
        Taps.click(unlock.getBinding().contentText);
        idle(1000);
        assertNotNull(chat.getSupportFragmentManager().findFragmentByTag("CoinStoreFragment"));
        // With 100 coins the price of 150 is refused before any charge, so the backend still holds
        // 100.
        assertEquals(100, StubServers.backend().userByJid(me).gems);
        // Raises the balance to 200 and syncs it, then pays again in the same dialog.
        StubServers.backend().userByJid(me).gems = 200;
        SessionManager.get().syncAccountInfo();
        idle(1000);
        Taps.click(unlock.getBinding().contentText);
        // Polls until the backend balance changes from 200.
        for (int i = 0; i < 50 && StubServers.backend().userByJid(me).gems == 200; i++) idle(100);
        // 200 - 150 leaves 50.
        assertEquals(50, StubServers.backend().userByJid(me).gems);
        assertTrue("the unlocked video does not play", opens(chat, MiVideoActivity.class));

        tapPicture(chat, PictureMessage.class);
        Taps.click(((UnlockMessageFragment) chat.getSupportFragmentManager().findFragmentByTag("UnlockMessageFragment")).getBinding().contentText);
        for (int i = 0; i < 50 && StubServers.backend().userByJid(me).gems == 50; i++) idle(100);
        // 50 - 10 for the picture leaves 40.
        assertEquals(40, StubServers.backend().userByJid(me).gems);
        assertTrue("the unlocked picture does not show", viewerShows(chat, picture));
        // Unlocked, it opens at once in the chat opened again, as a free picture does.
        MiMessageChatActivity again = openChat(anchor);
        // In a new chat the picture opens straight away with no unlock dialog.
        tapPicture(again, PictureMessage.class);
        assertTrue("the picture does not show", viewerShows(again, picture));
    }

    /** Whether the picture viewer opens within 5 s with this picture and shows it. */
    private static boolean viewerShows(Activity chat, String picture) throws InterruptedException {
        Intent viewer = null;
        // Drains started activities each round for up to 50 rounds and keeps the last
        // picture-viewer intent.
        for (int i = 0; i < 50 && viewer == null; i++, idle(100)) {
            for (Intent next; (next = shadowOf(chat).getNextStartedActivity()) != null; ) {
                if (MiDisplayPictureActivity.class.getName().equals(next.getComponent().getClassName())) viewer = next;
            }
        }
        // False when no viewer started, or when its url extra is not this picture.
        if (viewer == null || !picture.equals(viewer.getStringExtra("url"))) return false;
        android.widget.ImageView image = Robolectric.buildActivity(MiDisplayPictureActivity.class, viewer).setup().get().findViewById(R.id.image);
        // Waits up to 5 s of looper time for the image to get a drawable.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) idle(100);
        // True only when the drawable is a BitmapDrawable.
        return image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
    }

    @Test
    public void pictureUnlockedWithAGiftStaysUnlockedAfterReopening() throws Exception {
        signIn();
        String me = ChatCore.currentUser().getEntityID();
        StubServers.backend().userByJid(me).gems = 100;
        SessionManager.get().syncAccountInfo();
        String anchor = "anchor_1012@chat.local";
        XMPPTCPConnection other = anchor(anchor);
        List<String> received = heard(other);
        // Type 20 with a gift id and picture URLs. This message shows as an AudioItemInfo row.
        send(other, me, "http://127.0.0.1/g.png", 20, "gift-id", "rose", "image-url", "http://127.0.0.1/g.png", "thumbnail-url", "http://127.0.0.1/g.png");
        for (int i = 0; i < 100 && MessageQueries.shared().getThreadByEntityId(anchor) == null; i++) idle(100);
        ActivityController<MiMessageChatActivity> chat = Robolectric.buildActivity(MiMessageChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiMessageChatActivity.class).putExtra(MiMessageChatActivity.TARGET_JID, anchor)).setup();
        idle(2000);

        // The row is first checked to be no taller than half the list, then its picture is tapped.
        fits(chat.get(), AudioItemInfo.class);
        tapPicture(chat.get(), AudioItemInfo.class);
        // Clicking descText in the gift-unlock dialog sends the gift.
        Taps.click(((UnlockGiftPicFragment) chat.get().getSupportFragmentManager().findFragmentByTag("UnlockGiftPicFragment")).binding.descText);
        for (int i = 0; i < 50 && received.isEmpty(); i++) idle(100);
        other.disconnect();
        // One stanza reaches the anchor, carrying the gift attribute rose.
        assertTrue(received.toString(), received.size() == 1 && received.get(0).contains("gift='rose'"));
        // The unlock cost 10 coins: 100 - 10 = 90.
        assertEquals(90, StubServers.backend().userByJid(me).gems);
        // One more second of looper time before the chat is destroyed.
        idle(1000);
        chat.pause().stop().destroy();

        MiMessageChatActivity again = openChat(anchor);
        tapPicture(again, AudioItemInfo.class);
        // Reopened, the row asks for no gift again: no unlock dialog is added, and the viewer
        // starts at once.
        assertEquals(null, again.getSupportFragmentManager().findFragmentByTag("UnlockGiftPicFragment"));
        assertTrue(started(again).contains(MiDisplayPictureActivity.class.getName()));
    }

    @Test
    public void friendsPageListsTheUsersFriends() throws Exception {
        signIn();
        String me = ChatCore.currentUser().getEntityID();
        // The friend is added on the backend before home loads the friends list.
        StubServers.backend().userByJid(me).friends.add("anchor_1001@chat.local");
        // With notifications off (as on Android 13+ until allowed), the page asks for them.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        // Pauses frame callbacks so home's animation runs only as idle() moves the clock.
        ShadowChoreographer.setPaused(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(3000);
        // The messages tab (discover, story, messages, me), then its friends page.
        Taps.click(((ViewGroup) home.findViewById(R.id.home_bar)).getChildAt(2));
        idle(2000);
        FriendsFragment friends = null;
        // Inside the messages fragment, taps the friends label, then takes the FriendsFragment
        // among its children.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof MessagesFragment)) continue;
            Taps.click(find(f.requireView(), home.getString(R.string.friends)));
            idle(2000);
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof FriendsFragment) friends = (FriendsFragment) c;
            }
        }
        List<String> shown = new ArrayList<>();
        // Keeps only FriendItem rows and compares their jids with the single friend added.
        for (Object item : friends.getFriendListBinding().friendList.getAdapter().items) {
            if (item instanceof FriendItem) shown.add(((FriendItem) item).getJid());
        }
        assertEquals(java.util.Collections.singletonList("anchor_1001@chat.local"), shown);

        // The prompt's Open settings opens the app's notification settings and closes the prompt.
        Intent ask = shadowOf(home).getNextStartedActivity();
        while (!NotifyRequestDialogActivity.class.getName().equals(ask.getComponent().getClassName())) ask = shadowOf(home).getNextStartedActivity();
        NotifyRequestDialogActivity prompt = Robolectric.buildActivity(NotifyRequestDialogActivity.class, ask).setup().get();
        idle(500);
        // The device's settings screen.
        android.content.ComponentName settings = new android.content.ComponentName("com.android.settings", "com.android.settings.Settings");
        // Registers a settings activity that resolves the app-notification-settings action with
        // the default category, so the prompt's implicit intent finds a handler.
        shadowOf(prompt.getPackageManager()).addActivityIfNotPresent(settings);
        android.content.IntentFilter filter = new android.content.IntentFilter(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(prompt.getPackageManager()).addIntentFilterForActivity(settings, filter);
        // btn_not is the prompt's open-settings button.
        Taps.click(prompt.dialog.getDialog().findViewById(R.id.btn_not));
        idle(500);
        List<String> opened = new ArrayList<>();
        // Collects the action of every activity the prompt started.
        for (Intent next; (next = shadowOf(prompt).getNextStartedActivity()) != null; ) opened.add(next.getAction());
        assertTrue(opened.toString(), opened.contains(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS));
        // The prompt finishes itself after opening settings.
        assertTrue(prompt.isFinishing());
    }
}
