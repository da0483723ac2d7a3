/*
 * Adapts a ValueCallback to a LiveData Observer; equality and hash follow the wrapped callback, so
 * two wrappers around one callback match each other wherever observers are compared by equals.
 */
package app.billing3

import androidx.lifecycle.Observer
import callback.ValueCallback

internal class FunctionObserver<T>(private val function: ValueCallback<T>) : Observer<T> {
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionObserver<*>) {
            return function == (other as FunctionObserver<*>).function
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(`object`: T) {
        function.onValue(`object`)
    }
}
