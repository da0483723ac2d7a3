package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.internal.observers.j_2;

/**
 * Its binding is set by BindingAdapter right after construction, not in the constructor.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public j_2 disposable;
    public ViewDataBinding binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
    }
}
