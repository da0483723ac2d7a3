package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.multitype.BaseItemViewBinder;

/**
 * The item binder for one item type T: inflates getLayoutRes() with data binding and sets the item
 * as the getVariableId() variable. Binders that handle a single type extend this one by the name
 * BindingAdapter&lt;T&gt;.
 */
public abstract class TypedBindingAdapter<T> extends BaseItemViewBinder {

    public abstract int getLayoutRes();

    public abstract int getVariableId();

    public BindingViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(getLayoutRes(), parent, false);
        BindingViewHolder holder = new BindingViewHolder(itemView);
        holder.binding = DataBindingUtil.bind(itemView);
        return holder;
    }

    public void bindItem(BindingViewHolder holder, T item) {
        ViewDataBinding binding = holder.binding;
        if (binding != null) {
            binding.setVariable(getVariableId(), item);
            binding.executePendingBindings();
        }
    }

    public void onBindViewHolder(BindingViewHolder holder, T item) {
        bindItem(holder, item);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        return onCreateViewHolder(inflater, parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, Object item) {
        onBindViewHolder((BindingViewHolder) holder, (T) item);
    }
}
