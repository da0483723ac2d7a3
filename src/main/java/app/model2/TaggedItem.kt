/*
 * Pairs a fixed position and key with a label that starts null.
 */
package app.model2

class TaggedItem(
    val position: Int,
    val key: String
) {
    var label: String? = null
}
