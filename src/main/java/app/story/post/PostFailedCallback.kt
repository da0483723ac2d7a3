package app.story.post

import android.view.View

/** After a failed post has closed the progress footer: the post controls come back. */
class PostFailedCallback(val fragment: PostStoryFragment, val kind: Int) : AnimationCallback {
    override fun onAnimationEnd() {
        fragment.binding?.emptyContainer?.visibility = View.GONE
        fragment.binding?.bottomBar?.visibility = View.VISIBLE
        fragment.refreshState()
    }
}
