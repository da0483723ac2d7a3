package session

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import keyboard.MessageInputInsets

/**
 * Follows the soft keyboard through window insets. Each change of the keyboard's visibility or
 * height is stored in [insets] and reported to [onChange] as (opened, height in px). [type] names
 * the screen that listens (1 is the chat screen); the insets are passed on unchanged.
 */
class WindowInsetsHandler(
    val type: Int,
    private val insets: MessageInputInsets,
    private val onChange: (Boolean, Int) -> Unit
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val opened = windowInsets.isVisible(WindowInsetsCompat.Type.ime())
        val bottom = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom -
            windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        val height = if (opened) maxOf(bottom, 0) else 0
        if (opened != insets.opened || (opened && height != insets.height)) {
            insets.opened = opened
            if (opened) insets.height = height
            onChange(opened, height)
        }
        return windowInsets
    }
}
