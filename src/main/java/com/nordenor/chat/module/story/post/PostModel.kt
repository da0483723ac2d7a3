/*
 * Parcelable pair of a media Uri and a video flag. It writes the Uri first and then the flag as 1
 * or 0, and reads them back in that same order.
 */
package com.nordenor.chat.module.story.post

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class PostModel(val uri: Uri, val isVideo: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeInt(if(isVideo) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostModel> = object : Parcelable.Creator<PostModel> {
            override fun createFromParcel(source: Parcel): PostModel {
                // A null Uri read from the parcel throws here. The read order must match
                // writeToParcel.
                return PostModel(source.readParcelable(Uri::class.java.classLoader)!!, source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<PostModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
