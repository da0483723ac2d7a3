/*
 * Looks up the executor qualified by the UiThread annotation in the component container and
 * returns it wrapped as a coroutine dispatcher.
 */
package dispatchers

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import com.google.firebase.annotations.concurrent.UiThread as UiExecutor

object UiDispatcherFactory : ComponentFactory<Any> {
    override fun create(container: ComponentContainer): Any {
        val uiExecutor = container.get(Qualified.qualified(UiExecutor::class.java, Executor::class.java))
        // Work dispatched through this dispatcher runs wherever the UI executor runs its tasks.
        return uiExecutor.asCoroutineDispatcher()
    }
}
