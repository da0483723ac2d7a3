package androidx.appcompat.view.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.ui.widgets.onerecycler.DelegateViewHolder;

/**
 * The app's row delegate for the one-recycler lists: it inflates the row's data-binding layout
 * and hands the list a DelegateViewHolder that calls back into bind() for each item.
 */
public abstract class RowDelegate<T> {
    /** The holder the list keeps for this row. */
    public final DelegateViewHolder holder;
    /** The row's binding. */
    public final ViewDataBinding binding;

    public RowDelegate(ViewGroup parent, int layoutId) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        holder = new DelegateViewHolder(this, binding.getRoot());
    }

    /** The holder the list keeps for this row (same as holder). */
    public DelegateViewHolder getDelegate() {
        return holder;
    }

    /** Binds the item at position into the row. */
    public abstract void bind(int position, T item);
}
