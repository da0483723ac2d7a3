/*
 * Forwards clicks to one of three MineDetailFragment handlers, picked by the type fixed at
 * construction, so one class serves several buttons of the same fragment.
 */
package app.profile;

import android.view.View;

import com.nordenor.chat.module.mine.detail.MineDetailFragment;

public final class MineDetailClickListener implements View.OnClickListener {
    public final int type;
    public final MineDetailFragment fragment;

    public MineDetailClickListener(MineDetailFragment mineDetailFragment, int i) {
        this.type = i;
        this.fragment = mineDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 calls onChatClick and 1 calls onLiveClick; every other value, not only 2, falls
        // through to onBlockClick.
        switch (this.type) {
            case 0:
                MineDetailFragment.onChatClick(this.fragment, view);
                return;
            case 1:
                MineDetailFragment.onLiveClick(this.fragment, view);
                return;
            default:
                MineDetailFragment.onBlockClick(this.fragment, view);
                return;
        }
    }
}
