/*
 * Builds a horizontal tab bar from an ordered map of tab keys to icon pairs. One item is inflated
 * per entry in map order, so a map position is also a child index. Tapping an item, or calling
 * checkAt, sets each item's icon to the pair's second value when selected and its first value
 * otherwise. The index is then passed through the listener to the home activity's view pager and
 * tab tracker. Badges are set per index, and whole-bar slide animations work through translationY.
 */
package com.nordenor.chat.ui.widgets

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.callflow.TermsDialogFragment
import com.nordenor.chat.R
import com.nordenor.chat.module.home.HomeActivity
import com.nordenor.chat.utility.DeviceUtils
import app.databinding.ItemBottomBarBinding
import app.config.ConfigStore
import tabs.HomeTabCallback

open class BottomBar @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private var linePaint: Paint? = null
    private var lineHeight = 0
    private var config: LinkedHashMap<String, Pair<Int, Int>>? = null
    
    /**
     * Starts at -1, so the checkAt(0) inside init always runs.
     */
    var currentIndex: Int = -1
        private set
    private var onCheckedListener: OnTabCheckedListener? = null
    
    init {
        orientation = HORIZONTAL
    }

    open fun checkAt(checkedIndex: Int) {
        // Does nothing before init has set the config, or when the index is already selected.
        // Example: with keys discover, story and message, checkAt(1) gives child 1 story's second
        // icon and children 0 and 2 their first icons.
        config?.let { config ->
            if (checkedIndex != currentIndex) {
                currentIndex = checkedIndex
                var index = 0
                for ((_, tab) in config.entries) {
                    val itemBottomBarBinding = DataBindingUtil.bind<ItemBottomBarBinding>(getChildAt(index))
                    itemBottomBarBinding?.let { binding ->
                        val badgeRes =
                            if (currentIndex == index) tab.second else tab.first
                        binding.badge.setImageResource(badgeRes)
                    }
                    index++
                }
                onCheckedListener?.let { listener ->
                    // Logic pass index up to HomeActivity
                    val callback = listener as HomeTabCallback
                    val homeActivity = callback.activity
                    val binding = homeActivity.binding
                    // Switches pages without a smooth scroll. The tracker call below is guarded,
                    // so its failures do not stop the switch.
                    binding?.viewPager?.setCurrentItem(checkedIndex, false)
                    try {
                        callback.holder.tracker.onTabChanged(
                            checkedIndex,
                            homeActivity.getSecondTabIndex(checkedIndex)
                        )
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    open fun init(config: LinkedHashMap<String, Pair<Int, Int>>, onCheckedListener: OnTabCheckedListener?) {
        this.config = config
        this.onCheckedListener = onCheckedListener

        var index = 0
        for ((key, _) in config.entries) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_bottom_bar, this, false)
            // Keys other than discover, story and message all get the tab_me label.
            val tabKey = key as String?
            val finalIndex = index
            // The tab's word, by the same keys as HomeTabs.
            itemView.findViewById<TextView>(R.id.tv_tab_label)?.setText(when (tabKey) {
                "discover" -> R.string.discover
                "story" -> R.string.story
                "message" -> R.string.messages
                else -> R.string.tab_me
            })
            // Each handler captures finalIndex, this item's fixed position, because index keeps
            // changing during the loop.
            itemView.setOnClickListener {
                onCheckedListener?.let { listener ->
                    val callback = listener as HomeTabCallback
                    // Tapping the story tab shows the terms dialog until its agree button stores
                    // the flag, so a dismissed dialog appears again on the next tap. The tab
                    // switches either way. callback.activity must be a HomeActivity here.
                    if (tabKey != null && tabKey == "story") {
                        val activity: FragmentActivity = callback.activity as HomeActivity
                        if (!ConfigStore.getInstance().prefs.getBoolean("is_showed_private_terms_in_story_page", false)) {
                            val dialog = TermsDialogFragment()
                            dialog.callback(agreeButton = { ConfigStore.getInstance().saveBoolean("is_showed_private_terms_in_story_page", true) })
                            dialog.show(activity.supportFragmentManager, TermsDialogFragment::class.java.name)
                        }
                    }
                }
                checkAt(finalIndex)
            }
            addView(itemView)
            index++
        }
        // Selects the first tab, which also moves the listener's view pager to page 0.
        checkAt(0)
        
        lineHeight = resources.getDimensionPixelSize(R.dimen.dp_1)
        linePaint = Paint()
        linePaint?.color = Color.parseColor("#0A000000")
        linePaint?.isAntiAlias = true
        linePaint?.strokeWidth = (lineHeight * 2).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    open fun setBadgeShow(position: Int, count: Int) {
        // Out-of-range positions and children without a binding are ignored. Any count above zero
        // shows the icon; zero or less hides it.
        val childAt = getChildAt(position) ?: return
        val itemBottomBarBinding = DataBindingUtil.bind<ItemBottomBarBinding>(childAt) ?: return

        val show = count > 0
        itemBottomBarBinding.icon.visibility = if (show) View.VISIBLE else View.GONE
    }

    protected var prevAnim: Animator? = null
    open fun startActionHideAnimation() {
        // A running previous animation is cancelled, so two animators never pull translationY in
        // different directions. The new one starts from the current translationY, so a reversal
        // continues from where the bar is.
        val currentAnim = prevAnim
        if (currentAnim != null && currentAnim.isRunning) {
            currentAnim.cancel()
        }
        val hideAnim = ObjectAnimator.ofFloat(
            this, View.TRANSLATION_Y, translationY,
            DeviceUtils.dip2pxInt(measuredHeight).toFloat()
        )
        val set = AnimatorSet()
        set.playTogether(hideAnim)
        set.duration = 300
        set.interpolator = DecelerateInterpolator()
        set.start()
        // Kept so the next hide or restore call can cancel it.
        prevAnim = set
    }

    open fun startActionRestoreHideAnimation() {
        val currentAnim = prevAnim
        if (currentAnim != null && currentAnim.isRunning) {
            currentAnim.cancel()
        }
        // Returns the bar to translationY 0, with the same 300 ms decelerating timing as the hide.
        val hideAnim = ObjectAnimator.ofFloat(
            this, View.TRANSLATION_Y, translationY, 0f
        )
        val set = AnimatorSet()
        set.playTogether(hideAnim)
        set.duration = 300
        set.interpolator = DecelerateInterpolator()
        set.start()
        prevAnim = set
    }
}
