/*
 * Image button built on AppCompatImageButton that joins the statelistanimator widget family, with
 * a compat getter and setter for a StateListAnimator next to the drawable-state callbacks.
 */
package com.nordenor.chat.ui.widgets.statelistanimator;

import stateanimator.StateListAnimator;
import stateanimator.StateListAnimatorDelegate;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class StateAnimatorImageButton extends AppCompatImageButton {

    private StateListAnimatorDelegate mStateListAnimatorDelegate;

    /**
     * The constructors follow the usual View pattern of context, attributes and default style
     * attribute, and each ends with the setup hook.
     */
    public StateAnimatorImageButton(Context context) {
        super(context);

        initStateListAnimatorDelegateIfNeed();
    }

    public StateAnimatorImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        initStateListAnimatorDelegateIfNeed();
    }

    public StateAnimatorImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStateListAnimatorDelegateIfNeed();
    }

    private void initStateListAnimatorDelegateIfNeed() {
    }

    public StateListAnimator getStateListAnimatorCompat() {
        return null;
    }

    public void setStateListAnimatorCompat(StateListAnimator stateListAnimator) {
    }

    @Override
    public void drawableStateChanged() {
        // Keeps the superclass behavior so the image and background drawables receive the new
        // state.
        super.drawableStateChanged();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
    }
}
