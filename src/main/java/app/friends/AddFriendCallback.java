/*
 * Wraps an add-friend request's outcome as one Kotlin function object, using responseType to
 * decide whether invoke treats its argument as the server response or as the failure. Either way
 * it forwards the argument, with the stored friend id, message and callback, to FriendActions.
 */
package app.friends;

import com.nordenor.chat.module.api.ApiCallback;
import com.nordenor.chat.module.api.protocol.nano.VeegoProto;

import kotlin.jvm.functions.Function1;

public final class AddFriendCallback implements Function1 {

    public final int responseType;
    public final String friendId;
    public final String message;
    public final ApiCallback callback;

    public AddFriendCallback(String friendId, int responseType, String message, ApiCallback callback) {
        this.responseType = responseType;
        this.friendId = friendId;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // Only 0 selects the response path, and every other value takes the error path; an
        // argument of the wrong type for the chosen path fails its cast with ClassCastException.
        switch (responseType) {
            case 0:
                return FriendActions.onFriendRequestResponse(
                        friendId, message, callback, (VeegoProto.AddFriendResponse) value);
            default:
                return FriendActions.onFriendRequestError(
                        friendId, message, callback, (Throwable) value);
        }
    }
}
