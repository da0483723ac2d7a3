/*
 * Parcelable creator that rebuilds BannerLayout.SavedState, then reads currentPosition as the next
 * int.
 */
package com.nordenor.chat.ui.widgets;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        BannerLayout.SavedState savedState = new BannerLayout.SavedState(in);
        // Read after the constructor consumes its share, so the writer has to append
        // currentPosition in that same order.
        savedState.currentPosition = in.readInt();
        return savedState;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BannerLayout.SavedState[size];
    }
}
