/*
 * Holds the display text of one picker entry, such as an age label.
 */
package app.avatar

class AgeItem(val text: String) {
    companion object {
        private const val MIN_AGE = 18
        private const val MAX_AGE = 80
    }
}
