/*
 * A placeholder row that inflates layout_empty_data and lets a caller set its prompt text. Each
 * constructor runs init, which sets RecyclerView layout params and inflates the binding, so
 * setPromptText can always reach emptyText.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutEmptyDataBinding
import com.nordenor.chat.R

class EmptyDataView : FrameLayout {
    private var mBinding: LayoutEmptyDataBinding? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // Full width and content height as RecyclerView item params, set before the layout is
        // inflated.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_empty_data, this, true)
    }

    fun setPromptText(prompt: String?) {
        // A null prompt clears the text.
        mBinding!!.emptyText.text = prompt
    }
}
