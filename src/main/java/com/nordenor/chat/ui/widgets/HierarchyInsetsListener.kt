package com.nordenor.chat.ui.widgets

import android.view.View
import android.view.ViewGroup

/**
 * Requests the window insets again whenever a child is added to the layout
 */
class HierarchyInsetsListener(val layout: WindowInsetsFrameLayout) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View, child: View) {
        // A child added after insets were dispatched would miss them, so a new dispatch is
        // requested.
        layout.requestApplyInsets()
    }

    override fun onChildViewRemoved(parent: View, child: View) {

    }
}
