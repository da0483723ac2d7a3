/*
 * Parcelable holder for a video's thumbnail URL, video URL and type code, so it can be passed
 * between Android components.
 */
package com.nordenor.chat.model

import android.os.Parcel
import android.os.Parcelable

class VideoInfo(var thumbUrl: String?, var videoUrl: String?, var videoType: Int) :
    Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them (thumbUrl, videoUrl, videoType);
     * changing one order without the other swaps the values.
     */
    companion object CREATOR : Parcelable.Creator<VideoInfo> {
        override fun createFromParcel(parcel: Parcel): VideoInfo {
            return VideoInfo(parcel.readString(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<VideoInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.thumbUrl)
        dest.writeString(this.videoUrl)
        dest.writeInt(this.videoType)
    }
}
