package app.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binder base whose create and bind steps go by the names createHolder and bindHolder; the adapter reaches them
 * through ItemViewBinder's onCreateViewHolder2 and onBindViewHolder, which subclasses may still
 * override.
 */
public abstract class BaseItemViewBinder extends ItemViewBinder {

    /** Creates the row's view holder. */
    public abstract RecyclerView.ViewHolder createHolder(LayoutInflater inflater, ViewGroup parent);

    /** Fills the row for the item. */
    public abstract void bindHolder(RecyclerView.ViewHolder holder, Object item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder2(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return createHolder(layoutInflater, viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object obj) {
        bindHolder(holder, obj);
    }
}
