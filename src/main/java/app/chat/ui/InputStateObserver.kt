/*
 * Reacts to input-state changes by calling the fragment's close or open handler when the state
 * changes. It remembers the last state it acted on, so a repeated value does not call a handler
 * again.
 */
package app.chat.ui

import androidx.lifecycle.Observer
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment

class InputStateObserver(private val fragment: MiMessageUserFragment) : Observer<Any?> {
    private var currentStatus = 0

    override fun onChanged(value: Any?) {
        val state = (value as Number).toInt()
        if (fragment.binding == null) return
        if (currentStatus == state) {
            // same open state again: re-apply padding if the keyboard height changed
            if (2 == currentStatus) {
                val tag = fragment.binding!!.frameThree.tag
                if (tag is Int) {
                    val keyboard = fragment.keyboardInsets.height
                    if (tag != keyboard) {
                        fragment.animateLayouts(keyboard, 0)
                    }
                }
            }
            return
        }
        when (state) {
            0 -> fragment.onInputClosed()
            2 -> fragment.onInputOpen()
        }
        // The state is stored only after a change, so states other than 0 and 2 are recorded but
        // call no handler.
        currentStatus = state
    }
}
