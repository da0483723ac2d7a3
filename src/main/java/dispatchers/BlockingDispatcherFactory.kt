/*
 * Looks up the executor qualified by the Blocking annotation in the component container and
 * returns it wrapped as a coroutine dispatcher.
 */
package dispatchers

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import com.google.firebase.annotations.concurrent.Blocking as BlockingExecutor

object BlockingDispatcherFactory : ComponentFactory<Any> {
    override fun create(container: ComponentContainer): Any {
        val blockingExecutor = container.get(Qualified.qualified(BlockingExecutor::class.java, Executor::class.java))
        // Coroutines dispatched here run on the blocking executor, so blocking calls stay off the
        // other dispatchers' threads.
        return blockingExecutor.asCoroutineDispatcher()
    }
}
