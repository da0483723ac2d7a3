package app.story.post

/** Run when one of the post screen's footer animations ends. */
fun interface AnimationCallback {
    fun onAnimationEnd()
}
