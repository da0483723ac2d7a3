/*
 * Abstract view holder for evaluate_dialog_layout2, giving direct access to a left icon, a right
 * icon and a message text view. Instances come from the static factories: inflate builds the
 * layout, bind wraps a view already built from it, and both cast what ViewDataBinding returns to
 * this type. The overloads without a component fetch the default one, ignore it, and pass null
 * onward.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordenor.chat.R;

public abstract class EvaluateDialogBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView leftIcon;
    public final TextView messageText;
    public final ImageView rightIcon;

    /**
     * The arguments are leftIcon, rightIcon, then messageText. The two ImageView slots are
     * interchangeable to the compiler, so a swap compiles silently.
     */
    public EvaluateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            ImageView leftIcon, ImageView rightIcon, TextView messageText) {
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.messageText = messageText;
    }

    public static EvaluateDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static EvaluateDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (EvaluateDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.evaluate_dialog_layout2, root, attachToRoot, bindingComponent);
    }
    public static EvaluateDialogBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static EvaluateDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (EvaluateDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.evaluate_dialog_layout2, null, false, bindingComponent);
    }
    public static EvaluateDialogBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static EvaluateDialogBinding bind(View view, Object bindingComponent) {
        // The cast succeeds only when the binding produced for this layout extends this class.
        return (EvaluateDialogBinding)bind(bindingComponent, view, R.layout.evaluate_dialog_layout2);
    }
}
