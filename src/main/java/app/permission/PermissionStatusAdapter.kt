/*
 * Binds PermissionStatus rows to the item layout. The base adapter inflates the view and sets the
 * item variable. Each bind then attaches a click listener that forwards to the host's
 * onItemSelected and sets the row's look from granted. The callback must be a BindingListFragment,
 * or construction throws ClassCastException.
 */
package app.permission

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.TypedBindingAdapter
import app.binding.BindingViewHolder
import app.databinding.PermissionStatusItemBinding
import app.fragment.BindingListFragment
import com.nordenor.chat.R

class PermissionStatusAdapter(callback: ItemCallback) : TypedBindingAdapter<PermissionStatus>() {

    private val host = callback as BindingListFragment<*>

    override fun getLayoutRes(): Int {
        return R.layout.item_permission_status
    }

    override fun getVariableId(): Int {
        return 37
    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder {
        return super.onCreateViewHolder(layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: PermissionStatus) {
        super.onBindViewHolder(holder, item)
        val binding = holder.binding as PermissionStatusItemBinding?
        binding?.run {
            // A new listener is set on each bind so that it captures the item now shown in this
            // recycled row.
            setVariable(35, View.OnClickListener {
                (host as ItemCallback).onItemSelected(item)
            })
        }
        binding?.run {
            // Both branches set both views, because a recycled holder may still hold the state of
            // another row; a granted row is disabled and shows its icon.
            if (item.granted) {
                rootLayout?.isEnabled = false
                iconImage?.visibility = View.VISIBLE
            } else {
                rootLayout?.isEnabled = true
                iconImage?.visibility = View.GONE
            }
        }
    }
}
