package com.nordenor.chat.ui.widgets.onerecycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter of the one-recycler lists: the header holders, then one row per item (its holder
 * comes from the first delegate whose isForItem accepts it), then the footer, if there is one.
 * The footer is either a holder given up front (the loading layout) or one the footer delegate
 * builds, which the footer callback hears of when it is created and each time it is bound.
 */
public class OneRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_FOOTER = -1;
    /** Header i has view type TYPE_HEADER - i. */
    private static final int TYPE_HEADER = -2;

    public List<Object> items = new ArrayList<>();
    public final List<HeaderViewHolder> headers = new ArrayList<>();
    public BaseViewHolder footer;
    public final List<ViewTypeDelegate> delegates;
    public final ViewTypeDelegate footerDelegate;
    public final FooterCallback footerCallback;

    public OneRecyclerAdapter(List<ViewTypeDelegate> delegates, ViewTypeDelegate footerDelegate, FooterCallback footerCallback) {
        this.delegates = delegates;
        this.footerDelegate = footerDelegate;
        this.footerCallback = footerCallback;
    }

    /** With a loading layout, that layout is the footer. */
    public OneRecyclerAdapter(OneLoadingLayout loadingLayout, List<ViewTypeDelegate> delegates) {
        this(delegates, null, null);
        if (loadingLayout != null) {
            footer = new HeaderViewHolder(TYPE_FOOTER, loadingLayout);
        }
    }

    /** The listed items, under the name the history list reads. */
    public List<Object> getDataList() {
        return items;
    }

    /** The listed items, under the name the language dialog reads. */
    public List<Object> getData() {
        return items;
    }

    public int getFooterCount() {
        return footer != null || footerDelegate != null ? 1 : 0;
    }

    private int itemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemCount() {
        return headers.size() + itemCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER - position;
        }
        int index = position - headers.size();
        if (index >= itemCount()) {
            return TYPE_FOOTER;
        }
        Object item = items.get(index);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForItem(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No view type for " + item);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            if (footer == null) {
                footer = footerDelegate.createViewHolder(parent);
                if (footerCallback != null) {
                    footerCallback.onCreateFooter(footer);
                }
            }
            return footer;
        }
        if (viewType <= TYPE_HEADER) {
            return headers.get(TYPE_HEADER - viewType);
        }
        return delegates.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int index = position - headers.size();
        if (index >= 0 && index < itemCount()) {
            holder.bind(index, items.get(index));
        } else if (holder == footer && footerCallback != null) {
            footerCallback.onFooterUpdate(holder);
        }
    }
}
