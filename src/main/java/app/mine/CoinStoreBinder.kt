/*
 * Binds the coin-store row of a list. The item is cast to CoinStoreBean and the base binding runs
 * first. The title then shows the current coin balance, and a click on the row is routed through
 * ClickRouter with 22. onBuyClick opens the coin store from the row's context with the source
 * "me".
 */
package app.mine

import android.view.View
import app.binding.BindingAdapter
import app.binding.BindingViewHolder
import app.databinding.ItemBuyStoreViewBinding
import com.nordenor.chat.module.mine.model.CoinStoreBean
import app.session.CoinPriceHelper
import app.upgrade.ClickRouter
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment

class CoinStoreBinder : BindingAdapter() {

    override fun getLayoutRes(): Int = R.layout.item_buy_store_view

    override fun getVariableId(): Int = 0

    override fun bindItem(holder: BindingViewHolder, item: Any?) {
        // An item that is not a CoinStoreBean throws ClassCastException here.
        bindCoinStoreItem(holder, item as CoinStoreBean)
    }

    fun bindCoinStoreItem(holder: BindingViewHolder, item: CoinStoreBean) {
        super.bindItem(holder, item)
        // A null binding skips the balance title and click setup, leaving only the base binding
        // applied.
        val coinBinding = holder.binding as ItemBuyStoreViewBinding?
        if (coinBinding != null) {
            coinBinding.titleText.text = AppHolder.app.getString(
                R.string.have_coins, app.session.CoinManager.getBalance()
            )
            coinBinding.root.setOnClickListener(
                ClickRouter(
                    coinBinding,
                    22
                )
            )
        }
    }

    companion object {

        @JvmStatic
        fun onBuyClick(coinBinding: ItemBuyStoreViewBinding, view: View) {
            app.billing3.CoinStoreLauncher.show(coinBinding.root.context, "me", null)
        }
    }
}
