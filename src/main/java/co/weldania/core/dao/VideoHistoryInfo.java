package co.weldania.core.dao;

import app.anchor.model.CallState;

import java.util.Arrays;

/**
 * One call in the video call history (table VIDEO_HISTORY_INFO). videoType is the call's result:
 * 1 incoming and 2 outgoing connected, 3 no answer, 4 cancelled, 5 missed, 6 rejected, 7 rejected by
 * the peer, 8 busy, 9 peer offline, 10 cancelled by the peer, 11 connection failed.
 */
public class VideoHistoryInfo {
    private static final CallState[] CALL_STATES = {CallState.INITIAL, CallState.CONNECT_INCOMING, CallState.CONNECT_OUTGOING,
            CallState.NO_ANSWER, CallState.SELF_CANCEL, CallState.MISSED, CallState.SELF_REJECTED, CallState.PEER_REJECTED,
            CallState.PEER_BUSY, CallState.PEER_OFFLINE, CallState.PEER_CANCELLED, CallState.CONNECTION_FAILED};

    private Long id;
    private String jId;
    private long userId;
    private int videoType;
    private long videoStartTime;
    private long videoEndTime;
    private String source;

    /** The call state a history videoType stands for. */
    public static CallState convertCallStatus(int videoType) {
        return videoType > 0 && videoType < CALL_STATES.length ? CALL_STATES[videoType] : CallState.INITIAL;
    }

    /** Records a call state as the videoType that stands for it; an unlisted state records 0. */
    public void setCallStatus(CallState callStatus) {
        videoType = Math.max(0, Arrays.asList(CALL_STATES).indexOf(callStatus));
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getJId() {
        return jId;
    }

    public void setJId(String jId) {
        this.jId = jId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public long getVideoStartTime() {
        return videoStartTime;
    }

    public void setVideoStartTime(long videoStartTime) {
        this.videoStartTime = videoStartTime;
    }

    public long getVideoEndTime() {
        return videoEndTime;
    }

    public void setVideoEndTime(long videoEndTime) {
        this.videoEndTime = videoEndTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public static class Builder {
        private final VideoHistoryInfo info = new VideoHistoryInfo();

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder withJId(String jId) {
            info.jId = jId;
            return this;
        }

        public Builder withUserId(long userId) {
            info.userId = userId;
            return this;
        }

        public Builder withVideoType(int videoType) {
            info.videoType = videoType;
            return this;
        }

        public VideoHistoryInfo build() {
            return info;
        }
    }
}
