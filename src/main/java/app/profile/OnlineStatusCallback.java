package app.profile;

import app.fragment.FriendStatus;

import co.weldania.core.dao.User;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.api.protocol.nano.VeegoProto;

import functions.ResultConsumer;
/**
 * One consumer per result stream of UserInfoViewModel. Type picks the handler, and each case casts
 * p0 to the type that stream emits.
 */
public final class OnlineStatusCallback implements ResultConsumer {
    public final int type;
    public final UserInfoViewModel viewModel;

    public OnlineStatusCallback(UserInfoViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override // reactive.ResultConsumer
    public final void accept(Object p0) {
        switch (this.type) {
            case 0:
                UserInfoViewModel.onOnlineStatus(this.viewModel, (VCProto.GetMultiOnlineStatusResponse) p0);
                return;
            // Errors from the languages call use type 1, apart from the success handler in
            // default.
            case 1:
                UserInfoViewModel.onLanguagesError(this.viewModel, (Throwable) p0);
                return;
            case 2:
                UserInfoViewModel.onFriendStatus(this.viewModel, (FriendStatus) p0);
                return;
            case 3:
                UserInfoViewModel.onUser(this.viewModel, (User) p0);
                return;
            case 4:
                UserInfoViewModel.onUserError(this.viewModel, (Throwable) p0);
                return;
            case 5:
                UserInfoViewModel.onCharms(this.viewModel, (VCProto.AccountServiceResponse) p0);
                return;
            case 6:
                UserInfoViewModel.onMainInfo(this.viewModel, (VCProto.MainInfoResponse) p0);
                return;
            // Every type outside 0 to 6 lands here, so 7 and any unexpected value both go to the
            // languages handler.
            default:
                UserInfoViewModel.onLanguages(this.viewModel, (VeegoProto.AnchorLanguagesResponse) p0);
                return;
        }
    }
}
