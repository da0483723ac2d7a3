/*
 * Slides a warning tip's layout up by 100 dp over 200 ms, but only if the activity is still valid.
 * It attaches a TipAnimatorListener built with 8, the container and the binding.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.TipAnimatorListener;

import com.nordenor.chat.utility.DeviceUtils;
import com.nordenor.chat.utility.UIHelper;

import app.databinding.WarningTipBinding;

public abstract class TipBannerAnimator {
    public static void show(Activity activity, WarningTipBinding warningBinding, FrameLayout warningFrameLayout) {
        slideTipUp(activity, warningBinding, warningFrameLayout);
    }

    private static final void slideTipUp(Activity activity, WarningTipBinding warningBinding, ViewGroup group) {
        // If the activity is not valid, the tip stays where it is and no listener is attached.
        if (UIHelper.isValidActivity(activity)) {
            // dip2pxInt converts -100 dp to pixels for the screen density, and a negative
            // translationY moves the layout upward.
            warningBinding.tipLayout.animate().translationY(DeviceUtils.dip2pxInt(-100)).setDuration(200L).setListener(new TipAnimatorListener(8, group, warningBinding))
                    .start();
        }
    }
}
