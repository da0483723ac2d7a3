/*
 * Routes the result of an ApiCallback to one of several screens or view models. The integer kind,
 * chosen at construction, decides how target is cast and what happens next. onSuccess and onFail
 * both switch on kind, so each kind must be paired with its matching target type, or the cast
 * throws ClassCastException. Success branches fill bindings, post LiveData, show toasts, or clear
 * the session and relaunch login. Failure branches mostly stop loading indicators and report the
 * error. Kinds not listed in onSuccess fall to its else branch, which expects a Context.
 */
package app.videocall

import app.callflow.HomeLauncher
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import anchor.list.AnchorListResult
import app.account.SignOutFragment
import app.analytics.EventTracker
import app.chat.viewmodel.ChatStateViewModel
import app.config.ConfigStore
import app.databinding.ActivityListBinding
import app.databinding.FragmentFakeConnectingBinding
import app.dialog2.SharedAnchorDialog
import friendlist.FriendItem
import app.session.SessionManager
import co.weldania.core.dao.User
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.chat.header.MessageChatHeader
import com.nordenor.chat.module.friends.FriendsFragment
import com.nordenor.chat.module.home.HomeActivity
import com.nordenor.chat.module.login.LoginActivity
import com.nordenor.chat.module.messages.FriendsListHolder
import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusInfo
import com.nordenor.chat.module.messages.videohistory.MiMessageVideoHistoryFragment
import com.nordenor.chat.module.mine.detail.MineDetailFragment
import com.nordenor.chat.module.notify.NotificationHelper
import com.nordenor.chat.module.register.RegisterActivity
import com.nordenor.chat.module.setting.MiSettingActivity
import com.nordenor.chat.module.setting.MineBlackListActivity
import com.nordenor.chat.module.splash.SplashActivity
import com.nordenor.chat.ui.widgets.ToastUtils
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.UIHelper
import maintenance.MaintenanceManager
import toasts.ToastHelper
import java.util.Objects

