/*
 * Loads a cover bitmap into a window item and its image view. On failure it falls back through a
 * list of candidate cover URLs, one at a time. Each retry gets a new CoverTarget that shares the
 * same mutable list, so the list's head is always the URL being tried.
 */
package app.show

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.show2.WindowItem
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nordenor.chat.utility.DisplayUtils
import com.nordenor.chat.utility.ImageLoader

/**
 * The urls list is shared by every target in a retry chain, and each failure consumes its first
 * entry.
 */
class CoverTarget(
    val item: WindowItem?,
    val imageView: ImageView?,
    val urls: MutableList<String>,
    url: String?,
    val source: String?
) : CustomTarget<Bitmap>() {
    /**
     * Either receiver may be null and is then skipped, so a bitmap can be stored on the item
     * without any view.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        item?.bitmap = resource
        imageView?.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Drop the failed cover and try the next candidate
        if (urls.size > 1) {
            urls.removeAt(0)
            val nextCoverImage = urls[0]
            // The retry uses the same corner radius and target size as the first load in
            // FruitRepository.loadItemCover.
            ImageLoader.loadResizeRoundBitmap(
                imageView?.context,
                nextCoverImage,
                DisplayUtils.dp2px(14f),
                FruitRepository.imageWidth,
                FruitRepository.imageHeight,
                CoverTarget(
                    item,
                    imageView,
                    urls,
                    nextCoverImage,
                    source
                )
            )
        }
    }
}
