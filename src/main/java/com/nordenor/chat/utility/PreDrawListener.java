/*
 * One-shot pre-draw hook: it unregisters itself and runs action only while the view's tree
 * observer is still alive. It returns returnValue, and false cancels that drawing pass.
 */
package com.nordenor.chat.utility;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	@Override
	public boolean onPreDraw() {
		view.getViewTreeObserver().removeOnPreDrawListener(this);
		if (action != null && view.getViewTreeObserver().isAlive()) {
			action.run();
		}
		return this.returnValue;
	}

	public final boolean returnValue;
	public final View view;
	public final Runnable action;

	public PreDrawListener(View view, boolean returnValue, Runnable action) {
		this.view = view;
		this.action = action;
		this.returnValue = returnValue;
	}
}
