package app.resource

import core.loadstate.LoadState

/**
 * The outcome of a load: its [state], the loaded [data] (also kept on error, when there is some)
 * and an error [message].
 */
class Resource<T>(@JvmField val state: LoadState, @JvmField val data: T?, @JvmField val message: String?) {
    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(LoadState.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(message: String?, data: T?): Resource<T> = Resource(LoadState.ERROR, data, message)

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Resource(LoadState.LOADING, data, null)
    }
}
