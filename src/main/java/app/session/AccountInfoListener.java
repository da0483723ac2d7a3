/*
 * Callback that receives the account info each time it changes.
 */
package app.session;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

public interface AccountInfoListener {
    void onChange(VCProto.AccountInfo accountInfo);
}
