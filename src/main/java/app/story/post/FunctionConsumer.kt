/*
 * Wraps a Kotlin function as an RxJava Consumer so each value passed to accept reaches that
 * function.
 */
package app.story.post

import io.reactivex.functions.Consumer

class FunctionConsumer(type: Int, function: (Any?) -> Unit) : Consumer<Any?> {
    val function: (Any?) -> Unit = function
    val type: Int = type

    override fun accept(o: Any?) {
        if (type == 0) {
            function(o)
        } else {
            function(o)
        }
    }

}
