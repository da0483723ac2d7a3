/*
 * Shows a stack of four overlapping avatar icons that rotate on a timer. initView picks a random
 * start in the avatars array, sets the four icons from it and offsets them by 0, 22, 44 and 66 dp,
 * negated in right-to-left layouts. Each avatarAnim step fades the front icon out and slides the
 * other three one slot forward. When the fade ends, the faded icon returns fully opaque at the
 * back slot, raised above the rest. The images queue keeps the icons in slot order, and every step
 * posts the next one on a main-looper handler that startAnim and stopAnim clear.
 */
package com.nordenor.chat.module.show.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.RandomUtil
import app.databinding.MatchIconsBinding
import java.util.LinkedList

class MatchIconView : ConstraintLayout {
    private var binding: MatchIconsBinding? = null
    private var index = 0
    /**
     * Icons in slot order with the front first; each avatarAnim step rotates the queue by one
     * place.
     */
    private lateinit var images: LinkedList<ImageView>
    /**
     * The end listener reads this field; the fade lasts 600 ms, so it finishes well before the
     * next step reassigns the field at 4100 ms.
     */
    var theAlphaImage: ImageView? = null

    private var avatarOffsetX1 = 0f
    private var avatarOffsetX2 = 0f
    var avatarOffsetX3 = 0f
    private val avatars: IntArray = intArrayOf(
        R.drawable.portrait_18,
        R.drawable.portrait_7,
        R.drawable.portrait_12,
        R.drawable.portrait_8,
        R.drawable.portrait_5,
        R.drawable.portrait_1,
        R.drawable.portrait_11,
        R.drawable.portrait_17,
        R.drawable.portrait_6,
        R.drawable.portrait_4,
        R.drawable.portrait_10,
        R.drawable.portrait_3,
        R.drawable.portrait_14,
        R.drawable.portrait_16,
        R.drawable.portrait_13,
        R.drawable.portrait_9,
        R.drawable.portrait_2,
        R.drawable.portrait_15
    )

    @JvmField
    var topZ: Float? = 0f
    private val avatarAnimDuration: Long = 600
    private val avatarAnimTotalDuration: Long = 4100
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    private val interpolator: Interpolator = DecelerateInterpolator()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context?) {
        // Random start index into avatars. nextAvatar wraps it, so the four icons get consecutive
        // entries: a start of 16 gives entries 16, 17, 0 and 1.
        index = RandomUtil.randomInt(avatars.size)

        // Offsets are given in dp, converted to pixels and mirrored for right-to-left layouts.
        avatarOffsetX1 = DeviceUtils.dip2pxInt(if (DeviceUtils.isRTL()) -22 else 22).toFloat()
        avatarOffsetX2 = DeviceUtils.dip2pxInt(if (DeviceUtils.isRTL()) -44 else 44).toFloat()
        avatarOffsetX3 = DeviceUtils.dip2pxInt(if (DeviceUtils.isRTL()) -66 else 66).toFloat()

        binding = DataBindingUtil.inflate<MatchIconsBinding>(
            LayoutInflater.from(context),
            R.layout.layout_match_icons,
            this,
            true
        )
        binding?.firstIcon?.setImageResource(nextAvatar())
        binding?.secondIcon?.setImageResource(nextAvatar())
        binding?.thirdIcon?.setImageResource(nextAvatar())
        binding?.fourthIcon?.setImageResource(nextAvatar())
        binding?.secondIcon?.translationX = avatarOffsetX1
        binding?.thirdIcon?.translationX = avatarOffsetX2
        binding?.fourthIcon?.translationX = avatarOffsetX3

        // The fourth icon sits in the back slot, so its elevation seeds topZ.
        this.topZ = binding?.fourthIcon?.z

        images = LinkedList<ImageView>()
        images.add(binding?.firstIcon!!)
        images.add(binding?.secondIcon!!)
        images.add(binding?.thirdIcon!!)
        images.add(binding?.fourthIcon!!)
    }

    fun nextAvatar(): Int {
        // Post-increment followed by modulo keeps the lookup in range: with 18 avatars, an index
        // of 18 maps to entry 0.
        return avatars[index++ % avatars.size]
    }

    fun startAnim() {
        // Clearing pending posts first keeps a repeated call from running two chains of steps.
        mHandler.removeCallbacksAndMessages(null)
        avatarAnim()
    }

    fun stopAnim() {
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun avatarAnim() {
        theAlphaImage = images.removeFirst()!!
        theAlphaImage!!.animate().alpha(0f).setInterpolator(interpolator).setDuration(
            avatarAnimDuration
        ).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // A zero topZ is lifted to 10 before the first raise, so the first returned icon
                // gets Z 11 and later ones get 12, 13 and so on.
                if (topZ == 0f) {
                    topZ = 10f
                }
                // The returned icon takes the back-slot offset and full opacity, and a Z above
                // every earlier value draws it over the others.
                theAlphaImage!!.translationX = avatarOffsetX3
                theAlphaImage!!.alpha = 1f
                theAlphaImage!!.setZ(topZ!! + 1)
                topZ = topZ!! + 1
            }
        }).start()
        // The faded icon goes to the tail at once, before its fade has finished.
        images.addLast(theAlphaImage!!)

        // The remaining three icons shift one slot forward: the old second moves to 0, the third
        // to 22 dp and the fourth to 44 dp.
        val secondIcon = images.removeFirst()
        secondIcon!!.animate().translationX(0f).setInterpolator(interpolator).setDuration(
            avatarAnimDuration
        ).start()
        images.addLast(secondIcon)

        val thirdIcon = images.removeFirst()
        thirdIcon!!.animate().translationX(avatarOffsetX1).setInterpolator(interpolator).setDuration(
            avatarAnimDuration
        ).start()
        images.addLast(thirdIcon)

        val fourthIcon = images.removeFirst()
        fourthIcon!!.animate().translationX(avatarOffsetX2).setInterpolator(interpolator).setDuration(
            avatarAnimDuration
        ).start()
        images.addLast(fourthIcon)

        // After the four remove-and-append pairs the queue is back in its starting order; this
        // extra rotation gives the new slot order, so A, B, C, D becomes B, C, D, A.
        val lastIcon = images.removeFirst()
        images.addLast(lastIcon)

        // The next step runs after 4100 ms, well past the 600 ms animations; stopAnim cancels it.
        mHandler.postDelayed({ this.avatarAnim() }, avatarAnimTotalDuration)
    }
}
