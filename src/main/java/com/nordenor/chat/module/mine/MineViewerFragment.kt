/*
 * Builds the "me" page as one RecyclerView list: a profile header, a coin store card, then menu
 * rows ordered by their ID constants. tryLoadData fills the list, starts the profile request and
 * registers for account updates, which onDestroyView unregisters. The profile response patches the
 * header in place, and account changes only rebind the coin card. onMainInfo adds or removes the
 * payment history and language rows when the session settings change. onResume reloads the profile
 * after edits flagged in ProfileChangeFlags. Each menu row's click is routed by its ID to a
 * screen, dialog or web page.
 */
package com.nordenor.chat.module.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventTracker
import app.analytics4.PageTimeTracker
import app.callbacks.LanguageDialogLauncher
import app.chat.adapter.SettingsItemDelegate
import app.databinding.FragmentNewMineViewerBinding
import app.fragment.BaseFragment
import app.mine.CoinStoreBinder
import app.mine.UserProfileBinder
import app.multitype.BaseListAdapter
import app.session.AccountInfoListener
import app.session.MainInfoListener
import app.session.SessionUtils
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.login.LoginActivity
import com.nordenor.chat.module.mine.model.CoinStoreBean
import com.nordenor.chat.module.mine.model.MineBean
import com.nordenor.chat.module.mine.model.MineItemBean
import com.nordenor.chat.module.paymenthistory.PaymentHistoryActivity
import com.nordenor.chat.module.setting.MiSettingActivity
import com.nordenor.chat.ui.widgets.LinearLayoutManagerWrapper
import com.nordenor.chat.ui.widgets.SpacingItemDecoration
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import app.flags.MineEditViewModel

