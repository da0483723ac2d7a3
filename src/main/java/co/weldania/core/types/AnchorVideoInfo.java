package co.weldania.core.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video of an anchor: a is the thumbnail url or path, b the video url or path, c the file's
 * check sum, d the coins it costs to watch and e true for a public (free) video. It travels in
 * intents as a Parcelable; CREATOR reads it back in the order writeToParcel writes it.
 */
public class AnchorVideoInfo implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new Parcelable.Creator<Object>() {
        @Override
        public Object createFromParcel(Parcel in) {
            AnchorVideoInfo info = new AnchorVideoInfo();
            info.a = in.readString();
            info.b = in.readString();
            info.c = in.readString();
            info.d = in.readInt();
            info.e = in.readInt() != 0;
            return info;
        }

        @Override
        public Object[] newArray(int size) {
            return new AnchorVideoInfo[size];
        }
    };

    public String a;
    public String b;
    public String c;
    public int d;
    public boolean e;

    public AnchorVideoInfo() {
    }

    public AnchorVideoInfo(int price) {
        this.d = price;
    }

    public AnchorVideoInfo(int price, String thumbnail, String video, String checkSum) {
        this.d = price;
        this.a = thumbnail;
        this.b = video;
        this.c = checkSum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeString(c);
        dest.writeInt(d);
        dest.writeInt(e ? 1 : 0);
    }
}
