/*
 * A FrameLayout row that inflates item_mine into itself through data binding and applies its
 * styled attributes once in init: an optional icon, a text resource, a color resource and a size.
 * The public setters change the same label later and, like init, skip the value that means unset.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ItemMineBinding
import com.nordenor.chat.AppStyleable
import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils

class MineItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mBinding: ItemMineBinding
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
     * Zero or less is ignored; otherwise the number is taken as sp, so 16 gives 16sp text.
     */
    fun setLeftTextSize(textSizeSp: Int) {
        if (textSizeSp > 0) {
            mBinding.nameText.textSize = textSizeSp.toFloat()
        }
    }

    fun setNewVisible(visible: Int) {
        mBinding.infoText.visibility = visible
    }

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_mine, this, true)
        val ta = context.obtainStyledAttributes(attrs, AppStyleable.MineItemView)
        val leftIco = ta.getResourceId(R.styleable.MineItemView_leftIco, -1)
        val leftText = ta.getResourceId(R.styleable.MineItemView_leftText, -1)
        val leftTextColor = ta.getResourceId(R.styleable.MineItemView_leftTextColor, -1)
        // The size attribute is read as a plain integer, not a dimension. When it is absent it
        // reads as 0, and the setter then leaves the layout's own size.
        val leftTextSize = ta.getInt(R.styleable.MineItemView_leftTextSize, 0)
        if (leftIco == -1) {
            mBinding.avatarImage.visibility = GONE
        } else {
            mBinding.avatarImage.setImageResource(leftIco)
        }
        // In right-to-left layouts the badge image is turned 180 degrees.
        if (DeviceUtils.isRTL()) {
            mBinding.badgeImage.rotation = 180f
        }
        setLeftText(leftText)
        setLeftTextColor(leftTextColor)
        setLeftTextSize(leftTextSize)
        ta.recycle()
    }
}
