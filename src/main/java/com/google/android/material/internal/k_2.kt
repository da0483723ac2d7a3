/*
 * Applies ValueAnimator updates in one of two modes chosen by the constructor: mode 0 cross-fades
 * two ActionMenuViews, and mode 1 pushes a frame index into a FrameDrawable.
 */
package com.google.android.material.internal

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import app.svga.FrameDrawable
import com.opensource.svgaplayer.SVGAImageView

class k_2 :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * Set to 0 by the two-view constructor and 1 by the animator constructor; any value other than
     * 0 takes the mode-1 path.
     */
    val mode: Int
    val firstTarget: Any?
    val secondTarget: View?
    val payload: Any?

    constructor(animator: ValueAnimator, svgaView: SVGAImageView, frameDrawable: FrameDrawable) {
        mode = 1
        this.firstTarget = animator
        this.secondTarget = svgaView
        this.payload = frameDrawable
    }

    constructor(overflowButton: ActionMenuView?, drawableBox: ActionMenuView?) {
        mode = 0
        this.firstTarget = overflowButton
        this.secondTarget = drawableBox
        // Reused buffer: index 0 is applied to the first view's alpha and index 1 to the second's.
        this.payload = FloatArray(2)
    }

    override fun onAnimationUpdate(updatedAnimator: ValueAnimator) {
        when (mode) {
           0->{
                // animatedValue must be a Float here, or the cast throws.
                val animatedFraction = updatedAnimator.animatedValue as Float
                val payload = payload as FloatArray?
                l_2.calculateFadeOutAndInAlphas(animatedFraction, payload!!)
                val overflowButton = firstTarget as ActionMenuView?
                overflowButton?.alpha = payload[0]

                val drawableBox = secondTarget as ActionMenuView?
                drawableBox?.alpha = payload[1]
            }
            else ->{
                // Reads the captured animator, not the one passed in, and expects an Int frame
                // index.
                val animator = firstTarget as ValueAnimator
                val drawerValue = animator.animatedValue as Int
                val frameDrawable: FrameDrawable = payload as FrameDrawable
                frameDrawable.updateFrame(drawerValue)
                val overflowButton = secondTarget as SVGAImageView
                val drawable = overflowButton.callback
            }

        }


    }
}
