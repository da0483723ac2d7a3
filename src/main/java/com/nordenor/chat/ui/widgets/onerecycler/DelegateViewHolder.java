/*
 * View holder with no binding logic of its own: it keeps the RowDelegate that made it and forwards
 * every bind call to it, null data included.
 */
package com.nordenor.chat.ui.widgets.onerecycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * {@link BaseViewHolder} proxy that delegates binding back to the {@link androidx.appcompat.view.menu.RowDelegate}.
 */
public final class DelegateViewHolder extends BaseViewHolder {
    public final androidx.appcompat.view.menu.RowDelegate delegate;

    public DelegateViewHolder(@NonNull androidx.appcompat.view.menu.RowDelegate delegate, @NonNull View itemView) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public final void bind(int position, @Nullable Object data) {
        delegate.bind(position, data);
    }
}
