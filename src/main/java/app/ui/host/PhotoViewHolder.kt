package app.ui.host

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhotoVideoViewBinding

/**
 * Holds the inflated photo item binding so onBindViewHolder reaches its image view.
 */
class PhotoViewHolder(val binding: PhotoVideoViewBinding) : RecyclerView.ViewHolder(binding.root)
