/*
 * RecyclerView adapter that shows the fragment's view-model items, with one InvokeItemView per
 * row. Counting and binding both read the items through the fragment each time, so the list stays
 * empty until the fragment has a view model.
 */
package app.payment2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordenor.chat.module.billing.ui.intent.InvokeItemView

class PaymentItemsAdapter(val fragment: PaymentMethodFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // Each row view gets the fragment itself and the fragment's subscription flag.
        val invokeView = InvokeItemView(context, fragment, fragment.isSubscription)
        val viewHolder = InvokeItemViewHolder(invokeView)
        viewHolder.invokeView = invokeView
        return viewHolder
    }

    override fun getItemCount(): Int {
        val viewModel = fragment.viewModel
        // Zero rows while no view model exists; getItems builds and caches the rows on its first
        // call.
        return if (viewModel != null) viewModel.getItems().size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val itemHolder = holder as InvokeItemViewHolder
        val viewModel = fragment.viewModel
        if (viewModel != null) {
            val item = viewModel.getItems()[index]
            if (null != item) {
                itemHolder.invokeView.updateView(item)
            }
        }
    }
}
