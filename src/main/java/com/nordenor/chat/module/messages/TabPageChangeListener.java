/*
 * Handles page selection for several pagers. The mode given at construction picks the behavior,
 * and the stored target is cast to match it. For the messages pager it logs a page-show event for
 * tab 0 or 1 and refreshes the current tab if that tab is Refreshable. For a wrap-content pager it
 * requests a new layout. For the profile detail pager it updates a 1-based photo counter in the
 * subtitle.
 */
package com.nordenor.chat.module.messages;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.nordenor.chat.AppHolder;
import com.nordenor.chat.R;
import com.nordenor.chat.module.mine.detail.MineDetailFragment;
import com.nordenor.chat.ui.widgets.Refreshable;
import com.nordenor.chat.ui.widgets.WrapContentViewPager;

import app.analytics.EventTracker;

import app.databinding.FragmentMineDetailBinding;

/**
 * A shared page listener where mode sets the target type. Mode 0 expects a MessagesFragment and 2
 * a WrapContentViewPager; any other value expects a MineDetailFragment.
 */
public final class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final Object target;
    public final int mode;

    @Override
    public final void onPageSelected(final int position) {
        switch (this.mode) {
            case 0: {
                final MessagesFragment messagesFragment = (MessagesFragment) this.target;
                if (position != 0) {
                    if (position == 1) {
                        EventTracker.logEvent("event_friend_page_show");
                    }
                } else {
                    EventTracker.logEvent("event_message_page_show");
                }
                // A tab that is not Refreshable is simply shown without a refresh.
                if (messagesFragment.binding != null && messagesFragment.binding.viewPager.getCurrentFragment() instanceof Refreshable) {
                    ((Refreshable)messagesFragment.binding.viewPager.getCurrentFragment()).refresh();
                }
                break;
            }
            case 2: {
                ((WrapContentViewPager) this.target).requestLayout();
                break;
            }
            default: {
                final MineDetailFragment mineDetailFragment = (MineDetailFragment) this.target;
                // Pager positions start at 0 and the counter starts at 1; for example, position 2
                // shows photo 3 of photoCount.
                mineDetailFragment.currentPhotoIndex = position + 1;
                final FragmentMineDetailBinding fragmentMineDetailBinding = ((MineDetailFragment) this.target).binding;
                // When the binding or subtitle is null, only the index field changes and no text
                // is set.
                if (fragmentMineDetailBinding != null) {
                    final TextView subtitle = fragmentMineDetailBinding.subtitle;
                    if (subtitle != null) {
                        subtitle.setText(AppHolder.getApp().getResources().getString(R.string.profile_photo_index, new Object[] { mineDetailFragment.currentPhotoIndex, mineDetailFragment.photoCount }));
                    }
                }
            }
        }
    }

    /**
     * The second argument becomes the mode that onPageSelected switches on.
     */
    public TabPageChangeListener(final Object target, final int n) {
        this.mode = n;
        this.target = target;
    }
}
