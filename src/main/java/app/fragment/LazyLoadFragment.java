/*
 * Defers loadData until the fragment is both visible and initialized, whichever happens second.
 * visibleToUser and initialized are the shared state. setUserVisibleHint or onResume set
 * visibility, tryLoadData sets initialization, and the destroy callbacks reset the flags. Because
 * onDestroyView clears only initialized, a recreated view loads again on its next tryLoadData.
 */
package app.fragment;

import app.base.BaseFragment;

public class LazyLoadFragment extends BaseFragment {

    /**
     * Fragment是否对用户可见
     */
    public boolean visibleToUser;
    /**
     * Fragment是否启用加载
     */
    public boolean initialized;

    /**
     * Fragment加载策略: 0 在 {@link #onResume()} 时加载, 其他在 {@link #setUserVisibleHint(boolean)} 时加载。
     */
    public final int behavior;

    public LazyLoadFragment() {
        // Fixes behavior at 1, so visibility comes from setUserVisibleHint.
        behavior = 1;
    }

    public static void getBEHAVIOR_SET_USER_VISIBLE_HINT$annotations() {
    }

    public static void getBehavior$annotations() {
    }

    /**
     * 已可见且尚未初始化时加载数据，随后标记为已初始化。
     */
    public void tryLoadData() {
        // Example: tryLoadData run while hidden loads nothing but sets initialized to true, and a
        // later setUserVisibleHint(true) then calls loadData. If the fragment was already visible,
        // this call loads at once.
        if (visibleToUser && !initialized) {
            loadData();
        }

        initialized = true;
    }

    /**
     * 真正加载数据的地方，请在此处完成数据加载&UI初始化的操作。
     */
    public void loadData() {
    }

    /**
     * 首次变为可见时，若已初始化则加载数据。
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Acts only on the first change from hidden to visible. A repeated true hint or a false
        // hint changes nothing, and this method never sets visibleToUser back to false.
        if (isVisibleToUser && !visibleToUser) {
            this.visibleToUser = true;

            if (initialized) {
                this.toString();
                loadData();
            }
        }
    }

    /**
     * 加载策略为 0 时，首次回到前台视为可见，若已初始化则加载数据。
     */
    @Override
    public void onResume() {
        super.onResume();

        if (((behavior == 0) && !visibleToUser)) {
            this.visibleToUser = true;

            if (initialized) {
                this.toString();
                loadData();
            }
        }
    }

    /**
     * 销毁时重置两个标志位。
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        this.visibleToUser = false;
        this.initialized = false;
    }

    /**
     * 视图销毁时重置初始化标志，重建视图后可再次加载。
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        this.initialized = false;
    }
}
