/*
 * Computes a vertical offset: the screen height left over beyond the measured view, times biasY.
 */
package com.nordenor.chat.utility;

import android.view.View;

public abstract class LayoutUtils {

	public static float verticalBiasY(View view, float biasY) {
		return (UIHelper.getScreenHeight() - view.getMeasuredHeight()) * biasY;
	}

}
