package core.loadstate

import androidx.lifecycle.MutableLiveData
import loadstate.LoadResult

/**
 * A data source that screens observe as LiveData of [LoadResult]: the first observer starts a
 * load, [reload] loads again, and the subclass's [refresh] reports through [onLoadSuccess] or
 * [onLoadError]. The last data stays in the result while a new load runs or fails.
 */
abstract class LoadStateManager : MutableLiveData<LoadResult<Any?>>() {

    /** Starts a load; the subclass ends it with onLoadSuccess or onLoadError. */
    abstract fun refresh()

    fun reload() {
        setValue(LoadResult(LoadState.LOADING, value?.data))
        refresh()
    }

    override fun onActive() {
        super.onActive()
        if (value == null) reload()
    }

    /** [fromCache] is true when the data came from a cache rather than a fresh load. */
    fun onLoadSuccess(data: Any?, fromCache: Boolean) {
        setValue(LoadResult(LoadState.SUCCESS, data))
    }

    fun onLoadError(error: Throwable?) {
        setValue(LoadResult(LoadState.ERROR, value?.data, error))
    }
}
