/*
 * A custom title bar built from an inflated layout with a back button, a title, a logo that acts
 * as the confirm button, and an alternative text action. XML attributes set the first state in
 * init. The public setters let callers swap listeners, icons and enabled states later. Both
 * confirm views share a single click listener, so whichever one is visible reacts.
 */
package com.nordenor.chat.ui.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarBinding
import com.nordenor.chat.AppStyleable
import com.nordenor.chat.R

class Toolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: ToolbarBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.toolbar, this, true)

    init {
        // The typed array has to stay open until every attribute is read. It is recycled at the
        // end of init.
        val ta = context.obtainStyledAttributes(attrs, AppStyleable.Toolbar)
        val showLogo = ta.getBoolean(R.styleable.AppToolbar_showLogo, true)
        // -1 marks "no title". setTbTitle skips that value, so the layout's own text stays.
        val tbTitle = ta.getResourceId(R.styleable.AppToolbar_tbTitle, -1)
        val tbBackgroundColor = ta.getColor(R.styleable.AppToolbar_tbBackgroundColor, resources.getColor(R.color.dark_blue_191722))
        val tbTitleColor = ta.getColor(R.styleable.AppToolbar_tbTitleColor, resources.getColor(R.color.white))

        mBinding.logo.visibility = if (showLogo) VISIBLE else INVISIBLE
        setBackgroundColor(tbBackgroundColor)
        setTbTitle(tbTitle)
        setTbTitleColor(tbTitleColor)

        // Back button closes the hosting activity as cancelled
        mBinding.backButton.setOnClickListener {
            if (this@Toolbar.context is Activity) {
                (this@Toolbar.context as Activity).setResult(Activity.RESULT_CANCELED)
                (this@Toolbar.context as Activity).finish()
            }
        }

        ta.recycle()
    }

    fun isShowBackIcon(show: Boolean) {
        // INVISIBLE keeps the button's space, so the title does not shift.
        mBinding.backButton.visibility = if (show) VISIBLE else INVISIBLE
    }

    private fun setTbTitleColor(color: Int) {
        mBinding.titleText.setTextColor(color)
    }

    fun setTextConfirmEnabled(enabled: Boolean) {
        mBinding.actionText.isEnabled = enabled
        // Both colours have the same RGB. The disabled one only lowers the alpha byte from FF to
        // 4D.
        mBinding.actionText.setTextColor(Color.parseColor(if (enabled) "#FFFF3AA0" else "#4DFF3AA0"))
    }

    fun setConfirmEnabled(enabled: Boolean) {
        mBinding.logo.isEnabled = enabled
        mBinding.logo.setImageResource(if (enabled) R.drawable.ic_toolbar_logo_enabled else R.drawable.ic_toolbar_logo_disabled)
    }

    fun setConfirmIconRes(@DrawableRes resId: Int) {
        mBinding.logo.setImageResource(resId)
    }

    fun setOnBackClickListener(listener: OnClickListener?) {
        mBinding.backButton.setOnClickListener(listener)
    }

    fun setOnConfirmClickListener(listener: OnClickListener?) {
        // The same listener goes on the logo and on the action text, so it works whichever one
        // showTextConfirm has made visible.
        mBinding.logo.setOnClickListener(listener)
        mBinding.actionText.setOnClickListener(listener)
    }

    fun setTbTitle(@StringRes resId: Int) {
        if (resId != -1)
            mBinding.titleText.setText(resId)
    }

    fun showTextConfirm() {
        // GONE removes the logo from the layout entirely and puts the text action in its place.
        mBinding.logo.visibility = View.GONE
        mBinding.actionText.visibility = View.VISIBLE
    }
}
