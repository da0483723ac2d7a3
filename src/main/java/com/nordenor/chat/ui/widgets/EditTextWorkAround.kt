/*
 * An AppCompatEditText that catches exceptions thrown while it handles a long click or a change to
 * single-line mode. The long-click overrides catch only NullPointerException. setSingleLine
 * catches any Exception.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class EditTextWorkAround : AppCompatEditText {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
    }

    // Ignores NullPointerException thrown from the framework's long-click handling
    override fun performLongClick(): Boolean {
        // Starts as true, so a long click that throws is still reported as handled.
        var result = true
        try {
            result = super.performLongClick()
        } catch (e: NullPointerException) {
        }
        return result
    }

    override fun setSingleLine(singleLine: Boolean) {
        try {
            // Any Exception is discarded, so a failed call can leave the previous line mode in
            // place without telling the caller.
            super.setSingleLine(singleLine)
        } catch (exception: Exception) {
        } finally {
        }
    }

    override fun performLongClick(x: Float, y: Float): Boolean {
        // Works the same as the no-argument overload: NullPointerException is swallowed and true
        // is returned.
        var result = true
        try {
            result = super.performLongClick(x, y)
        } catch (e: NullPointerException) {
        }
        return result
    }
}
