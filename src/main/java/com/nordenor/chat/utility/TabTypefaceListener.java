/*
 * Keeps tab label fonts in step with selection: each selection restyles every tab, giving the
 * selected position selectedTypeface and every other tab unselectedTypeface.
 */
package com.nordenor.chat.utility;

import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public final class TabTypefaceListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {

	public final Typeface selectedTypeface;
	public final Typeface unselectedTypeface;
	public final TabLayout tabLayout;

	public TabTypefaceListener(TabLayout tabLayout, Typeface selected, Typeface unselected) {
		this.tabLayout = tabLayout;
		this.selectedTypeface = selected;
		this.unselectedTypeface = unselected;
	}

	/**
	 * Nothing to do here or on unselect, because onTabSelected already restyles every tab.
	 */
	@Override
	public void onTabReselected(TabLayout.Tab tab) {
	}

	@Override
	public void onTabSelected(TabLayout.Tab selectedTab) {
		int pos = selectedTab.getPosition();
		int count = tabLayout.getTabCount();
		for (int i = 0; i < count; ++i) {
			TabLayout.Tab tab = tabLayout.getTabAt(i);
			// Tabs that are null, or that have no TextView found by UIHelper, are skipped and keep
			// their font.
			if (tab != null) {
				TextView tv = UIHelper.getTextViewFromTab(tab);
				if (tv != null) {
					if (i == pos) {
						tv.setTypeface(selectedTypeface);
					} else {
						tv.setTypeface(unselectedTypeface);
					}
				}
			}
		}
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
	}
}
