/*
 * Stand-in for the LBE animated-graphics library (com.lbe.graphics.animategraphics, no public artifact): an
 * animation that knows how to put itself on an ImageView.
 */
package com.lbe.graphics.animategraphics.core;

import android.widget.ImageView;

public interface ImageViewAnimator {
    void applyTo(ImageView imageView);
}
