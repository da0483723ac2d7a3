/*
 * Message-screen tab header over custom_toolbar_message_view. Its labels are 18 sp, the selected
 * tab's custom view gets a background drawable, each tab can show a badge view, and tab views are
 * set not to clip children. setTabView can also register a HeadViewDataObserver on a PagerAdapter,
 * so that observer receives the adapter's data-set changes. registeredAdapter and
 * registeredObserver remember the last pair registered, so the next setTabView call unregisters it
 * first. Detaching the TabLayout also unregisters each pair it was given.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils
import com.google.android.material.tabs.TabLayout
import app.databinding.CustomToolbarMessageViewBinding
import java.lang.reflect.Field

class HeadViewMessage : FrameLayout {
    /**
     * lateinit; showTabBadge checks isInitialized before touching it.
     */
    internal lateinit var binding: CustomToolbarMessageViewBinding
    /**
     * Adapter and observer from the latest setTabView call with a non-null adapter; both stay null
     * until then.
     */
    private var registeredAdapter: PagerAdapter? = null
    private var registeredObserver: DataSetObserver? = null

    /**
     * Android's observable throws IllegalStateException for an observer that is not registered.
     * Unregistering the same pair twice, once from the detach listener and once from setTabView,
     * therefore passes quietly.
     */
    private fun unregisterQuietly(adapter: PagerAdapter, observer: DataSetObserver) {
        try {
            adapter.unregisterDataSetObserver(observer)
        } catch (ignored: IllegalStateException) {
        }
    }

    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, set: AttributeSet?) : super(context!!, set) {
        init()
    }

    constructor(
        context: Context?,
        set: AttributeSet?,
        defStyleAttr: Int
    ) : super(context!!, set, defStyleAttr) {
        init()
    }

    private val tabListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            updateTabTextView(tab, true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            updateTabTextView(tab!!, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            updateTabTextView(tab, true)
        }
    }

    internal fun createTab(title: String): TabLayout.Tab {
        val tab = binding.tabLayout.newTab()
        // Runs on the fresh tab before its custom view is set, letting the custom view's content
        // draw past the tab view's bounds.
        setTabViewNotClipChildren(tab)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.tab_item_text_message, null)
        val textView = view.findViewById<TextView>(R.id.tab_text)!!
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
        textView.setTextColor(resources.getColor(R.color.black_alpha_30))
        textView.text = title
        tab.customView = view
        tab.text = title

        // Full width and 36 dp tall, converted by the one-argument DeviceUtils.dip2pxInt.
        view.layoutParams = TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT,
            DeviceUtils.dip2pxInt(36)
        )
        return tab
    }

    /**
     * Applies the same label styling as the plain header, plus a background on the selected tab's
     * custom view that is cleared when unselected. Returns early when either view is missing.
     */
    internal fun updateTabTextView(tab: TabLayout.Tab, selected: Boolean) {
        val customView: View? = tab.customView
        if (customView == null) {
            return
        }

        val textView = customView.findViewById<TextView?>(R.id.tab_text)
        if (textView == null) {
            return
        }
        if (selected) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            textView.setTextColor(resources.getColor(R.color.colorAccent))
            customView.background = resources.getDrawable(R.drawable.bg_head_view_message_item)
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            textView.setTextColor(resources.getColor(R.color.black_alpha_30))
            customView.background = null
        }
        textView.text = tab.getText()
    }

    fun bindWithViewPager(viewPager: ViewPager) {
        binding.tabLayout.setupWithViewPager(viewPager)
        binding.tabLayout.addOnTabSelectedListener(tabListener)
    }

    fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_toolbar_message_view, this, true
        )
    }

    fun setCurrentTab(pos: Int) {
        binding.tabLayout.getTabAt(pos)!!.select()
    }

    /**
     * Reflects into the private tab strip, giving each existing tab width 0 with weight 1 and
     * margins converted from dp. Lookup failures print a stack trace and change nothing.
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

    fun setTabView(tabs: List<String>?, adapter: PagerAdapter?) {
        if (tabs == null || tabs.size == 0) {
            return
        }
        if (adapter != null) {
            // Unregisters the previous pair first, so the old observer stops receiving updates
            // before the new one is registered.
            registeredObserver?.let { old -> registeredAdapter?.let { unregisterQuietly(it, old) } }
            val dataSetObserver: DataSetObserver = HeadViewDataObserver(this, tabs)
            registeredAdapter = adapter
            registeredObserver = dataSetObserver
            // Registration errors are swallowed: IllegalArgumentException for a null observer, and
            // IllegalStateException if that observer is already registered.
            try {
                adapter.registerDataSetObserver(dataSetObserver)
            } catch (ignored: IllegalArgumentException) {
            } catch (ignored: IllegalStateException) {
            }
            // Each call with an adapter adds one more attach-state listener, each holding its own
            // adapter and observer. Detaching the tab layout unregisters them, and reattaching
            // registers nothing.
            binding.tabLayout.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        unregisterQuietly(adapter, dataSetObserver)
                    }
                }
            )
        }
        // Tabs are rebuilt even when no adapter is given. A null or empty list returns before any
        // of this, keeping the old registration and tabs.
        binding.tabLayout.removeAllTabs()
        for (tab in tabs) {
            binding.tabLayout.addTab(createTab(tab))
        }
    }

    /**
     * Reads the Tab's private view field by reflection and, when it is a ViewGroup, turns off
     * child and padding clipping on it. A null tab is ignored, and any exception is printed and
     * ignored.
     */
    fun setTabViewNotClipChildren(tab: TabLayout.Tab?) {
        if (tab == null) {
            return
        }
        try {
            val tabViewField = tab.javaClass.getDeclaredField("view")
            tabViewField.isAccessible = true
            val tabView = tabViewField[tab]

            if (tabView is ViewGroup) {
                val viewGroup = tabView
                viewGroup.clipChildren = false
                viewGroup.clipToPadding = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns quietly before inflation, for a pos with no tab, or for a tab without a custom view.
     * The !! throws if that custom view has no badge view.
     */
    fun showTabBadge(pos: Int, visible: Boolean) {
        if (!this::binding.isInitialized) {
            return
        }
        if (binding.tabLayout.getTabAt(pos) == null) {
            return
        }
        val customView: View? = binding.tabLayout.getTabAt(pos)!!.customView
        if (customView == null) {
            return
        }
        customView.findViewById<View>(R.id.badge)!!.visibility =
            if (visible) View.VISIBLE else View.GONE
    }
}
