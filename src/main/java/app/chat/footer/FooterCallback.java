/*
 * Passes a friend-state lookup result to a FriendFooterPresenter: type 0 casts the argument to
 * FriendStatus and calls onFriendStateLoaded, and any other type casts it to Throwable and calls
 * onFriendStateError.
 */
package app.chat.footer;

import app.fragment.FriendStatus;

import functions.MappingFunction;

import kotlin.Unit;

public final class FooterCallback implements MappingFunction {
    public final int type;
    public final FriendFooterPresenter target;

    public FooterCallback(FriendFooterPresenter presenter, int type) {
        this.type = type;
        this.target = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (type) {
            case 0:
                FriendStatus status = (FriendStatus) obj;
                this.target.onFriendStateLoaded(status);
                // Unit is returned only to satisfy the MappingFunction return type.
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                this.target.onFriendStateError(error);
                return Unit.INSTANCE;
        }
    }
}
