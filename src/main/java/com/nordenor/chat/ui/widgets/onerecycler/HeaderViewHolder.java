/*
 * Holds a header view that callers build themselves. The view type number is kept in a public
 * field, and bind does nothing, so the view keeps whatever content it was given.
 */
package com.nordenor.chat.ui.widgets.onerecycler;

import android.view.View;

import androidx.annotation.NonNull;

public final class HeaderViewHolder extends BaseViewHolder {
    public final int viewType;

    public HeaderViewHolder(int viewType, @NonNull View itemView) {
        super(itemView);
        this.viewType = viewType;
    }

    private final void bindContent(int position, Object o) {

    }

    private final void bindFooter(int position, Object o) {

    }

    private final void bindHeader(int position, Object o) {

    }

    @Override
    public final void bind(int position, Object data) {
        // Nothing to bind: the header view is supplied ready-made.
    }
}
