/*
 * Plays a gift's animation file into an image view. Prefab props resolve their source one way and
 * others another, and the file is loaded and bound only if it exists on disk. When no source
 * exists, the file is missing, or playback ends or fails, account info is resynced, but only if a
 * callback was given. The callback itself is never invoked here.
 */
package chat.gate

import android.text.TextUtils
import android.widget.ImageView

import anim.AnimationSource

import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.lbe.graphics.animategraphics.core.GraphicsLoader

import app.prefab.PrefabManager

import app.session.SessionUtils

object GiftAnimationHelper {
    @JvmStatic
    fun tryPlayGiftAnimationCheckUrl(
        imageView: ImageView,
        prop: VCProto.VPBProp?,
        callback: AnimationCallback?
    ) {
        // A null prop or an empty id does nothing, not even a resync.
        if (prop != null && !TextUtils.isEmpty(prop!!.id)) {
            val animationUrl: AnimationSource? = if (PrefabManager.isPrefabProp(prop)) {
                PrefabManager.convertAnimationUrl(prop)
            } else {
                PrefabManager.getAvailableTargetAnimUrl(prop)
            }
            if (animationUrl == null) {
                if (callback != null) {
                    SessionUtils.getSessionManager().syncAccountInfo()
                }
            } else if (animationUrl.file.exists()) {
                try {
                    val loader = GraphicsLoader.get(imageView.context)
                    val callback1 = GiftAnimationCallback(imageView, callback)
                    // Errors reported through the stream are ignored; only exceptions thrown while
                    // setting up the load are printed.
                    loader.load(animationUrl.file, callback1).subscribe(
                        { graphicsLoader -> graphicsLoader.into(imageView) },
                        { }
                    )
                } catch (t: Exception) {
                    t.printStackTrace()
                }
            } else {
                if (callback != null) {
                    SessionUtils.getSessionManager().syncAccountInfo()
                }
            }
        }
    }

    internal fun callbackAnimationFailed(callback: AnimationCallback?) {
        if (callback != null) {
            SessionUtils.getSessionManager().syncAccountInfo()
        }
    }

    internal fun callbackAnimationFinish(callback: AnimationCallback?) {
        if (callback != null) {
            SessionUtils.getSessionManager().syncAccountInfo()
        }
    }
}
