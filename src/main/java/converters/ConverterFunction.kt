package converters

import android.graphics.Bitmap
import app.calling.ChatHelper

/**
 * A conversion step of a mapping chain, chosen by kind: 6 turns a loaded bitmap into its average
 * colour (see ChatHelper.getAverageColor).
 */
class ConverterFunction(val kind: Int) {
    fun convert(value: Any?): Any? = when (kind) {
        6 -> ChatHelper.getAverageColor(value as Bitmap)
        else -> throw IllegalArgumentException("no conversion of kind $kind")
    }
}
