/*
 * Releases per-view resources when a view leaves its window, with kind choosing what. Kind 0
 * unregisters a HeadViewDataObserver from a PagerAdapter. Kind 1 cancels a warning tip's pending
 * action and animation and hides its overlay. Any other kind releases an ImageRequest's handle.
 * target and extra are cast only on detach, so they must match the kind.
 */
package com.nordenor.chat.ui.widgets

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.databinding.WarningTipBinding
import image.ImageRequest

// kind 0: pager adapter and its observer, 1: warning tip binding and its overlay, 2: image view and its request
class AttachStateListener : View.OnAttachStateChangeListener {
    private val kind: Int
    private val target: Any?
    private val extra: Any?

    constructor(kind: Int, target: Any?, extra: Any?) {
        this.kind = kind
        this.target = target
        this.extra = extra
    }

    constructor(request: ImageRequest, imageView: ImageView) {
        this.kind = 2
        this.target = imageView
        this.extra = request
    }

    private fun onViewEvent(v: View) {
    }

    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            0 -> {
                // Unregister failures are swallowed so a repeated detach does not crash.
                try {
                    (target as PagerAdapter?)!!.unregisterDataSetObserver(extra as HeadViewDataObserver)
                } catch (e: IllegalArgumentException) {
                } catch (e: IllegalStateException) {
                }
            }

            1 -> {
                val binding = (target as WarningTipBinding?)!!
                val rootView = binding.root

                // The listener removes itself so this cleanup runs once.
                rootView.removeOnAttachStateChangeListener(this)

                // A Runnable kept in the root's tag is cancelled so it can't run after detach.
                val pendingAction = rootView.tag
                if (pendingAction is Runnable) {
                    rootView.removeCallbacks(pendingAction)
                }

                // The listener is cleared before cancel, so cancelling fires none of the old
                // callbacks.
                rootView.animate().setListener(null)
                rootView.animate().cancel()

                (extra as FrameLayout).visibility = View.GONE
            }

            else -> {
                val realView = target as ImageView
                realView.removeOnAttachStateChangeListener(this)

                (extra as ImageRequest).handle.release()
            }
        }
    }
}
