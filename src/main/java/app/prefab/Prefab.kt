/*
 * Holds one bundled prefab's asset name and its optional file path.
 */
package app.prefab

data class Prefab(
    val name: String,
    var filePath: String?
)
