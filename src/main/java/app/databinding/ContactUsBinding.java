/*
 * Declares the contact screen binding type with its five view fields and the static ways to obtain
 * one for the activity_contact_us layout. The bind and inflate overloads without a component fall
 * through to the deprecated overloads with a null component. Those call ViewDataBinding to build
 * the concrete binding and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ContactUsBinding extends ViewDataBinding {

    public final TextView emailText;
    public final TextView phoneText;
    public final ImageView logoImage;
    public final ConstraintLayout rootLayout;
    public final TextView footerText;

    public ContactUsBinding(DataBindingComponent _bindingComponent, View _root,
        TextView emailText, TextView phoneText, ImageView logoImage, ConstraintLayout rootLayout,
        TextView footerText) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
    }

    public static ContactUsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ContactUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes root and attachToRoot through unchanged, with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ContactUsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the (LayoutInflater, Object) overload, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ContactUsBinding bind(View view, Object component) {
        // Binds an already inflated view; the cast throws ClassCastException if that view's layout
        // binds to another type.
        return (ContactUsBinding)ViewDataBinding.bind(component, view, R.layout.activity_contact_us);
    }

    @Deprecated
    public static ContactUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (ContactUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us, root,
                attachToRoot, component);
    }

    @Deprecated
    public static ContactUsBinding inflate(LayoutInflater inflater, Object component) {
        return (ContactUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us, null, false,
                component);
    }
}
