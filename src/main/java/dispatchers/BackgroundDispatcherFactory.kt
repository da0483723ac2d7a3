/*
 * Looks up the executor qualified by the Background annotation in the Firebase component container
 * and wraps it as a coroutine dispatcher.
 */
package dispatchers

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import com.google.firebase.annotations.concurrent.Background as BackgroundExecutor

object BackgroundDispatcherFactory : ComponentFactory<Any> {
    override fun create(container: ComponentContainer): Any {
        val backgroundExecutor = container.get(Qualified.qualified(BackgroundExecutor::class.java, Executor::class.java))
        // Coroutines dispatched here run on that executor's threads; the result is typed Any to
        // fit ComponentFactory<Any>.
        return backgroundExecutor.asCoroutineDispatcher()
    }
}
