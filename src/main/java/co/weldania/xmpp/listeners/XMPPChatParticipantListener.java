/*
 * Keeps a group chat's participant list in step with presence updates. processPresence takes the
 * jid attribute of the first item element in the presence's muc#user extension and adds that user
 * to the room's local thread when both exist. It then starts a vCard refresh for that user and
 * records a lookup from the presence's bare from address to that JID in the parent manager.
 * dispose unhooks the listener from the room and cancels the latest vCard subscription.
 */
package co.weldania.xmpp.listeners;

import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPMUCManager;
import co.weldania.xmpp.XMPPManager;

import lifecycle.Disposable;

import java.io.IOException;
import java.io.StringReader;
import java.lang.ref.WeakReference;

import org.jivesoftware.smack.PresenceListener;
import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import io.reactivex.functions.BiConsumer;

import jid.Jid;

import jid.JidUtils;
import app.xmpp.MessageQueries;

import errors.XmppException;

public class XMPPChatParticipantListener implements PresenceListener, Disposable {

    /**
     * Parent and room are held weakly, so this listener does not keep them reachable; get()
     * returns null once they have been collected.
     */
    private WeakReference<XMPPMUCManager> parent;
    private WeakReference<MultiUserChat> chat;
    /**
     * Only the most recent vCard subscription is kept, because each presence replaces it.
     */
    private io.reactivex.disposables.Disposable disposable;

    public XMPPChatParticipantListener(XMPPMUCManager parent, MultiUserChat chat) {
        this.parent = new WeakReference<>(parent);
        this.chat = new WeakReference<>(chat);
    }

    @Override
    public void dispose() {
        chat.get().removeParticipantListener(this);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void processPresence(Presence presence) {
        Element xml = presence.getExtension("http://jabber.org/protocol/muc#user");

        String bareAddress = null;

        XmlPullParser xpp;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            xpp = factory.newPullParser();
            // The extension is serialized back to XML and reparsed so that its item attributes can
            // be read with a pull parser.
            xpp.setInput(new StringReader(xml.toXML().toString()));
            while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
                String name = xpp.getName();
                if (name != null) {
                    // Only the first item element counts, because the loop breaks as soon as it is
                    // found.
                    if (name.equalsIgnoreCase("item")) {
                        bareAddress = xpp.getAttributeValue(null, "jid");
                        break;
                    }
                }

                // If we didn't find it then we can try the next step
                xpp.next();
            }
            // A presence without an item jid is ignored entirely.
            if (bareAddress == null) {
                return;
            }
            Jid userJid = JidUtils.bareFrom(bareAddress);
            Thread thread = parent.get().threadForRoomID(chat.get().getRoom().toString());
            User user = MessageQueries.shared().getUser(userJid.asBareJid().toString());

            if (thread != null && user != null) {
                thread.addUser(user);
            }

            try {
                // The subscriber does nothing with the user or the error it receives.
                disposable = XMPPManager.shared().userManager.updateUserFromVCard(userJid)
                        .subscribe(new BiConsumer<User, Throwable>() {
                            @Override
                            public void accept(User user1, Throwable throwable) throws Exception {

                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

            xpp.getAttributeCount();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // This step still runs after a parse or IO error caught above, as long as the jid was
        // already read.
        if (bareAddress != null) {
            try {
                // Maps the bare form of the presence's from address to the participant's bare JID
                // for this room.
                parent.get().addUserToLookup(chat.get(), presence.getFrom().asBareJid().toString(), JidUtils.bareFrom(bareAddress).toString());
            } catch (XmppException e) {
                e.printStackTrace();
            }
        }

    }
}
