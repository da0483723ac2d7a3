/*
 * Callback that receives a user info record when one is delivered.
 */
package app.session;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

public interface UserInfoListener {
    void onUserInfo(VCProto.UserInfo userInfo);
}