class MineViewerFragment : BaseFragment<FragmentNewMineViewerBinding>(), MainInfoListener,
    AccountInfoListener {

    /**
     * One adapter, created on first use, holds the header, the card and the menu rows.
     */
    private val adapter by lazy { BaseListAdapter() }
    private lateinit var viewModel: MineViewModel
    /**
     * Backing list, kept in ascending ID order (profile 0, coin store 1, menu rows 2 to 7), which
     * the sort in onMainInfo relies on.
     */
    private val mineItems: MutableList<Any> by lazy { ArrayList<Any>() }
    /**
     * Last-seen setting values, so onMainInfo changes the list only when a setting actually flips.
     */
    private var hasPaymentHistory: Boolean = false
    private var hasLanguageSetting: Boolean = false

    override fun tryLoadData() {
        // Scoped to this fragment, so a request survives a configuration change but not the
        // fragment.
        viewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        val mineEditViewModel =
            ViewModelProvider(requireActivity()).get(MineEditViewModel::class.java)
        viewModel.requestMineInfo()
        // The fragment is the owner, so updates arrive only while it is at least started. A null
        // response sets every header field to null.
        viewModel.mineInfo.observe(this) { response ->
            adapter.items.filterIsInstance<MineBean>().firstOrNull()?.apply {
                nickName = response?.nickName
                gender = response?.gender
                birthday = response?.birthday
                avatarUrl = response?.avatarUrl
                adapter.notifyItemChanged(adapter.items.indexOf(this))
            }
        }

        // Cleared first, so a repeated tryLoadData rebuilds the list instead of appending
        // duplicates.
        mineItems.clear()
        // Placeholder header with empty values, shown until the profile response fills it in.
        mineItems.add(MineBean().apply {
            this.nickName = ""
            this.gender =
                0
            this.birthday = ""
            this.avatarUrl = ""
        })
        mineItems.add(CoinStoreBean())

        val sessionInfo = SessionUtils.getSessionManager().mainInfo
        // The payment history row appears only when main info exists and carries a non-empty URL.
        hasPaymentHistory = sessionInfo != null && !TextUtils.isEmpty(sessionInfo.paymentHistoryUrl)
        hasLanguageSetting = SessionUtils.getSessionManager().ulpSettings.enableUpdateUserLanguage
        if (hasPaymentHistory) {
            mineItems.add(
                MineItemBean(
                    ID_PAYMENT_HISTORY,
                    getString(R.string.payment_history),
                    R.drawable.ic_payment_history,
                    MineMenuClickListener(ID_PAYMENT_HISTORY)
                )
            )
        }
        mineItems.add(
            MineItemBean(
                ID_ACCOUNT_INFO,
                getString(R.string.account_info),
                R.drawable.setting_setting_ic_account,
                MineMenuClickListener(
                    ID_ACCOUNT_INFO
                )
            )
        )
        mineItems.add(
            MineItemBean(
                ID_SETTINGS,
                getString(R.string.setting),
                R.drawable.setting_setting_ic_img,
                MineMenuClickListener(
                    ID_SETTINGS
                )
            )
        )

        if (hasLanguageSetting) {
            mineItems.add(
                MineItemBean(
                    ID_LANGUAGE_PREFERENCE,
                    getString(R.string.language_preference),
                    R.drawable.mine_language_setting,
                    MineMenuClickListener(
                        ID_LANGUAGE_PREFERENCE
                    )
                )
            )
        }
        mineItems.add(
            MineItemBean(
                ID_PRIVACY_POLICY,
                getString(R.string.privacy_policy),
                R.drawable.setting_ic_privacy,
                MineMenuClickListener(
                    ID_PRIVACY_POLICY
                )
            )
        )
        mineItems.add(
            MineItemBean(
                ID_TERMS_OF_SERVICE,
                getString(R.string.new_terms_of_service),
                R.drawable.setting_ic_terms,
                MineMenuClickListener(
                    ID_TERMS_OF_SERVICE
                )
            )
        )

        // Each bean class is bound to its own view binder, so the list can mix the three item
        // kinds.
        adapter.register(MineBean::class.java, UserProfileBinder())
        adapter.register(CoinStoreBean::class.java, CoinStoreBinder())
        adapter.register(MineItemBean::class.java, SettingsItemDelegate(2))
        adapter.items = mineItems

        // With no binding the view setup is skipped, but the data and listener steps below still
        // run.
        binding?.let {
            if (SessionUtils.isViewerOnly()) {
                // Viewers get an entry that leads to sign-in
                it.emptyText?.visibility = View.VISIBLE
                it.emptyText?.setOnClickListener { view ->
                    LoginActivity.start(view.context, true, "me_signin")
                }
            } else {
                it.emptyText?.visibility = View.GONE
            }
            it.viewerList?.apply {
                layoutManager = LinearLayoutManagerWrapper(this@MineViewerFragment.context)
                val spaceValue =
                    DeviceUtils.dip2pxInt(6)
                // Spacing is 6 dp converted to pixels for the device.
                this.addItemDecoration(SpacingItemDecoration(spaceValue, 2))
                this.adapter = this@MineViewerFragment.adapter
                // No item animator, so notifyItemChanged redraws a row without a change animation.
                itemAnimator = null
            }
        }
        // Paired with removeAccountInfoListener in onDestroyView; without that, a destroyed view
        // would keep getting onChange calls.
        SessionUtils.getSessionManager().addAccountInfoListener(this)

        EventTracker.logEvent(
            "event_me_page_show"
        )
    }

    override fun getPageName(): String {
        return "mine"
    }

    override fun dispatchVisibility(isVisible: Boolean) {
        super.dispatchVisibility(isVisible)
        if (isVisible) {
            // Marks when the page became visible. The hidden branch then logs the time from that
            // mark under this instance's hash code.
            lastResumeTime = System.currentTimeMillis()
        } else {
            PageTimeTracker.logPageTime(hashCode().toString(), lastResumeTime, "me")
        }
    }

    /**
     * Stays 0 until the page first becomes visible.
     */
    private var lastResumeTime = 0L

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_mine_viewer
    }

    override fun onChange(accountInfo: VCProto.AccountInfo?) {
        // Only the coin store row is rebound, and its bean is not modified here.
        adapter.items.filterIsInstance<CoinStoreBean>().firstOrNull()?.apply {
            adapter.notifyItemChanged(adapter.items.indexOf(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SessionUtils.getSessionManager().removeAccountInfoListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Any one of the three flags triggers a single reload. All three are then cleared, so the
        // next resume does not reload again.
        if (ProfileChangeFlags.isNickNameChanged() || ProfileChangeFlags.isBirthChanged() || ProfileChangeFlags.isAvatarUrlChanged()) {
            viewModel.requestMineInfo()
            ProfileChangeFlags.setNickNameChanged(false)
            ProfileChangeFlags.setBirthChanged(false)
            ProfileChangeFlags.setAvatarUrlChanged(false)
        }
    }

    /**
     * Reads the current session settings rather than the proto argument, and compares them with
     * the cached flags.
     */
    override fun onMainInfo(proto: VCProto.MainInfoResponse?) {
        val sessionInfo = SessionUtils.getSessionManager().mainInfo
        val hasPaymentHistorySetting =
            sessionInfo != null && !TextUtils.isEmpty(sessionInfo.paymentHistoryUrl)
        val isLanguageSettingChanged =
            SessionUtils.getSessionManager().ulpSettings.enableUpdateUserLanguage
        if (hasPaymentHistorySetting != hasPaymentHistory) {
            hasPaymentHistory = hasPaymentHistorySetting
            val findPaymentHistory =
                adapter.items.filterIsInstance<MineItemBean>().firstOrNull() { it.type == 2 }
            if (hasPaymentHistory) {
                if (findPaymentHistory == null) {
                    mineItems.add(
                        MineItemBean(
                            ID_PAYMENT_HISTORY,
                            getString(R.string.payment_history),
                            R.drawable.ic_payment_history,
                            MineMenuClickListener(
                                ID_PAYMENT_HISTORY
                            )
                        )
                    )
                    // Header items keep their place ahead of the menu items
                    mineItems.sortWith(Comparator { bean1, bean2 ->
                        val type1 = if (bean1 is MineItemBean) bean1.type else ID_USER_PROFILE
                        val type2 = if (bean2 is MineItemBean) bean2.type else ID_USER_PROFILE
                        return@Comparator type1 - type2
                    })
                }
            } else {
                if (findPaymentHistory != null) {
                    // Removing an item that is absent does nothing, so this and the null check
                    // keep removal idempotent.
                    mineItems.remove(findPaymentHistory)
                }
            }
            // Rows were inserted or removed and positions shifted, so the whole list is redrawn.
            adapter.items = mineItems
            adapter.notifyDataSetChanged()
        }
        if (isLanguageSettingChanged != hasLanguageSetting) {
            hasLanguageSetting = isLanguageSettingChanged
            val findLanguageSetting =
                adapter.items.filterIsInstance<MineItemBean>().firstOrNull { it.type == 5 }
            if (hasLanguageSetting) {
                if (findLanguageSetting == null) {
                    mineItems.add(
                        MineItemBean(
                            ID_LANGUAGE_PREFERENCE,
                            getString(R.string.language_preference),
                            R.drawable.mine_language_setting,
                            MineMenuClickListener(
                                ID_LANGUAGE_PREFERENCE
                            )
                        )
                    )
                    // Header items keep their place ahead of the menu items
                    mineItems.sortWith(Comparator { bean1, bean2 ->
                        val type1 = if (bean1 is MineItemBean) bean1.type else ID_USER_PROFILE
                        val type2 = if (bean2 is MineItemBean) bean2.type else ID_USER_PROFILE
                        return@Comparator type1 - type2
                    })
                }
            } else {
                if (findLanguageSetting != null) {
                    mineItems.remove(findLanguageSetting)
                }
            }
            adapter.items = mineItems
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * One instance per menu row, created with that row's ID, which selects the action in onClick.
     */
    private inner class MineMenuClickListener(private val type: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (type) {
                ID_PAYMENT_HISTORY -> {
                    // Guards the requireActivity call below, which throws once the fragment is
                    // detached.
                    if (UIHelper.isValidActivity(activity)) {
                        val sessionInfo = SessionUtils.getSessionManager().mainInfo
                        // The URL is read at click time, so it is null if main info is gone by
                        // then.
                        val paymentHistoryUrl = sessionInfo?.paymentHistoryUrl
                        PaymentHistoryActivity.launch(requireActivity(), paymentHistoryUrl)
                    }
                }

                ID_ACCOUNT_INFO -> {
                    // childFragmentManager and resources need the fragment attached, hence the
                    // isAdded checks in this and the later branches.
                    if (isAdded) {
                        AccountInfoDialog().apply {
                            arguments = Bundle()
                        }.show(Fragment@ childFragmentManager, "AccountInfoDialog")
                    }
                }

                ID_SETTINGS -> {
                    if (UIHelper.isValidActivity(activity)) {
                        MiSettingActivity.launchSettingActivity(requireActivity())
                    }
                }

                ID_LANGUAGE_PREFERENCE -> {
                    if (isAdded) {
                        // Without a connection the language dialog is not opened, and a short
                        // toast is shown instead.
                        if (DeviceUtils.checkConnectivity(activity)) {
                            LanguageDialogLauncher.show(parentFragmentManager, "me")
                        } else {
                            Toast.makeText(
                                MiApp.getApp(),
                                MiApp.getApp()
                                    .getString(R.string.error_no_network_des),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                ID_PRIVACY_POLICY -> {
                    if (isAdded) {
                        EventTracker.logEvent("event_setting_privacy_policy_show")
                        UIHelper.openUrl(
                            context,
                            resources.getString(R.string.policy_url)
                        )
                    }
                }

                ID_TERMS_OF_SERVICE -> {
                    if (isAdded) {
                        UIHelper.openUrl(
                            context,
                            resources.getString(R.string.service_url)
                        )
                    }
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): MineViewerFragment {
            // Arguments are an empty Bundle; nothing is read from them in this class.
            val args = Bundle()

            val fragment = MineViewerFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * These values are the menu rows' IDs and sort keys; 0 is also the sort key given to the
         * header and coin beans.
         */
        const val ID_USER_PROFILE = 0
        const val ID_COIN_STORE = 1
        const val ID_PAYMENT_HISTORY = 2
        const val ID_ACCOUNT_INFO = 3
        const val ID_SETTINGS = 4
        const val ID_LANGUAGE_PREFERENCE = 5
        const val ID_PRIVACY_POLICY = 6
        const val ID_TERMS_OF_SERVICE = 7

        const val TAG = "NewMineViewerFragment"
    }
}
