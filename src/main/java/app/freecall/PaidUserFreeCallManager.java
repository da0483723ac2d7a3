/*
 * Tracks whether the current user may place a free call as a paid user. isEnabled reads the
 * session's main info and is true only when its common config turns the feature on.
 * hasFreeCallTimes, and hasFreeCall through it, also need a stored free-call response whose info
 * shows more than zero free times. The class never assigns freeCallResponse, pendingCall or
 * freeCallUsed itself; they are public fields, and the constructor only clears requesting and
 * checked.
 */
package app.freecall;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import app.session.SessionManager;

public final class PaidUserFreeCallManager {
    public static final String TAG = "PaidUserFreeCallManager";
    /**
     * Null until a response is stored, and getFreeCallInfo then returns null.
     */
    public VCProto.PaidUserFreeCallResponse freeCallResponse;
    public boolean requesting;
    public boolean checked;
    /** A call start parked until the free-call info arrives; applyPaidFreeCallConfig resumes it. */
    public boolean pendingCall;
    /** This call was placed as a paid user's free call. */
    public boolean freeCallUsed;

    public PaidUserFreeCallManager() {
        this.requesting = false;
        this.checked = false;
    }

    public static final boolean isEnabled() {
        VCProto.MainInfoResponse mainInfo = SessionManager.get().getMainInfo();
        // A null main info or common config gives false, not an exception.
        return mainInfo != null && mainInfo.commonConfig != null && mainInfo.commonConfig.enablePaidUserFreeCall;
    }

    public final boolean isPaidUserFreeCallEnabled() {
        return isEnabled();
    }

    public final boolean isFreeCall() {
        return freeCallUsed;
    }

    public final VCProto.FreeCallInfo getFreeCallInfo() {
        return freeCallResponse == null ? null : freeCallResponse.freeCallInfo;
    }

    public final boolean hasFreeCall() {
        return hasFreeCallTimes();
    }

    // 免费通话已开启且还有剩余次数
    public final boolean hasFreeCallTimes() {
        if (isPaidUserFreeCallEnabled()) {
            VCProto.PaidUserFreeCallResponse response = this.freeCallResponse;
            return response != null && response.freeCallInfo != null && response.freeCallInfo.freeTimes > 0;
        }
        return false;
    }
}
