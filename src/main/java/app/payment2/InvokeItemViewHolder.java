/*
 * RecyclerView holder for a payment list row that keeps a reference to its item view.
 */
package app.payment2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.module.billing.ui.intent.InvokeItemView;

public final class InvokeItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * The constructor does not set this field, so it stays null until assigned.
     */
    public InvokeItemView invokeView;

    public InvokeItemViewHolder(View view) {
        super(view);
    }
}
