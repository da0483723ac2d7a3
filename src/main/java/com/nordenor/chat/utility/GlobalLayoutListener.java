/*
 * Adapts a Runnable to global layout callbacks. With removeAfter it unregisters itself before
 * running, so action fires only on the first layout pass.
 */
package com.nordenor.chat.utility;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	@Override
	public void onGlobalLayout() {
		if (removeAfter) {
			view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		}
		if (action != null) {
			action.run();
		}
	}

	public final View view;
	public final boolean removeAfter;
	public final Runnable action;

	public GlobalLayoutListener(View view, boolean removeAfter, Runnable action) {
		this.removeAfter = removeAfter;
		this.view = view;
		this.action = action;
	}
}
