/*
 * A list-row view with an optional avatar, a name on the left, a time or badge area on the right,
 * and dividers. It is configured by the UserItemView styled attributes. init reads every
 * attribute, recycles the array, and then applies the values through the public setters. Resource
 * ids use -1 to mean "unset". The row background comes from the itemTheme attribute.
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
import app.databinding.ViewUserItemBinding
import com.nordenor.chat.AppStyleable
import com.nordenor.chat.R

class UserItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: ViewUserItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_user_item, this, true)

    val rightTextView: TextView
        get() {
            mBinding.timeView.visibility = View.VISIBLE
            return mBinding.timeView
        }

    init {
        val ta = context.obtainStyledAttributes(attrs, AppStyleable.UserItemView)
        val isSelfItem = ta.getBoolean(R.styleable.UserItemView_isSelfItem, false)
        val setDivider = ta.getBoolean(R.styleable.UserItemView_setDivider, true)
        val setRightView = ta.getBoolean(R.styleable.UserItemView_setRightView, true)
        val avatarResource = ta.getResourceId(R.styleable.UserItemView_avatarResource, -1)
        val nameText = ta.getResourceId(R.styleable.UserItemView_nameText, -1)
        val nameColor = ta.getResourceId(R.styleable.UserItemView_nameColor, -1)
        // This returns whole pixels, and 0 when the attribute is absent. setLeftTextSize then
        // treats 0 as "keep the layout size".
        val nameSize = ta.getDimensionPixelOffset(R.styleable.UserItemView_nameSize, 0)
        val timeColor = ta.getResourceId(R.styleable.UserItemView_timeColor, -1)
        val timeText = ta.getString(R.styleable.UserItemView_timeText)
        // If no theme is given, the background falls back to btn_primary.
        val theme = ta.getResourceId(R.styleable.UserItemView_itemTheme, R.drawable.btn_primary)
        ta.recycle()

        mBinding.dividerBottom.visibility = if (isSelfItem) View.VISIBLE else View.GONE
        mBinding.divider.visibility = if (setDivider) View.VISIBLE else View.GONE
        mBinding.badgeView.visibility = if (setRightView) View.VISIBLE else View.GONE

        // With no avatar resource, the avatar is removed from the layout rather than left blank.
        if (avatarResource == -1)
            mBinding.avatarView.visibility = View.GONE
        else
            mBinding.avatarView.setImageResource(avatarResource)

        setLeftText(nameText)
        setLeftTextColor(nameColor)
        setLeftTextSize(nameSize.toFloat())
        setRightTextColor(timeColor)
        setRightText(timeText)

        // The background is set last, after all the child views are configured.
        setBackgroundResource(theme)
    }

    fun setLeftText(@StringRes id: Int) {
        if (id != -1)
            mBinding.nameView.setText(id)
    }

    fun setLeftTextColor(@ColorRes id: Int) {
        if (id != -1) {
            val color = resources.getColor(id)
            mBinding.nameView.setTextColor(color)
        }
    }

    fun setLeftTextSize(textSize: Float) {
        if (textSize > 0f)
            // The value is taken as pixels, matching the pixel offset read in init. For example,
            // 42 gives 42px, whatever the screen density.
            mBinding.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setRightInvisible() {
        // INVISIBLE keeps the badge's space, whereas init uses GONE when setRightView is false.
        mBinding.badgeView.visibility = INVISIBLE
    }

    fun setRightText(time: String?) {
        // Null or empty text hides the time view. Otherwise it is shown with the text.
        if (TextUtils.isEmpty(time))
            mBinding.timeView.visibility = GONE
        else {
            mBinding.timeView.visibility = VISIBLE
            mBinding.timeView.text = time
        }
    }

    fun setRightTextColor(@ColorRes id: Int) {
        if (id != -1) {
            val color = resources.getColor(id)
            mBinding.timeView.setTextColor(color)
        }
    }
}
