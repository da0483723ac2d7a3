package core.loadstate

import androidx.lifecycle.MutableLiveData
import app.resource.Resource

/**
 * A repository whose latest load outcome its observers see: [sync] and [refresh] start a load,
 * and the load posts its outcome with [setResult], [setLoadState] or [onLoadSuccess]. [reset]
 * forgets the last outcome.
 */
abstract class LoadStateController : MutableLiveData<Resource<*>>() {

    open fun sync() {
        refresh()
    }

    open fun refresh() {
    }

    open fun reset() {
        postValue(null)
    }

    fun setResult(resource: Resource<*>) {
        postValue(resource)
    }

    fun setLoadState(resource: Resource<*>) {
        postValue(resource)
    }

    fun onLoadSuccess(data: Any?, fromCache: Boolean) {
        postValue(Resource.success(data))
    }
}
