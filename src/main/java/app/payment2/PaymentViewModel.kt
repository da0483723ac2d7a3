/*
 * Keeps the payment rows built from the channels across configuration changes. The rows are built
 * once, on the first getItems call, and then cached.
 */
package app.payment2

import androidx.lifecycle.ViewModel
import com.nordenor.chat.module.billing.channel.BillingChannel

class PaymentViewModel : ViewModel() {
    @JvmField
    var items: ArrayList<PaymentItem>? = null
    var selectedItem: PaymentItem? = null
    var channels: ArrayList<BillingChannel>? = null

    /**
     * Takes each channel's non-null statusCallback as a row and checks the first row. For example,
     * channels A (null), B and C give rows B (checked) and C, with B as selectedItem. If channels
     * is null on the first call, an empty list is cached and later channels are ignored.
     */
    fun getItems(): List<PaymentItem> {
        if (this.items == null) {
            val items = ArrayList<PaymentItem>()
            this.items = items
            val channels = this.channels

            if (channels != null) {
                for (channel in channels) {
                    val item = channel.statusCallback
                    if (null != item) {
                        if (items.isEmpty()) {
                            item.isChecked = true
                        }

                        items.add(item)
                    }
                }
            }

            val selectedItem = items.firstOrNull { it.isChecked }
            if (null != selectedItem) {
                this.selectedItem = selectedItem
            }
        }

        return items ?: ArrayList()
    }
}
