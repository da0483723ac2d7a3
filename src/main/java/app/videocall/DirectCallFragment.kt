package app.videocall

/**
 * A call screen placed without the calling animation; VideoCallFragment2 skips that animation for it.
 */
class DirectCallFragment : VideoCallFragment2()
