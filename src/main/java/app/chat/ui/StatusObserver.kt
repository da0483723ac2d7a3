/*
 * Drives the footer panels from a status value. Each change opens or closes the emoji or gift view
 * and dispatches an open or close action to the fragment. It keeps the last applied status to
 * decide which panel to hide when switching, and it ignores repeated values.
 */
package app.chat.ui

import androidx.lifecycle.Observer
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment

class StatusObserver(private val fragment: MiMessageUserFragment) : Observer<Any?> {
    private var currentStatus = 0

    override fun onChanged(value: Any?) {
        val status = (value as Number).toInt()
        if (fragment.binding == null || currentStatus == status) return
        // The overlay frame is made clickable and focusable first; only statuses 2 and 3 turn this
        // off again.
        fragment.binding!!.frameThree.isClickable = true
        fragment.binding!!.frameThree.isFocusable = true
        when (status) {
            0 -> {
                fragment.release()
                // Which view to hide depends on the previous status. For example, going from 3 to
                // 0 hides the gift view, and going from 2 to 0 hides the emoji view.
                if (currentStatus == 2) {
                    fragment.hideEmojiView(200)
                } else if (currentStatus == 3) {
                    fragment.hideGiftView(200)
                }
                fragment.dispatchCloseAction()
            }
            1 -> {
                fragment.dispatchOpenAction(1)
                fragment.binding!!.footer.onStickerActionToSticker()
            }
            2 -> {
                fragment.release()
                fragment.binding!!.frameThree.isClickable = false
                fragment.binding!!.frameThree.isFocusable = false
                if (currentStatus == 1 || currentStatus == 0 || currentStatus == 3) {
                    fragment.showEmojiView()
                }
                fragment.dispatchOpenAction(2)
                fragment.binding!!.footer.onStickerActionToInput()
            }
            3 -> {
                fragment.release()
                fragment.binding!!.frameThree.isClickable = false
                fragment.binding!!.frameThree.isFocusable = false
                if (currentStatus == 2) {
                    fragment.hideEmojiView(200)
                }
                fragment.showGiftView()
                // The gift view dispatches open action 2, the same as the emoji view, while status
                // 1 dispatches 1.
                fragment.dispatchOpenAction(2)
            }
        }
        currentStatus = status
    }
}
