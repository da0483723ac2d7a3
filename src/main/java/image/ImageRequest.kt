package image

/**
 * An image load into a view; [handle] frees what the load holds once the view is detached.
 */
class ImageRequest(@JvmField val handle: Handle) {
    /** What a load holds until its view no longer shows it. */
    fun interface Handle {
        fun release()
    }
}
