/*
 * Abstract view holder for dialog_like_page, holding its content and title text views. The static
 * factories inflate that layout or bind to an existing view of it, and each ends by casting the
 * ViewDataBinding result to this type. Overloads without a component call getDefaultComponent,
 * discard its return value and forward a null component to the deprecated versions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordenor.chat.R;

public abstract class LikePageDialogBinding extends androidx.databinding.ViewDataBinding {

    public final TextView contentText;
    public final TextView titleText;

    /**
     * Takes contentText before titleText. Both are TextView, so the compiler will not catch the
     * two being swapped.
     */
    public LikePageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            TextView contentText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.contentText = contentText;
        this.titleText = titleText;
    }

    public static LikePageDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static LikePageDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LikePageDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_like_page, root, attachToRoot, bindingComponent);
    }
    public static LikePageDialogBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static LikePageDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a container itself.
        return (LikePageDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_like_page, null, false, bindingComponent);
    }
    public static LikePageDialogBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static LikePageDialogBinding bind(View view, Object bindingComponent) {
        return (LikePageDialogBinding)bind(bindingComponent, view, R.layout.dialog_like_page);
    }
}
