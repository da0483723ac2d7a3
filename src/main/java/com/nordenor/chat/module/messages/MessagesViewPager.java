/*
 * A pager that owns the two message tabs. init adds a conversation list and a friends page with
 * their titles, then attaches a FragmentStatePagerAdapter that reads the same lists through static
 * accessors. The titles and fragments lists must stay index-aligned, because position n in one
 * matches position n in the other. Calling init a second time would append both pages again.
 */
package com.nordenor.chat.module.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.friends.FriendsFragment;
import com.nordenor.chat.module.messages.converstions.MiConversationListFragment;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;

import java.util.ArrayList;
import java.util.List;

public class MessagesViewPager extends RtlViewPager {
    private PagerAdapter mPagerAdapter;
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Kept apart from mFragments so setOnScrollListener can reach the conversation list; null
     * before init.
     */
    private MiConversationListFragment mConversationsFragment;

    public static List<Fragment> getFragments(MessagesViewPager pager) {
        return pager.mFragments;
    }

    public static List<String> getTitleList(MessagesViewPager pager) {
        return pager.mTitles;
    }

    public MiConversationListFragment getConversationsFragment() {
        return this.mConversationsFragment;
    }

    public Fragment getCurrentFragment() {
        // Returns null before init. After init, the current item indexes into the two-entry
        // fragment list.
        if (mFragments == null || mFragments.isEmpty()) {
            return null;
        }
        return mFragments.get(this.getCurrentItem());
    }

    public List<String> getTitles() {
        return mTitles;
    }

    public MessagesViewPager(Context context) {
        super(context);
    }

    public MessagesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Fragment parentFragment) {
        mTitles.add(getContext().getResources().getString(R.string.messages));
        mFragments.add(mConversationsFragment = MiConversationListFragment.newInstance());

        mTitles.add(getContext().getResources().getString(R.string.friends));
        mFragments.add(FriendsFragment.newInstance());

        // The child fragment manager nests the pages under the parent fragment, so their lifecycle
        // follows it.
        mPagerAdapter = new PagerAdapter(parentFragment.getChildFragmentManager());

        // With two pages, an offscreen limit of 2 keeps both created while either one is shown.
        this.setOffscreenPageLimit(2);
        this.setAdapter(mPagerAdapter);
    }

    public class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return getFragments(MessagesViewPager.this).get(position);
        }

        @Override
        public int getCount() {
            // The count follows mFragments: 0 before init and 2 after.
            return getFragments(MessagesViewPager.this) == null ? 0 : getFragments(MessagesViewPager.this).size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return getTitleList(MessagesViewPager.this).get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as stale, so each notifyDataSetChanged rebuilds the
            // pages from getItem.
            return POSITION_NONE;
        }
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        MiConversationListFragment fragment = getConversationsFragment();
        if (fragment != null) {
            // Has no effect before init, because the conversation fragment is still null then.
            fragment.layoutHelper = listener;
        }
    }
}
