/*
 * Base for data-bound widgets. The constructor inflates the subclass's layout into this frame,
 * sets full-width, wrap-height params and then calls init. Subclasses fill in data through
 * bindData and may override refreshData.
 */
package com.nordenor.chat.module.billing.ui.coinstore.widgets

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseView<T : ViewDataBinding, D> : FrameLayout {

    @JvmField
    protected val mDataBinding: T
    @get:LayoutRes
    abstract val bindLayout: Int
    abstract fun bindData(data: D)
    open fun refreshData(data: D, type: Int) {}
    abstract fun init()

    constructor(context: Context) : super(context) {
        // bindLayout is read from the superclass constructor, before any subclass property
        // initializers run, so it must not depend on subclass state.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), bindLayout, this, true)
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        setLayoutParams(layoutParams)
        // init runs after mDataBinding is set, but still before the subclass's own fields are
        // initialized.
        init()
    }

}
