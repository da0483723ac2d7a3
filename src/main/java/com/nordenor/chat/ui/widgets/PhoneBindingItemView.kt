/*
 * A FrameLayout row that inflates item_phone_binding into itself and, in init, sets up a left icon
 * and label plus a right text from styled attributes. Sizes taken from attributes are pixel
 * dimensions and go through the private Inner setters as pixels, while the public size setters
 * take sp. The color and text setters treat -1 as unset. The right text itself is set only through
 * setRightText.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ItemPhoneBinding
import com.nordenor.chat.AppStyleable
import com.nordenor.chat.R

class PhoneBindingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mBinding: ItemPhoneBinding
    fun setLeftText(stext: Int) {
        if (stext != -1) {
            mBinding.nameText.setText(stext)
        }
    }

    fun setLeftTextColor(colorId: Int) {
        if (colorId != -1) {
            val color = resources.getColor(colorId)
            mBinding.nameText.setTextColor(color)
        }
    }

    /**
     * getDimension has already converted the attribute to pixels, so the value is applied as
     * pixels. For example, 14sp on a screen where one sp is 2px reads as 28f and stays 28px here,
     * while setTextSize(28f) would mean 28sp, twice as large.
     */
    private fun setLeftTextSizeInner(textSizeSp: Float) {
        if (textSizeSp > 0) {
            mBinding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSp)
        }
    }

    /**
     * Public form: the value is taken as sp, unlike the pixel value that init uses from
     * attributes.
     */
    fun setLeftTextSize(textSizeSp: Float) {
        if (textSizeSp > 0) {
            mBinding.nameText.setTextSize(textSizeSp)
        }
    }

    /**
     * Nothing in init fills this text; callers supply it here.
     */
    fun setRightText(Text: String?) {
        mBinding.phoneText.text = Text
    }

    private fun setRightTextColor(colorId: Int) {
        if (colorId != -1) {
            val color = resources.getColor(colorId)
            mBinding.phoneText.setTextColor(color)
        }
    }

    private fun setRightTextSizeInner(textSizeSp: Float) {
        if (textSizeSp > 0) {
            mBinding.phoneText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSp)
        }
    }

    fun setRightTextSize(textSizeSp: Float) {
        if (textSizeSp > 0) {
            mBinding.phoneText.setTextSize(textSizeSp)
        }
    }

    init {
        mBinding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_phone_binding, this, true)
        val ta = context.obtainStyledAttributes(attrs, AppStyleable.PhoneBindingItemView)
        val leftIco = ta.getResourceId(R.styleable.PhoneBindingItemView_leftIco, -1)
        val leftText = ta.getResourceId(R.styleable.PhoneBindingItemView_leftText, -1)
        val leftTextColor =
            ta.getResourceId(R.styleable.PhoneBindingItemView_leftTextColor, -1)
        // An absent size reads as 0f, which the Inner setters skip, so the layout's own size is
        // kept.
        val leftTextSize =
            ta.getDimension(R.styleable.PhoneBindingItemView_leftTextSize, 0f)
        val rightTextColor =
            ta.getResourceId(R.styleable.PhoneBindingItemView_rightTextColor, -1)
        val rightTextSize =
            ta.getDimension(R.styleable.PhoneBindingItemView_rightTextSize, 0f)
        if (leftIco == -1) {
            mBinding.iconImage.visibility = GONE
        } else {
            mBinding.iconImage.setImageResource(leftIco)
        }
        setLeftText(leftText)
        setLeftTextColor(leftTextColor)
        setLeftTextSizeInner(leftTextSize)
        setRightTextColor(rightTextColor)
        setRightTextSizeInner(rightTextSize)
        ta.recycle()
    }
}
