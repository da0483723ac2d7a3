/*
 * Contract a shadow-drawing layout hands its work to: rebuild geometry for new bounds, paint the
 * shadow, clip content, recolor, invalidate and release.
 */
package com.nordenor.chat.ui.widgets.shadowlayout.shadowdelegate;

import android.graphics.Canvas;
import android.view.View;

public interface ShadowDelegate {
    void updatePaths(int l, int t, int r, int b);

    void drawShadow(Canvas canvas);

    void drawSuper(Canvas canvas);

    void invalidateShadow();

    boolean applyOutline(Canvas canvas, View view);
    
    void release();
    
    void setShadowColor(int color);
    
    void onDetachedFromWindow();
}
