package com.nordenor.chat.module.chat.footer.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.module.chat.model.MaterialMessageModel;
import com.nordenor.chat.ui.widgets.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a sticker category: a grid of four columns and two rows of stickers. A tapped
 * sticker goes to the click listener; defaultIcon shows until a sticker's picture loads.
 */
public final class EmojiItemView extends FrameLayout {
    private static final int COLUMNS = 4;

    /** The page's views. */
    public static final class Views {
        public final RecyclerView stickerList;

        Views(RecyclerView stickerList) {
            this.stickerList = stickerList;
        }
    }

    private final LayoutInflater mLayoutInflate;
    private final Views binding;
    private final EmojiImageAdapter adapter;
    final OnItemClickListener clickListener;
    private final int defaultIcon;

    public EmojiItemView(Context context, OnItemClickListener clickListener, int defaultIcon) {
        super(context);
        this.mLayoutInflate = LayoutInflater.from(context);
        this.clickListener = clickListener;
        this.defaultIcon = defaultIcon;
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.binding = new Views(list);
        this.adapter = new EmojiImageAdapter(this);
        list.setAdapter(adapter);
    }

    /** Shows the stickers of this page. */
    public void bindData(List<MaterialMessageModel> items) {
        adapter.items = new ArrayList<>(items);
        adapter.notifyDataSetChanged();
    }

    /** The sticker at a position of the grid, or null past its end. */
    MaterialMessageModel getItem(int position) {
        return position >= 0 && position < adapter.items.size() ? (MaterialMessageModel) adapter.items.get(position) : null;
    }

    public static LayoutInflater getMLayoutInflate(EmojiItemView view) {
        return view.mLayoutInflate;
    }

    public static Views getBinding(EmojiItemView view) {
        return view.binding;
    }

    public static int getDefaultIcon(EmojiItemView view) {
        return view.defaultIcon;
    }
}
