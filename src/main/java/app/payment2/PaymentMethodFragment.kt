/*
 * Shows the billing channels for one SKU as a selectable list and starts payment on the chosen
 * one. newInstance must supply both the channels and the SKU, or shouldDismiss returns true.
 * bindActions inflates the layout, creates the PaymentViewModel, fills the list through
 * applyChannels and logs a page-show event that describes every channel. A row click changes
 * selectedItem and the checked flags. The confirm path then finds the channel whose hashCode
 * equals the selected item's id and launches payment on it.
 */
package app.payment2

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventTracker
import app.databinding.SelectPFragmentBinding
import app.upgrade.ClickRouter
import async.AsyncExecutor
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.billing.channel.BillingChannel
import com.nordenor.chat.module.billing.model.SkuItem
import com.nordenor.chat.module.billing.ui.intent.BaseInvokeFragment
import com.nordenor.chat.ui.widgets.OnItemClickListener
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import com.google.gson.JsonArray
import io.reactivex.Observable
import util.MapBuilder
import payment.AppInstallReporter

/**
 * displays a list of channels, and let the user select a channel
 */
class PaymentMethodFragment : BaseInvokeFragment(), OnItemClickListener {
    /**
     * Set by newInstance to a copy of the caller's list; a null value makes shouldDismiss return
     * true.
     */
    @JvmField
    var channels: ArrayList<BillingChannel>? = null
    /**
     * Created in bindActions; until then the adapter counts no rows and clicks change no checked
     * flags.
     */
    var viewModel: PaymentViewModel? = null
    /**
     * The current choice. It starts as the view model's first checked row and changes on every row
     * click. Confirming does nothing while it is null.
     */
    var selectedItem: PaymentItem? = null
    var methodsBinding: SelectPFragmentBinding? = null

    override fun shouldDismiss(): Boolean {
        return this.channels == null || this.skuItem == null
    }

    override fun bindActions() {
        var activity: FragmentActivity? = this.activity
        // Shows the activity's progress indicator while the list is prepared; the code hides it
        // again only when channels is non-null.
        if (null != activity && UIHelper.isValidActivity(activity) && activity is MiVideoChatActivity<*>) {
            activity.setProgressVisible(true)
        }
        val inflater = LayoutInflater.from(this.context)
        // Inflates with attachToParent set to true, so the layout goes straight into the base
        // binding's container. It must exist before applyChannels runs, because applyChannels sets
        // the adapter on it.
        this.methodsBinding = DataBindingUtil.inflate<SelectPFragmentBinding>(
            inflater,
            R.layout.select_p_fragment,
            binding!!.container,
            true
        )
        // The view model is scoped to this fragment, so it outlives configuration changes along
        // with the rows it has already built.
        this.viewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        var paymentChannel = ""
        val channels = this.channels
        if (channels != null) {
            // On the main thread the list is filled at once; on any other thread the work goes
            // through AsyncExecutor with PaymentCallbackHandler codes 0 and 1.
            if (Looper.myLooper() === Looper.getMainLooper()) {
                this.applyChannels()
            } else {
                AsyncExecutor.executeAsync(
                    Observable.just(""),
                    PaymentCallbackHandler(this, 0),
                    PaymentCallbackHandler(this, 1)
                )
            }

            activity = this.activity
            // The indicator is hidden here even when applyChannels was handed off to run
            // asynchronously.
            if (null != activity && UIHelper.isValidActivity(activity) && activity is MiVideoChatActivity<*>) {
                activity.dismissProgressDialog()
            }
        }
        val dataBinding = this.methodsBinding
        if (dataBinding != null) {
            dataBinding.list.setLayoutManager(LinearLayoutManager(this.activity))
            val routerListener = ClickRouter(this, 16)
            dataBinding.button.setOnClickListener(routerListener)
            val sourceChannels = this.channels
            // Source and origin come from the first channel only, and an empty or null list gives
            // empty strings. A first channel with null extras throws.
            val source =
                if (sourceChannels != null && !sourceChannels.isEmpty()) sourceChannels[0].sourceType else ""
            val originChannels = this.channels
            val origin =
                if (originChannels != null && !originChannels.isEmpty()) originChannels[0].extras!!
                    .getString("origin") else ""
            val skuItem = this.skuItem
            // A SKU that is set must have a non-null productId, or this line throws.
            val productId = if (skuItem == null) "" else skuItem.productId!!
            val reportChannels = this.channels
            val params = MapBuilder.create(EventTracker, "sku", productId, "source", source)
            params.put("origin", origin)
            try {
                // Each channel becomes type_name, plus _url_mandatory or _url_nonmandatory when it
                // needs user info and has a config. For example, type upi, name pay and mandatory
                // url u give "upi_pay_u_mandatory". The array's JSON text becomes payment_channel.
                val payList = JsonArray()
                if (reportChannels != null) {
                    for (channel in reportChannels) {
                        val builder = StringBuilder()
                        builder.append(channel.getChannelType())
                        builder.append("_")
                        builder.append(channel.paymentChannel?.channelName ?: "")
                        if (channel.needsUserInfo()) {
                            val fillUserInfoConfig = channel.paymentChannel?.fuipc
                            if (fillUserInfoConfig != null) {
                                val url: String = fillUserInfoConfig.url
                                val isMandatory = fillUserInfoConfig.isMandatory
                                builder.append("_")
                                builder.append(url)
                                builder.append("_")
                                builder.append(if (isMandatory) "mandatory" else "nonmandatory")
                            }
                        }
                        payList.add(builder.toString())
                    }
                }
                paymentChannel = payList.toString()
            } catch (e: Throwable) {
            }
            params.put("payment_channel", paymentChannel)
            EventTracker.logEvent("event_main_payment_page_show", params)
        }
    }

