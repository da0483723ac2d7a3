/*
 * Shows a coin purchase store as a full-screen dialog and reports its outcome to whichever
 * listener the caller set through rechargeListener or callback. The launch factory puts the
 * source, story, step, target, sid, source type, launch type and price into arguments, and
 * onViewCreated reads them back to lay out the views. It then calls the view model's initPurchase,
 * and observes its SKU list, purchase result and recharge-required flag. A purchase succeeds
 * either through the purchaseResult observer or through the registered broadcast receiver, and
 * both paths toast, mark the listener as loading and dismiss. Listeners and receivers registered
 * in onAttach and onViewCreated are removed in onDestroy, and the first-recharge countdown
 * reorders the list when it stops.
 */
package com.nordenor.chat.module.billing.ui.coinstore

import app.garrimex.GarriMexManager
import app.analytics.EventTracker
import util.MapBuilder
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing3.ChangeListener
import app.billing3.CoinStoreViewModel
import app.billing3.CoinStoreViewModelFactory
import app.callflow.Availability
import app.callflow.StoryCallInserter
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import app.fragment.TitleProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.model.SkuItem
import com.nordenor.chat.module.billing.ui.coinstore.widgets.VerticalAlignImageSpan
import com.nordenor.chat.module.billing.ui.common.CommonWebActivity
import com.nordenor.chat.ui.widgets.OnItemClickListener
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.ScreenShotListenManager
import com.nordenor.chat.utility.UIHelper
import app.databinding.CoinStoreLayoutBinding
import app.videocall.BaseDialogFragment
import app.multitype.BaseListAdapter
import app.payment.PaymentScene
import app.session.AccountInfoListener
import app.session.CoinManager
import app.session.SessionManager
import app.billing.ui.CoinStoreItemAdapter
import app.billing.ui.FirstRechargeAdapter
import app.billing.ui.RoundOutlineProvider
import app.billing.tracking.CountdownListener
import app.billing.tracking.FirstRechargeManager
import app.billing.tracking.RechargeResultHelper

