/*
 * Hosts the messages screen. tryLoadData wires the two-tab pager, its tab strip and the history
 * icon, then requests the current user from the server. On the first visible dispatch only, it
 * rebuilds the pager pages and syncs conversations. Each visible span is timed for page-time
 * logging. refresh forwards to the current tab if it is Refreshable and logs a page-show event for
 * tab 0 or 1.
 */
package com.nordenor.chat.module.messages;

import android.os.Bundle;

import com.nordenor.chat.R;
import com.nordenor.chat.module.api.ApiHelper;
import com.nordenor.chat.ui.widgets.Refreshable;

import app.analytics.EventTracker;
import app.fragment.BaseFragment;
import chat.conversation.ConversationSyncManager;
import app.databinding.MessagesFragmentBinding;
import app.analytics4.PageTimeTracker;

public class MessagesFragment
        extends BaseFragment<MessagesFragmentBinding>
        implements Refreshable {

    /**
     * Cleared on the first visible dispatch, so the adapter rebuild and conversation sync run once
     * per fragment instance.
     */
    public boolean isFirstResume = true;

    /**
     * Set each time the page becomes visible and logged on hide, keyed by the fragment's hash
     * code. If the fragment is hidden before it was ever shown, the logged start is 0.
     */
    public long pageStartTime = 0;

    /** A click that is consumed without an action. */
    public static void dispatchNoopClick(android.view.View view) {
    }

    public static MessagesFragment newInstance() {

        Bundle args = new Bundle();

        MessagesFragment fragment = new MessagesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final String getPageTitle() {
        return "message";
    }

    @Override
    public final int getLayoutId() {

        return R.layout.fragment_messages;
    }

    @Override
    public final void tryLoadData() {
        binding.viewPager.init(this);
        binding.viewPager.addOnPageChangeListener(new TabPageChangeListener(this, 0));
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.iconView.setOnClickListener(view -> MessageVideoHistoryActivity.launch(view.getContext()));

        ApiHelper.requestCurrentUserFromServer(bindUntilDestroy(), new UserProfileCallback(0));
    }

    @Override
    public final void dispatchVisibility(boolean visible) {
        super.dispatchVisibility(visible);
        if (visible) {
            if (isFirstResume) {
                isFirstResume = false;

                // Because the pager's adapter returns POSITION_NONE, this rebuilds both tab
                // fragments.
                if (binding != null && binding.viewPager.getAdapter() != null) {
                    binding.viewPager.getAdapter().notifyDataSetChanged();
                }

                ConversationSyncManager.get().sync();
            }
        }
        if (visible) {
            pageStartTime = System.currentTimeMillis();
        } else {
            PageTimeTracker.logPageTime(String.valueOf(this.hashCode()), pageStartTime, getPageTitle());
        }
    }


    @Override
    public final void refresh() {
        if (binding != null && binding.viewPager.getCurrentFragment() instanceof Refreshable) {
            ((Refreshable) binding.viewPager.getCurrentFragment()).refresh();
        }


        if (binding != null) {
            // Only pages 0 and 1 log an event; the pager builds just those two.
            switch (binding.viewPager.getCurrentItem()) {
                case 0: {
                    EventTracker.logEvent("event_message_page_show");
                    break;
                }
                case 1: {
                    EventTracker.logEvent("event_friend_page_show");
                    break;
                }
            }
        }
    }

}