    /**
     * Copies channels into the view model and attaches a new adapter. When nothing is selected
     * yet, it makes the view model build its rows and takes the first checked row as the
     * selection, then shows that row's reward coins. The view model caches its rows, so channels
     * assigned after the first build do not change them. methodsBinding and viewModel must already
     * be set.
     */
    fun applyChannels() {
        val app = AppHolder.getApp()
        AppInstallReporter.checkInstalledApps(app, "checkout")
        viewModel?.channels = this.channels
        if (methodsBinding != null) {
            methodsBinding!!.list.setAdapter(PaymentItemsAdapter(this))
        }

        if (this.selectedItem == null) {
            val viewModel = this.viewModel
            if (viewModel != null) {
                // The returned list is ignored; the call runs only to build the rows and set the
                // view model's selectedItem.
                viewModel.getItems()
                this.selectedItem = viewModel.selectedItem
            }
        }
        if (this.selectedItem != null) {
            showRewardCoins(this.selectedItem!!.rewardCoins)
        }
    }

    /**
     * Makes the clicked row the selection: every row with the same id is checked and all the
     * others are unchecked. The whole list then redraws.
     */
    override fun onItemClick(o: Any) {
        val item = o as PaymentItem
        selectedItem = item
        this.showRewardCoins(item.rewardCoins)
        val viewModel = this.viewModel
        if (viewModel != null) {
            val items = viewModel.getItems()
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val tgtItem = iterator.next()
                tgtItem.isChecked = tgtItem.id == item.id
                if (methodsBinding != null) {
                    methodsBinding!!.list.getAdapter()?.notifyDataSetChanged()
                }
            }
        }

        // On test-channel builds a toast names the matched channel's type and name, and any
        // exception thrown while doing so is dropped.
        if (DeviceUtils.isTestChannel()) {
            try {
                // The lookup relies on the item's id being equal to its channel's hashCode.
                val item2 = this.channels?.firstOrNull { it.hashCode() == this.selectedItem!!.id }
                if (item2 != null) {
                    val info = item2.paymentChannel
                    if (info != null) {
                        UIHelper.showToast("select channelType :" + info.channelType + ", channelName: " + info.channelName)
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Does nothing unless the activity is valid, an item and a SKU are both set, and a channel
     * matches the item. Otherwise it logs a click event with the channel's extras and the SKU,
     * gives the channel this fragment's child fragment manager and launches payment with a
     * PaymentCallbackHandler of code 2.
     */
    private fun onConfirmClick(view: View) {
        if (UIHelper.isValidActivity(this.activity)) {
            if (this.selectedItem != null && this.skuItem != null) {
                val channels = this.channels
                if (channels != null) {
                    if (channels.isEmpty()) {
                        return
                    }

                    val item = channels.firstOrNull { it.hashCode() == this.selectedItem!!.id }
                    if (item != null) {
                        val productId = skuItem!!.productId
                        val params = EventTracker.createCommonParams()
                        params.putAll(EventTracker.createBundleParams(item.extras))
                        params.put("sku", productId)
                        EventTracker.logEvent("event_payment_start_method_click", params)
                        // Assigned before launchPayment, so the channel receives this fragment's
                        // child manager rather than the activity's.
                        item.fragmentManager = this.childFragmentManager
                        val context = this.requireActivity()
                        item.launchPayment(
                            context,
                            this.skuItem!!,
                            PaymentCallbackHandler(this, 2)
                        )
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(paths: List<BillingChannel>, item: SkuItem): PaymentMethodFragment {
            val fragment = PaymentMethodFragment()
            fragment.channels = ArrayList(paths)
            fragment.skuItem = item
            return fragment
        }

        @JvmStatic
        fun onConfirmClick(instance: PaymentMethodFragment, view: View) {
            instance.onConfirmClick(view)
        }
    }
}
