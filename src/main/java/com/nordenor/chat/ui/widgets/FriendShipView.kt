/*
 * Shows a tappable friend badge: an avatar icon plus a label that fades and stretches in from its
 * left edge, then back out. A click is logged with the target id and current relationship. It then
 * either replays the already-friend tip, when the relationship is FRIEND, or is passed to the
 * listener given to setClickEvent. updateFriendRelationship redraws the badge: NON_FRIEND shows
 * the add-friend label and keeps it, while FRIEND hides the label and swaps the icon. When a label
 * is shown with auto-hide on, finishAnimTask is posted on the main-thread handler and fades it out
 * 4000 ms after the fade-in ends.
 */
package com.nordenor.chat.ui.widgets

import app.analytics.EventTracker
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.nordenor.chat.R
import com.nordenor.chat.model.FriendRelationship
import app.databinding.FriendContentBinding

class FriendShipView : FrameLayout {
    internal lateinit var binding: FriendContentBinding
    private var clickListener: OnClickListener? = null
    private var targetJid: String? = null

    /**
     * Main-thread handler holding at most one pending finishAnimTask, since every post here is
     * preceded by removeCallbacks.
     */
    internal val handler = Handler(Looper.getMainLooper())

    /**
     * Starts as NON_FRIEND, so the first redraw in initView shows the add-friend label.
     */
    private var friendRelationship: FriendRelationship = FriendRelationship.NON_FRIEND

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        setOnClickListener {
            val eventParams = EventTracker.createCommonParams()
            eventParams.put("target_jid", targetJid)
            eventParams.put("friend_state", friendRelationship.name)
            EventTracker.logEvent("event_video_click_add_friend", eventParams)
            if (friendRelationship == FriendRelationship.FRIEND) {
                val tip = resources.getString(R.string.already_friend)
                // autoHint keeps its default of true here, so the tip fades out on its own 4 s
                // after it finishes appearing.
                friendContentAnim(true, tip)
            } else {
                clickListener?.onClick(this)
            }
        }
        // Must run before updateRelationUI, which reads binding.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.friend_content,
            this,
            true
        )
        updateRelationUI()
    }

    private fun updateRelationUI() {
        when (friendRelationship) {
            FriendRelationship.NON_FRIEND -> {
                // Drops any pending hide so the add-friend label, shown without auto-hide, is not
                // faded out by an older timer.
                handler.removeCallbacks(finishAnimTask)
                val tip = resources.getString(R.string.btn_add_friend)
                friendContentAnim(true, tip, false)
                binding.avatarImage.setImageResource(R.drawable.video_add_friend_icon)
            }

            FriendRelationship.FRIEND -> {
                binding.nameText.animate().cancel()
                binding.nameText.visibility = View.GONE
                binding.avatarImage.setImageResource(R.drawable.video_friend_icon)
            }

            else -> Unit
        }
    }

    /**
     * beginAnim true animates alpha and scaleX from 0 to 1 over 300 ms and sets the text, while
     * false animates from 1 to 0 and leaves the text. Visibility ends as VISIBLE or GONE to match.
     */
    fun friendContentAnim(
        beginAnim: Boolean,
        contentDes: String = "",
        autoHint: Boolean = true
    ) {
        val alphaPair = if (beginAnim) {
            floatArrayOf(0f, 1f)
        } else {
            floatArrayOf(1f, 0f)
        }
        binding.nameText.pivotX = 0f
        binding.nameText.alpha = alphaPair[0]
        binding.nameText.scaleX = alphaPair[0]
        if (beginAnim) {
            binding.nameText.text = contentDes
        }
        binding.nameText.visibility = View.VISIBLE
        binding.nameText.animate()
            .alpha(alphaPair[1])
            .scaleX(alphaPair[1])
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.nameText.visibility = if (beginAnim) View.VISIBLE else View.GONE
                    if (autoHint && beginAnim) {
                        handler.removeCallbacks(finishAnimTask)
                        handler.postDelayed(finishAnimTask, 4000)
                    }
                }
            })
            .start()

    }

    fun setClickEvent(listener: OnClickListener) {
        clickListener = listener
    }

    internal val finishAnimTask = Runnable {
        friendContentAnim(false, "", false)
    }

    fun setTargetJid(targetJid: String?) {
        this.targetJid = targetJid
    }

    fun updateFriendRelationship(relationship: FriendRelationship) {
        this.friendRelationship = relationship
        updateRelationUI()
    }
}
