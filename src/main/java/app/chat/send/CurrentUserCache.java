/*
 * Caches the signed-in user's record and reloads it from MessageQueries when it is stale. A reload
 * happens when there is no cached user, when its metadata is null or empty, when the signed-in
 * entity ID differs from the cached one, or when setCurrentUserNeedUpdate(true) has been called.
 */
package app.chat.send;

import app.iq.UserSession;
import util.StringUtils;
import app.xmpp.ChatCore;
import app.xmpp.MessageQueries;

import co.weldania.core.dao.User;

public abstract class CurrentUserCache implements UserSession {
    private User cachedUser = null;
    private boolean needUpdate = false;

    @Override // app.iq.UserSession
    public User currentUserModel() {
        String currentUserEntityID = ChatCore.auth().getCurrentUserEntityID();
        if (this.cachedUser == null || this.cachedUser.getMetadata() == null || this.cachedUser.getMetadata().length() <= 0 || !this.cachedUser.getEntityID().equals(currentUserEntityID) || this.needUpdate) {
            if (StringUtils.isNotEmpty(currentUserEntityID)) {
                MessageQueries.shared();
                this.cachedUser = (User) MessageQueries.shared().getOrCreateUser(currentUserEntityID);
            }
            // The flag is cleared even when the ID is empty and no reload happens, so the earlier
            // cached value, possibly null, is returned.
            this.needUpdate = false;
        }
        return this.cachedUser;
    }

    @Override // app.iq.UserSession
    public void setCurrentUserNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }
}
