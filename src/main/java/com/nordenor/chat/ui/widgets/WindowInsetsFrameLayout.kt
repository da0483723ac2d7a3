/*
 * A FrameLayout that passes the same window insets on to each child in turn, and returns them
 * unconsumed. HierarchyInsetsListener asks for insets again whenever a child is added.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

class WindowInsetsFrameLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context!!, attrs, defStyleAttr) {

    init {
        setOnHierarchyChangeListener(HierarchyInsetsListener(this))
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val childCount = childCount
        for (i in 0 until childCount) {
            try {
                getChildAt(i).dispatchApplyWindowInsets(insets)
            } catch (ignored: Exception) {
                break
            }

        }
        return insets
    }
}
