/*
 * Holds the inflated setting-row binding so the adapter can set the row's title and click
 * listener.
 */
package app.ui.settings

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSettingViewBinding

class SettingViewHolder(binding: ItemSettingViewBinding) : RecyclerView.ViewHolder(binding.root) {
    val binding: ItemSettingViewBinding = binding
}
