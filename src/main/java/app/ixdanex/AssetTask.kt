/*
 * Bundles a use case, asset URI, optional label, index and optional float values, plus mutable
 * callback, cacheFile and loader fields that start null.
 */
package app.ixdanex

import java.io.File

public class AssetTask(
    public val useCase: String,
    public val assetUri: String,
    public val label: String?,
    public val index: Int,
    public val values: FloatArray?
) {
    var callback: Runnable? = null
    var cacheFile: File? = null
    var loader: Any? = null

    companion object
}
