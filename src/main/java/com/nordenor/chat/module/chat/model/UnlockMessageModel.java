package com.nordenor.chat.module.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A paid picture or video message the user may unlock: its price, the message id, the anchor, the
 * category ("private_img" or "private_video") and the thumbnail url. The unlock dialog gets it as
 * the "unlock_message_model" argument and sends it with the unlock request.
 */
public final class UnlockMessageModel implements Parcelable {
    public int price;
    public boolean selfSent;
    public String targetJid;
    public String messageId;
    public String category;
    public String url;

    public UnlockMessageModel(int price, boolean selfSent, String targetJid, String messageId, String category, String url) {
        this.price = price;
        this.selfSent = selfSent;
        this.targetJid = targetJid;
        this.messageId = messageId;
        this.category = category;
        this.url = url;
    }

    private UnlockMessageModel(Parcel in) {
        this(in.readInt(), in.readInt() != 0, in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(price);
        dest.writeInt(selfSent ? 1 : 0);
        dest.writeString(targetJid);
        dest.writeString(messageId);
        dest.writeString(category);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UnlockMessageModel> CREATOR = new Creator<UnlockMessageModel>() {
        @Override
        public UnlockMessageModel createFromParcel(Parcel in) {
            return new UnlockMessageModel(in);
        }

        @Override
        public UnlockMessageModel[] newArray(int size) {
            return new UnlockMessageModel[size];
        }
    };
}
