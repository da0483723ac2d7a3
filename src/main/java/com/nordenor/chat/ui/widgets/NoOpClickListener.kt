/*
 * Click listener that does nothing; setting it makes a view consume its taps, as BaseDialog's
 * container does.
 */
package com.nordenor.chat.ui.widgets

import android.view.View

public class NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
