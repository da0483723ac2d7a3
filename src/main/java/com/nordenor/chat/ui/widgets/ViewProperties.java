/*
 * Six shared Float Property constants, one per view attribute name: alpha, translationX,
 * translationY, scaleX, scaleY and rotation. Each is built by the same androidx.transition b_2
 * class from its attribute name, a distinct int from 9 to 14, and Float.class; the abstract class
 * holds nothing else.
 */
package com.nordenor.chat.ui.widgets;

import android.util.Property;

/**
 * Animatable float properties.
 */
public abstract class ViewProperties {

    public static final Property<ViewProperties, Float> ALPHA =
            new androidx.transition.b_2("alpha", 9, Float.class);

    public static final Property<ViewProperties, Float> TRANSLATION_X =
            new androidx.transition.b_2("translationX", 10, Float.class);

    public static final Property<ViewProperties, Float> TRANSLATION_Y =
            new androidx.transition.b_2("translationY", 11, Float.class);

    public static final Property<ViewProperties, Float> SCALE_X =
            new androidx.transition.b_2("scaleX", 12, Float.class);

    public static final Property<ViewProperties, Float> SCALE_Y =
            new androidx.transition.b_2("scaleY", 13, Float.class);

    public static final Property<ViewProperties, Float> ROTATION =
            new androidx.transition.b_2("rotation", 14, Float.class);
}
