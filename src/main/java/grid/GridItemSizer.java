package grid;

import com.nordenor.chat.AppHolder;
import com.nordenor.chat.utility.DeviceUtils;
import com.nordenor.chat.utility.UIHelper;

public final class GridItemSizer {
    public static GridItemSizer instance;
    public final int itemWidth;

    /**
     * Example: on a 1080px screen where 48dp is 144px, (1080 - 144) / 3 = 312px. Integer division
     * drops any remainder.
     */
    public GridItemSizer() {
        UIHelper.getScreenWidth(AppHolder.getApp());
        DeviceUtils.dip2pxInt(114);
        // Three columns sharing the screen width minus 48dp of spacing.
        itemWidth = (UIHelper.getScreenWidth(AppHolder.getApp()) - DeviceUtils.dip2pxInt(48)) / 3;
    }
}
