/*
 * Binds the views of the item_web_jump layout, exposing a RoundedImageView and three TextViews.
 * The static overloads inflate or wrap a view and cast the library's binding for that layout id.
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
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ItemCaltaNiaBinding extends ViewDataBinding {
    public final RoundedImageView image;
    public final TextView subtitle;
    public final TextView detail;
    public final TextView titleText;

    /**
     * Unlike most constructors here, the view comes first and the binding component fourth.
     * titleText, subtitle and detail are all TextViews, so callers must keep this exact order or
     * the wrong views are wired.
     */
    public ItemCaltaNiaBinding(View view, TextView titleText, TextView subtitle, TextView detail, DataBindingComponent bindingComponent, RoundedImageView image) {
        // Zero local fields, so nothing observable is watched.
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.image = image;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    public static ItemCaltaNiaBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ItemCaltaNiaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ItemCaltaNiaBinding bind(View view, Object bindingComponent) {
        // Resolves the binding for view under R.layout.item_web_jump, the id every overload here
        // uses; a binding of another type fails the cast.
        return (ItemCaltaNiaBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_web_jump);
    }

    @Deprecated
    public static ItemCaltaNiaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ItemCaltaNiaBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_web_jump, viewGroup, attachToParent, bindingComponent);
    }

    public static ItemCaltaNiaBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the two-argument overload with a null component, so the view is inflated
        // with no parent.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ItemCaltaNiaBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (ItemCaltaNiaBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_web_jump, null, false, bindingComponent);
    }
}
