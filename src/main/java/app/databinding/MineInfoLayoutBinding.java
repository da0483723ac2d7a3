/*
 * Holds the views of mine_info_layout, four TextViews plus a divider View, and creates bindings
 * for that layout. All factory methods end in ViewDataBinding with R.layout.mine_info_layout and
 * cast the result back. The short forms fetch the default component and pass null. The public
 * index field sits beside the views, but nothing in this class reads or writes it.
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

public abstract class MineInfoLayoutBinding extends ViewDataBinding {

    public final TextView action;

    public final TextView email;

    public final View divider;

    public final TextView name;

    public final TextView phone;

    /**
     * Starts at 0, as any int field does, and changes only if other code assigns it.
     */
    public int index;


    /**
     * The views arrive as name, phone, email, divider, action, which is not the field order, so
     * match this order when constructing.
     */
    public MineInfoLayoutBinding(DataBindingComponent _bindingComponent, View _root, TextView name, TextView phone, TextView email, View divider, TextView action) {
        super(_bindingComponent, _root, 0);
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.divider = divider;
        this.action = action;
    }

    public static MineInfoLayoutBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static MineInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static MineInfoLayoutBinding bind(View view, Object component) {
        return (MineInfoLayoutBinding)ViewDataBinding.bind(component, view, R.layout.mine_info_layout);
    }

    @Deprecated
    public static MineInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (MineInfoLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_info_layout, parent, attachToParent, component);
    }

    public static MineInfoLayoutBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static MineInfoLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (MineInfoLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_info_layout, null, false, component);
    }
}
