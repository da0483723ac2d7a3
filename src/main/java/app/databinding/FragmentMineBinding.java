/*
 * Wraps the fragment_mine layout and exposes its single title TextView. A binding is created by
 * inflating the layout or by binding a root that is already inflated. Each public overload hands a
 * null binding component to a deprecated one, which calls ViewDataBinding with this layout's
 * resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class FragmentMineBinding extends ViewDataBinding {

    public final TextView titleText;

    /**
     * The 0 passed up means no observable fields are watched.
     */
    public FragmentMineBinding(DataBindingComponent bindingComponent, View root, TextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

    /**
     * attachToRoot true adds the inflated view to root. With false, root only lends layout
     * parameters.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentMineBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, (ViewGroup) null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    /**
     * The root is expected to be the root view of an inflated fragment_mine layout.
     */
    public static FragmentMineBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static FragmentMineBinding bind(View root, Object bindingComponent) {
        return (FragmentMineBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_mine);
    }
}
