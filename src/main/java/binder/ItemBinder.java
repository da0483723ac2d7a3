package binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one item type T of a BinderAdapter: inflates getLayoutRes() with data binding and sets the
 * item as the getVariableId() variable.
 */
public abstract class ItemBinder<T, B extends ViewDataBinding> {

    public abstract int getLayoutRes();

    public abstract int getVariableId();

    public BindingHolder<B> onCreateHolder(LayoutInflater inflater, ViewGroup parent) {
        B binding = DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
        return new BindingHolder<>(binding);
    }

    public void onBind(BindingHolder<B> holder, T item) {
        holder.binding.setVariable(getVariableId(), item);
        holder.binding.executePendingBindings();
    }
}
