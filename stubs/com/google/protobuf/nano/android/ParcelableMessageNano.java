// Stand-in for protobuf-javanano's Android class com.google.protobuf.nano.android.ParcelableMessageNano, which the
// served protobuf-javanano jar leaves out: a nano message that is Parcelable. The message bytes go into the parcel as
// a length and the bytes, the form the app's ParcelableMessageCreator reads back.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.nano.MessageNano;

public abstract class ParcelableMessageNano extends MessageNano implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        byte[] data = MessageNano.toByteArray(this);
        out.writeInt(data.length);
        out.writeByteArray(data);
    }
}
