package app.story.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** One tile of the post screen's picture grid; image is its picture view. */
class StoryImageViewHolder(val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
    var image: ImageView? = null
}
