/*
 * Shows a clear button at the end of the field only while it is focused and holds text, and
 * empties the field when an up-touch lands on that end. A text watcher and a focus listener both
 * call updateClearButton, and onTouchEvent tests only whether an end drawable is currently set, so
 * showing the button and hit-testing it stay in step.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * An edit text with a clear button at its end, shown while it has focus and text; tapping the
 * button empties the field.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Uses the end drawable given in XML, or the platform close icon if there is none. Its bounds
     * are set here because setCompoundDrawablesRelative draws with a drawable's existing bounds.
     */
    private val clearDrawable: Drawable? =
        (compoundDrawablesRelative[2] ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel))
            ?.also { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }

    /**
     * This must run after clearDrawable is initialised; Kotlin runs initialisers and init blocks
     * in declaration order.
     */
    init {
        updateClearButton()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClearButton()
        })
        // Any later setOnFocusChangeListener call replaces this listener, and the button then
        // stops following focus.
        setOnFocusChangeListener { _, _ -> updateClearButton() }
    }

    private fun updateClearButton() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val d = compoundDrawablesRelative
        // Keeps the start, top and bottom drawables and swaps only the end slot.
        setCompoundDrawablesRelative(d[0], d[1], if (show) clearDrawable else null, d[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val drawable = compoundDrawablesRelative[2]
        if (drawable != null && event.action == MotionEvent.ACTION_UP) {
            val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
            // In RTL the end is on the left. Example: width 300, paddingEnd 16, a 48px drawable
            // gives a hit for any x above 236 in LTR.
            val hit = if (rtl) event.x < paddingStart + drawable.bounds.width()
            else event.x > width - paddingEnd - drawable.bounds.width()
            if (hit) {
                // Consuming the event keeps the tap from moving the cursor; afterTextChanged then
                // hides the button.
                setText("")
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
