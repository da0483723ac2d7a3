/*
 * Builds a lookup from the refresh library's RefreshState ordinals to case numbers 1 to 4, so a
 * switch can branch on fixed small integers.
 */
package app.chat.action;

public abstract class RefreshStateMap {
    /**
     * Maps each refresh state ordinal to its switch case index.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to every RefreshState value so any ordinal indexes it safely, and
        // states not listed below keep 0. Each write sits in its own NoSuchFieldError catch, so a
        // constant absent at run time leaves only its slot at 0 instead of failing class setup.
        int[] mapping = new int[com.scwang.smart.refresh.layout.constant.RefreshState.values().length];
        try {
            mapping[com.scwang.smart.refresh.layout.constant.RefreshState.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[com.scwang.smart.refresh.layout.constant.RefreshState.PullDownToRefresh.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[com.scwang.smart.refresh.layout.constant.RefreshState.ReleaseToRefresh.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
