package co.weldania.core.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One public video of an anchor: a is its thumbnail url, b the video url (filled in once the
 * video is bought when it is private), c the file's checksum.
 */
public class AnchorVideoInfo implements Parcelable {
    public String a;
    public String b;
    public String c;

    public AnchorVideoInfo() {
    }

    protected AnchorVideoInfo(Parcel in) {
        a = in.readString();
        b = in.readString();
        c = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeString(c);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnchorVideoInfo> CREATOR = new Creator<AnchorVideoInfo>() {
        @Override
        public AnchorVideoInfo createFromParcel(Parcel in) {
            return new AnchorVideoInfo(in);
        }

        @Override
        public AnchorVideoInfo[] newArray(int size) {
            return new AnchorVideoInfo[size];
        }
    };
}
