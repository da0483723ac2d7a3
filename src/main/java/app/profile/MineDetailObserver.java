/*
 * Feeds changed values from an androidx Observer into a MineDetailFragment, with one instance per
 * observed source. The type number fixed at construction chooses both the fragment handler and the
 * cast applied to the incoming value.
 */
package app.profile;

import androidx.lifecycle.Observer;

import co.weldania.core.dao.User;

import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusInfo;
import com.nordenor.chat.module.mine.detail.MineDetailFragment;

import java.util.List;

public final class MineDetailObserver implements Observer {
    public final int type;
    public final MineDetailFragment fragment;

    public MineDetailObserver(MineDetailFragment mineDetailFragment, int i) {
        this.type = i;
        this.fragment = mineDetailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p0) {
        // Each case casts to the type its handler expects, so the type given at construction must
        // match the data of the observed source, or a ClassCastException is thrown. Cases 0 to 7
        // are explicit, and any other number, such as 8, is treated as a Long fan count.
        switch (this.type) {
            case 0:
                // Types 0 and 1 both take a List but go to different handlers, so swapping them
                // sends the same list to the other handler.
                MineDetailFragment.onDetailListChanged(this.fragment, (List) p0);
                return;
            case 1:
                MineDetailFragment.appendDetailItems(this.fragment, (List) p0);
                return;
            case 2:
                MineDetailFragment.onUserChanged(this.fragment, (User) p0);
                return;
            case 3:
                MineDetailFragment.onBlockResult(this.fragment, (Boolean) p0);
                return;
            case 4:
                MineDetailFragment.onAgeChanged(this.fragment, (Long) p0);
                return;
            case 5:
                MineDetailFragment.onOnlineStatusChanged(this.fragment, (OnlineStatusInfo) p0);
                return;
            case 6:
                MineDetailFragment.onLikeStatusChanged(this.fragment, (Boolean) p0);
                return;
            case 7:
                MineDetailFragment.onLanguagesChanged(this.fragment, (String[]) p0);
                return;
            default:
                MineDetailFragment.onFansCountChanged(this.fragment, (Long) p0);
                return;
        }
    }
}
