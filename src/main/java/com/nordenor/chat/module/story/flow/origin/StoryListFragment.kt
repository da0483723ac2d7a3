/*
 * Shows the story screen as a three-tab pager: everyone's stories, friends' stories and the user's
 * own stories. The pager, tabs and an optional show entry are wired in tryLoadData. That entry
 * appears only when a config flag is set. Visible time is logged each time the page is hidden. A
 * successful activity result is passed through the adapter to the own-stories tab so it can show
 * upload tips. Posting opens the post screen for VIP users and the subscription screen for
 * everyone else.
 */
package com.nordenor.chat.module.story.flow.origin

import app.analytics4.PageTimeTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.fragment.BaseFragment
import com.nordenor.chat.R
import com.nordenor.chat.module.billing.ui.vip.VipSubActivity
import com.nordenor.chat.module.story.StoryFlowFragment
import com.nordenor.chat.module.story.my.MyStoryFragment
import com.nordenor.chat.module.story.post.PostStoryActivity
import app.config.ConfigStore
import app.databinding.FragmentStoryListBinding
import app.session.CoinManager
import app.show.ShowLauncher
import storylist.StoryPageChangeListener

class StoryListFragment : BaseFragment<FragmentStoryListBinding>(), View.OnClickListener {

    /**
     * Set only in tryLoadData, so any activity result that arrives before data loads is dropped by
     * the safe call.
     */
    private var pagerAdapter: MyAdapter? = null

    /**
     * Holds 0 until the page is first shown, so a hide before any show logs a start of 0.
     */
    private var visibleStartTime = 0L

    /**
     * Read once when the fragment is constructed; later changes to the pref don't reach this
     * instance.
     */
    private val showEntryEnabled = ConfigStore.getInstance().getBooleanPref("enable_show_entry")

    override fun getPageTitle(): String {
        return "story"
    }

    override fun tryLoadData() {
        super.tryLoadData()
        // A new adapter, with new child fragments, is built on every call.
        pagerAdapter = MyAdapter(context, childFragmentManager)
        binding?.pager?.adapter = pagerAdapter
        // With three pages, a limit of 2 keeps all three tab fragments alive at once.
        binding?.pager?.offscreenPageLimit = 2
        binding?.tabLayout?.setViewPager(binding?.pager)
        binding?.backgroundImage?.setOnClickListener(this)
        binding?.pager?.addOnPageChangeListener(StoryPageChangeListener())
        if (showEntryEnabled) {
            binding?.matchEntry?.setOnClickListener {
                activity?.let { ShowLauncher.start(it, "story") }
            }
            binding?.matchEntry?.visibility = View.VISIBLE
        } else {
            binding?.matchEntry?.visibility = View.GONE
        }
    }

    /**
     * For example, shown at 1000 ms and hidden at 4000 ms logs the 1000 start. The end time is
     * left to the tracker.
     */
    override fun dispatchVisibility(isVisibleToUser: Boolean) {
        super.dispatchVisibility(isVisibleToUser)
        if (isVisibleToUser) {
            visibleStartTime = System.currentTimeMillis()
        } else {
            // The instance hash code is the key, so each fragment instance is logged separately.
            PageTimeTracker.logPageTime(hashCode().toString(), visibleStartTime, "story")
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_story_list

    /**
     * Both the fragment manager and the context are force-unwrapped, so a null for either throws
     * during construction.
     */
    private class MyAdapter(context: Context?, fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {
        private val mTitles = ArrayList<String>()

        private val mFragments = ArrayList<Fragment>()

        private var myStoryFragment: MyStoryFragment? = null

        /**
         * The title and fragment lists are filled in step, so index i in each names and holds the
         * same tab.
         */
        init {
            mTitles.add(context!!.getString(R.string.story))
            mFragments.add(StoryFlowFragment.newInstance("all"))
            mTitles.add(context.getString(R.string.friends))
            mFragments.add(StoryFlowFragment.newInstance("friend"))
            mTitles.add(context.getString(R.string.my_story))
            val myStoryFragment = MyStoryFragment()
            mFragments.add(myStoryFragment)
            // Kept so handleUploadTips can reach the own-stories tab without looking it up by
            // position.
            this.myStoryFragment = myStoryFragment
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        fun handleUploadTips() {
            myStoryFragment?.showUploadTips()
        }

        /**
         * Returning POSITION_NONE makes the pager treat every page as changed on
         * notifyDataSetChanged and rebind it. getItem still returns the same instances.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    companion object {
        fun newInstance(): StoryListFragment {
            val fragment = StoryListFragment()

            val args = Bundle()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Any RESULT_OK counts, whatever the request code, and leads to the upload tips.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            pagerAdapter?.handleUploadTips()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.push_story -> {
                if (CoinManager.isVip()) {
                    getActivity()?.let {
                        it.startActivityForResult(Intent(it, PostStoryActivity::class.java), PostStoryActivity.PostStoryActivityRequestCode)
                    }
                } else {
                    activity?.let {
                        val intent = Intent(it, VipSubActivity::class.java)
                        // The receiver goes along in the extras so the subscription screen can
                        // report back through a Handler tied to this activity.
                        val receiver = VipSubActivity.SoftResultReceive(Handler(), it)
                        intent.putExtra("resultReceiver", receiver)
                        intent.putExtra("origin", "story")
                        intent.putExtra("source", "story")
                        it.startActivity(intent)
                    }
                }
            }
        }
    }

}
