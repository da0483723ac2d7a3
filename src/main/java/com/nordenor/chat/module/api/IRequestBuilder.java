/*
 * Contract for building a request message from an API name and parameter, plus the shared client,
 * device and user info messages.
 */
package com.nordenor.chat.module.api;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.google.protobuf.nano.MessageNano;

public interface IRequestBuilder<P> {

    VCProto.ClientInfo buildClientInfo();

    VCProto.DeviceInfo buildDeviceInfo();

    VCProto.UserInfo buildUserInfo();

    MessageNano buildRequest(String api, P param);
}
