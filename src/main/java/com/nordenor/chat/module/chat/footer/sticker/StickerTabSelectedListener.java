/*
 * Keeps the sticker panel's tab backgrounds in step with its pager. When a tab is chosen, the
 * parent listener first moves the RtlViewPager to that page, then every tab's content_bg is
 * recolored: the selected tab gets the sticker background color and all the others get the plain
 * tab color.
 */
package com.nordenor.chat.module.chat.footer.sticker;

import android.view.View;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public final class StickerTabSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {
   public final EmojisView emojisView;

   public StickerTabSelectedListener(EmojisView emojisView, RtlViewPager rtlViewPager) {
      super(rtlViewPager);
      this.emojisView = emojisView;
   }

   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      int pos;
      super.onTabSelected(tab);
      pos = tab.getPosition();

      // Highlight the selected tab's background and reset all others
      for (int i = 0; i < EmojisView.getBinding(this.emojisView).tabLayout.getTabCount(); ++i) {
         // Every tab must carry a custom view that contains content_bg, or this lookup throws a
         // NullPointerException. For example, with three tabs and position 1 selected, tab 1 is
         // colored sticker_bg_color while tabs 0 and 2 are colored sticker_tab_bg.
         View selectBg = EmojisView.getBinding(this.emojisView).tabLayout.getTabAt(i).getCustomView().findViewById(R.id.content_bg);
         if (pos == i) {
            selectBg.setBackgroundColor(this.emojisView.getContext().getResources().getColor(R.color.sticker_bg_color));
         } else {
            selectBg.setBackgroundColor(this.emojisView.getContext().getResources().getColor(R.color.sticker_tab_bg));
         }
      }
   }
}
