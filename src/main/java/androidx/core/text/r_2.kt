package androidx.core.text

import app.callback2.SourceListener
import app.config3.ConfigFetchCallback

/**
 * The app's own config-source base under its shortened name: one link of RecordLoader's chain.
 * b is the next source, tried when this one fails; a starts the fetch and reports to the callback.
 */
abstract class r_2 : SourceListener {
    @JvmField
    var b: Any? = null

    abstract fun a(listener: ConfigFetchCallback)

    override fun deliver(configFetchCallback: ConfigFetchCallback) = a(configFetchCallback)
}
