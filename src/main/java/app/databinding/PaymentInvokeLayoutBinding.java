/*
 * Gives typed access to the views of pment_invoke_layout: two ImageViews, three TextViews, a
 * FrameLayout container, a ShowSupportView and the ConstraintLayout root. The static factories
 * send that layout id to ViewDataBinding and cast the result. Variants without a component pass
 * null after fetching the default. getTopBar returns the same ConstraintLayout held in root, so
 * both names reach one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.billing.ui.support.ShowSupportView;

public abstract class PaymentInvokeLayoutBinding extends ViewDataBinding {

    public final ImageView avatar;

    public final TextView name;

    public final TextView subtitle;

    public final ImageView icon;

    public final FrameLayout container;

    public final ShowSupportView support;

    public final TextView hint;

    public final ConstraintLayout root;


    /**
     * The parameter order here matches the field order, with root last. The 0 reserves no observer
     * slots.
     */
    public PaymentInvokeLayoutBinding(DataBindingComponent _bindingComponent, View _root, ImageView avatar, TextView name, TextView subtitle, ImageView icon, FrameLayout container, ShowSupportView support, TextView hint, ConstraintLayout root) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.name = name;
        this.subtitle = subtitle;
        this.icon = icon;
        this.container = container;
        this.support = support;
        this.hint = hint;
        this.root = root;
    }

    /**
     * The view must come from pment_invoke_layout for the cast to this class to hold.
     */
    public static PaymentInvokeLayoutBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static PaymentInvokeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static PaymentInvokeLayoutBinding bind(View view, Object component) {
        return (PaymentInvokeLayoutBinding)ViewDataBinding.bind(component, view, R.layout.pment_invoke_layout);
    }

    @Deprecated
    public static PaymentInvokeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (PaymentInvokeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pment_invoke_layout, parent, attachToParent, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root.
     */
    public static PaymentInvokeLayoutBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static PaymentInvokeLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (PaymentInvokeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pment_invoke_layout, null, false, component);
    }

  // The top bar the status-bar padding goes on.
  public ConstraintLayout getTopBar() {
    // There is no lookup here; the call hands back the root field itself.
    return root;
  }
}
