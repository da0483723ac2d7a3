/*
 * Shows material categories as a tabbed pager, one custom tab and one EmojiPageView page per
 * category. reload copies the list into data, rebuilds tabs and pages through createViews and, on
 * its first call, creates EmojisPagerAdapter and links pager and tabs. The adapter reads the
 * shared data and fragments lists by position, so both must keep the same length and order.
 * updateView refreshes the pages and recomputes the tab lock icons.
 */
package com.nordenor.chat.module.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.calling.ChatHelper
import app.media.codec.TypedDelegate
import app.databinding.TabVideoEmojiBinding
import app.databinding.VideoEmojisBinding
import app.session.CoinManager
import app.session.CoinPriceHelper
import com.bumptech.glide.Glide
import com.nordenor.chat.R
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.chat.footer.sticker.EmojiPageView
import com.nordenor.chat.module.chat.model.MaterialMessageModel
import com.nordenor.chat.module.chat.model.MaterialModel
import com.nordenor.chat.ui.widgets.OnItemClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener

class EmojisView : AbsWidgetView<MaterialMessageModel, VideoEmojisBinding> {

    /**
     * One listener instance is handed to every page built by createItemViews.
     */
    private val defaultItemClickListener: OnItemClickListener = TypedDelegate(this, 27)
    private val data: MutableList<MaterialModel> = ArrayList()
    private val fragments: MutableList<EmojiPageView> = ArrayList()
    private var adapter: EmojisPagerAdapter? = null
    private var onUnlockClickListener: OnItemClickListener? = null

    override val layoutId: Int
        get() = R.layout.video_emojis

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    private fun createItemViews(): EmojiPageView {
        return EmojiPageView(context, defaultItemClickListener)
    }

    private fun createTabs(
        binding: VideoEmojisBinding,
        category: MaterialModel
    ): TabLayout.Tab {
        // Inflated without a parent, so the layout parameters are set by hand below.
        val tabView: TabVideoEmojiBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.tab_video_emoji, null, false
        )
        tabView.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        tabView.label = category.category?.categoryIcon

        // The lock icon is shown exactly when ChatHelper.showEmojisPageckLock returns true for the
        // category.
        tabView.iconImage.visibility =
            if (!ChatHelper.showEmojisPageckLock(category.category)) View.GONE else View.VISIBLE

        tabView.root.also {
            Glide.with(it).load(category).into(tabView.previewImage)
            it.tag = category
        }
        return binding.tabs.newTab().setCustomView(tabView.root)
    }

    private fun createViews(data: List<MaterialModel>) {
        binding?.also { binding ->
            binding.tabs.removeAllTabs()
            // Tabs and pages are cleared and rebuilt together, index by index, so page i and tab i
            // belong to data[i].
            fragments.clear()
            for (index in data.indices) {
                fragments.add(createItemViews())
                binding.tabs.addTab(createTabs(binding, data[index]))
            }
        }
    }

    private fun updateTabLockView() {
        binding?.tabs?.takeIf {
            it.tabCount > 0
        }?.also {
            CoinPriceHelper.getInstance()
            // Leaves every lock icon unchanged when there are no tabs or the account has no
            // purchased emojis.
            CoinManager.getUserAccount()?.purchasedEmojis?.takeIf {
                it.isNotEmpty()
            } ?: return
            for (i in 0 until it.tabCount) {
                it.getTabAt(i)?.also { tab ->
                    tab.customView?.takeIf {
                        // Tabs without a tagged custom view are skipped.
                        it.tag != null
                    }?.also { customView ->
                        customView.findViewById<View>(R.id.iv_tab_lock)?.let {
                            it.visibility =
                                if (ChatHelper.showEmojisPageckLock(customView.tag as? VCProto.MaterialCategory)) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        binding?.also {
            // Clicks go to AbsWidgetView.onClick, which reacts only to the v_touch id.
            it.rightShadow?.setOnClickListener(this)
        }
    }

    fun reload(stickerData: List<MaterialModel>?) {
        binding?.also { binding ->
            var adapter = this.adapter
            val tabLayout = binding.tabs
            // The adapter and both pager-tab listeners are set up once; later reloads reuse them,
            // so listeners are never added twice.
            if (adapter == null) {
                adapter = EmojisPagerAdapter()
                this.adapter = adapter
                // The unlock listener is copied into the adapter only here, so
                // setOnUnlockClickListener must be called before the first reload to reach the
                // pages.
                adapter.setOnUnlockClickListener(onUnlockClickListener)
                binding.pager.also {
                    it.adapter = this.adapter
                    it.addOnPageChangeListener(TabLayoutOnPageChangeListener(tabLayout))
                    tabLayout.addOnTabSelectedListener(TabSelectBindingListener(binding))
                }
            }
            // A null list or one with 0 or 1 category hides the tab strip and left shadow; 2 or
            // more shows them.
            tabLayout.visibility = if ((stickerData?.size ?: 0) > 1) View.VISIBLE else View.GONE

            binding.also {
                (if ((stickerData?.size ?: 0) > 1) View.VISIBLE else View.GONE).let { visibility ->
                    it.leftShadow.visibility = visibility
                }
            }
            // A null list changes only visibility and keeps the current pages; an empty list
            // clears them.
            stickerData?.let { data ->
                this.data.clear()
                this.data.addAll(data)
                createViews(this.data)
                this.adapter?.notifyDataSetChanged()
            }
        }
    }

    fun setOnUnlockClickListener(listener: OnItemClickListener?) {
        onUnlockClickListener = listener
    }

    fun updateView() {
        adapter?.notifyDataSetChanged()
        updateTabLockView()
    }

    inner class EmojisPagerAdapter : PagerAdapter() {
        private var onUnlockClickListener: OnItemClickListener? = null

        override fun getCount(): Int {
            return fragments.size
        }

        override fun isViewFromObject(view: View, item: Any): Boolean {
            return view == item
        }

        /**
         * Pages are built ahead in createViews and reused; each instantiation rebinds
         * data[position] and the unlock listener.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = fragments[position]
            view.bindData(data[position])
            view.setOnUnlockClickListener(onUnlockClickListener)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // The page leaves the container but stays in fragments for reuse.
            container.removeView(item as View)
        }

        fun setOnUnlockClickListener(listener: OnItemClickListener?) {
            onUnlockClickListener = listener
        }

        override fun getItemPosition(item: Any): Int {
            // POSITION_NONE makes the ViewPager drop and recreate every page on
            // notifyDataSetChanged, so pages are rebound to the new data.
            return POSITION_NONE
        }
    }
}
