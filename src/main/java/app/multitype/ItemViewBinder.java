/*
 * Base for list item binders that create and bind RecyclerView view holders. Subclasses must
 * implement creation and binding, while the attach, detach and recycle hooks do nothing by
 * default.
 */
package app.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


public abstract class ItemViewBinder {
    public BaseListAdapter adapter;

    /**
     * Throws IllegalStateException rather than returning null until the adapter field has been
     * assigned.
     */
    public final BaseListAdapter getAdapter() {
        BaseListAdapter baseListAdapter = this.adapter;
        if (baseListAdapter != null) {
            return baseListAdapter;
        }
        throw new IllegalStateException("ItemViewBinder " + this + " not attached to MultiTypeAdapter. You should not call the method before registering the binder.");
    }

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Object obj);

    public abstract RecyclerView.ViewHolder onCreateViewHolder2(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }
}
