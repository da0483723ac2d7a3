/*
 * Looks up the executor qualified by the Lightweight annotation in the component container and
 * returns it wrapped as a coroutine dispatcher.
 */
package dispatchers

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import com.google.firebase.annotations.concurrent.Lightweight as LightweightExecutor

object LightweightDispatcherFactory : ComponentFactory<Any> {
    override fun create(container: ComponentContainer): Any {
        val lightweightExecutor =
            container.get(Qualified.qualified(LightweightExecutor::class.java, Executor::class.java))
        // Coroutines using this dispatcher run on the lightweight executor's threads; the return
        // type is Any to match ComponentFactory<Any>.
        return lightweightExecutor.asCoroutineDispatcher()
    }
}
