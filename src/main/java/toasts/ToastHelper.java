/*
 * Builds Toasts with custom layouts: one with an icon and a message, or one with an icon, title
 * and subtitle. Every public makeText overload ends in one of three builders that inflate a
 * data-binding layout, size its container, wrap it in a Toast with the given gravity, offsets and
 * duration, and then adjust the Toast's private window parameters by reflection. Overloads without
 * a gravity argument pass 48, which is Gravity.TOP, and all shorter overloads pass zero offsets.
 */
package toasts;

import android.content.Context;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.utility.DeviceUtils;
import com.nordenor.chat.utility.UIHelper;

import java.lang.reflect.Field;

import app.databinding.AppToast2Binding;
import app.databinding.AppToastBinding;

public abstract class ToastHelper {
    /**
     * Reads the Toast's hidden mTN object and its mParams field by reflection and overwrites
     * animation style, flags, size and dim before the Toast is shown; if either field is missing
     * or inaccessible the exception is swallowed and the platform defaults stay.
     */
    private static void adjustToastAnim(Toast toast) {
        try {
            Object tn = getField(toast, "mTN");
            if (tn != null) {
                Object params = getField(tn, "mParams");
                if (params instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) params;
                    layoutParams.windowAnimations = R.style.AppToast;
                    layoutParams.flags = 138;
                    // Matches the container width set in updateBindingParams, so the window and
                    // its content span the same width.
                    layoutParams.width = UIHelper.getScreenWidth(MiApp.app) - DeviceUtils.dip2pxInt(16);
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.dimAmount = 0.0f;
                }
            }
        } catch (Exception ignored) {
        }
    }

    private static Toast createToast(Context context, View view, int gravity, int xOffset, int yOffset, int duration) {
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.setDuration(duration);
        return toast;
    }

    /**
     * Looks only at fields declared on the object's exact runtime class, not its superclasses, so
     * a missing name throws NoSuchFieldException, which adjustToastAnim catches.
     */
    private static Object getField(Object target, String name) throws NoSuchFieldException, IllegalAccessException {
        Field declaredField = target.getClass().getDeclaredField(name);
        if (declaredField != null) {
            declaredField.setAccessible(true);
            return declaredField.get(target);
        }
        return null;
    }

    /**
     * Inflated with a null parent; the cast requires app_toast to be a data-binding layout whose
     * generated class is AppToastBinding.
     */
    private static AppToastBinding inflateView(Context context) {
        return (AppToastBinding) DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.app_toast, (ViewGroup) null));
    }

    private static AppToast2Binding inflateView2(Context context) {
        return (AppToast2Binding) DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.app_toast2, (ViewGroup) null));
    }

    public static Toast makeText(Context context, int textRes, int iconRes, int duration) {
        String text = context.getString(textRes);
        return makeText(context, text, iconRes, 48, duration);
    }

    /**
     * The container's layout params are cast to FrameLayout.LayoutParams, so its parent must be a
     * FrameLayout or this throws ClassCastException. If dip2pxInt(16) returns 48 on a 1080 px wide
     * screen, the container becomes 1032 px wide and horizontally centred.
     */
    private static void updateBindingParams(ViewGroup v_group) {
        ViewGroup.LayoutParams layoutParams = v_group.getLayoutParams();
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
        frameParams.width = UIHelper.getScreenWidth(MiApp.app) - DeviceUtils.dip2pxInt(16);
        frameParams.gravity = Gravity.CENTER_HORIZONTAL;
        v_group.setLayoutParams(layoutParams);
    }

    public static Toast makeText(Context context, String text, int iconRes, int duration) {
        return makeText(context, text, iconRes, 48, duration);
    }

    public static Toast makeText(Context context, SpannableString text, int iconRes, int duration) {
        return makeText(context, text, iconRes, 48, 0, 0, duration);
    }

    public static Toast makeText(Context context, int textRes, int iconRes, int gravity, int duration) {
        String text = context.getString(textRes);
        return makeText(context, text, iconRes, gravity, duration);
    }

    public static Toast makeText(Context context, String text, int iconRes, int gravity, int duration) {
        return makeText(context, text, iconRes, gravity, 0, 0, duration);
    }

    /**
     * The binding gets the plain string, while the styled SpannableString is set directly on the
     * message view so that its spans are kept.
     */
    public static Toast makeText(Context context, SpannableString text, int iconRes, int gravity, int xOffset, int yOffset, int duration) {
        AppToastBinding binding = inflateView(context);
        binding.icon.setImageResource(iconRes);
        binding.setText(text.toString());
        binding.message.setText(text);
        updateBindingParams(binding.container);
        View view = binding.getRoot();
        Toast toast = createToast(context, view, gravity, xOffset, yOffset, duration);
        adjustToastAnim(toast);
        return toast;
    }

    public static Toast makeText(Context context, String text, int iconRes, int gravity, int xOffset, int yOffset, int duration) {
        AppToastBinding binding = inflateView(context);
        binding.setText(text);
        binding.icon.setImageResource(iconRes);
        updateBindingParams(binding.container);
        View view = binding.getRoot();
        Toast toast = createToast(context, view, gravity, xOffset, yOffset, duration);
        adjustToastAnim(toast);
        return toast;
    }

    public static Toast makeText(Context context, CharSequence title, CharSequence subtitle, int iconRes, int duration) {
        // A null title or subtitle stays null; other CharSequences are flattened with toString,
        // which drops any spans.
        return makeText(context, title == null ? null : title.toString(), subtitle == null ? null : subtitle.toString(), iconRes, duration);
    }

    public static Toast makeText(Context context, String title, String subtitle, int iconRes, int duration) {
        AppToast2Binding binding = inflateView2(context);
        binding.icon.setImageResource(iconRes);
        binding.setTitle(title);
        binding.setSubtitle(subtitle);
        updateBindingParams(binding.container);
        View view = binding.getRoot();
        // The two-line toast always uses gravity 48 with zero offsets; callers cannot change its
        // position.
        Toast toast = createToast(context, view, 48, 0, 0, duration);
        adjustToastAnim(toast);
        return toast;
    }
}
