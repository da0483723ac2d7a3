/*
 * Keeps the gift view pager in step with the tab strip by moving the pager to the selected tab's
 * position. Reselecting or unselecting a tab does nothing.
 */
package chat.gift.ui;

import com.nordenor.chat.module.chat.footer.gift.MessageGiftsView;
import com.google.android.material.tabs.TabLayout;

import app.databinding.MessageGiftBinding;

public final class GiftTabListener implements TabLayout.OnTabSelectedListener {
    public final MessageGiftsView giftsView;

    public GiftTabListener(MessageGiftsView messageGiftsView) {
        this.giftsView = messageGiftsView;
    }

    /**
     * Tapping the current tab again leaves the pager page as it is.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ((MessageGiftBinding) this.giftsView.binding).viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
