/*
 * A payment fragment that shows a three-column grid of the payment apps whose package names it
 * receives. When the app's billing channel reports a failed init, it also shows a backup payment
 * channel. shouldDismiss reads the app list and order response from the arguments and reports
 * whether anything required is missing. bindActions depends on that, because appList is filled
 * only there. bindActions builds the grid, queries the SKU status and shows or hides the backup
 * section. onItemClick marks the tapped app, logs the choice and launches payment through a
 * browser or intent channel. skuItem and channel are inherited fields that newInstance sets
 * directly.
 */
package app.payment2

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.channel.BrowserChannel
import com.nordenor.chat.module.billing.channel.BillingChannel
import com.nordenor.chat.module.billing.channel.IntentChannel
import com.nordenor.chat.module.billing.model.SkuItem
import com.nordenor.chat.module.billing.ui.intent.BaseInvokeFragment
import com.nordenor.chat.module.billing.ui.intent.BrowserPaymentActivity
import com.nordenor.chat.ui.widgets.OnItemClickListener
import com.nordenor.chat.utility.UIHelper
import app.media.stream.MultiCallbackHolder
import app.analytics.EventTracker
import app.databinding.UpiPayFragmentBinding
import app.multitype.BaseListAdapter

class PaymentAppFragment : BaseInvokeFragment(), OnItemClickListener {
    /**
     * The app used for launching. bindActions sets it to the first listed app and each grid tap
     * replaces it.
     */
    var selectedItem: PaymentMethodItem? = null
    var adapter: BaseListAdapter? = null
    var upiBinding: UpiPayFragmentBinding? = null
    var appList: ArrayList<String>? = null
    var orderResponse: VCProto.PaymentOrderResponse? = null

    override fun shouldDismiss(): Boolean {
        val arguments = arguments
        if (arguments != null) {
            appList = arguments.getStringArrayList(KEY_APP_LIST)
            orderResponse = arguments.getParcelable("extra_create_order_resp")
        }
        // Example: arguments holding an empty app list return true, and so does a missing sku or
        // channel, even when the list is full.
        return (arguments == null || skuItem == null || channel == null || appList == null || appList!!.isEmpty())
    }

