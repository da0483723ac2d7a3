/*
 * Reads and edits the current chat user's contacts, falling back to an empty list or a no-op when
 * ChatCore has no current user.
 */
package app.chat.send;

import co.weldania.core.dao.User;

import app.anchor.model.ChatMenuItem;
import app.iq.ContactHandler;
import app.xmpp.ChatCore;
import app.xmpp.MessageQueries;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

public class ContactManager implements ContactHandler {

    /**
     * Returns only the contacts matching the menu item, or a new empty list instead of null when
     * there is no user.
     */
    public List<User> contactsWithType(ChatMenuItem item) {
        if (ChatCore.currentUser() != null)
            return ChatCore.currentUser().getContacts(item);
        else
            return new ArrayList<>();
    }

    /**
     * Looks the user up through the shared MessageQueries instance by JID.
     */
    public User contactFromJid(String jid) {
        return MessageQueries.shared().getUser(jid);
    }

    @Override
    public Completable addContact(User user, ChatMenuItem item) {
        // The returned completable finishes at once either way, so a caller cannot tell a skipped
        // add from a performed one.
        if (ChatCore.currentUser() != null)
            ChatCore.currentUser().addContact(user, item);

        return Completable.complete();
    }

    @Override
    public Completable deleteContact(User user, ChatMenuItem item) {
        // Like addContact, this completes immediately even when there is no user and nothing was
        // deleted.
        if (ChatCore.currentUser() != null)
            ChatCore.currentUser().deleteContact(user, item);

        return Completable.complete();
    }

    @Override
    public List<User> contacts() {
        if (ChatCore.currentUser() != null)
            return ChatCore.currentUser().getContacts();
        else
            return new ArrayList<>();
    }
}
