package app.videocall

/**
 * A call screen placed without the calling animation; BaseLiveCallFragment skips that animation for it.
 */
class DirectCallFragment : BaseLiveCallFragment()
