/*
 * Wraps a TabLayout header inflated from custom_toolbar_view. setTabView builds tabs whose custom
 * views carry a text label. bindWithViewPager links the tabs to a pager and attaches tabListener,
 * which styles a label bold in the accent color when its tab is selected or reselected, and plain
 * in the unselected color otherwise. setIndicatorWidth reaches TabLayout's private tab strip by
 * reflection to give every tab equal width and the given side margins. setupWithViewPager fills
 * tabs from the pager adapter's titles, so custom tabs from setTabView remain only when added
 * after that call.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils
import com.google.android.material.tabs.TabLayout
import app.databinding.CustomToolbarViewBinding
import java.lang.reflect.Field

class HeadView : FrameLayout {
    private lateinit var binding: CustomToolbarViewBinding

    /**
     * A null context fails here with a NullPointerException from the !! check.
     */
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, set: AttributeSet?) : super(context!!, set) {
        init()
    }

    constructor(context: Context?, set: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        set,
        defStyleAttr
    ) {
        init()
    }

    private val tabListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            updateTabTextView(tab, true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            updateTabTextView(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            updateTabTextView(tab, true)
        }
    }

    /**
     * The title goes on both the custom TextView and the tab itself, because updateTabTextView
     * copies tab.text back into the label. A new tab starts styled as unselected at 14 sp, and
     * selection styling comes only from tabListener.
     */
    internal fun createTab(title: String): TabLayout.Tab {
        val tab = binding.tabLayout.newTab()
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.tab_item_text, null)
        val textView = view.findViewById<TextView>(R.id.tab_text)!!
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
        textView.setTextColor(resources.getColor(R.color.conversation_tab_unselected_color))
        textView.text = title
        tab.customView = view
        tab.text = title
        return tab
    }

    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_toolbar_view,
            this, true
        )
    }

    /**
     * Does nothing for tabs without a custom view or without a tab_text view, such as tabs
     * TabLayout creates itself.
     */
    internal fun updateTabTextView(tab: TabLayout.Tab, selected: Boolean) {
        val customView: View? = tab.customView
        if (customView != null) {
            val textView = customView.findViewById<TextView?>(R.id.tab_text)
            if (textView == null) {
                return
            }
            if (selected) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                textView.setTextColor(resources.getColor(R.color.colorAccent))
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                textView.setTextColor(resources.getColor(R.color.conversation_tab_unselected_color))
            }
            textView.text = tab.getText()
        }
    }

    fun bindWithViewPager(viewPager: ViewPager) {
        binding.tabLayout.setupWithViewPager(viewPager)
        binding.tabLayout.addOnTabSelectedListener(tabListener)
    }

    fun setCurrentTab(pos: Int) {
        // Throws if pos has no tab, for example pos 3 with three tabs.
        binding.tabLayout.getTabAt(pos)!!.select()
    }

    /**
     * Each existing tab view gets zero padding and width 0 with weight 1, so all tabs share the
     * row equally. Start and end margins are converted from dp by DeviceUtils.dip2pxInt. Only tabs
     * present at call time change. If the field is missing or unreadable, the stack trace is
     * printed and nothing changes.
     */
    fun setIndicatorWidth(startMargin: Int, endMargin: Int) {
        // The tab views sit in TabLayout's private slidingTabIndicator layout
        var field: Field? = null
        try {
            field = binding.tabLayout.javaClass.getDeclaredField("slidingTabIndicator")
            field.isAccessible = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }

        var linearLayout: LinearLayout? = null
        try {
            if (field != null) {
                linearLayout = field[binding.tabLayout] as LinearLayout
            }
            if (linearLayout == null) return
            val childCount = linearLayout.childCount
            for (i in 0..<childCount) {
                val child: View = linearLayout.getChildAt(i)
                child.setPadding(0, 0, 0, 0)
                val params = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1f
                )
                params.marginStart = DeviceUtils.dip2pxInt(context, startMargin)
                params.marginEnd = DeviceUtils.dip2pxInt(context, endMargin)
                child.setLayoutParams(params)
                child.invalidate()
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    fun setTabView(tabs: List<String>?) {
        // Null or empty input keeps the current tabs; otherwise all tabs are replaced in list
        // order.
        if (tabs == null || tabs.size == 0) {
            return
        }
        binding.tabLayout.removeAllTabs()
        for (tab in tabs) {
            binding.tabLayout.addTab(createTab(tab))
        }
    }
}
