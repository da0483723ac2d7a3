package animation

import anim.SessionInfo

/** A prop's animation as a media source finds it: the local file path (first) and its format (second). */
data class PropAnimationFile(val first: String?, val second: SessionInfo?)
