/*
 * Base item binder for a multitype RecyclerView list built on data binding, where subclasses
 * supply a layout and a binding variable id. createHolder inflates the layout, attaches its
 * binding to a BindingViewHolder and then calls the onViewHolderCreated hook. bindHolder later
 * sets the item as that variable and flushes the binding at once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.multitype.BaseItemViewBinder;

public abstract class BindingAdapter extends BaseItemViewBinder {

    public abstract int getVariableId();

    public abstract int getLayoutRes();

    /**
     * Hook run once per new holder, after its binding is set; it does nothing by default.
     */
    public void onViewHolderCreated(BindingViewHolder holder) { }

    @Override
    public BindingViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    public BindingViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View itemView = inflater.inflate(getLayoutRes(), parent, false);
        ViewDataBinding binding = DataBindingUtil.bind(itemView);
        BindingViewHolder holder = new BindingViewHolder(itemView);
        holder.binding = binding;
        onViewHolderCreated(holder);
        return holder;
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((BindingViewHolder) holder, item);
    }

    public void bindItem(BindingViewHolder holder, Object item) {
        ViewDataBinding binding = holder.binding;
        // The cast in bindHolder assumes holders come from createViewHolder.
        binding.setVariable(getVariableId(), item);
        // Forces the new values into the views now instead of waiting for the next frame.
        binding.executePendingBindings();
    }
}
