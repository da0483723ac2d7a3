package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder; a holder that is also a click listener receives the clicks on its whole row.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
        if (this instanceof View.OnClickListener) {
            itemView.setOnClickListener((View.OnClickListener) this);
        }
    }
}
