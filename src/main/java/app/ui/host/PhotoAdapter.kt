/*
 * Shows photos as thumbnails where an item flagged active gets a white border and the rest a black
 * one. A tap flags the item, shows the entry at the same position of photoSource's list in the
 * preview binding photoSource holds, and rebinds the whole list. Both lateinit fields must be set
 * before the adapter is shown or clicked.
 */
package app.ui.host

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnePictureItemBinding
import app.databinding.PhotoVideoViewBinding
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.utility.ImageLoader
import com.google.android.exoplayer2.extractor.ts.TwoValueHolder
import app.binding.BindingViewHolder
import app.profile.SessionState

class PhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every element must be a SessionState, or onBindViewHolder throws ClassCastException.
     */
    lateinit var photos: ArrayList<Any>
    /**
     * Its a must be an ArrayList and its b a BindingViewHolder whose binding is a
     * OnePictureItemBinding.
     */
    lateinit var photoSource: TwoValueHolder


    public override fun getItemCount(): Int {
        return photos.size
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photoViewHolder = holder as PhotoViewHolder
        val photoInfoStruct = photos[position] as SessionState
        if (photoInfoStruct.active) {
            photoViewHolder.binding.imageView.setBorderWidth(R.dimen.dp_2)
            photoViewHolder.binding.imageView.setBorderColor(
                MiApp.getApp().getResources().getColor(R.color.white)
            )
        } else {
            photoViewHolder.binding.imageView.setBorderWidth(R.dimen.dp_1)
            photoViewHolder.binding.imageView.setBorderColor(
                MiApp.getApp().getResources().getColor(R.color.black)
            )
        }
        // Cleared right after drawing, so a highlight lasts only until the next rebind.
        photoInfoStruct.active = false

        ImageLoader.loadImage(photoViewHolder.binding.imageView, photoInfoStruct.token)
        photoViewHolder.itemView.setOnClickListener { v -> onItemClick(photoInfoStruct, this, position, v) }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = DataBindingUtil.inflate<PhotoVideoViewBinding>(
            LayoutInflater.from(parent.getContext()),
            R.layout.item_photo_video_view, parent, false
        )
        return PhotoViewHolder(inflate)
    }

    companion object {
        @JvmStatic
        fun onItemClick(
            item: SessionState,
            adapter: PhotoAdapter,
            position: Int,
            v: View
        ) {
            item.active = true

            val source = adapter.photoSource

            // The index is checked against photoSource's list, not photos; when out of range the
            // preview is left as is, but the flag and refresh still happen.
            if (position >= 0 && position < (source.a as ArrayList<*>).size) {
                // Shadows the tapped item: the preview uses photoSource's entry at that index.
                val item = (source.a as ArrayList<*>)[position] as SessionState
                val binding = (source.b as BindingViewHolder).binding as OnePictureItemBinding

                ImageLoader.loadBlurImage(binding.coverImage, item.token, 12, 10)
                ImageLoader.loadImage(binding.avatar, item.token)
                binding.root.setTag(position)
                binding.itemBinding.root.setTag(false)
            }
            adapter.notifyDataSetChanged()

        }
    }
}
