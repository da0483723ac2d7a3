/*
 * Adapts a MineDetailFragment to two callback interfaces: user info updates go to its story
 * refresh, and results passed to accept go to its account service handler. One instance can serve
 * both roles for the same fragment.
 */
package app.profile;

import app.session.UserInfoListener;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.mine.detail.MineDetailFragment;

import functions.ResultConsumer;

public final class MineDetailCallback implements UserInfoListener, ResultConsumer {
    public final MineDetailFragment fragment;

    public MineDetailCallback(MineDetailFragment mineDetailFragment) {
        this.fragment = mineDetailFragment;
    }

    @Override // callback.ProfileCallback
    public void onUserInfo(VCProto.UserInfo userInfo) {
        MineDetailFragment.onRefreshStory(this.fragment, userInfo);
    }

    @Override // reactive.ResultConsumer
    public void accept(Object p0) {
        // The argument must be an AccountServiceResponse; anything else throws ClassCastException.
        MineDetailFragment.onAccountServiceResponse(this.fragment, (VCProto.AccountServiceResponse) p0);
    }
}
