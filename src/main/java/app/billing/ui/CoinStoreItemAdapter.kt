/*
 * Fills one coin store row from a SkuItem: the count, an optional reward count and the price text.
 * A tap anywhere on the row is passed to the fragment held in coinStoreFragment.
 */
package app.billing.ui

import android.view.View
import app.binding.TypedBindingAdapter as BindingAdapter
import app.binding.BindingViewHolder
import app.databinding.CoinStoreItemBinding
import com.nordenor.chat.R
import com.nordenor.chat.module.billing.model.SkuItem
import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment

class CoinStoreItemAdapter : BindingAdapter<SkuItem>() {

    /**
     * Set by the owner after construction; while it is null, row taps do nothing.
     */
    var coinStoreFragment: CoinStoreFragment? = null

    override fun getLayoutRes(): Int {
        return R.layout.coin_store_item_layout
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: SkuItem) {
        super.onBindViewHolder(holder, item)
        (holder.binding as CoinStoreItemBinding?)?.apply {
            bonusText.text = item.counts.toString()
            // Only a positive rewardCounts shows the reward label, so 0 or a negative value
            // collapses coinText to GONE instead of showing "0".
            if (item.rewardCounts > 0) {
                coinText.visibility = View.VISIBLE
                coinText.text = item.rewardCounts.toString()
            } else {
                coinText.visibility = View.GONE
            }
            priceText.text = item.price
            root.setOnClickListener {
                coinStoreFragment?.onItemClick(item)
            }
        }
    }
}