class CoinStoreFragment : BaseDialogFragment(), OnItemClickListener,
    AccountInfoListener, Availability, CountdownListener {

    private lateinit var mDataBinding: CoinStoreLayoutBinding
    /**
     * Fragment-scoped view model built by CoinStoreViewModelFactory; it owns the billing manager
     * that onDestroy tears down.
     */
    private val mViewModel: CoinStoreViewModel by viewModels { CoinStoreViewModelFactory }

    /**
     * Created on first use, so the adapter that registerItemBinders configures is the same one the
     * RecyclerView holds.
     */
    private val mAdapter by lazy { BaseListAdapter() }

    /**
     * Parsed from the "type" argument; LAUNCH_TYPE_LIVE switches the layout from the header to the
     * call price row.
     */
    private var launchType: Int = LAUNCH_TYPE_STORE
    /**
     * Per-call price from the "price" argument, shown only in live mode.
     */
    private var price: Int = 0
    /**
     * Backing field for both rechargeListener and callback, so setting either replaces the other;
     * it is cleared in onDestroy.
     */
    private var changeListener: ChangeListener? = null

    /** The listener the call screens hand in; told when the store closes and while it loads. */
    var rechargeListener: ChangeListener?
        get() = changeListener
        set(value) {
            changeListener = value
        }

    /** The same listener under the name the unlock dialogs use. */
    var callback: ChangeListener?
        get() = changeListener
        set(value) {
            changeListener = value
        }

    /** The holder PrivateVideoPresenter hands in with the store; the purchase result reaches the presenter by broadcast. */
    var onPostProcessCallback: Any? = null

    /**
     * Raw "source" argument; origin() may replace it in tracking with the host activity's title.
     */
    private var source: String? = null
    /**
     * Set from the session's payment-issue config and read by the rechargeRequired observer, which
     * is registered after this value is assigned.
     */
    private var enablePaymentIssue: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs in onAttach so the style is set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.custom_dialog_style)

        // Paired with removeAccountInfoListener in onDestroy; each account change refreshes the
        // balance row through onChange.
        SessionManager.get().addAccountInfoListener(this)
        // mBillingReceive is a property initialised on construction, so it already exists when
        // this runs during attach.
        RechargeResultHelper.instance.registerResultReceiver(mBillingReceive)
    }

    override fun onChange(account: VCProto.AccountInfo?) {
        updateBalance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        prepareDialog()
        // Started here and stopped in onDestroyView, so listening lasts as long as the view.
        ScreenShotListenManager.getInstance().startListening()

        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.coin_store_layout,
            container, false)
        return mDataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        SessionManager.get().removeAccountInfoListener(this)
        // Dropping the listener first means that no callback reaches the caller once teardown
        // begins.
        changeListener = null

        val viewModel = mViewModel
        // The view model's billing manager is destroyed and nulled here rather than left to the
        // view model.
        viewModel.billingManager?.destroy()
        viewModel.billingManager = null

        // Unregistering can throw if registration never happened, and the exception is only
        // printed so the rest of the teardown still runs.
        try {
            RechargeResultHelper.instance.unregisterResultReceiver(mBillingReceive)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Undoes addInterceptor and addListener from onViewCreated; release() runs even if no
        // first-recharge item was ever seen.
        StoryCallInserter.instance.interceptors.remove(this)
        FirstRechargeManager.instance.listenerList.remove(this)
        FirstRechargeManager.instance.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ScreenShotListenManager.getInstance().stopListening()
    }

    /**
     * Untyped OnItemClickListener entry point that forwards to the SkuItem overload below.
     */
    override fun onItemClick(item: Any?) = onItemClick(item as SkuItem)

    fun onItemClick(item: SkuItem) {
        val activity = getActivity()
        // A purchase starts only while the host activity is valid, since the billing flow needs
        // it.
        if (activity != null && UIHelper.isValidActivity(activity)) {
            mViewModel.purchaseSku(item)
        }
    }

    override fun isAvailable(): Boolean {
        // Always reports available to StoryCallInserter while registered as an interceptor.
        return true
    }

    override fun onStart() {
        super.onStart()
        // onStart can run before the view is inflated, so the support view is attached only once
        // the binding exists.
        if (this::mDataBinding.isInitialized) {
            ScreenShotListenManager.getInstance().addSupportView(mDataBinding.supportView)
        }
        val dialog: Dialog? = getDialog()
        val window = dialog?.window
        window?.apply {
            // Secure-window flag is cleared on the dialog here and on the activity below while the
            // store is visible; onStop sets it back on the activity.
            clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.DialogWindowSlideInAnimation)
            try {
                // Leaves 16dp of side padding around a window stretched to match parent; any
                // failure while setting window attributes is swallowed.
                decorView.setPadding(DeviceUtils.dip2pxInt(16), 0, DeviceUtils.dip2pxInt(16), 0)
                val layoutParams = attributes
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                setAttributes(layoutParams)
            } catch (e: Exception) {
            }
        }
        if (UIHelper.isValidActivity(getActivity())) {
            getActivity()?.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onStop() {
        super.onStop()
        if (UIHelper.isValidActivity(getActivity())) {
            // Sets FLAG_SECURE on the activity when the store stops, whatever the activity's flag
            // was before the store started.
            getActivity()?.getWindow()?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        if (this::mDataBinding.isInitialized) {
            ScreenShotListenManager.getInstance().removeSupportView(mDataBinding.supportView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = getArguments()
        // Without arguments or a valid activity nothing can be configured, so the dialog closes at
        // once.
        if (args == null || !UIHelper.isValidActivity(getActivity())) {
            dismissAllowingStateLoss()
            return
        }

        source = args.getString("source")
        launchType = args.getInt("type", LAUNCH_TYPE_STORE)
        price = args.getInt("price", 0)

        // Back and outside taps are ignored; the dialog closes only through clickListener, a
        // purchase success or the broadcast.
        isCancelable = false

        mDataBinding.apply {
            // 设置标题下划线
            balanceView.titleText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            val radius = DeviceUtils.dip2pxInt(16)
            buttonsLayout.setOutlineProvider(RoundOutlineProvider(radius))
            buttonsLayout.setClipToOutline(true)
            balanceView.titleText.setOnClickListener {
                GarriMexManager.showConversation(app.session.SessionUtils.getMyJid(), "coin_store", "recharge")
            }

            // Live mode hides the header and shows the price row; store mode does the reverse.
            header.root.visibility =
                if (launchType == LAUNCH_TYPE_LIVE) View.GONE else View.VISIBLE
            priceList.root.visibility =
                if (launchType == LAUNCH_TYPE_LIVE) View.VISIBLE else View.GONE
            if (launchType == LAUNCH_TYPE_LIVE) {
                val costString = MiApp.getInstance().getString(R.string.video_call_cost, price)
                val spannableString = SpannableString(costString)
                // Finds where the price number starts in the formatted text, e.g. price 30 found
                // at index 5 puts the coin icon over character 4.
                val priceIndex = costString.indexOf(price.toString())
                // A strictly positive index guarantees a character exists before the number for
                // the icon to cover.
                if (priceIndex > 0) {
                    val context = getContext()
                    if (context != null) {
                        try {
                            val drawable = ResourcesCompat.getDrawable(context.getResources(),
                                R.drawable.coin_recharge, context.getTheme())
                            drawable!!.setBounds(0, 0, DeviceUtils.dip2pxInt(18),
                                DeviceUtils.dip2pxInt(18))
                            val span = VerticalAlignImageSpan(drawable,
                                DynamicDrawableSpan.ALIGN_CENTER, 0)
                            // The span replaces exactly one character just before the number;
                            // drawable or span failures leave the plain text.
                            spannableString.setSpan(span, priceIndex - 1, priceIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        } catch (ignore: Exception) {
                        }
                    }
                }
                priceList.titleText.setText(spannableString)
            }

            updateBalance()
            // Closing by hand calls reset() on the listener rather than setLoading, which
            // separates a cancel from a purchase.
            clickListener = View.OnClickListener {
                changeListener?.reset()
                dismissAllowingStateLoss()
            }

            val layoutManager = LinearLayoutManager(getContext())
            productList.layoutManager = layoutManager
            productList.adapter = mAdapter
            // Binders are registered before the first data arrives and again before each setData
            // call.
            registerItemBinders()

            val activity = getActivity()
            if (activity != null) {
                mViewModel.initPurchase(activity, source, origin(), childFragmentManager,
                    false, argumentString("story_id"),
                    argumentString("step"),
                    argumentString("target_jid"),
                    argumentString("sid"),
                    argumentString("source_type"))
                mViewModel.skuList.observe(getViewLifecycleOwner()) { list ->
                    if (list != null) {
                        for (item in list) {
                            // One first-recharge item is enough to subscribe this fragment to the
                            // countdown, whose stop triggers onStopTime.
                            if (item is SkuItem && item.skuPlacement === PaymentScene.FIRST_RECHARGE) {
                                FirstRechargeManager.instance.addListener(this@CoinStoreFragment)
                                break
                            }
                        }
                        registerItemBinders()
                        // Animates the size change of the buttons area when the new list is set.
                        TransitionManager.beginDelayedTransition(mDataBinding.buttonsLayout)
                        mAdapter.setData(list)
                    }
                }
                mViewModel.purchaseResult.observe(getViewLifecycleOwner()) { result ->
                    if (result != null) {
                        when (result.status) {
                            // Status 1 is treated as success: toast, refresh rows, set the
                            // listener to loading and close.
                            1 -> {
                                UIHelper.showToast(activity.getString(R.string.purchase_success))
                                mAdapter.notifyDataSetChanged()
                                changeListener?.setLoading(true)
                                dismissAllowingStateLoss()
                            }
                            // Status 2 shows a failure toast and clears the listener's loading
                            // state; the dialog stays open so the user can retry.
                            2 -> {
                                UIHelper.showToast(activity.getString(R.string.purchase_failed))
                                changeListener?.setLoading(false)
                            }
                        }
                    }
                }
                val sessionManager = SessionManager.get()
                val mainInfo = sessionManager.mainInfo
                if (mainInfo != null) {
                    val paymentIssueConf = mainInfo.paymentIssueConf
                    if (paymentIssueConf != null) {
                        // Both the FAQ icon and the recharge-required bubble depend on this flag.
                        enablePaymentIssue = paymentIssueConf.enablePaymentIssue
                        // Bubble text is replaced only when the config supplies a non-empty value.
                        if (!TextUtils.isEmpty(paymentIssueConf.bubbleText)) {
                            priceText.setText(mainInfo.paymentIssueConf.bubbleText)
                        }
                        if (enablePaymentIssue) {
                            iconView.setVisibility(View.VISIBLE)
                            iconView.setOnClickListener {
                                val viewModel = mViewModel
                                EventTracker.logEventWithSource("event_payment_faqs_button_click", "coin_store")
                                // Clearing the flag hides the bubble through the rechargeRequired
                                // observer before the FAQ page opens.
                                viewModel.mutableRechargeRequired.value = false
                                if (UIHelper.isValidActivity(getActivity()) && mainInfo.paymentIssueConf != null) {
                                    CommonWebActivity.launch(requireActivity(), mainInfo.paymentIssueConf.redirectPage)
                                }
                            }
                        }
                    }
                }
            }
            // Bubble shows only when the view model asks for it and the payment-issue config
            // enables it.
            mViewModel.rechargeRequired.observe(getViewLifecycleOwner()) { show ->
                if (show && enablePaymentIssue) {
                    mDataBinding.priceText?.visibility = View.VISIBLE
                } else {
                    mDataBinding.priceText?.visibility = View.GONE
                }
            }
            EventTracker.logEvent("event_billing_page_show",
                MapBuilder.buildParams(EventTracker, "source", source, "origin", origin()))
            // Removed again in onDestroy.
            StoryCallInserter.instance.addInterceptor(this@CoinStoreFragment)
        }
    }

    /**
     * Second success path alongside purchaseResult, driven by a result broadcast that
     * RechargeResultHelper recognises; other intents are ignored.
     */
    private val mBillingReceive = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (RechargeResultHelper.instance.isRechargeSuccess(intent)) {
                UIHelper.showToast(getString(R.string.purchase_success))
                changeListener?.setLoading(true)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Countdown callbacks with no effect here; only the stop event changes the list.
     */
    override fun onMove(x: Int, y: Int) {
    }

    override fun updateDiscount(discount: Int) {
    }

    override fun onStartTime(time: Int) {
    }

    override fun onTime(time: Int) {
    }

    /**
     * When the first-recharge countdown stops, its items are dropped and items with discount -1
     * move to the front.
     */
    override fun onStopTime(stopped: Boolean) {
        val newList = ArrayList<Any?>()
        for (item in mAdapter.data) {
            if (item is SkuItem && item.skuPlacement === PaymentScene.FIRST_RECHARGE) {
                continue
            }

            // 折扣为 -1 的商品排到最前面
            if (item is SkuItem && item.discount == -1f) {
                // Each match is inserted at index 0, so matches end up in reverse order: [A(-1),
                // B, C(-1)] becomes [C, A, B].
                newList.add(0, item)
            } else {
                newList.add(item)
            }
        }
        registerItemBinders()
        mAdapter.setData(newList)
    }

    companion object {

        /**
         * Values for the "type" argument; any value other than LAUNCH_TYPE_LIVE lays out as the
         * store.
         */
        const val LAUNCH_TYPE_STORE = 0
        const val LAUNCH_TYPE_LIVE = 1

        const val FRAGMENT_TAG = "CoinStoreFragment"

        /** First-recharge items have their own row style. */
        @JvmStatic
        fun classForSkuItem(skuItem: SkuItem): Class<*> =
            if (skuItem.skuPlacement === PaymentScene.FIRST_RECHARGE) FirstRechargeAdapter::class.java else CoinStoreItemAdapter::class.java

        /** A click that is consumed without an action. */
        @JvmStatic
        fun dispatchConsumeLongClick(view: View?) {
        }

        @JvmStatic
        @JvmOverloads
        fun launch(source: String?, storyId: String?, step: String?, targetJid: String?,
                   sid: String?, sourceType: String?,
                   launchType: Int = LAUNCH_TYPE_STORE, price: Int = 0): CoinStoreFragment {
            val fragment = CoinStoreFragment()
            val args = Bundle()
            args.putString("source", source)
            args.putString("story_id", storyId)
            args.putString("step", step)
            args.putString("target_jid", targetJid)
            args.putString("sid", sid)
            args.putString("source_type", sourceType)
            args.putInt("type", launchType)
            args.putInt("price", price)
            // Arguments survive fragment recreation, which is why onViewCreated reads
            // configuration from them.
            fragment.arguments = args
            return fragment
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A visible fragment already under this tag blocks a second show, so repeated triggers do
        // not stack stores.
        val dialog = manager.findFragmentByTag(tag)
        if (dialog != null && dialog.isVisible()) return
        super.show(manager, tag)
    }

    /**
     * The hosting activity's TitleProvider title wins over the source argument when available.
     */
    private fun origin(): String? {
        // The source argument is the fallback when the activity is invalid or does not implement
        // TitleProvider.
        var origin = source
        if (UIHelper.isValidActivity(getActivity()) && getActivity() is TitleProvider) {
            origin = (getActivity() as TitleProvider).getPageTitle()
        }
        return origin
    }

    private fun argumentString(argument: String): String {
        // Both missing arguments and missing keys return "", so initPurchase never receives null
        // for these fields.
        val args = getArguments() ?: return ""
        return args.getString(argument, "")
    }

    private fun updateBalance() {
        // Balance text comes from CoinManager at call time, so it refreshes on each account change
        // and on view creation.
        mDataBinding.balanceView.subtitleText.setText(MiApp.getInstance().getResources().getString(R.string.have_coins, CoinManager.getBalance()))
        val account = CoinManager.getUserAccount()
        // Null account counts as unpaid; for unpaid users the link depends on
        // SessionManager.isManualRechargeEnabled, while paid users always see it.
        if (if (account != null) !account.paid else true) {
            mDataBinding.balanceView.titleText.visibility =
                if (SessionManager.isManualRechargeEnabled) View.VISIBLE else View.GONE
        } else {
            mDataBinding.balanceView.titleText.visibility = View.VISIBLE
        }
    }

    private fun registerItemBinders() {
        // Binds SkuItem rows to two binders and lets the class linker pick one per item by
        // placement.
        val flow = mAdapter.register(SkuItem::class.java)
        val coinStoreItemAdapter = CoinStoreItemAdapter()
        coinStoreItemAdapter.coinStoreFragment = this
        val firstRechargeAdapter = FirstRechargeAdapter()
        firstRechargeAdapter.coinStoreFragment = this
        flow.binders = arrayOf(coinStoreItemAdapter, firstRechargeAdapter)
        // 首充商品使用单独的样式
        flow.withClassLinker { skuItem: SkuItem ->
            if (skuItem.skuPlacement === PaymentScene.FIRST_RECHARGE) {
                FirstRechargeAdapter::class.java
            } else {
                CoinStoreItemAdapter::class.java
            }
        }
    }
}
