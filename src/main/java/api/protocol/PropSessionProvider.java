/*
 * Supplies a SessionInfo and tests whether a given VPBProp matches the implementer.
 */
package api.protocol;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import anim.SessionInfo;

public interface PropSessionProvider {
    SessionInfo getSession();
    boolean matchesProp(VCProto.VPBProp prop);
}
