/*
 * Rebuilds SlidingTabLayout.SavedState objects from a Parcel and allocates typed arrays of them,
 * so the tab strip's saved state can come back through the Parcelable mechanism.
 */
package com.nordenor.chat.module.messages.header;

import com.nordenor.chat.ui.widgets.customtab.SlidingTabLayout;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        SlidingTabLayout.SavedState savedState = new SlidingTabLayout.SavedState(parcel);
        // This int is read after whatever the constructor consumed, so the read order must match
        // the order in which the state was written.
        savedState.currentPosition = parcel.readInt();
        return savedState;
    }

    @Override
    public final Object[] newArray(int size) {
        return new SlidingTabLayout.SavedState[size];
    }
}
