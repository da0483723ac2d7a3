/*
 * Binds a message model's image, title and subtitle into a list row and opens the model's URL when
 * the row is tapped. Both bind entry points funnel into bindItem, which runs the base class
 * binding first, then fills the views and sets the click handler that calls onItemClick.
 */
package app.listeners

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.analytics.EventTracker
import app.binding.BindingViewHolder
import app.chat.message.BaseMessageAdapterItem
import app.databinding.ItemCaltaNiaBinding
import app.model.CaltaNiaMessageModel

import chat.gate.MessageActionListener

import com.nordenor.chat.R
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.UIHelper

class CaltaNiaItemDelegate(listener: MessageActionListener?) :
  BaseMessageAdapterItem<Any>(listener) {
  override fun getLayoutId(): Int {
    return R.layout.item_web_jump
  }

  override fun getViewType(): Int {
    return 0
  }

  /**
   * Both bind entry points cast to CaltaNiaMessageModel, so any other item type throws
   * ClassCastException.
   */
  override fun onBindItem(holder: BindingViewHolder, item: Any) {
    bindItem(holder, item as CaltaNiaMessageModel)
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any) {
    bindItem(viewHolder as BindingViewHolder, item as CaltaNiaMessageModel)
  }

  /**
   * When the holder carries no data binding, the base binding still runs, but no views are filled
   * and no click listener is set.
   */
  fun bindItem(holder: BindingViewHolder, item: CaltaNiaMessageModel) {
    super.onBindItem(holder, item)
    val binding = holder.binding as ItemCaltaNiaBinding?

    if (binding != null) {
      val image = item.imageUrl
      ImageLoader.loadImage(binding.image, image)

      val subtitle = item.subtitle
      binding.subtitle.setText(subtitle)

      val title = item.title
      binding.titleText.setText(title)
    }

    binding?.root?.setOnClickListener { v: View? -> onItemClick(item, binding, v) }
  }

  /**
   * A tap does nothing when url is null or empty; otherwise the URL is opened with the detail
   * view's context and the click is logged with that same URL.
   */
  fun onItemClick(item: CaltaNiaMessageModel, binding: ItemCaltaNiaBinding, v: View?) {
    if (!TextUtils.isEmpty(item.url)) {
      UIHelper.openUrl(binding.detail.getContext(), item.url)
      EventTracker.logWebMessageClick(item.url!!)
    }
  }
}
