package billing.userinfo

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.insets.InsetsHelper

/**
 * Kind 1: passes a view's window insets to an InsetsHelper, which calls the keyboard listener
 * (visible, height); the insets are returned unchanged.
 */
class KeyboardInsetsListener(
    val kind: Int,
    val helper: InsetsHelper,
    val listener: (Boolean, Int) -> Unit
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        helper.onInsets(insets, listener)
        return insets
    }
}
