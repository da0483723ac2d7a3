package com.nordenor.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.multitype.BaseListAdapter;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A profile's gift list: one horizontal row of the gifts the user received or sent. GiftListMapper
 * turns the server's arrays into its items; the list is handed to the adapter when it arrives.
 */
public class DetailGiftsView extends FrameLayout {
    private final BaseListAdapter giftsAdapter = new BaseListAdapter();

    public DetailGiftsView(Context context) {
        this(context, null);
    }

    public DetailGiftsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(giftsAdapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public static BaseListAdapter getGiftsAdapter(DetailGiftsView view) {
        return view.giftsAdapter;
    }

    public static List<Object> convertReceivedGifts(DetailGiftsView view, VCProto.ReceivedGift[] gifts) {
        return gifts == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(gifts));
    }

    public static List<Object> convertSentGifts(DetailGiftsView view, VCProto.SentGift[] gifts) {
        return gifts == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(gifts));
    }

    /** The gifts to show; a null list shows none. Each row loads its own icon when it is bound. */
    public static List<Object> loadGiftIcons(List<?> gifts) {
        return gifts == null ? new ArrayList<>() : new ArrayList<>(gifts);
    }
}
