/*
 * Draws a four-indicator progress view whose filled indicators are chosen from a page number set
 * in XML. The init block reads that number from the styled attributes, then inflates the layout
 * and applies backgrounds in initView. Indicators are styled only during construction, so
 * assigning currentPageNum afterwards does not change what is drawn. Indicators fill in a fixed
 * order: bottom, right, left, then top.
 */
package com.nordenor.chat.module.register

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.nordenor.chat.AppStyleable
import com.nordenor.chat.R
import app.databinding.GuidePageViewBinding

class GuidePageView @JvmOverloads constructor(
    val contextResource: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(contextResource, attrs, defStyleAttr) {

    /**
     * Holds the inflated binding; it stays null only until initView runs during construction.
     */
    var mDataBinding:GuidePageViewBinding? = null
    var currentPageNum: Int = 0

    init {
        val typedArray = contextResource.obtainStyledAttributes(attrs, AppStyleable.GuidePageView)
        // Reads the first entry of the GuidePageView styleable array and falls back to page 0 when
        // the attribute is absent.
        currentPageNum = typedArray.getInt(0, 0)
        // The typed array must be released once read, and it cannot be used after this call.
        typedArray.recycle()
        // Runs after currentPageNum is assigned, so the branch below sees the XML value and not
        // the field's initial 0.
        initView()
    }

    // One indicator is filled per page up to the current one, the rest stay empty
    private fun initView(){
        mDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(contextResource), R.layout.guide_page_view, this, true)
        // Any value outside 0 to 3 matches no branch, so all four views keep the backgrounds from
        // the layout file. For example, page 2 fills bottom, right and left and leaves top empty.
        when(currentPageNum){
            0 -> {
                mDataBinding?.bottomView?.background = ContextCompat.getDrawable(contextResource, R.drawable.bg_guide_index)
                mDataBinding?.rightView?.background = ContextCompat.getDrawable(contextResource, R.drawable.bg_guide_index_empty)
                mDataBinding?.leftView?.background = ContextCompat.getDrawable(contextResource, R.drawable.bg_guide_index_empty)
                mDataBinding?.topView?.background = ContextCompat.getDrawable(contextResource, R.drawable.bg_guide_index_empty)
            }
            1 -> {
                mDataBinding?.bottomView?.background = ContextCompat.getDrawable(contextResource, R.drawable.bg_guide_index)
                mDataBinding?.rightView?.background = ContextCompat.getDrawable(contextResource, R.drawable.bg_guide_index)
                mDataBinding?.leftView?.background = ContextCompat.getDrawable(contextResource, R.drawable.bg_guide_index_empty)
                mDataBinding?.topView?.background = ContextCompat.getDrawable(contextResource, R.drawable.bg_guide_index_empty)
            }
            2 -> {
                mDataBinding?.bottomView?.background = ContextCompat.getDrawable(contextResource, R.drawable.bg_guide_index)
                mDataBinding?.rightView?.background = ContextCompat.getDrawable(contextResource, R.drawable.bg_guide_index)
                mDataBinding?.leftView?.background = ContextCompat.getDrawable(contextResource, R.drawable.bg_guide_index)
                mDataBinding?.topView?.background = ContextCompat.getDrawable(contextResource, R.drawable.bg_guide_index_empty)
            }
            3 -> {
                mDataBinding?.bottomView?.background = ContextCompat.getDrawable(contextResource, R.drawable.bg_guide_index)
                mDataBinding?.rightView?.background = ContextCompat.getDrawable(contextResource, R.drawable.bg_guide_index)
                mDataBinding?.leftView?.background = ContextCompat.getDrawable(contextResource, R.drawable.bg_guide_index)
                mDataBinding?.topView?.background = ContextCompat.getDrawable(contextResource, R.drawable.bg_guide_index)
            }
        }
    }
}
