package disposables

import io.reactivex.disposables.Disposable

object DisposableUtil {

    /** Disposes the given disposable unless it is null or already disposed. */
    @JvmStatic
    fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }
}
