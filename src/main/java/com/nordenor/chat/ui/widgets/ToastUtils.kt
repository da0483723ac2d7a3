package com.nordenor.chat.ui.widgets

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import app.databinding.ToastBinding
import com.nordenor.chat.R

/**
 * Creates toasts from the custom toast layout and shows toast messages as floating windows
 */
object ToastUtils {

    /**
     * Resource overloads resolve the string first. Overloads without a gravity use Gravity.CENTER
     * with zero offsets.
     */
    @JvmStatic
    fun makeText(context: Context, @StringRes resId: Int, duration: Int): Toast {
        return makeText(context, context.getString(resId), Gravity.CENTER, duration)
    }

    @JvmStatic
    fun makeText(context: Context?, text: String?, duration: Int): Toast {
        return makeText(context, text, Gravity.CENTER, duration)
    }

    @JvmStatic
    fun makeText(context: Context, @StringRes resId: Int, gravity: Int, duration: Int): Toast {
        return makeText(context, context.getString(resId), gravity, duration)
    }

    @JvmStatic
    fun makeText(context: Context?, text: String?, gravity: Int, duration: Int): Toast {
        return makeText(context, text, gravity, 0, 0, duration)
    }

    @JvmStatic
    fun makeText(context: Context?, text: String?, gravity: Int, xOffset: Int, yOffset: Int, duration: Int): Toast {
        // The toast layout must be a data-binding layout, or the !! throws. The text goes through
        // the binding's message variable.
        val binding = DataBindingUtil.bind<ToastBinding>(LayoutInflater.from(context).inflate(R.layout.toast, null))!!
        binding.setMessage(text)

        val result = Toast(context)
        result.view = binding.root
        result.setGravity(gravity, xOffset, yOffset)
        result.duration = duration
        // The toast is returned unshown, so the caller must call show().
        return result
    }

    /**
     * Shows the toast message as a floating window
     * @param context is the context
     * @param resId is the toast message
     * @param duration is the toast duration
     */
    @JvmStatic
    fun showToastAsWindow(context: Context, @StringRes resId: Int, duration: Int): BaseFloatWindow {
        return showToastAsWindow(context, context.resources.getString(resId), duration)
    }

    /**
     * Shows the toast message as a floating window
     * @param context is the context
     * @param text is the display message
     * @param duration is the display duration
     */
    @JvmStatic
    fun showToastAsWindow(context: Context, text: String?, duration: Int): BaseFloatWindow {
        // Unlike makeText, this shows the message at once and returns the window already shown.
        val window = LBEToast.ToastWindow(context, text, duration)
        window.show()
        return window
    }
}
