/*
 * Routes asynchronous results and errors to the matching UserInfoViewModel method, selected by the
 * type fixed when the callback is made. Success and error paths use separate instances, for
 * example type 3 for a loaded User and type 4 for that load's error.
 */
package app.profile;

import app.fragment.FriendStatus;

import co.weldania.core.dao.User;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.api.protocol.nano.VeegoProto;

import functions.ResultConsumer;
public final class OnlineStatusCallback implements ResultConsumer {
    public final int type;
    public final UserInfoViewModel viewModel;

    public OnlineStatusCallback(UserInfoViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override // reactive.ResultConsumer
    public final void accept(Object p0) {
        // Types 1 and 4 expect a Throwable and the rest expect response objects. Any type outside
        // 0 to 6 is handled as an AnchorLanguagesResponse, so the languages success path depends
        // on this default branch.
        switch (this.type) {
            case 0:
                this.viewModel.onOnlineStatusLoaded((VCProto.GetMultiOnlineStatusResponse) p0);
                return;
            case 1:
                this.viewModel.onLanguagesError((Throwable) p0);
                return;
            case 2:
                this.viewModel.onFriendStatusLoaded((FriendStatus) p0);
                return;
            case 3:
                this.viewModel.onUserLoaded((User) p0);
                return;
            case 4:
                this.viewModel.onUserError((Throwable) p0);
                return;
            case 5:
                this.viewModel.onCharmsLoaded((VCProto.AccountServiceResponse) p0);
                return;
            case 6:
                this.viewModel.onBirthDayServerTimeLoaded((VCProto.MainInfoResponse) p0);
                return;
            default:
                this.viewModel.onLanguagesLoaded((VeegoProto.AnchorLanguagesResponse) p0);
                return;
        }
    }
}
