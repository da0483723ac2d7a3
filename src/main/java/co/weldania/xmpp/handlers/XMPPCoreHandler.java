package co.weldania.xmpp.handlers;

import app.iq.UserSession;
import app.xmpp.ChatCore;
import app.xmpp.MessageQueries;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;
import io.reactivex.Completable;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.jxmpp.jid.impl.JidCreate;

/**
 * The XMPP session's users: one stored User per bare jid, in the logged-in user's chat database; the
 * current user is the one logged in.
 */
public class XMPPCoreHandler implements UserSession {
    private static final String AVATAR_URL = "AVATAR_URL";
    private static final String COUNTRY = "COUNTRY";
    private static final String LANGUAGE = "LANGUAGE";
    private static final String GENDER = "GENDER";
    private static final String BIRTHDAY = "BDAY";
    private static final String ALBUMS = "ALBUMS";

    /**
     * Saves the current user's name, avatar, country and language into the user's vCard on the XMPP server. A
     * value the user doesn't hold here yet (a name the backend set, not loaded yet) keeps the server's.
     */
    @Override
    public Completable pushUser() {
        return Completable.fromAction(() -> {
            User user = currentUserModel();
            if (user == null || !isAuthenticated()) throw new IllegalStateException("not logged in");
            VCardManager vCards = VCardManager.getInstanceFor(XMPPManager.shared().getConnection());
            VCard card = vCards.loadVCard();
            if (user.getName() != null) card.setNickName(user.getName());
            if (user.getAvatarURL() != null) card.setField(AVATAR_URL, user.getAvatarURL());
            if (user.getCountryCode() != null) card.setField(COUNTRY, user.getCountryCode());
            if (user.getLang() != null) card.setField(LANGUAGE, user.getLang());
            vCards.saveVCard(card);
        });
    }

    @Override
    public User loadUserFromServer(String jid) throws Exception {
        User user = jid == null || jid.isEmpty() ? currentUserModel() : loadUserFromJid(jid);
        if (user == null || !isAuthenticated()) throw new IllegalStateException("not logged in");
        VCard card = VCardManager.getInstanceFor(XMPPManager.shared().getConnection())
                .loadVCard(JidCreate.entityBareFrom(user.getEntityID()));
        if (card.getNickName() != null) user.setName(card.getNickName());
        if (card.getField(AVATAR_URL) != null) user.setAvatarURL(card.getField(AVATAR_URL));
        if (card.getField(COUNTRY) != null) user.setCountryCode(card.getField(COUNTRY));
        if (card.getField(LANGUAGE) != null) user.setLang(card.getField(LANGUAGE));
        // The profile JSON the conversation list, the ring and a profile read (USER.METADATA), with the name and avatar
        // just read and the card's gender, birthday (yyyy-MM-dd) and photos (space-separated URLs).
        com.nordenor.chat.model.UserProfile profile = com.nordenor.chat.model.UserProfile.convert(user);
        if (card.getField(GENDER) != null) profile.gender = Integer.parseInt(card.getField(GENDER));
        if (card.getField(BIRTHDAY) != null) profile.birthday = com.nordenor.chat.model.UserProfile.Birthday.parseFormatedString(card.getField(BIRTHDAY));
        if (card.getField(ALBUMS) != null) profile.albums = java.util.Arrays.asList(card.getField(ALBUMS).split(" "));
        user.setMetadata(new com.google.gson.Gson().toJson(profile));
        DaoCore.updateEntity(user);
        return user;
    }

    @Override
    public boolean isAuthenticated() {
        return XMPPManager.shared().isConnectedAndAuthenticated();
    }

    @Override
    public void setCurrentUserNeedUpdate(boolean currentUserNeedUpdate) {
    }

    @Override
    public void reconnect() {
        if (XMPPManager.shared().getConnection() != null && !XMPPManager.shared().getConnection().isConnected()) {
            try {
                XMPPManager.shared().getConnection().connect().login();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        co.weldania.xmpp.webrtc.xmpp.XMPPCallManager.shared().checkWaitingCall();
    }

    @Override
    public User loadUserFromJid(String jid) {
        String bare = jid == null ? "" : jid.contains("/") ? jid.substring(0, jid.indexOf('/')) : jid;
        return (User) MessageQueries.shared().getOrCreateUser(bare);
    }

    @Override
    public User currentUserModel() {
        String entityID = ChatCore.auth().getCurrentUserEntityID();
        return entityID == null || entityID.isEmpty() ? null : loadUserFromJid(entityID);
    }
}
