/*
 * Wraps an okio Sink so that IOExceptions from write, flush and close go to the error handler
 * instead of being thrown. After the first such error, writes throw away their bytes and flushes
 * are skipped.
 */
package app.io2

import functions.ResultConsumer
import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

class ErrorHandlingSink(delegate: Sink, val errorHandler: ResultConsumer<IOException>) : ForwardingSink(delegate) {

    /**
     * Set by any caught IOException and never reset.
     */
    var hasError: Boolean = false

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            hasError = true
            errorHandler.accept(e)
        }
    }

    override fun flush() {
        if (hasError)
            return
        try {
            super.flush()
        } catch (e: IOException) {
            hasError = true
            errorHandler.accept(e)
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (hasError) {
            // The bytes are still taken out of source, just as a completed write would take them.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasError = true
            errorHandler.accept(e)
        }
    }
}
