/*
 * Click handler bound to one tab strip and one tab index; a click moves the strip's ViewPager to
 * that index.
 */
package com.nordenor.chat.module.messages.header;

import com.nordenor.chat.ui.widgets.customtab.SlidingTabLayout;
import android.view.View;

// Selects the page of the clicked tab.
public final class TabClickListener implements View.OnClickListener {
    public final SlidingTabLayout tabStrip;
    public final int position;

    public TabClickListener(SlidingTabLayout tabStrip, int position) {
        super();
        this.tabStrip = tabStrip;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Uses the index fixed at construction, not anything taken from the clicked view.
        SlidingTabLayout.getPager(tabStrip).setCurrentItem(position);
    }
}
