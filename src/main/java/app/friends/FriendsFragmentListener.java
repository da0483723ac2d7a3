/*
 * Forwards both swipe-to-refresh and load-more events to static handlers on FriendsFragment,
 * passing the fragment captured at construction, so one instance can be registered as both
 * listeners.
 */
package app.friends;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordenor.chat.module.friends.FriendsFragment;
import com.nordenor.chat.ui.widgets.onerecycler.OnLoadMoreListener;

public final class FriendsFragmentListener implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    public final FriendsFragment friendsFragment;

    public FriendsFragmentListener(FriendsFragment friendsFragment) {
        this.friendsFragment = friendsFragment;
    }

    @Override
    public void onRefresh() {
        FriendsFragment.onRefreshRequested(friendsFragment);
    }

    @Override
    public void onLoadMore() {
        FriendsFragment.onLoadMoreRequested(friendsFragment);
    }
}
