/*
 * A frame layout whose inner progressFrame is clipped to the outline supplied by a ProgressOutline
 * built on this view. Setting progress asks for that outline to be recomputed.
 */
package com.nordenor.chat.module.live.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.nordenor.chat.R
import app.databinding.MatchProgressBinding

class MatchProgress : FrameLayout {
    private var mBinding: MatchProgressBinding? = null

    /**
     * Values outside 0 to 1 throw IllegalArgumentException. Before the binding exists, the setter
     * returns without storing the value, which is why the constructor inflates the layout first
     * and only then sets 0.
     */
    var progress: Float = 0f
        set(percent) {
            require(!(percent < 0 || percent > 1)) { "percent should between 0 - 1" }
            val binding = mBinding ?: return
            field = percent
            binding.progressFrame.invalidateOutline()
        }


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.match_progress, this, true)
        val heartShape = ProgressOutline(this)
        mBinding!!.progressFrame.setOutlineProvider(heartShape)
        mBinding!!.progressFrame.setClipToOutline(true)
        progress = 0f
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
