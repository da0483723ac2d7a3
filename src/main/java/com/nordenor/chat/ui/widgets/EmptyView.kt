/*
 * A status placeholder that starts hidden and shows an icon and title for no data, a failed load,
 * or no network. Each show method sets the title and image and then makes the whole view visible.
 * showStatus chooses one of them from a status code and can also show a toast. Clicks on
 * rootLayout are passed to the listener set with setListener.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.ViewEmptyBinding
import com.nordenor.chat.R

class EmptyView : FrameLayout, View.OnClickListener {

    private var mBinding: ViewEmptyBinding? = null
    private var mListener: OnClickListener? = null
    /**
     * Default title for the no-data state, read from no_data_empty in init; it is also the toast
     * text for codes that have no message of their own.
     */
    private var emptyText: String? = null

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
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_empty,
            this,
            true
        )
        emptyText = context.getString(R.string.no_data_empty)
        mBinding?.rootLayout?.setOnClickListener(this)
        // Stays hidden until one of the show methods runs.
        visibility = GONE
    }

    fun hideRetry() {
        // Hides only rootLayout; the outer view's own visibility does not change.
        mBinding!!.rootLayout.visibility = GONE
    }

    override fun onClick(v: View) {
        // With no listener set, clicks are ignored.
        if (mListener != null) mListener!!.onClick(v)
    }

    fun setEmptyText(emptyText: String?) {
        // Takes effect on the next showEmptyData() or toast; it does not change a title that is
        // already shown.
        this.emptyText = emptyText
    }

    fun setListener(mListener: OnClickListener?) {
        this.mListener = mListener
    }

    fun showEmptyData() {
        mBinding!!.titleView.text = emptyText
        mBinding!!.imageView.setImageResource(R.drawable.ic_push_coins)
        visibility = VISIBLE
    }

    fun showLoadFail() {
        mBinding!!.titleView.setText(R.string.load_failed)
        mBinding!!.imageView.setImageResource(R.drawable.ic_empty_load_failed)
        visibility = VISIBLE
    }

    fun showNoNetWork() {
        mBinding!!.titleView.text = context.getString(R.string.no_connection)
        mBinding!!.imageView.setImageResource(R.drawable.ic_empty_no_conn)
        visibility = VISIBLE
    }

    /**
     * rootLayout is made visible first. When showPrompt is true no state is drawn and only the
     * toast can appear. Example: STATUS_NO_DATA with showPrompt false and hideOnEditData true sets
     * the empty title and icon, makes the view visible, then hides rootLayout.
     */
    fun showStatus(status: Int, showPrompt: Boolean, showToast: Boolean, hideOnEditData: Boolean) {
        mBinding!!.rootLayout.setVisibility(VISIBLE)
        if (!showPrompt) {
            when (status) {
                STATUS_NO_NETWORK -> showNoNetWork()
                STATUS_NO_DATA -> {
                    showEmptyData()
                    if (hideOnEditData) {
                        //隐藏重试
                        mBinding!!.rootLayout.setVisibility(GONE)
                    }
                }

                // An unknown status code draws nothing, but rootLayout has already been made
                // visible.
                STATUS_LOAD_FAILED -> showLoadFail()
            }
        }

        if (showToast) {
            // STATUS_NO_DATA and unknown codes use emptyText; the other two codes use their own
            // strings.
            var text = emptyText
            when (status) {
                STATUS_NO_NETWORK -> text = context.getString(R.string.no_connection)
                STATUS_LOAD_FAILED -> text = context.getString(R.string.load_failed)
            }
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Uses the given text only for this call; the stored emptyText is not changed.
     */
    fun showEmptyData(text: String?) {
        mBinding!!.titleView.text = text
        mBinding!!.imageView.setImageResource(R.drawable.ic_push_coins)
        visibility = VISIBLE
    }

    companion object {
        /**
         * Codes accepted by showStatus.
         */
        const val STATUS_NO_NETWORK: Int = 0
        const val STATUS_NO_DATA: Int = 1
        const val STATUS_LOAD_FAILED: Int = 2
    }
}
