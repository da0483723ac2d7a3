/*
 * Row model for the video history list, combining a history record with its user, profile and
 * online status. getJid uses the profile's id first, then the user's entity id, and returns an
 * empty string when both are null. setSuperstar discards its value.
 */
package app.videohistory;

import co.weldania.core.dao.User;
import co.weldania.core.dao.VideoHistoryInfo;

import app.vip.AnchorTarget;

import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusInfo;
import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusSource;

public final class VideoHistoryItem implements AnchorTarget, OnlineStatusSource {
    public OnlineStatusInfo onlineStatus;
    public User user;
    public UserProfile profile;
    public VideoHistoryInfo videoHistoryInfo;

    @Override
    public final void setSuperstar(int superstar) {
    }

    @Override
    public final String getJid() {
        String jId;
        // A non-null profile is used even if its id is null or empty; the user is then not
        // consulted.
        if (this.profile != null) {
            jId = this.profile.getJId();
        } else {
            jId = user != null ? user.getEntityID() : "";
        }
        return jId;
    }

    @Override
    public final OnlineStatusInfo getOnlineStatus() {
        return onlineStatus;
    }


    @Override
    public final void setOnlineStatus(OnlineStatusInfo info) {
        this.onlineStatus = info;
    }
}
