package app.videocall

import app.media.codec.MediaCodecHolder
import callbacks.CloseableResultListener

/**
 * Holds [target] for the use numbered by [kind]; AnalyticsManager keeps its tracker registry here
 * (kind 1) and reads it back with a cast.
 */
class TypedHolder(val kind: Int, val flag: Boolean) : CloseableResultListener {
    var target: Any? = null

    /** A holder for [owner], the object a callback of this [kind] reports back to. */
    constructor(owner: Any?, kind: Int) : this(kind, false) {
        target = owner
    }

    val owner: Any?
        get() = target

    /** A result callback reports back to [target] when it listens for results (PurchaseRestorer, kind 0x17). */
    override fun onResult(mediaCodec: MediaCodecHolder?) {
        (target as? CloseableResultListener)?.onResult(mediaCodec)
    }

    override fun close2() {}
}
