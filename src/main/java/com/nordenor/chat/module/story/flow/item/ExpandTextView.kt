/*
 * Shows a story's text either folded or at full height and animates between the two when the
 * toggle label or arrow is tapped. The caller measures the text and passes its line count and full
 * height to setContent, which resets the view to the folded state. The toggle group appears only
 * when the line count is above minVisibleLines. Each tap flips flag, updates the label and arrow
 * rotation, and runs a 250 ms ValueAnimator on the text view's height, cancelling any animation
 * still running.
 */
package com.nordenor.chat.module.story.flow.item

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ExpandTextViewBinding
import com.nordenor.chat.AppStyleable
import com.nordenor.chat.R
import story.StoryModel
import grid.ReadMoreListener

/**
 * Folds the text to StoryModel.showFoldLimit pixels when it has more than
 * minVisibleLines lines, and adds a toggle that animates the height.
 */
class ExpandTextView @JvmOverloads constructor(
    mContext: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(mContext, set, defStyleAttr), View.OnClickListener {

    /**
     * Line counts above this fold the text, so text of exactly 5 lines is shown in full.
     */
    val minVisibleLines: Int = 5
    var content: String? = null
        private set
    var readMoreListener: ReadMoreListener? = null
        private set

    /**
     * True while expanded.
     */
    private var flag = false
    private var binding: ExpandTextViewBinding
    private var valueAnimator: ValueAnimator? = null
    /**
     * Full text height supplied by the caller and used as the expanded target.
     */
    private var preMeasuredHeight: Int = 0
    private var measuredLines: Int = 0

    init {
        val ta = mContext.obtainStyledAttributes(set, AppStyleable.ExpandTextView)
        // The attribute value is only stored in content, and nothing is displayed until setContent
        // is called.
        content = ta.getString(1)
        ta.recycle()
        binding = init()
    }

    private fun init(): ExpandTextViewBinding {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.expand_text_view, this, true
        )
        binding.icon.setImageResource(R.drawable.icon_expand)
        binding.subtext.setText(R.string.unfold)
        binding.subtext.setOnClickListener(this)
        binding.icon.setOnClickListener(this)
        // 180 degrees marks the folded state and 0 marks expanded.
        binding.icon.rotation = 180f
        return binding
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only views with these ids toggle the state, and other clicks do nothing.
            R.id.tv_more_hint, R.id.iv_arrow_more -> expand()
        }
    }

    private fun resetAnim() {
        valueAnimator?.apply {
            // Listeners are removed before cancel so the cancelled animator writes no further
            // heights.
            removeAllListeners()
            removeAllUpdateListeners()
            cancel()
        }
    }

    private fun expand() {
        flag = !flag
        when (flag) {
            true -> {
                binding.subtext.setText(R.string.fold)
                binding.icon.rotation = 0f
            }

            false -> {
                binding.subtext.setText(R.string.unfold)
                binding.icon.rotation = 180f
            }
        }
        // For example, with preMeasuredHeight 600 and showFoldLimit 300, expanding animates to 600
        // and folding animates back to 300.
        val endHeight =
            if (flag) preMeasuredHeight else StoryModel.showFoldLimit
        animateLayout(endHeight)
    }

    private fun animateLayout(endHeight: Int) {
        resetAnim()
        // Starts from the current height, so a tap during an animation reverses from where it
        // stopped.
        valueAnimator = ValueAnimator.ofInt(binding.text.height, endHeight).apply {
            duration = 250
            addUpdateListener { binding.text.height = it.animatedValue as Int }
            start()
        }
    }

    // The listener is not kept; readMoreListener stays null.
    fun setOnReadMoreListener(readMoreListener: ReadMoreListener?) {}

    fun setContent(content: String?, lineCount: Int, measuredHeight: Int) {
        this.content = content
        this.measuredLines = lineCount
        this.preMeasuredHeight = measuredHeight
        val showTxtState = measuredLines > minVisibleLines
        binding.text.text = content ?: ""
        // Stops any running animation so it cannot overwrite the height set below.
        resetAnim()
        flag = false
        binding.subtext.setText(R.string.unfold)
        binding.icon.rotation = 180f
        // For example, lineCount 7 folds to showFoldLimit and shows the toggle, while lineCount 5
        // uses the full measured height and hides it.
        binding.text.height =
            if (showTxtState) StoryModel.showFoldLimit else preMeasuredHeight
        binding.group.visibility = if (showTxtState) VISIBLE else GONE
    }
}
