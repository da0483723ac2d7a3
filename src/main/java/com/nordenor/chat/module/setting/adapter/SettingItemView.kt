/*
 * A FrameLayout that inflates the setting item layout through data binding and shows one title
 * line in it.
 */
package com.nordenor.chat.module.setting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.nordenor.chat.R
import app.databinding.ItemSettingViewBinding

class SettingItemView : FrameLayout {
    private var mBinding: ItemSettingViewBinding? = null

    constructor(context: Context?) : super(context!!) {
        init()
    }

    private fun init() {
        // The layout is inflated unattached and then added by hand with MATCH_PARENT params, so
        // its root fills this view whatever params the layout file gives it.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.item_setting_view,
            this,
            false
        )
        addView(mBinding?.root, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ))
    }

    /**
     * Only the title text is written, and only after init has stored the binding.
     */
    fun bindData(title: String?, left: Boolean) {
        if (mBinding != null) {
            mBinding!!.title?.text = title
        }
    }
}
