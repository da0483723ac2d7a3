/*
 * Makes every tab in a TabLayout take an equal share of the tab strip width. After each addTab it
 * reads the private "view" field of TabLayout.Tab through reflection and gives that view
 * MATCH_PARENT size with layout weight 1. If the field is missing or cannot be read, the stack
 * trace is printed and the tab keeps its default layout. All constructors require a non-null
 * context because of the !! operator.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout

class CustomTabLayout : TabLayout {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        // Runs after super.addTab so the tab view already exists when its layout params are
        // replaced.
        setTab(tab)
    }

    fun setTab(tab: Tab?) {
        try {
            // Depends on the private field being named "view"; if it is not found,
            // NoSuchFieldException is caught below.
            val field = Tab::class.java.getDeclaredField("view")
            field.setAccessible(true)
            val t = field.get(tab)

            // Any value that is not a LinearLayout makes this cast throw ClassCastException, which
            // neither catch block handles.
            val view = t as LinearLayout
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            // With weight 1 on every tab view, the parent LinearLayout shares the free width
            // equally among the tabs.
            layoutParams.weight = 1f
            view.layoutParams = layoutParams
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
