package app.insets

import androidx.core.view.WindowInsetsCompat

/** Follows the soft keyboard through window insets and reports when it shows, hides or resizes. */
class InsetsHelper {
    var keyboardVisible = false
        private set
    var keyboardHeight = 0
        private set

    fun onInsets(insets: WindowInsetsCompat, listener: (Boolean, Int) -> Unit) {
        val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val height = if (visible) insets.getInsets(WindowInsetsCompat.Type.ime()).bottom else 0
        if (visible != keyboardVisible || height != keyboardHeight) {
            keyboardVisible = visible
            keyboardHeight = height
            listener(visible, height)
        }
    }
}
