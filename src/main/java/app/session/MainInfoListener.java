/*
 * Callback that receives a main info response when one arrives.
 */
package app.session;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

public interface MainInfoListener {
    void onMainInfo(VCProto.MainInfoResponse mainInfoResponse);
}
