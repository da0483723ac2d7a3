/*
 * A list-row view with a left subtitle, a right hint text, a title, an icon and dividers. Styled
 * attributes from the UserItemView set configure it. init reads every attribute first, then
 * recycles the array, and only then applies the values through the same setters that callers use.
 * Resource-id attributes use -1 to mean "not set", and each setter skips that value, so the
 * layout's defaults stay in place.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import app.databinding.UserItemHintBinding
import com.nordenor.chat.AppStyleable
import com.nordenor.chat.R

class UserItemHintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: UserItemHintBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_user_item_hint, this, true)

    /**
     * Reading this property forces the hint text to be visible, even if setRightText hid it
     * because the text was empty.
     */
    val rightTextView: TextView
        get() {
            mBinding.hintText.visibility = View.VISIBLE
            return mBinding.hintText
        }

    init {
        val ta = context.obtainStyledAttributes(attrs, AppStyleable.UserItemView)
        val isSelfItem = ta.getBoolean(R.styleable.UserItemView_isSelfItem, false)
        val setDivider = ta.getBoolean(R.styleable.UserItemView_setDivider, true)
        val setRightView = ta.getBoolean(R.styleable.UserItemView_setRightView, true)
        val avatarResource = ta.getResourceId(R.styleable.UserItemView_avatarResource, -1)
        val nameText = ta.getResourceId(R.styleable.UserItemView_nameText, -1)
        val nameColor = ta.getResourceId(R.styleable.UserItemView_nameColor, -1)
        // A plain int is treated as sp by the TextView textSize setter, so 14 gives 14sp.
        // A dimension value is read as such and applied in pixels.
        val nameSizeIsDimension = ta.peekValue(R.styleable.UserItemView_nameSize)?.type == TypedValue.TYPE_DIMENSION
        // With a dimension attribute, nameSize is 0, so setLeftTextSize does nothing and only the
        // pixel size below is applied. With a plain int, nameSizePx stays 0f and only the sp path
        // runs.
        val nameSizePx = if (nameSizeIsDimension) ta.getDimension(R.styleable.UserItemView_nameSize, 0f) else 0f
        val nameSize = if (nameSizeIsDimension) 0 else ta.getInt(R.styleable.UserItemView_nameSize, 0)
        val timeColor = ta.getResourceId(R.styleable.UserItemView_timeColor, -1)
        val timeText = ta.getString(R.styleable.UserItemView_timeText)
        val deleteText = ta.getResourceId(R.styleable.UserItemView_deleteText, -1)
        ta.recycle()

        mBinding.line.visibility = if (isSelfItem) View.VISIBLE else View.GONE
        mBinding.divider.visibility = if (setDivider) View.VISIBLE else View.GONE
        // The icon is shown by default. A false setRightView removes it from the layout.
        mBinding.icon.visibility = if (setRightView) View.VISIBLE else View.GONE

        setLeftText(nameText)
        setLeftTextColor(nameColor)
        setLeftTextSize(nameSize)
        // This runs after setLeftTextSize so the pixel value takes effect, and it is limited to
        // positive sizes so that an absent attribute leaves the layout size.
        if (nameSizePx > 0f)
            mBinding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameSizePx)
        setRightTextColor(timeColor)
        setRightText(timeText)
        // The deleteText attribute ends up on titleText through setHintText.
        setHintText(deleteText)

        setBackgroundResource(R.drawable.btn_primary)
    }

    fun setHintText(@StringRes resId: Int) {
        if (resId != -1)
            mBinding.titleText.setText(resId)
    }

    fun setLeftText(@StringRes id: Int) {
        if (id != -1)
            mBinding.subtitleText.setText(id)
    }

    fun setLeftTextColor(@ColorRes id: Int) {
        if (id != -1) {
            val color = resources.getColor(id)
            mBinding.subtitleText.setTextColor(color)
        }
    }

    fun setLeftTextSize(textSize: Int) {
        if (textSize > 0)
            // The textSize property is interpreted as sp, so 14 becomes 14sp. Zero or negative
            // values leave the current size.
            mBinding.subtitleText.textSize = textSize.toFloat()
    }

    fun setRightInvisible() {
        // INVISIBLE keeps the icon's space, unlike the GONE used in init.
        mBinding.icon.visibility = INVISIBLE
    }

    fun setRightText(time: String?) {
        // Null or empty text hides the view with GONE. Any other text shows it and sets it.
        if (TextUtils.isEmpty(time))
            mBinding.hintText.visibility = GONE
        else {
            mBinding.hintText.visibility = VISIBLE
            mBinding.hintText.text = time
        }
    }

    fun setRightTextColor(@ColorRes id: Int) {
        if (id != -1) {
            val color = resources.getColor(id)
            mBinding.hintText.setTextColor(color)
        }
    }
}
