package loadstate

import core.loadstate.LoadState

/** One state of a load: loading, its data on success, or the error it failed with. */
class LoadResult<T>(val state: LoadState, val data: T?, val error: Throwable? = null) {
    /** The state, under the name the home screen reads. */
    val status: LoadState get() = state
}
