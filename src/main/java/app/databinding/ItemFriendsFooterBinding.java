/*
 * Holds the single TextView of the item_friends_footer layout in footerText. Callers create it
 * with inflate or attach it to an existing view with bind, and each path ends in a ViewDataBinding
 * call with that layout id and a cast.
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

public abstract class ItemFriendsFooterBinding extends ViewDataBinding {
    public final TextView footerText;

    public ItemFriendsFooterBinding(DataBindingComponent bindingComponent, View view, TextView footerText) {
        // No local fields are observed, so the count is 0.
        super(bindingComponent, view, 0);
        this.footerText = footerText;
    }

    public static ItemFriendsFooterBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ItemFriendsFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Hands a null component to the deprecated overload that does the inflation.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ItemFriendsFooterBinding bind(View view, Object bindingComponent) {
        // The cast throws ClassCastException if the binding found for view belongs to another
        // class.
        return (ItemFriendsFooterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_friends_footer);
    }

    @Deprecated
    public static ItemFriendsFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // attachToParent true adds the inflated root to viewGroup; false leaves it detached and
        // only borrows layout parameters.
        return (ItemFriendsFooterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_friends_footer, viewGroup, attachToParent, bindingComponent);
    }

    public static ItemFriendsFooterBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ItemFriendsFooterBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (ItemFriendsFooterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_friends_footer, null, false, bindingComponent);
    }
}
