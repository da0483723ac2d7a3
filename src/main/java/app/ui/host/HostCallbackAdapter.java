/*
 * Adapts the refresh and profile callbacks to static forwarders on NewDiscoveryFragment. Each call
 * passes the held fragment and the UserInfo through unchanged.
 */
package app.ui.host;

import listener.ProfileCallback;
import listener.RefreshCallback;
import model.UserInfo;

public final class HostCallbackAdapter implements RefreshCallback, ProfileCallback {

    public final NewDiscoveryFragment fragment;

    public HostCallbackAdapter(NewDiscoveryFragment newDiscoveryFragment) {
        this.fragment = newDiscoveryFragment;
    }

    @Override
    public void onLoadMore(UserInfo userInfo) {
        // The forwarders are static, so the fragment is passed explicitly as the first argument.
        NewDiscoveryFragment.forwardLoadMoreListener(this.fragment, userInfo);
    }

    @Override
    public void onRefresh(UserInfo userInfo) {
        NewDiscoveryFragment.forwardRefreshFromHeader(this.fragment, userInfo);
    }
}
