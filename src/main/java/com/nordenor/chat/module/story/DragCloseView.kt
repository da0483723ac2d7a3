/*
 * Closes the story preview screen on a tap or a vertical swipe, watching touches at dispatch time
 * before any child handles them. A down event records the raw start point, and the matching up
 * event compares how far it moved against the system touch slop. If block is set, it is cast to
 * TypedDelegate and its target to PreviewStoryBaseActivity, which is finished with a fade
 * transition. Every event is still passed to the superclass, so children receive the whole
 * gesture.
 */
package com.nordenor.chat.module.story

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.codec.TypedDelegate
import app.story.StoryBlock
import com.nordenor.chat.R
import com.nordenor.chat.module.story.preview.PreviewStoryBaseActivity

class DragCloseView : ConstraintLayout {
    var block: StoryBlock? = null

    private var mLastMotionX: Float = 0f
    private var mLastMotionY: Float = 0f

    /**
     * System touch slop in pixels: movement below it counts as a tap, and movement above it counts
     * as a drag.
     */
    private val distance = ViewConfiguration.get(context).scaledTouchSlop
    var startY = 0f
    var startX = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyle,
        defStyleRes
    )


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used so the start and end points are in the same
                // frame, whichever child gets the event.
                startY = ev.rawY
                startX = ev.rawX
            }
            MotionEvent.ACTION_UP -> {
                val offsetY = Math.abs(ev.rawY - startY)
                val offsetX = Math.abs(ev.rawX - startX)
                // Two cases close the screen. With a slop of 16 px, an up at dy 40 and dx 10 is a
                // vertical swipe that closes it. An up at dy 3 and dx 5 is a tap that also closes
                // it. An up at dx 40 and dy 10 is a horizontal drag, and the screen stays open.
                if (offsetY > offsetX && offsetY > distance) {
                    block?.apply {
                        val activity = (this as TypedDelegate).target as PreviewStoryBaseActivity
                        activity.apply {
                            finish()
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        }
                    }
                } else if (offsetX < distance && offsetY < distance) {
                    block?.apply {
                        val activity = (this as TypedDelegate).target as PreviewStoryBaseActivity
                        activity.apply {
                            finish()
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }


}
