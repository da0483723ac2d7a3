/*
 * Shows a placeholder for a story list when there is no network, no data or a failed load. It does
 * this by swapping the title text and icon of an inflated layout and making itself visible.
 * showStatus is the combined entry point, and its flags decide whether it fills that cover, shows
 * a short toast, or both. Taps on the retry container go to the listener given through
 * setListener, and with none set they are ignored. setEmptyText changes the default text used by
 * later no-data calls and toasts.
 */
package com.nordenor.chat.module.story

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.EmptyStoryBinding
import com.nordenor.chat.R

class StoryEmptyView : FrameLayout, View.OnClickListener {
    companion object {
        const val STATUS_NO_NETWORK = 0
        const val STATUS_NO_DATA = 1
        const val STATUS_LOAD_FAILED = 2
    }

    private var mBinding: EmptyStoryBinding
    private var mListener: OnClickListener? = null
    private var emptyText: String? = null

    constructor(context: Context) : super(context) {
        mBinding = init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mBinding = init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mBinding = init()
    }

    /**
     * Called from each constructor. It attaches the inflated layout to this view and seeds the
     * default empty text, which setEmptyText can replace later.
     */
    private fun init(): EmptyStoryBinding {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_empty_story, this, true
        )
        emptyText = context.getString(R.string.no_data_empty)
        mBinding.leftContainer.setOnClickListener(this)
        return mBinding
    }

    fun hideRetry() {
        mBinding.leftContainer.visibility = GONE
    }

    fun showEmptyData() {
        mBinding.apply {
            titleText.text = emptyText
            emptyIcon.setImageResource(R.drawable.ic_groups_array)
        }
        visibility = VISIBLE
    }

    /**
     * Same as showEmptyData() but with the given text, which does not replace the stored default.
     */
    fun showEmptyData(text: String?) {
        mBinding.apply {
            titleText.text = text
            emptyIcon.setImageResource(R.drawable.ic_groups_array)
        }
        visibility = VISIBLE
    }

    /**
     * Same no-data layout and visibility change, but with a different icon.
     */
    fun showMyEmptyData(text: String?) {
        mBinding.apply {
            titleText.text = text
            emptyIcon.setImageResource(R.drawable.ic_post_array)
        }
        visibility = VISIBLE
    }

    fun showNoNetWork() {
        mBinding.apply {
            titleText.text = context.getString(R.string.error_no_network_des)
            emptyIcon.setImageResource(R.drawable.ic_no_wifi)
        }
        visibility = VISIBLE
    }

    fun showLoadFail() {
        mBinding.apply {
            titleText.setText(R.string.load_failed)
            emptyIcon.setImageResource(R.drawable.ic_error_to_load)
        }
        visibility = VISIBLE
    }

    fun showStatus(state: Int, noCover: Boolean, noToast: Boolean, noRetry: Boolean) {
        // Retry is made visible again on every call, so a hideRetry or noRetry from an earlier
        // call does not carry over.
        mBinding.leftContainer.visibility = VISIBLE
        // With noCover true, the title, icon and the view's visibility are left as they were, and
        // only the toast, if enabled, reports the state.
        if (!noCover) {
            when (state) {
                STATUS_NO_NETWORK -> {
                    showNoNetWork()
                }

                STATUS_NO_DATA -> {
                    showEmptyData()
                    // noRetry only affects the no-data case, so network and load failures keep
                    // retry visible.
                    if (noRetry) mBinding.leftContainer.visibility = GONE
                }

                STATUS_LOAD_FAILED -> {
                    showLoadFail()
                }

                else -> {}
            }
        }
        // The toast is shown only when noToast is false.
        if (!noToast) {
            // For no network, the toast text differs from the cover's title text. An unknown state
            // shows no cover but still toasts the empty text: for example, showStatus(5, false,
            // false, false) only shows a toast.
            val text = when (state) {
                STATUS_NO_NETWORK -> {
                    context.getString(R.string.no_connection)
                }

                STATUS_NO_DATA -> {
                    emptyText
                }

                STATUS_LOAD_FAILED -> {
                    context.getString(R.string.load_failed)
                }

                else -> {
                    emptyText
                }
            }
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(v: View) {
        mListener?.onClick(v)
    }

    fun setListener(onClickListener: OnClickListener) {
        this.mListener = onClickListener
    }

    fun setTryText(text: String?) {
        mBinding.apply {
            messageText.text = text
        }
    }

    /**
     * The text is only stored, so the current title changes on the next showEmptyData() call or
     * toast.
     */
    fun setEmptyText(text: String?) {
        this.emptyText = text
    }
}
