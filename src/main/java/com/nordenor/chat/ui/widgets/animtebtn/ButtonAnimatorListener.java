/*
 * Finishes a button's release animation. When the release ends with triggerClick set, it clicks
 * only if the last touch point lies inside the view, then clears isInTouch and calls
 * onActionUpEnd. Type 0 treats group as a BasicButtonLayout, and any other type treats it as a
 * BasicButtonLinearLayout. Start, cancel and repeat do nothing for either type.
 */
package com.nordenor.chat.ui.widgets.animtebtn;

import android.animation.Animator;
import android.view.ViewGroup;

public final class ButtonAnimatorListener implements Animator.AnimatorListener {
    public final boolean triggerClick;
    public final int type;
    public final ViewGroup group;

    public ButtonAnimatorListener(ViewGroup group, boolean triggerClick, int type) {
        this.type = type;
        this.group = group;
        this.triggerClick = triggerClick;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (type) {
            case 0:


                break;
            default:

                break;
        }

    }

    @Override
    public void onAnimationEnd(Animator animation) {

        switch (type) {
            case 0:

                // Without triggerClick, as after ACTION_CANCEL, isInTouch stays set and
                // onActionUpEnd is skipped.
                if (triggerClick) {

                    // Bounds are inclusive and in the view's own coordinates. With width 200,
                    // lastX 210 means the finger slid off and there is no click; lastX 200 still
                    // clicks.
                    if (BasicButtonLayout.getLastX((BasicButtonLayout) group) >= 0 && BasicButtonLayout.getLastX((BasicButtonLayout) group) <= ((BasicButtonLayout)group).getWidth() &&
                            BasicButtonLayout.getLastY((BasicButtonLayout) group) >= 0 && BasicButtonLayout.getLastY((BasicButtonLayout) group) <= ((BasicButtonLayout)group).getHeight()) {
                        ((BasicButtonLayout)group).callOnClick();
                    }
                    ((BasicButtonLayout)group).isInTouch = false;
                    ((BasicButtonLayout)group).onActionUpEnd();
                }
                break;
            default:

                if (triggerClick) {
                    // Same inclusive bounds check, applied to the linear layout.
                    if (BasicButtonLinearLayout.getLastX((BasicButtonLinearLayout) group) >= 0 && BasicButtonLinearLayout.getLastX((BasicButtonLinearLayout) group) <= ((BasicButtonLinearLayout)group).getWidth() &&
                            BasicButtonLinearLayout.getLastY((BasicButtonLinearLayout) group) >= 0 && BasicButtonLinearLayout.getLastY((BasicButtonLinearLayout) group) <= ((BasicButtonLinearLayout)group).getHeight()) {
                        ((BasicButtonLinearLayout)group).callOnClick();
                    }
                    ((BasicButtonLinearLayout)group).isInTouch = false;
                    ((BasicButtonLinearLayout)group).onActionUpEnd();
                }
                break;
        }


    }

    @Override
    public void onAnimationCancel(Animator animation) {

        switch (type) {
            case 0:


                break;
            default:
                break;
        }

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

        switch (type) {
            case 0:


                break;
            default:

                break;
        }

    }

}
