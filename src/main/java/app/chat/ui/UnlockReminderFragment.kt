/*
 * Shows a dialog that lets the user unlock a chat with a target by buying the first product that
 * the purchase view model loads. On creation it reads the target from the arguments, sets up the
 * view model and an observer for its list, and logs an open event. The unlock button buys the
 * known product at once. If no product has arrived yet, it shows a wait dialog and marks the
 * unlock as pending. When the list arrives, the price text is updated and a pending purchase goes
 * ahead. Dismissing the wait dialog clears the pending mark.
 */
package app.chat.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventTracker
import app.billing.tracking.RechargeResultHelper
import app.databinding.UnlockReminderBinding
import app.session.SessionUtils
import app.videocall.BaseDialogFragment
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.billing.model.SkuItem
import com.nordenor.chat.module.billing.ui.coinstore.MsgUnlockViewModel
import com.nordenor.chat.ui.widgets.ProgressDialogHelper
import com.nordenor.chat.utility.DisplayUtils
import com.nordenor.chat.utility.UIHelper

class UnlockReminderFragment : BaseDialogFragment() {

    var viewModel: MsgUnlockViewModel? = null
    /**
     * Set from the first item of a non-empty loaded list; null until then.
     */
    private var selectedSku: SkuItem? = null

    private var targetJid: String? = null
    /**
     * True while the user has asked to unlock but no product is known yet. It is cleared when the
     * wait dialog is dismissed.
     */
    private var pendingUnlock: Boolean = false

    private var progressDialog: ProgressDialogHelper? = null

    private var binding: UnlockReminderBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unlock_reminder, container, false)

        binding!!.titleView.setOnClickListener{
            dismissAllowingStateLoss()
        }

        arguments?.let {
            targetJid = it.getString(JID_TARGET)
        }

        // Without a valid activity no view model is created, so viewModel stays null and no
        // product list is observed.
        if (UIHelper.isValidActivity(activity)) {
            viewModel = ViewModelProvider(this).get(MsgUnlockViewModel::class.java)
            viewModel!!.initPurchase(
                requireActivity(),
                "message",
                UIHelper.getOrigin(context),
                parentFragmentManager,
                true,
                null,
                null,
                targetJid,
                null,
                null
            )
            RechargeResultHelper.instance.registerResultReceiver(viewModel!!.multiPaymentRechargeReceiver) // 金额结果回调

            // The list is observed with the view lifecycle owner, so updates stop when the
            // dialog's view is destroyed.
            viewModel!!.loading.observe(viewLifecycleOwner) { list ->
                onSkuListChanged(list)
            }
        }

        binding!!.messageView.setOnClickListener {
            val map = EventTracker.createCommonParams()
            map["target_jid"] = targetJid
            map["user_jid"] = SessionUtils.getMyJid()
            // The click is logged before the activity check, so it is recorded even when no
            // purchase can start.
            EventTracker.logEvent("event_unlock_chat_dialog_click_unlock", map)

            if (UIHelper.isValidActivity(activity)) {
                val sku = selectedSku
                if (sku != null) {
                    viewModel!!.purchaseSku(sku)
                    dismissAllowingStateLoss()
                } else {
                    // no sku yet: show progress and purchase once the list arrives
                    pendingUnlock = true
                    // The wait dialog is built once and reused; its dismiss listener cancels the
                    // pending unlock.
                    if (progressDialog == null) {
                        progressDialog = ProgressDialogHelper(activity)
                        progressDialog?.alertDialog?.setOnDismissListener(DialogInterface.OnDismissListener { _ ->
                            pendingUnlock = false
                        })
                    }
                    progressDialog!!.show(true)
                }
            }
        }


        initDialog()


        // 事件上报
        val params = EventTracker.createCommonParams()
        params["target_jid"] = targetJid
        params["user_jid"] = SessionUtils.getMyJid()
        EventTracker.logEvent("event_unlock_chat_dialog", params)

        return binding!!.root
    }

    private fun  updateUnlockPriceView() {
        // This runs only after selectedSku has been set. An empty or null price falls back to the
        // literal "30".
        val price = if (!TextUtils.isEmpty(selectedSku!!.price)) selectedSku!!.price else "30"
        val text = resources.getString(R.string.reminder_desc_unlock_price, price)
        // If the price does not appear in the text, indexOf gives -1 and the plain text is used.
        // For a text such as "Unlock for 30 coins", the price starts at index 11, so characters 11
        // to 12 are coloured.
        val index = text.indexOf(price!!)
        if (index in 0 until text.length) {
            val spannableString = SpannableString(text)
            val color: Int = AppHolder.getApp().resources.getColor(R.color.pink_ff3aa0)
            val span = ForegroundColorSpan(color)
            spannableString.setSpan(span, index, index + price.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding!!.actionView.text = spannableString
        } else {
            binding!!.actionView.text = text
        }
    }

    private fun onSkuListChanged(list: List<*>?) {
        // 获取当前商品
        if (list != null && list.isNotEmpty()) {
            // Only the first item is used, and only if it is a SkuItem; any other list leaves the
            // selection unchanged.
            val item = list[0]
            if (item is SkuItem) {
                selectedSku = item
                updateUnlockPriceView()

                if (pendingUnlock && UIHelper.isValidActivity(activity)) {
                    progressDialog?.hide()
                    viewModel!!.purchaseSku(item)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            if (it.window != null) {
                // The width is the screen width minus 20 dp on each side. For example, 1080 px at
                // density 3 gives 1080 − 60 × 2 = 960 px.
                val width = UIHelper.getScreenWidth(AppHolder.getApp()) - DisplayUtils.dp2px(20f) * 2
                val window = it.window
                window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    companion object {
        const val TAG = "UnlockReminderFragment"
        private const val JID_TARGET = "target_jid"

        /** The wait dialog was dismissed: a list that arrives later no longer unlocks. */
        @JvmStatic
        fun onDialogDismissed(fragment: UnlockReminderFragment, dialog: DialogInterface?) {
            fragment.pendingUnlock = false
        }

        /**
         * @param targetJid 聊天用户JID
         */
        @JvmStatic
        fun newInstance(targetJid: String?): UnlockReminderFragment {
            // The target is passed through the arguments, so onCreateView can read it back,
            // including after the fragment is recreated.
            val fragment = UnlockReminderFragment()
            val args = Bundle()
            args.putString(JID_TARGET, targetJid)
            fragment.arguments = args
            return fragment
        }
    }

}
