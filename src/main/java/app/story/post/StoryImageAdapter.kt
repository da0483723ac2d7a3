/*
 * Binds the story-post grid. Video-flagged items become an add tile that opens the system picker,
 * with the result delivered to the fragment. Other items show their picture and open the preview
 * activity with the non-video album. Every tile is a rounded square sized from the shared
 * GridItemSizer.
 */
package app.story.post

import android.content.Intent
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.story.holder.StoryImageViewHolder
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.story.post.PostModel
import com.nordenor.chat.module.story.preview.PreviewStoryBaseActivity
import com.nordenor.chat.module.story.preview.image.PreviewStoryImageActivity
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.ImageLoader
import grid.GridItemSizer

internal class StoryImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<PostModel> = ArrayList()
    /**
     * Must be assigned before any tile is tapped, because both click handlers read it.
     */
    lateinit var fragment: PostStoryFragment
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a StoryImageViewHolder.
        val entity = holder as StoryImageViewHolder
        val item = items[position]
        // A video-flagged item is drawn as a centered add icon rather than a picture.
        if (item.isVideo) {
            entity.image?.setImageResource(R.mipmap.post_video_add)
            val image = entity.image
            image?.scaleType = ImageView.ScaleType.CENTER
            image?.setOnClickListener {
                val host = fragment
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                // Video can only be picked while the list holds at most one item
                if (host.adapter.items.size > 1) {
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                } else {
                    intent.type = "image/*,video/*"
                }
                val context = host.context
                if (context != null) {
                    val packageManager = context.packageManager
                    // If no installed app can handle the pick intent, the tap does nothing.
                    if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                        // Code 16 returns the picked media to the fragment's onActivityResult.
                        host.startActivityForResult(intent, 16)
                    }
                }
            }
        } else {
            ImageLoader.loadAnchorByUri(entity.image, item.uri)
            val image = entity.image
            image?.scaleType = ImageView.ScaleType.CENTER_CROP
            image?.setOnClickListener {
                val host = fragment
                val index = entity.layoutPosition
                // The album leaves out video-flagged items, while index is the tile's position in
                // the full list.
                val album = ArrayList(host.adapter.items.filter { !it.isVideo })
                val activity = host.requireActivity()
                val intent = Intent(activity, PreviewStoryImageActivity::class.java)
                intent.putExtra("index", index)
                intent.putParcelableArrayListExtra("album", album)
                // The preview is started from the host activity, so its result arrives at the
                // activity with RequestImagePreviewStoryCode.
                activity.startActivityForResult(intent, PreviewStoryBaseActivity.RequestImagePreviewStoryCode)
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val imageView = RoundedImageView(parent.context)
        imageView.setBackgroundDrawable(AppHolder.app.getDrawable(R.drawable.bg_add_sotry_image))
        imageView.setCornerRadius(DeviceUtils.dip2px(parent.context, 6f))
        // The sizer is created lazily as a shared instance and then reused by every tile.
        if (GridItemSizer.instance == null) {
            GridItemSizer.instance = GridItemSizer()
        }
        val itemWidth = GridItemSizer.instance!!.itemWidth
        if (GridItemSizer.instance == null) {
            GridItemSizer.instance = GridItemSizer()
        }
        // The height is also taken from itemWidth, so every tile is square.
        val itemHeight = GridItemSizer.instance!!.itemWidth
        imageView.layoutParams = ViewGroup.LayoutParams(itemWidth, itemHeight)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val viewHolder = StoryImageViewHolder(parent.context, imageView)
        viewHolder.image = imageView
        return viewHolder
    }
}
