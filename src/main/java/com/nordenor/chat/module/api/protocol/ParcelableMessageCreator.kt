/*
 * Moves protobuf-nano messages across Android Parcels as a length-prefixed byte array.
 * writeToParcel writes the serialized size and then the bytes. createFromParcel reads that size,
 * fills a buffer of that length and merges it into a fresh instance built by reflection, so both
 * sides must keep this same layout.
 */
package com.nordenor.chat.module.api.protocol

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.google.protobuf.nano.MessageNano

class ParcelableMessageCreator<T : MessageNano?>(private val mClazz: Class<T>) : Parcelable.Creator<T> {
    /**
     * mClazz needs a public no-argument constructor; reflection failures are rethrown as unchecked
     * exceptions.
     */
    private fun getNanoProtoInstance(): T {
        try {
            return mClazz.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Nanoproto instantiation failed", e)
        } catch (e: IllegalAccessException) {
            throw IllegalStateException(e)
        }
    }

    override fun createFromParcel(parcel: Parcel): T? {
        var nano: MessageNano? = null
        try {
            if (MessageNano::class.java.isAssignableFrom(mClazz)) {
                val data = ByteArray(parcel.readInt())
                parcel.readByteArray(data)
                nano = MessageNano.mergeFrom(getNanoProtoInstance() as MessageNano?, data)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            e.printStackTrace()
        }
        return nano as T?
    }

    override fun newArray(size: Int): Array<out T?> {
        return java.lang.reflect.Array.newInstance(mClazz, size) as Array<T?>
    }

    companion object {
        private const val TAG = "PMCreator"
        fun <T : MessageNano?> writeToParcel(clazz: Class<T>?, nano: MessageNano?, out: Parcel) {
            val data = MessageNano.toByteArray(nano)
            out.writeInt(data.size)
            out.writeByteArray(data)
        }
    }

}
