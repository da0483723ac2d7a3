/*
 * Tracks whether the fragment is really on screen. Whenever a lifecycle or view-attach callback
 * fires, it recomputes one flag from the lifecycle, hidden state, user-visible hint and the
 * parent's flag. Nested VisibilityFragments register with their parent under the parent's lock on
 * attach and leave on detach. Each change is pushed down the tree before onVisibilityChanged runs
 * on the fragment itself.
 */
package app.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

open class VisibilityFragment : LazyLoadFragment(), View.OnAttachStateChangeListener {
    var visible = false

    var started = false
    var parentTracker: VisibilityFragment? = null
    val children = ArrayList<VisibilityFragment>()

    val lock = Any()

    fun updateVisibility(value: Boolean) {
        // The argument is only a shortcut: when it matches the current flag, nothing is
        // recomputed. Otherwise the state is recomputed and may differ from the argument; for
        // example, onResume passes true while the parent is not visible, v comes out false, and
        // nothing is dispatched.
        if (value == visible) return
        // Visible only when the parent (or this fragment, without a parent) is started and all flags agree
        val parentStarted = parentTracker?.visible ?: started
        val v = parentStarted && isVisible && userVisibleHint && isResumed
        if (v != visible) {
            visible = v
            dispatchVisibility(v)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment as? VisibilityFragment
        if (parent != null) {
            parentTracker = parent
            synchronized(parent.lock) { parent.children.add(this) }
        }
        updateVisibility(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        parentTracker = null
        children.clear()
    }

    open fun dispatchVisibility(value: Boolean) {
        // Children update before this fragment's own hook runs; a child already in the new state
        // returns early.
        for (child in children) {
            child.updateVisibility(value)
        }
        onVisibilityChanged(value)
    }

    /** Told each time the computed visibility flips. */
    open fun onVisibilityChanged(visible: Boolean) {}

    /** Sets up the created view; runs at the end of onViewCreated. */
    open fun onViewCreatedInit() {}

    final override fun onDetach() {
        parentTracker?.also { parent ->
            synchronized(parent.lock) {
                if (parent.children.contains(this)) parent.children.remove(this)
            }
        }
        super.onDetach()
        // Runs after super.onDetach, when isResumed is false, so the computed value is false.
        updateVisibility(false)
        parentTracker = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateVisibility(!hidden)
    }

    override fun onPause() {
        super.onPause()
        updateVisibility(false)
    }

    override fun onResume() {
        super.onResume()
        updateVisibility(true)
    }

    override fun onStart() {
        super.onStart()
        // started is set before updating because a fragment without a parent uses it in place of
        // the parent's flag.
        started = true
        updateVisibility(true)
    }

    override fun onStop() {
        super.onStop()
        started = false
        updateVisibility(false)
    }

    final override fun onViewAttachedToWindow(v: View) {
        updateVisibility(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addOnAttachStateChangeListener(this)
        onViewCreatedInit()
    }

    final override fun onViewDetachedFromWindow(v: View) {
        // The listener is dropped along with the view; onViewCreated registers it again on the
        // next view.
        v.removeOnAttachStateChangeListener(this)
        updateVisibility(false)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        updateVisibility(isVisibleToUser)
    }



    companion object {
        const val VISIBLE = 1
        const val INVISIBLE = 4
    }
}
