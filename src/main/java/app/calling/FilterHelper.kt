package app.calling

/**
 * Reads CameraService's video filter and returns early when none is set.
 */
object FilterHelper {
    @JvmStatic
    fun justClearFilter() {
        val videoFilter = CameraService.instance.videoFilter ?: return
    }
}