// One callback class shared by several screens; kind selects which screen handles the result.
class ApiCallbackDispatcher<T>(
    val target: Any,
    val kind: Int
) : ApiCallback<T> {

    /**
     * Both target and result are cast per kind, and the generic T is unchecked. The caller must
     * therefore supply the type each branch expects: User, Void, AnchorListResult, List, or
     * FriendsListHolder.
     */
    override fun onSuccess(result: T?) {
        when (kind) {
            0 -> {
                val profile = UserProfile.convert(result as User?)
                // A null conversion ends the branch before the view or the call fragment is
                // touched, so neither receives a partial profile.
                if (profile == null) return
                val fragment = target as FakeConnectingFragment
                val binding = fragment.binding as FragmentFakeConnectingBinding?
                if (binding != null) {
                    binding.setProfile(profile)
                    ImageLoader.loadAvatar(binding.avatar, profile.getAvatarUrl())
                    ImageLoader.loadImage(binding.badge, UIHelper.getRandomImage(profile))
                    val age = fragment.getAge(profile)
                    fragment.setAgeText(age, binding.name)
                }
                val callFragment = fragment.callFragment
                // callFragment is bound apart from the view, so the peer profile reaches it even
                // when the binding is null.
                if (callFragment != null) {
                    callFragment.bindPeerProfile(profile)
                }
            }
            // This matches kind 0, for ConnectingCallFragment, which uses the same
            // FragmentFakeConnectingBinding layout. The age goes in the age badge (the binding's
            // name view, which it draws with the age background); age stays the awaiting line.
            1 -> {
                val profile = UserProfile.convert(result as User?)
                if (profile == null) return
                val fragment = target as ConnectingCallFragment
                val binding = fragment.binding as FragmentFakeConnectingBinding?
                if (binding != null) {
                    binding.setProfile(profile)
                    ImageLoader.loadAvatar(binding.avatar, profile.getAvatarUrl())
                    ImageLoader.loadImage(binding.badge, UIHelper.getRandomImage(profile))
                    val age = fragment.getAge(profile)
                    fragment.setAgeText(age, binding.name)
                }
                val callFragment = fragment.callFragment
                if (callFragment != null) {
                    callFragment.bindPeerProfile(profile)
                }
            }
            2 -> {
                // The cast only checks the type, and a null result passes it. The value itself is
                // never read, as in the other Void branches.
                result as Void?
                val activity = target as LoginActivity
                activity.cancelLoadingAnimation()
                NotificationHelper.cancelAllNotification()
                activity.dismissProgressDialog()
                // A migrating login goes straight home. Otherwise the stored flag
                // enable_edit_manual_personal_info picks the register screen over the home screen.
                if (activity.migrating) {
                    val userName = activity.userName
                    val loginChannel = activity.loginChannel
                    HomeLauncher.startHome(activity, userName, loginChannel)
                } else {
                    if (ConfigStore.getInstance().getBooleanPref("enable_edit_manual_personal_info")) {
                        val migrating = activity.migrating
                        val userName = activity.userName
                        val loginChannel = activity.loginChannel
                        // userName may be null here, so orEmpty passes an empty string to the
                        // register screen instead.
                        RegisterActivity.launch(activity, migrating, userName.orEmpty(), loginChannel)
                    } else {
                        UIHelper.launchHomeActivity(activity)
                    }
                }
                // Runs after whichever screen was launched, so every successful login is logged
                // and its channel saved. Kind 9's failure branch later reads this saved
                // login_channel back.
                val loginChannel = activity.loginChannel
                EventTracker.logLoginSuccess(loginChannel)
                ConfigStore.getInstance().saveString("login_channel", activity.loginChannel)
            }
            3 -> {
                val anchorList = result as AnchorListResult?
                val viewModel = target as ChatStateViewModel
                // postValue allows this to run off the main thread. onFail posts null to the same
                // LiveData, so observers must read null as a failed load.
                viewModel.stateLiveData.postValue(anchorList)
            }
            4 -> {
                result as Void?
                NotificationHelper.cancelAllNotification()
                // Success is logged with an empty message, while the failure branch passes the
                // error message with false.
                EventTracker.logSignoutResult("", true)
                val activity = target as MiSettingActivity
                activity.dismissProgressDialog()
                // The session is cleared before login is relaunched, and the channel is reset to
                // visitor last, matching the account deletion branch.
                SessionManager.get().clearSession()
                LoginActivity.startClearTask(activity, "signout")
                ConfigStore.getInstance().saveString("login_channel", "visitor")
            }
            5 -> {
                val list = result as List<Any>
                val activity = target as MineBlackListActivity
                val binding = activity.binding as ActivityListBinding?
                if (binding != null && binding.recyclerView != null) {
                    binding.recyclerView.setData(list)
                }
            }
            6 -> {
                result as Void?
                val chatHeader = target as MessageChatHeader
                val chatHeaderBinding = chatHeader.mChatHeaderBinding
                // The toast text embeds statusText from the header binding. With no binding, no
                // toast is shown, although the block call succeeded.
                if (chatHeaderBinding != null) {
                    val statusText = chatHeaderBinding.statusText
                    ToastHelper.makeText(MiApp.getApp(),
                        MiApp.getApp().resources.getString(R.string.toast_block_title),
                        MiApp.getApp().resources.getString(R.string.toast_block_desc, statusText),
                        2131232255, 1).show()
                }
            }
            7 -> {
                result as Void?
                val dialogFragment = target as SignOutFragment
                dialogFragment.hideLoading()
                EventTracker.logAccountDeletionReportResult("success")
                NotificationHelper.cancelAllNotification()
                SessionManager.get().clearSession()
                ConfigStore.getInstance().saveString("login_channel", "visitor")
                val activity = dialogFragment.getActivity()
                // The session is cleared whether or not the dialog is still attached; only the
                // relaunch of login is skipped when there is no activity.
                if (activity != null) {
                    LoginActivity.startClearTask(dialogFragment.getActivity(), "signout")
                }
            }
            8 -> {
                val listHolder = result as FriendsListHolder?
                val friendsFragment = target as FriendsFragment
                val binding = friendsFragment.binding
                if (binding != null) {
                    val friendListBinding = friendsFragment.friendListBinding
                    if (friendListBinding != null) {
                        if (listHolder?.response != null) {
                            val response = listHolder!!.response
                            // Load-more stays on only while the server returns a next page token.
                            val hasNextPage = !TextUtils.isEmpty(response.nextPageJid)
                            friendListBinding.friendList.setLoadMoreEnabled(hasNextPage)
                            val newData = ArrayList<Any>()
                            for (card in response.friends) {
                                // Each card gets its own new OnlineStatusInfo, so items never
                                // share one status object.
                                val friendItem = FriendItem()
                                friendItem.onlineStatus = OnlineStatusInfo()
                                friendItem.card = card
                                newData.add(friendItem)
                            }
                            TextUtils.isEmpty(response.nextPageJid)
                            // keyword works as the page cursor here. When it is empty, this is the
                            // first page and the list is replaced; otherwise the page is appended.
                            // Example: the first call with an empty keyword and nextPageJid "p2"
                            // replaces the list and stores "p2". The next call appends its page,
                            // and an empty nextPageJid then turns load-more off.
                            if (TextUtils.isEmpty(friendsFragment.keyword)) {
                                friendListBinding.friendList.setData(newData)
                                // Only an empty first page shows the empty view and stops
                                // load-more. An empty later page is simply appended.
                                if (newData.isEmpty()) {
                                    friendListBinding.friendList.getEmptyView().setVisibility(View.VISIBLE)
                                    friendListBinding.friendList.stopLoadingMore()
                                }
                            } else {
                                friendListBinding.friendList.addData(newData)
                            }
                            friendsFragment.keyword = response.nextPageJid
                            // Every received jid goes to UIHelper.addFriend after the list is
                            // updated, and online status is refreshed last.
                            for (card2 in response.friends) {
                                UIHelper.addFriend(card2.jid)
                            }
                            friendsFragment.refreshOnlineStatus()
                        }
                    }
                }
            }
            9 -> {
                result as Void?
                (target as SplashActivity).onLoginSuccess()
            }
            10 -> {
                val historyList = result as List<Any>
                val historyFragment = target as MiMessageVideoHistoryFragment
                val binding = historyFragment.binding
                if (binding != null) {
                    val recyclerView = binding.recyclerView
                    val historySize = historyList.size
                    // The fragment keeps its own cumulative historyList. The first batch hands the
                    // adapter a new ArrayList copy, so the adapter and the fragment do not share
                    // one list. Later batches append only the new items.
                    if (historyFragment.historyList.isEmpty()) {
                        historyFragment.historyList.addAll(historyList)
                        recyclerView.setData(ArrayList(historyFragment.historyList))
                    } else {
                        historyFragment.historyList.addAll(historyList)
                        recyclerView.addData(historyList)
                    }
                    historyFragment.itemCount = historyFragment.historyList.size
                    // Load-more stops when a batch is empty or the loaded count reaches
                    // allItems.size. Example: with 25 in allItems, batches of 10 and 10 give 20
                    // and load-more stays on. A third batch of 5 gives 25 and turns it off.
                    if (historyList.isEmpty() || historyFragment.historyList.size >= historyFragment.allItems.size) {
                        recyclerView.setLoadMoreEnabled(false)
                    } else {
                        recyclerView.setLoadMoreEnabled(true)
                    }
                    recyclerView.stopRefreshing()
                    recyclerView.stopLoadingMore()
                    historyFragment.onLoadFinished()
                }
            }
            11 -> {
                result as Void?
                val activity = target as HomeActivity
                // Kind 11 relaunches login with connection_conflict on both success and failure,
                // so the call's outcome does not change the result.
                LoginActivity.startClearTask(activity, "connection_conflict")
            }
            12 -> {
                result as Void?
                val detailFragment = target as MineDetailFragment
                ToastHelper.makeText(MiApp.getApp(),
                    MiApp.getApp().resources.getString(R.string.toast_block_title),
                    MiApp.getApp().resources.getString(R.string.toast_block_desc, detailFragment.userProfile?.getName()),
                    2131232255, 1).show()
                ToastUtils.makeText(MiApp.getApp(),
                    detailFragment.getString(R.string.block_success, detailFragment.userProfile?.getName()), 0).show()
                // The activity is finished only while the fragment is added, since requireActivity
                // throws IllegalStateException once it is detached.
                if (detailFragment.isAdded()) {
                    detailFragment.requireActivity().finish()
                }
            }
            else -> {
                // Any unlisted kind treats result as a User and target as a Context. The dialog
                // appears only when that context is a FragmentActivity that
                // UIHelper.isValidActivity accepts.
                val user = result as User?
                Objects.toString(user)
                val context = target as Context
                val fragmentActivity: FragmentActivity? = if (context is FragmentActivity) context as FragmentActivity else null
                if (fragmentActivity != null && UIHelper.isValidActivity(fragmentActivity as Activity)) {
                    val profile = UserProfile.convert(user)
                    val bundle = Bundle()
                    // The converted profile reaches SharedAnchorDialog through its arguments under
                    // the EXTRA_USER key.
                    bundle.putParcelable("EXTRA_USER", profile)
                    val dialog = SharedAnchorDialog()
                    dialog.arguments = bundle
                    val fragmentManager = (context as FragmentActivity).supportFragmentManager
                    dialog.show(fragmentManager, "SharedAnchorDialog")
                }
            }
        }
    }

    /**
     * Kinds 0 and 1 ignore failures. Any kind outside 0 to 12 does nothing here, unlike onSuccess,
     * whose else branch shows a dialog.
     */
    override fun onFail(message: String?) {
        when (kind) {
            2 -> {
                val activity = target as LoginActivity
                activity.cancelLoadingAnimation()
                activity.dismissProgressDialog()
                // A migrating login shows a retry dialog plus a message chosen by channel.
                // Otherwise user_id logins get a password-specific message, and a maintenance
                // check is run.
                if (activity.migrating) {
                    activity.showRetryDialog()
                    if ("facebook" == activity.loginChannel) {
                        UIHelper.showLbeToast(activity.getString(R.string.facebook_login_fail))
                    } else {
                        UIHelper.showLbeToast(activity.getString(R.string.login_failed))
                    }
                } else {
                    if ("user_id" == activity.loginChannel) {
                        UIHelper.showLbeToast(activity.getString(R.string.password_login_fail))
                    } else {
                        UIHelper.showLbeToast(activity.getString(R.string.login_failed))
                    }
                    MaintenanceManager.getInstance().checkMaintenance()
                }
                val loginChannel = activity.loginChannel
                // The failure is logged with the server message on every path.
                EventTracker.logSigninFailed(loginChannel, message)
            }
            3 -> {
                val viewModel = target as ChatStateViewModel
                viewModel.stateLiveData.postValue(null)
            }
            4 -> {
                EventTracker.logSignoutResult(message, false)
                val activity = target as MiSettingActivity
                activity.dismissProgressDialog()
                UIHelper.showToast(activity.getString(R.string.log_out_failed))
            }
            5 -> {
                val activity = target as MineBlackListActivity
                val binding = activity.binding as ActivityListBinding?
                if (binding != null && binding.recyclerView != null) {
                    binding.recyclerView.setData(null)
                }
            }
            6 -> {
                // Uses the application context and never reads target, so the toast does not
                // depend on the header's state.
                Toast.makeText(MiApp.getApp(),
                    MiApp.getApp().resources.getString(R.string.toast_block_faied), 0).show()
            }
            7 -> {
                EventTracker.logAccountDeletionReportResult("fail")
                val dialogFragment = target as SignOutFragment
                dialogFragment.hideLoading()
                UIHelper.showToast(dialogFragment.getString(R.string.log_out_failed))
            }
            8 -> {
                val friendsFragment = target as FriendsFragment
                val binding = friendsFragment.binding
                if (binding != null) {
                    val friendListBinding = friendsFragment.friendListBinding
                    if (friendListBinding != null) {
                        // Only the loading indicators stop. The list data and the keyword cursor
                        // stay unchanged, so a retry asks for the same page.
                        friendListBinding.friendList.stopRefreshing()
                        friendListBinding.friendList.stopLoadingMore()
                    }
                }
            }
            9 -> {
                // Reads the stored login_channel, which the success branches of kinds 2, 4 and 7
                // write.
                val loginChannel = ConfigStore.getInstance().getStringPref("login_channel")
                EventTracker.logSigninFailed(loginChannel, message)
                (target as SplashActivity).onLoginFailed()
            }
            10 -> {
                val historyFragment = target as MiMessageVideoHistoryFragment
                val binding = historyFragment.binding
                if (binding != null) {
                    // The indicators stop, but historyList and itemCount are left as they were.
                    binding.recyclerView.stopRefreshing()
                    binding.recyclerView.stopLoadingMore()
                }
            }
            11 -> {
                val activity = target as HomeActivity
                LoginActivity.startClearTask(activity, "connection_conflict")
            }
            0, 1 -> {}
            // Only a network error toast is shown, and the detail screen stays open.
            12 -> {
                val detailFragment = target as MineDetailFragment
                ToastUtils.makeText(MiApp.getApp(),
                    detailFragment.getString(R.string.network_error_fetch_data), 0).show()
            }
        }
    }
}
