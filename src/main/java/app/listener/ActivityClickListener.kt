package app.listener

import android.view.View

/** A click handler that a screen hands to a dialog; it gets the clicked view. */
typealias ActivityClickListener = (View) -> Unit
