/*
 * RecyclerView holder that carries the item's data binding, set by BindingAdapter, plus a public
 * slot for an RxJava Disposable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public Disposable disposable;
    public ViewDataBinding binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
    }
}
