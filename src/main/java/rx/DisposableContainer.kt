package rx

import io.reactivex.disposables.Disposable
import io.reactivex.internal.util.OpenHashSet

/**
 * Holds disposables and disposes them together, like Rx's CompositeDisposable, with its state in
 * open fields: [resources] is null until the first add, [disposed] is set once by [dispose].
 * After [dispose] every added disposable is disposed at once; [clear] empties it for reuse.
 */
class DisposableContainer @JvmOverloads constructor(@Suppress("UNUSED_PARAMETER") flags: Int = 0) : Disposable {

    @JvmField
    @Volatile
    var disposed = false

    @JvmField
    var resources: OpenHashSet<Disposable>? = null

    fun add(disposable: Disposable): Boolean {
        if (!disposed) {
            synchronized(this) {
                if (!disposed) {
                    val set = resources ?: OpenHashSet<Disposable>().also { resources = it }
                    set.add(disposable)
                    return true
                }
            }
        }
        disposable.dispose()
        return false
    }

    /** Removes the disposable and disposes it. */
    fun remove(disposable: Disposable): Boolean {
        if (delete(disposable)) {
            disposable.dispose()
            return true
        }
        return false
    }

    /** Removes the disposable without disposing it. */
    fun delete(disposable: Disposable): Boolean {
        if (disposed) return false
        synchronized(this) {
            if (disposed) return false
            return resources?.remove(disposable) == true
        }
    }

    fun size(): Int {
        if (disposed) return 0
        synchronized(this) {
            return if (disposed) 0 else resources?.size() ?: 0
        }
    }

    /** Disposes what it holds and stays usable. */
    fun clear() {
        if (disposed) return
        val set: OpenHashSet<Disposable>?
        synchronized(this) {
            if (disposed) return
            set = resources
            resources = null
        }
        disposeAll(set)
    }

    override fun dispose() {
        if (disposed) return
        val set: OpenHashSet<Disposable>?
        synchronized(this) {
            if (disposed) return
            disposed = true
            set = resources
            resources = null
        }
        disposeAll(set)
    }

    override fun isDisposed(): Boolean = disposed

    private fun disposeAll(set: OpenHashSet<Disposable>?) {
        set ?: return
        for (item in set.keys()) {
            (item as? Disposable)?.dispose()
        }
    }
}
