/*
 * Shows a list in a RecyclerView by handing both holder creation and binding to a single
 * ItemBinder; viewType is ignored, so all rows go through the same binder.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import binder.BindingHolder;
import binder.ItemBinder;

/** A list adapter that shows its items through one ItemBinder. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BinderAdapter extends RecyclerView.Adapter<BindingHolder> {
    public final ItemBinder binder;
    public final List items;

    public BinderAdapter(ItemBinder binder, List items) {
        this.binder = binder;
        this.items = items;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return binder.onCreateHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        // The list is kept as passed, not copied, so later changes to it appear only after the
        // caller notifies the adapter.
        binder.onBind(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