    override fun bindActions() {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated with attachToRoot true, directly into the base binding's
        // container.
        upiBinding = DataBindingUtil.inflate<UpiPayFragmentBinding>(
            inflater, R.layout.upi_pay_fragment, binding!!.container, true
        )
        if (upiBinding != null) {
            val layoutManager = GridLayoutManager(context, 3)
            upiBinding!!.rvApps.setLayoutManager(layoutManager)
            adapter = BaseListAdapter()
            // The binder receives this fragment, which is also the OnItemClickListener that
            // handles the grid taps.
            adapter!!.register(PaymentMethodItem::class.java, UpiItemBinder(this))
            upiBinding!!.rvApps.setAdapter(adapter)
            arguments?.getString("extra_icon_url")
            ViewModelProvider(this).get(PaymentAppViewModel::class.java)
            // Falls back to the application object when the fragment has no context, so package
            // lookups still have a PackageManager.
            val context = context ?: MiApp.app
            val packageManager = context.packageManager
            val list = ArrayList<PaymentMethodItem>()
            val apps = appList
            if (apps != null) {
                val size = apps.size
                // Each package name becomes one item, and only index 0 starts selected. If a
                // lookup throws, for example for a package that is not installed, the stack trace
                // is printed and the item is still added without an icon or label. So three names
                // always yield three items.
                for (i in 0 until size) {
                    val packageName = apps[i]
                    // the first installed app starts out selected
                    val item = PaymentMethodItem(packageName, i == 0)
                    try {
                        val packageInfo = packageManager.getPackageInfo(packageName, 0)
                        if (packageInfo?.applicationInfo != null) {
                            item.icon = packageInfo.applicationInfo?.loadIcon(packageManager)
                            item.label = packageInfo.applicationInfo?.loadLabel(packageManager).toString()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    list.add(item)
                }
            }
            if (list.isNotEmpty()) {
                // Keeps selectedItem pointing at the same item that was pre-marked as selected.
                selectedItem = list[0]
                adapter!!.items = list
            }
        }
        // Without a sku the product ID is empty, and without a channel a locally built holder
        // replaces the channel's query result.
        val productId = if (skuItem != null) skuItem!!.productId else ""
        val queryCallbackHolder =  if (channel != null) channel!!.querySkuStatus(productId ?: "")
        else
            MultiCallbackHolder("unKnown",false)

        val failed = queryCallbackHolder.initFailed
        var backUpIcon: String? = null
        var backUpDesc: String? = null
        var channelInfo: String? = null
        // Backup details are gathered only when initFailed is exactly true.
        if (failed==true) {
            val activeChannel = channel?.paymentChannel
            if (channel != null && activeChannel != null) {
                try {
                    // Only the first backup channel is used. An empty list throws here, which
                    // leaves the icon, description and channel info null.
                    val backChannel = activeChannel.backUpChannels[0]
                    backUpIcon = backChannel.icon2
                    try {
                        backUpDesc = backChannel.description
                        // channelInfo combines the backup channel's name and type as "name_type".
                        channelInfo = backChannel.channelName + "_" + backChannel.channelType
                    } catch (ignore: Exception) {
                    }
                } catch (e: Exception) {
                    backUpIcon = null
                }
            }
        }
        val b2 = Bundle(if (channel != null) channel!!.extras else null)
        b2.putString("sku", skuItem!!.productId)
        // The query holder's payload is read as a nullable String SKU type for the log event.
        val skuType = queryCallbackHolder.holder as String?
        EventTracker.logSparePaymentShowResult(
            failed == true, skuType, b2, channelInfo, false
        )
        val binding = upiBinding
        if (binding != null) {
            val header = binding.backupHeader
            val backup = binding.backupLayout
            // The backup section is hidden only when initFailed is exactly false, and shown in
            // every other case.
            if (failed == false) {
                backup.visibility = View.GONE
                header.visibility = View.GONE
            } else {
                binding.tvBackupDesc.text = backUpDesc
                backup.visibility = View.VISIBLE
                header.visibility = View.VISIBLE
                val icon = binding.ivBackupIcon
                // A surface-coloured fill shows until Glide delivers the icon. The custom target
                // sets the drawable once it is ready and leaves the view unchanged when the load
                // is cleared.
                icon.setImageResource(R.color.colorSurface)
                Glide.with(icon)
                    .load(backUpIcon)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            icon.setImageDrawable(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
                // Tapping the backup icon hands the fragment's SKU to the channel's onSkuSelected,
                // bypassing the app grid.
                icon.setOnClickListener { v: View? -> payWithSelectedSku(this, v) }
            }
        }
        EventTracker.logEvent("event_upi_payment_page_show")
    }

    override fun onItemClick(obj: Any?) {
        // Throws if the adapter passes anything other than a PaymentMethodItem.
        val item = obj as PaymentMethodItem
        selectedItem = item
        val list = adapter?.items
        if (list != null) {
            // After this loop only the item whose package name equals the tapped one stays
            // selected. The adapter is refreshed as the loop goes.
            for (o in list) {
                if (o is PaymentMethodItem) {
                    o.selected =
                        TextUtils.equals(item.packageName, o.packageName)
                } // only the clicked app stays selected
                upiBinding?.rvApps?.adapter?.notifyDataSetChanged()
            }
        }
        val sku = this.skuItem
        // Nothing is launched or logged without a SKU or while the activity is invalid.
        if (sku != null && UIHelper.isValidActivity(activity)) {
            val b1 = channel!!.extras
            //拉起应用先埋入应用标签
            var b2 = Bundle(b1)
            b2.putString("package_name", selectedItem!!.packageName)
            val skuId = sku.productId
            // The event parameters merge the common parameters, the channel extras with the chosen
            // package, and the SKU ID.
            val bundle2 = EventTracker.createCommonParams()
            bundle2.putAll(EventTracker.createBundleParams(b2))
            bundle2.put("sku", skuId)
            EventTracker.logEvent(
                "event_payment_choose_app_click", bundle2
            )
            val channel = channel
            // A browser channel builds its own payment bundle, which replaces b2, and starts
            // BrowserPaymentActivity with that bundle and the order response. An intent channel
            // launches the chosen package directly. Any other channel type only gets the click
            // event logged.
            if (channel is BrowserChannel) {
                val orderResp = orderResponse
                b2 = channel.buildPaymentBundle(sku, selectedItem!!.packageName)
                EventTracker.logPaymentBrowserLaunch(b2, sku.productId, "browser", false)
                val intent = Intent(
                    channel.context,
                    BrowserPaymentActivity::class.java
                )
                intent.putExtra("extra_data", b2)
                intent.putExtra("extra_create_order_resp", orderResp)

                channel.context.startActivity(intent)
            } else if (channel is IntentChannel) {
                channel.launchIntentPage(selectedItem!!.packageName, sku, false)
            }
        }
    }
    companion object {
        /**
         * The Bundle key under which newInstance stores the package names and shouldDismiss reads
         * them back.
         */
        private const val KEY_APP_LIST = "appList"
        /**
         * Forwards the fragment's current SKU to its channel; it does nothing when either is null.
         */
        fun payWithSelectedSku(fragment: PaymentAppFragment, v: View?) {
            val sku = fragment.skuItem
            if (sku != null) {
                val channel = fragment.channel
                channel?.onSkuSelected(sku)
            }
        }

        /*
         * @param appList: Installed app package name list
         *
         * @return A new instance of fragment #PaymentAppFragment
         */
        @JvmStatic
        fun newInstance(
            appList: ArrayList<String>?,
            channel: BillingChannel?,
            sku: SkuItem?,
            orderPackage: String?,
            responese: VCProto.PaymentOrderResponse?
        ): PaymentAppFragment {
            // Only the app list, the orderPackage string and the order response go into the
            // arguments. The SKU and channel are plain field assignments.
            val fragment = PaymentAppFragment()
            val args = Bundle()
            args.putStringArrayList(KEY_APP_LIST, appList)
            // The orderPackage value is stored under the "extra_icon_url" key.
            args.putString("extra_icon_url", orderPackage)
            args.putParcelable("extra_create_order_resp", responese)
            fragment.arguments = args
            fragment.skuItem = sku
            fragment.channel = channel
            return fragment
        }
    }
}
