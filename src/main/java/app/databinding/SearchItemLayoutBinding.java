/*
 * Binds the search_item_layout layout, exposing four TextViews and an int selectedIndex. The
 * static bind and inflate overloads obtain instances through ViewDataBinding with that layout id
 * and cast them.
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

public abstract class SearchItemLayoutBinding extends ViewDataBinding {
    public final TextView detailText;
    public final TextView hintText;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * A plain public int that stays 0 until assigned; changing it does not trigger a rebind by
     * itself.
     */
    public int selectedIndex;

    /**
     * All four view parameters are TextViews, so the compiler cannot catch a misordered call. Keep
     * title, subtitle, detail and hint in exactly this order.
     */
    public SearchItemLayoutBinding(DataBindingComponent bindingComponent, View view, TextView titleText, TextView subtitleText, TextView detailText, TextView hintText) {
        // Zero observed local fields.
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.hintText = hintText;
    }

    public static SearchItemLayoutBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static SearchItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the deprecated overload.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static SearchItemLayoutBinding bind(View view, Object bindingComponent) {
        // ClassCastException results if the binding found for view is not a
        // SearchItemLayoutBinding.
        return (SearchItemLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.search_item_layout);
    }

    @Deprecated
    public static SearchItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // true for attachToParent adds the root to viewGroup; false only takes layout parameters
        // from it.
        return (SearchItemLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_item_layout, viewGroup, attachToParent, bindingComponent);
    }

    public static SearchItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static SearchItemLayoutBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (SearchItemLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_item_layout, null, false, bindingComponent);
    }
}
