/*
 * Plain RecyclerView holder that wraps the item view without adding any state.
 */
package app.discovery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {

        super(view);
    }
}
