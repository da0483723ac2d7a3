/*
 * A RecyclerView that claims a move gesture only after it passes the touch slop on an axis the
 * layout manager can scroll. It records the tracked pointer and its start point on ACTION_DOWN and
 * ACTION_POINTER_DOWN. On ACTION_MOVE, until the list is dragging, it compares dx and dy against
 * mTouchSlop before asking super. setScrollingTouchSlop keeps mTouchSlop equal to the slop chosen
 * for the superclass. All other actions go straight to super.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.view.MotionEventCompat
import androidx.core.view.ViewConfigurationCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 可以左右滑的recyclerview
 */
class FixHorScrollRecyclerView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context!!, attrs, defStyle) {
    /**
     * Stays -1 until the first ACTION_DOWN; ACTION_POINTER_UP does not reset it.
     */
    private var mScrollPointerId: Int = INVALID_POINTER
    private var mTouchSlop: Int = ViewConfiguration.get(getContext()).getScaledTouchSlop()
    private var mInitialTouchX: Int = 0
    private var mInitialTouchY: Int = 0

    /**
     * Matches the superclass slop so both use the same threshold; any other constant leaves
     * mTouchSlop unchanged.
     */
    override fun setScrollingTouchSlop(slopConstant: Int) {
        super.setScrollingTouchSlop(slopConstant)
        val vc: ViewConfiguration = ViewConfiguration.get(getContext())
        when (slopConstant) {
            TOUCH_SLOP_DEFAULT -> mTouchSlop = vc.getScaledTouchSlop()
            TOUCH_SLOP_PAGING -> mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc)
            else -> {}
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val action: Int = MotionEventCompat.getActionMasked(e)
        val actionIndex: Int = MotionEventCompat.getActionIndex(e)

        val h: Boolean
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mScrollPointerId = MotionEventCompat.getPointerId(e, 0)
                // Adding 0.5 before truncating rounds non-negative coordinates to the nearest
                // pixel.
                mInitialTouchX = (e.x + 0.5f).toInt()
                mInitialTouchY = (e.y + 0.5f).toInt()
                h = super.onInterceptTouchEvent(e)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // The finger that touches down last becomes the tracked pointer, and its position
                // becomes the new start point.
                mScrollPointerId = MotionEventCompat.getPointerId(e, actionIndex)
                mInitialTouchX = (MotionEventCompat.getX(e, actionIndex) + 0.5f).toInt()
                mInitialTouchY = (MotionEventCompat.getY(e, actionIndex) + 0.5f).toInt()
                h = super.onInterceptTouchEvent(e)
            }

            MotionEvent.ACTION_MOVE -> {
                val index: Int = MotionEventCompat.findPointerIndex(e, mScrollPointerId)
                // If the tracked pointer is not in this event, for example after it was lifted,
                // the move is not intercepted and super does not see it.
                if (index < 0) {
                    return false
                }

                val x: Int = (MotionEventCompat.getX(e, index) + 0.5f).toInt()
                val y: Int = (MotionEventCompat.getY(e, index) + 0.5f).toInt()
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    val dx: Int = x - mInitialTouchX
                    val dy: Int = y - mInitialTouchY
                    var startScroll: Boolean = false
                    // Throws if no layout manager is set.
                    val canScrollHorizontally: Boolean = layoutManager!!.canScrollHorizontally()
                    val canScrollVertically: Boolean = layoutManager!!.canScrollVertically()
                    // Example: with slop 16 and a horizontal-only manager, dx=40 and dy=30 starts
                    // a scroll, but dx=30 and dy=40 does not, because the gesture is mostly
                    // vertical and the list cannot scroll vertically. The parent keeps that
                    // gesture.
                    if (canScrollHorizontally && abs(dx) > mTouchSlop && (abs(
                            dx
                        ) >= abs(dy) || canScrollVertically)
                    ) {
                        startScroll = true
                    }
                    if (canScrollVertically && abs(dy) > mTouchSlop && (abs(
                            dy
                        ) >= abs(dx) || canScrollHorizontally)
                    ) {
                        startScroll = true
                    }
                    // Short-circuit evaluation means super is not called for moves that stay under
                    // the slop; when the slop is passed, super still makes the final decision.
                    h = startScroll && super.onInterceptTouchEvent(e)
                } else {
                    h = super.onInterceptTouchEvent(e)
                }
            }

            else -> {
                // ACTION_UP, ACTION_CANCEL, ACTION_POINTER_UP and any other action are left to the
                // superclass.
                h = super.onInterceptTouchEvent(e)
            }
        }
        return h
    }

    companion object {
        private const val INVALID_POINTER: Int = -1
    }
}
