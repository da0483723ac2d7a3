/*
 * A FrameLayout that inflates the about-us item layout into itself through data binding and shows
 * one title string in its content text.
 */
package com.nordenor.chat.module.setting.about.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.nordenor.chat.R
import app.databinding.AboutUsItemBinding

class AboutUsItemView : FrameLayout {
    private var mBinding: AboutUsItemBinding? = null

    constructor(context: Context?) : super(context!!) {
        init()
    }

    private fun init() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.item_about_us_view,
            this,
            true
        )
    }

    /**
     * The text is set only once init has stored the binding, and the constructor always calls
     * init.
     */
    fun bindData(title: String?) {
        if (mBinding != null) {
            mBinding!!.contentText?.text = title
        }
    }
}
