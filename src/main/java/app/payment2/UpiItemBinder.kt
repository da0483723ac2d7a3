/*
 * Binds PaymentMethodItem rows into the UPI selection layout and sends row clicks to a
 * PaymentAppFragment. The untyped onBindViewHolder and bindItem overloads cast their arguments and
 * pass them to the typed bindItem. That method sets the icon, label and selected state, then
 * attaches a ViewClickRouter with code 26. handleItemClick is the static entry point that passes
 * an item on to the listener's onItemClick.
 */
package app.payment2

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapter
import app.binding.BindingViewHolder
import app.databinding.UpiItemSelectBinding
import app.listeners.ViewClickRouter
import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils

class UpiItemBinder : BindingAdapter {
    override fun getLayoutRes(): Int = R.layout.upi_item_select_layout

    override fun getVariableId(): Int = 0

    /**
     * The casts throw a ClassCastException if the holder is not a BindingViewHolder or the item is
     * not a PaymentMethodItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        bindItem(
            holder as BindingViewHolder,
            item as PaymentMethodItem
        )
    }

    override fun bindItem(holder: BindingViewHolder, any: Any) {
        bindItem(
            holder,
            any as PaymentMethodItem
        )
    }

    fun bindItem(holder: BindingViewHolder, item: PaymentMethodItem) {
        // Runs the interface's default binding first, then fills in the row's own fields.
        super.bindItem(holder, item)
        val dataBinding = holder.binding as UpiItemSelectBinding?
        if (dataBinding != null) {
            val icon = item.icon
            if (icon != null) {
                // The icon is given a 30 dp square bounds, converted to pixels for the current
                // device.
                val bounds = Rect(
                    0, 0,
                    DeviceUtils.dip2pxInt(30),
                    DeviceUtils.dip2pxInt(30)
                )
                icon.bounds = bounds
                dataBinding.avatarImage.setImageDrawable(icon)
            }
            val text = item.label
            // An empty or null label leaves whatever text the recycled row already showed.
            if (!TextUtils.isEmpty(text)) {
                dataBinding.titleText.text = text
            }
            val isChecked = item.selected
            // The row's selected state follows the item's selected flag on every bind, so rows
            // that are reused show the right state.
            dataBinding.rootLayout.isSelected = isChecked
            dataBinding.rootLayout.setOnClickListener(ViewClickRouter(26, this, item))
        }
    }

    /**
     * Set only by the one-argument constructor. With the no-argument constructor, handleItemClick
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listener: PaymentAppFragment

    constructor()

    constructor(listener: PaymentAppFragment) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun handleItemClick(instance: UpiItemBinder, item: PaymentMethodItem, view: View) {
            instance.listener.onItemClick(item)
        }
    }
}
