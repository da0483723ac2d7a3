/*
 * Runs the app's home screen: a ViewPager2 of tab fragments driven by a bottom bar, plus the
 * app-wide listeners and startup requests tied to this screen's lifetime. initView builds the
 * pages from HomeTabs.build() and registers this activity with the XMPP connection,
 * ConnectionStateManager, the session's main-info listeners, AppServiceHolder and
 * StoryCallInserter. onDestroy removes those registrations and clears the sequence controller's
 * references to this activity. Tab changes go through select(), which posts to the bottom bar so
 * that the bar, the pager and the fragment's onReady change together. updateCurrentTabState keeps
 * ChatManager.shouldNotify false only while the message tab is shown.
 */
package com.nordenor.chat.module.home

import app.bridge.AdapterWrapper
import app.garrimex.GarriMexManager
import app.analytics.EventTracker
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import async.AsyncExecutor
import com.nordenor.chat.module.billing.util.BillingTrackHelper
import app.billing.tracking.RechargeResultHelper
import calling.PublishedItemsListener
import app.calling.CameraService
import app.xmpp.ChatCore
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.Message
import co.weldania.xmpp.XMPPManager
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.base.MiVideoChatFragment
import com.nordenor.chat.dialog.PrivateTermsDialog
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.RequestParams
import com.nordenor.chat.module.api.protocol.nano.VCProto
import app.model.ManagerMessageItem as ManagerMessage
import com.nordenor.chat.module.chat.manager.MessageChatManager as ChatManager
import com.nordenor.chat.module.chat.manager.ChatMessageUtils as MessageHelper
import com.nordenor.chat.module.messages.MessagesFragment
import com.nordenor.chat.module.notify.NotificationHelper
import com.nordenor.chat.module.story.flow.origin.StoryListFragment
import com.nordenor.chat.module.upgrade.MiUpgradeIntentService
import com.nordenor.chat.module.violation.ViolationActivity
import com.nordenor.chat.ui.widgets.BackPressHandler
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import com.nordenor.chat.utility.WordFilterManager
import common.ConnectionListener
import login.ConnectionStateManager
import login.MigrateSuccessDialog
import app.config.ConfigStore
import chat.conversation.ConversationSyncManager
import app.databinding.HomeActivityBinding
import app.dialog2.AppServiceHolder
import dialog.RatingInfoListener
import app.dialog2.RatingManager
import app.dialog2.SuccessMessageDialog
import app.chat.event.ChatEvent
import com.trello.rxlifecycle3.android.ActivityEvent
import app.chat.event.EventType
import app.friends.sync.FriendsJidSyncManager
import api.mapping.AutoGreetManager
import app.callflow.Availability
import app.callflow.HomeLauncher
import app.billing.tracking.FirstRechargeManager
import app.callflow.HomePagerAdapter
import app.callflow.HomeSequenceController
import app.callflow.StoryCallInserter
import app.callflow.XmppConnectionListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import maintenance.MaintenanceManager
import app.violation.MessageEventListener
import app.permission.PermissionSettingDialogs
import app.prefab.PrefabManager
import pub.devrel.easypermissions.EasyPermissions
import app.lifecycle.AppForegroundMonitor
import app.session.MainInfoListener
import app.session.SessionUtils
import app.launch.SplashLauncher
import core.loadstate.LoadState as LoadStatus
import tabs.HomeTabCallback
import app.analytics4.HomeTabConfig
import app.analytics4.HomeTabs
import app.caltania.CaltaNiaViewModel
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class HomeActivity : MiVideoChatActivity<HomeActivityBinding>(), ConnectionListener, Runnable,
    MainInfoListener, EasyPermissions.PermissionCallbacks, Availability {
    /**
     * Returns true once onDestroy has set binding to null, or when UIHelper reports this activity
     * as not valid.
     */
    override fun isAvailable(): Boolean = binding == null || !UIHelper.isValidActivity(this)

    /**
     * Tab setup from HomeTabs.build(): the fragment list and the tag/index lookups used for
     * badges, notify state and page names. It stays null when initView returns early for a
     * restored instance, so every reader null-checks it.
     */
    private var tabAdapter: HomeTabConfig? = null

    var handler: Handler? = null
    /**
     * Time of the last back press on the first tab. A second press within EXIT_DELAY (2000 ms)
     * exits. It is reset to 0 when a back press switches tabs, so the next press on the first tab
     * only shows the toast again.
     */
    private var lastBackPressedTime: Long = 0
    private var caltaNiaViewModel: CaltaNiaViewModel? = null
    /**
     * Fragment on the pager's selected page, set by the page-change callback. It receives
     * forwarded activity results and back presses, and onDestroy clears it.
     */
    private var currentFragment: Fragment? = null
    /**
     * Starts listening in initView through an AdapterWrapper; its disposables are disposed in
     * onDestroy.
     */
    private val pageLogger = MessageEventListener("home")
    /**
     * Started in initView. onDestroy nulls its activity and fragment manager and disposes both of
     * its disposable sets, so it keeps no reference to this activity.
     */
    private val sequenceController = HomeSequenceController()
    /**
     * Added to the XMPP connection in initView as both the stanza listener and its filter;
     * onDestroy removes it only when it is non-null.
     */
    var stanzaListener: PublishedItemsListener? = null
    private val xmppConnectionListener = XmppConnectionListener()
    /**
     * Created in initView; onDestroy unregisters its receiver from RechargeResultHelper.
     */
    private var subscription: BillingTrackHelper? = null
    var lastRefreshTime: Long = 0
    /**
     * Set by the GarriMexManager.init callback so that later initGarriMex calls on this instance
     * skip init.
     */
    private var garriMexReady: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    /**
     * The XMPP connection listener is added before the saved-state check, so even a restored
     * instance that finishes at once has it attached; onDestroy removes it in both cases.
     */
    override fun initView() {
        caltaNiaViewModel = ViewModelProvider(this)[CaltaNiaViewModel::class.java]
        try {
            if (XMPPManager.shared().connection != null) {
                XMPPManager.shared().connection.addConnectionListener(xmppConnectionListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Restored by the system: start over from the splash screen
        if (savedInstanceState != null) {
            // Returning here skips all later setup, so tabAdapter and the other registrations stay
            // unset for this instance.
            finish()
            SplashLauncher.start(this)
            return
        }

        UIHelper.fixStatusBar(binding?.spacer)
        tabAdapter = HomeTabs.build()
        NotificationHelper.get()
        // Safe to unwrap because tabAdapter was assigned two lines above.
        val ad = tabAdapter!!
        val binding = binding
        if (binding != null) {
            // A single copy of the fragment list is shared by the adapter and the page callback,
            // so the callback's position lookup matches the pages shown.
            val fragments = ArrayList(ad.fragments)
            val adapter = HomePagerAdapter(this, fragments)

            binding.viewPager.adapter = adapter
            // Keeping as many offscreen pages as there are tabs leaves every tab fragment created.
            // With 4 tabs, all 4 stay alive, so getSecondTabIndex and getPageName can read any of
            // them.
            binding.viewPager.offscreenPageLimit = fragments.size
            // Swiping is disabled, so pages change only through select() or the bottom bar.
            binding.viewPager.isUserInputEnabled = false
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The notify flag is worked out from the bottom bar's current index, not from
                    // this callback's position.
                    updateCurrentTabState()

                    // getOrNull and the safe cast leave currentFragment null for an out-of-range
                    // position instead of throwing.
                    currentFragment = fragments.getOrNull(position) as? Fragment
                }
            })

            binding.bottomBar.init(ad.tabItems, HomeTabCallback(this, ad))
        }

        handler = Handler()
        val connectionStateManager = ConnectionStateManager.instance
        // The listener list is created lazily here, and onDestroy sets it back to null when the
        // last listener leaves. Both sides rely on that null-or-nonempty convention.
        if (connectionStateManager.listeners == null) {
            connectionStateManager.listeners = ArrayList()
        }
        connectionStateManager.listeners!!.add(this)

        try {
            startService(Intent(this@HomeActivity, MiUpgradeIntentService::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val config = ConfigStore.getInstance()
        // This flag is reset to false on every creation of the home screen.
        config.saveBoolean("clipboard_migrate_enabled", false)

        // Either shows the migrate dialog and defers the startup requests until its button is
        // tapped, or runs them now.
        showMigrateSuccessOrNot()

        initGarriMex()

        SessionUtils.getSessionManager().addMainInfoListener(this)
        pageLogger.listen(AdapterWrapper(this, 0))
        initBlock()

        // Added here and again on each onNewIntent; onDestroy removes every copy at once.
        AppServiceHolder.getInstance().addListener(this)
        initPopDialog()

        WordFilterManager.init()
        val gameSequenceManager = AutoGreetManager.instance
        // Emits a single item, waits 60 seconds, then maps it to the online game sequences. The
        // result is inserted into AutoGreetManager, and errors are ignored.
        val autoGreetSequenceTask = Observable.create<String> { emitter ->
            emitter.onNext("Load Auto Greet Conversation Sequence")
            emitter.onComplete()
        }.delay(60, TimeUnit.SECONDS)
            .map { gameSequenceManager.getAllOnlineGameSequence() }
        AsyncExecutor.executeAsync(autoGreetSequenceTask, {
            AutoGreetManager.instance.insert(it)
        }, {

        })

        // Keeps the message tab's unread badge in step with the conversation sync state.
        updateMessageCount()
        subscription = BillingTrackHelper()

        // The user refresh is bound to this activity's destruction, and its result callback is
        // empty.
        ApiHelper.requestCurrentUserFromServer(bindUntilDestroy()) { }
        checkShowTermServiceDialog()
        SessionUtils.getSessionManager().fetchMainInfo(null)

        PrefabManager.checkAndReleasePrefabs()

        FriendsJidSyncManager.get().sync()
        val maintenanceManager = MaintenanceManager.getInstance()
        val transformer = bindUntilDestroy()
        val statusRequested = maintenanceManager.checking
        // The maintenance status is requested only once
        if (!statusRequested.get()) {
            // The shared flag is set before the request is made, so later instances skip the
            // request even while it is still in flight.
            statusRequested.set(true)
            // The request runs on the io scheduler and delivers on the main thread, bound to
            // destroy. onTerminateDetach drops the references to the callbacks once it ends.
            ApiProvider.requestMaintenanceStatus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(transformer).onTerminateDetach()
                .subscribe({ maintenanceManager.checkMaintenanceResult(it as VCProto.MaintananceStatusResponse?) }, { maintenanceManager.onCheckError(it) })
        }

        stanzaListener = PublishedItemsListener()
        try {
            // The same object is passed as both the listener and the stanza filter, so it decides
            // for itself which stanzas it handles.
            XMPPManager.shared().connection.addAsyncStanzaListener(stanzaListener, stanzaListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        ChatManager.get().getMessageBuffer()

        // Removed from the interceptors again in onDestroy.
        StoryCallInserter.instance.addInterceptor(this)

        if (binding != null) {
            val supportFragmentManager = supportFragmentManager
            // Uses the local binding captured earlier, so the sequence starts only when the layout
            // was bound.
            sequenceController.start(this, supportFragmentManager) { }
        }

        SessionUtils.getSessionManager().refreshSession()
        if (caltaNiaViewModel != null) {
            // Viewer-only sessions skip the CaltaNia request. For other sessions the disposable is
            // kept on the view model, and both result callbacks are empty.
            if (!SessionUtils.isViewerOnly()) {
                caltaNiaViewModel!!.disposable =
                    AsyncExecutor.executeAsync(ApiProvider.requestCaltaNiaInfo(), {

                    }, {

                    })
            }
        }
        SessionUtils.getSessionManager().counter = 0
    }

    /**
     * Runnable entry point: shows the no-connection toast with the application context, so it does
     * not depend on this activity's window.
     */
    override fun run() {
        Toast.makeText(MiApp.getApp(), resources.getText(R.string.no_connection), Toast.LENGTH_SHORT).show()
    }

    override fun onStart() {
        super.onStart()
        EventTracker.logEvent("user_initiative_active")
    }

    override fun onResume() {
        try {
            // An exception from super.onResume is caught so the tab state and message buffer below
            // still refresh.
            super.onResume()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Recomputes shouldNotify on every return to the screen, undoing the true set by onPause.
        updateCurrentTabState()
        ChatManager.get().getMessageBuffer()
    }

    override fun onPause() {
        super.onPause()

        // While paused, chat notifications are enabled whatever tab is shown.
        ChatManager.get().shouldNotify = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the current page sees activity results; other tab fragments do not get them.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back is handled in this order: the current fragment, then a return to the first tab, then a
     * double press to exit. Example on the first tab: a press at t=10000 shows the toast, and a
     * press at t=11500 (1500 < 2000) exits. A press at t=12500 would show the toast again and
     * restart the window.
     */
    override fun onBackPressed() {
        val fragment = currentFragment
        val handled = if (fragment is BackPressHandler) fragment.onBackPressed() else false
        if (handled) {
            return
        }
        val binding = binding
        // With no binding the screen counts as on the first tab, so back falls through to the exit
        // logic.
        val isFirstTab = if (binding != null) binding.viewPager.currentItem == FIRST_FRAGMENT_INDEX else true
        if (!isFirstTab) {
            lastBackPressedTime = 0
            select(FIRST_FRAGMENT_INDEX)
        } else if (System.currentTimeMillis() - lastBackPressedTime < EXIT_DELAY) {
            NotificationHelper.cancelAllNotification()
            super.onBackPressed()
        } else {
            lastBackPressedTime = System.currentTimeMillis()
            UIHelper.showToast(getString(R.string.click_again_exit))
        }
    }

    /**
     * The change is posted to the bottom bar and reads this.binding again inside, because
     * onDestroy may null it before the post runs. onReady goes to whatever fragment the page
     * callback has recorded when the post runs.
     */
    private fun select(index: Int) {
        val binding = binding
        if (binding != null) {
            binding.bottomBar.post {
                val currentBinding = this.binding
                if (currentBinding != null) {
                    currentBinding.bottomBar.checkAt(index)

                    currentBinding.viewPager.currentItem = index
                    val fragment = currentFragment
                    if (fragment is MiVideoChatFragment<*>) {
                        fragment.onReady()
                    }
                }
            }
        }
    }

    /** Shows the tab at [index], as a tap on the bottom bar does. */
    fun scrollToTab(index: Int) = select(index)

    /**
     * Example: with the message tag at index 2, a bar index of 2 gives shouldNotify false and 0
     * gives true. With no message tag it is always true. A failed lookup or cast is logged and
     * leaves the previous value.
     */
    private fun updateCurrentTabState() {
        val ad = tabAdapter
        val binding = binding
        if (ad != null && binding != null) {
            try {
                val messageIndex = ad.indexByTag.apply("message") as Int?
                ChatManager.get().shouldNotify = (messageIndex == null || binding.bottomBar.currentIndex != messageIndex)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Runs the rating, free-coins and first-recharge checks once per creation, either directly or
     * from the migrate dialog's button.
     */
    private fun initStartupRequests() {
        checkAppRate()
        initGetCoinsDialog()
        checkFirstRecharge()
    }

    override fun onDestroy() {
        super.onDestroy()

        try {
            // Failures here, such as a missing connection, are caught so the rest of the teardown
            // still runs.
            XMPPManager.shared().connection.removeConnectionListener(xmppConnectionListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (stanzaListener != null) {
            try {
                XMPPManager.shared().connection.removeAsyncStanzaListener(stanzaListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        val connectionStateManager = ConnectionStateManager.instance
        // Mirrors the lazy creation in initView: this activity is removed, and an emptied list is
        // set back to null.
        if (connectionStateManager.listeners != null) {
            connectionStateManager.listeners!!.remove(this)
            if (connectionStateManager.listeners!!.size == 0) {
                connectionStateManager.listeners = null
            }
        }

        GarriMexManager.release()
        SessionUtils.getSessionManager().removeMainInfoListener(this)
        // initView and each onNewIntent add this activity, so every copy is removed.
        AppServiceHolder.getInstance().listeners.removeAll(listOf(this))
        AppServiceHolder.getInstance().dismissBlockDialog()
        if (subscription != null) {
            RechargeResultHelper.instance.unregisterResultReceiver(subscription!!.receiver)
        }
        pageLogger.disposables.dispose()

        FriendsJidSyncManager.get().clear()
        UIHelper.fixInputMethodManagerLeak(this)
        // Clearing binding makes isAvailable return true and makes any posted select() do nothing.
        binding = null
        currentFragment = null

        StoryCallInserter.instance.interceptors.remove(this)
        sequenceController.activity = null
        sequenceController.fragmentManager = null
        sequenceController.disposables.dispose()
        sequenceController.timerDisposables.dispose()
        AppForegroundMonitor.listeners?.remove(sequenceController)
        sequenceController.sequenceJob = null
        SessionUtils.getSessionManager().callback = null
    }

    private fun showMigrateSuccessOrNot() {
        val userName = intent.getStringExtra("userName")
        val channel = intent.getStringExtra("channel")

        // A non-null userName extra selects the migrate dialog, whose texts are the user name and
        // the app name; the channel extra is only logged.
        if (userName != null) {
            val appName = DeviceUtils.getApplicationName(this)

            val dialog = MigrateSuccessDialog()
            val bundle = Bundle()
            bundle.putString("text1", userName)
            bundle.putString("text2", appName)
            dialog.arguments = bundle
            dialog.listener = View.OnClickListener {
                // The dialog is dismissed with state loss allowed, and the startup requests run
                // only after this tap.
                dialog.dismissAllowingStateLoss()
                initStartupRequests()
            }
            dialog.show(supportFragmentManager, "MigrateSuccessDialog")
            EventTracker.logEvent("event_remove_success_dialog_show", EventTracker.createCommonParams().apply { put("channel", channel) })
        } else {
            initStartupRequests()
        }
    }

    private fun checkAppRate() {
        // Counts creations of the home screen in preferences: a stored 3 becomes 4.
        val createCount = ConfigStore.getInstance().getIntPref("home_create_times")
        ConfigStore.getInstance().saveInt(createCount + 1, "home_create_times")
        val ratingManager = RatingManager.get()
        if (!SessionUtils.isViewerOnly()) {
            // Drops any activity held from an earlier instance before this one may be stored.
            ratingManager.activityRef?.clear()
            if (!ratingManager.rateShown) {
                ratingManager.activityRef = WeakReference(this)
                // Without rating info yet, a listener waits for main info; otherwise the rating
                // plan is checked at once.
                if (SessionUtils.getSessionManager().mainInfo?.ratingInfo == null) {
                    SessionUtils.getSessionManager().addMainInfoListener(RatingInfoListener(ratingManager))
                } else {
                    ratingManager.checkPlan()
                }
            }
        }
    }

    private fun initGetCoinsDialog() {
        // Asks for the new-user reward only while the "get_coins" preference is false. A status of
        // 1 sets "can_get_free_coins", and errors are ignored.
        if (!ConfigStore.getInstance().getBooleanPref("get_coins")) {
            val requestParams = RequestParams()
            requestParams.put("action", 1)
            AsyncExecutor.executeAsync(ApiProvider.requestNewUserReward(requestParams), {
                if (it?.status == 1) {
                    ConfigStore.getInstance().saveBoolean("can_get_free_coins", true)
                }

            }, {
                it.message
            })
        }

    }

    private fun checkFirstRecharge() {
        val rewardManager = FirstRechargeManager.instance
        // Any running countdown is stopped before the new reward request, whose disposable
        // replaces the previous one on the manager.
        rewardManager.stopCountDown()
        val requestParams = RequestParams()
        requestParams.put("rewardType", 2)
        rewardManager.requestDisposable =
            AsyncExecutor.executeAsync(ApiProvider.requestReward(requestParams)) {
                rewardManager.onRewardInfoLoaded(it)
            }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // EasyPermissions then calls back onPermissionsGranted or onPermissionsDenied on this
        // activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        for (i in 0 until perms.size) {
            val permission = perms[i] as String
            try {
                // Only a granted camera permission starts camera capture; other permissions are
                // ignored, and a failure for one permission does not stop the loop.
                if (Manifest.permission.CAMERA == permission) {
                    CameraService.instance.startCapture()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.printStackTrace()
            }

        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The settings dialog appears only when some permission was permanently denied. The source
        // is "oncam" on tab 1, "random" on tab 2, and empty otherwise.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            var source = ""
            val binding = binding
            if (binding != null) {
                val tabIndex = binding.viewPager.currentItem
                if (tabIndex == 1) {
                    source = "oncam"
                } else if (tabIndex == 2) {
                    source = "random"
                }
            }

            PermissionSettingDialogs.showSettingDialg(this, perms, source)
        }
    }

    override fun onMainInfo(info: VCProto.MainInfoResponse?) {
        // Updates the word filter from each main-info response, including a null one.
        WordFilterManager.checkUpdate(info?.sensitiveInfo)
        RatingManager.get()
        if (info?.ratingInfo != null) {
            val swipeLeftCount = info.ratingInfo.swipeLeftCount
        }

        val asm = AppServiceHolder.getInstance()
        val isAccountFrozen = SessionUtils.isBlocked()
        // A blocked session notifies every AppServiceHolder listener, starts HomeActivity again
        // and logs the event. Otherwise any block dialog is dismissed.
        if (isAccountFrozen) {
            for (listener in asm.listeners) {
                listener?.onAccountFrozen()
            }
            launchActivity(this)
            EventTracker.logEvent("event_user_account_be_frozen_show", EventTracker.createAccountParams())
        } else {
            asm.dismissBlockDialog()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleGarriMexIntent reads the activity's intent, so the new one replaces it.
        setIntent(intent)
        if (intent != null) {
            // Selects the tab named by the first_tab_index extra, defaulting to index 0; the
            // second and third index extras are not read here.
            select(intent.getIntExtra("first_tab_index", FIRST_FRAGMENT_INDEX))
        } else {
            select(FIRST_FRAGMENT_INDEX)
        }
        try {
            startService(Intent(this, MiUpgradeIntentService::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        initGarriMex()
        // Adds this activity again; onDestroy removes all copies together.
        AppServiceHolder.getInstance().addListener(this)
        checkShowTermServiceDialog()
    }

    private fun initGarriMex() {
        // GarriMexManager is initialised once per activity instance; later calls skip straight to
        // handling the intent.
        if (garriMexReady) {
            handleGarriMexIntent()
        } else {
            // Until the init callback runs, garriMexReady stays false, so an onNewIntent in the
            // meantime calls init again.
            GarriMexManager.init {
                this.garriMexReady = true
                handleGarriMexIntent()
            }
        }
    }

    private fun handleGarriMexIntent() {
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            // Only a bundle recognised as a GarriMex notification opens a conversation, labelled
            // as coming from a system notification.
            if (GarriMexManager.isGarriMexFcmNotify(bundle)) {
                // When the bundle is reported as an GarriMex notification, the bundle and its "uid"
                // are both assumed present.
                val conversationId = bundle!!.getString("uid")!!
                GarriMexManager.showConversationFromNotify(conversationId, "system_notification")
            }
        }
    }

    private fun checkShowTermServiceDialog() {
        // Posted to the decor view so the dialog is shown after the current layout pass. Its
        // callback records the "is_showed_private_terms_in_story_page" flag.
        window.decorView.post {
            PrivateTermsDialog.show(this) {
                ConfigStore.getInstance().saveBoolean("is_showed_private_terms_in_story_page", true)
            }
        }
    }

    private fun initPopDialog() {
        // Handles PopManagerMessageDialog chat events until destroy. Any open manager dialog is
        // dismissed first, and a new non-cancelable one is shown unless the type is "a5". The
        // event's message is then marked read, saved, and a thread-details update is posted.
        ChatCore.events().sourceOnMain()
            .compose(bindUntilEvent<ChatEvent>(ActivityEvent.DESTROY))
            .filter(ChatEvent.filterType(EventType.PopManagerMessageDialog))
            .subscribe({ networkEvent ->
                val manager = MessageHelper.createMessageModel(networkEvent.message)
                if (managerMessageDialog != null) {
                    managerMessageDialog!!.dismiss()
                }
                val mm = manager as ManagerMessage
                if (!TextUtils.equals(mm.type, "a5")) {
                    managerMessageDialog =
                        SuccessMessageDialog.newInstance(mm.title, mm.content, mm.type)
                    managerMessageDialog!!.isCancelable = false
                    if (managerMessageDialog != null) {
                        val fm = supportFragmentManager
                        managerMessageDialog!!.show(fm, "SuccessManagerMessageDialog")
                    }
                }

                if (mm.getMessage() != null && networkEvent.thread != null) {
                    val message = mm.getMessage()!!
                    message.setIsRead(true)
                    DaoCore.daoSession.messageDao.update(mm.getMessage())
                    val threadId = networkEvent.thread
                    // This event goes to source(), not sourceOnMain(), the stream this method
                    // subscribes to.
                    ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(threadId))
                }
            }, {

            })
    }

    private fun initBlock() {
        // Each ObtainMainInfo chat event triggers a fresh main-info fetch until destroy.
        ChatCore.events().sourceOnMain()
            .compose(bindUntilEvent<ChatEvent>(ActivityEvent.DESTROY))
            .filter(ChatEvent.filterType(EventType.ObtainMainInfo))
            .subscribe({
                SessionUtils.getSessionManager().fetchMainInfo(null)
            }, {

            })
    }

    /**
     * Holds the most recent manager dialog so the next event can dismiss it before showing
     * another.
     */
    private var managerMessageDialog: SuccessMessageDialog? = null

    private fun updateMessageCount() {
        // A SUCCESS state with data sets the message tab's badge to the unread count. A missing
        // message tag makes the unwrap throw, which is caught and logged, leaving the badge
        // unchanged.
        ConversationSyncManager.get().observe(this) { state ->
            if (state?.data != null && state.status == LoadStatus.SUCCESS) {
                val ad = tabAdapter
                if (ad != null) {
                    try {
                        val messageIndex = ad.indexByTag.apply("message") as Int?
                        val unReadCount = (state.data as Number).toInt()
                        val index = messageIndex!!
                        val binding = binding
                        if (binding != null) {
                            binding.bottomBar.setBadgeShow(index, unReadCount)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Returns the selected inner page of the tab at [index], or 0 if the tab has none.
     */
    fun getSecondTabIndex(index: Int): Int {
        val ad = tabAdapter
        if (ad != null) {
            try {
                // An out-of-range index or a failed cast is caught, and the method returns 0. For
                // example, story with inner page 1 gives 1, and "discover" gives 0.
                val fragment = ad.fragments[index] as MiVideoChatFragment<*>?
                val tag = ad.tagByIndex.apply(index) as String
                when (tag) {
                    "story" -> if (fragment is StoryListFragment) {
                        return fragment.binding?.pager?.currentItem ?: 0
                    }
                    "message" -> if (fragment is MessagesFragment) {
                        val messagesBinding = fragment.binding ?: return 0
                        return messagesBinding.viewPager.currentItem
                    }
                    "discover", "me" -> {
                    }
                }
            } catch (e: Exception) {
            }
        }
        return 0
    }

    fun showViolationPage(message: Message) {
        // The jid, liveId and sid values are cast to String, then logged with this user's jid and
        // passed to ViolationActivity as extras of the same names.
        val jid = message.valueForKey("jid") as String
        val liveId = message.valueForKey("liveId") as String
        val sid = message.valueForKey("sid") as String
        val params = EventTracker.createCommonParams()
        params.put("star_jid", SessionUtils.getMyJid())
        params.put("target_jid", jid)
        params.put("liveId", liveId)
        params.put("sid", sid)
        EventTracker.logEvent("event_video_chat_anchor_violation_end", params)
        val intent = Intent(this, ViolationActivity::class.java)
        intent.putExtra("jid", jid)
        intent.putExtra("sid", sid)
        intent.putExtra("liveId", liveId)
        startActivity(intent)
    }

    override fun getPageName(): String {
        // Uses the current page's fragment name when it can be read, and falls back to the base
        // name otherwise.
        val binding = binding
        if (binding != null && tabAdapter != null) {
            try {
                val index = binding.viewPager.currentItem
                val fragment = tabAdapter!!.fragments[index] as MiVideoChatFragment<*>?
                if (fragment != null) {
                    return fragment.getPageName()
                }
            } catch (e: Exception) {
            }

            return super.getPageName()
        }

        return super.getPageName()
    }

    companion object {
        /** The new-user reward answer: status 1 marks free coins as available. */
        @JvmStatic
        fun onNewUserReward(response: VCProto.NewUserRewardResponse?) {
            if (response?.status == 1) {
                ConfigStore.getInstance().saveBoolean("can_get_free_coins", true)
            }
        }

        /** A failed reward request leaves the coins dialog as it was. */
        @JvmStatic
        fun onCoinsDialogError(throwable: Throwable) {
        }

        /**
         * Milliseconds allowed between the two back presses that exit.
         */
        private const val EXIT_DELAY = 2000

        private const val FIRST_FRAGMENT_INDEX = 0

        private const val interval = (30 * 1000).toLong()

        /**
         * Puts the three tab indices into extras. NEW_TASK lets a context that is not an activity
         * start this screen.
         */
        @JvmStatic
        fun launchActivity(context: Context, firstTabIndex: Int, secondTabIndex: Int, thirdTabIndex: Int) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("first_tab_index", firstTabIndex)
            intent.putExtra("second_tab_index", secondTabIndex)
            intent.putExtra("third_tab_index", thirdTabIndex)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, HomeActivity::class.java))
        }

        @JvmStatic
        fun launchActivityClearTask(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            // Clears the existing task so this screen becomes its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchActivityClearTask(context: Context, bundle: Bundle?) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The caller's extras, when given, are copied onto the launch intent.
            bundle?.let {
                intent.putExtras(it)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchActivityClearTask(context: Context, notifyTitle: String?, which: String?) {
            HomeLauncher.startHome(context, notifyTitle, which)
        }

        @JvmStatic
        fun launchActivityClearTask(context: Context, bundle: Bundle?, notifyTitle: String?, which: String?) {
            HomeLauncher.startHomeWithExtras(context, bundle, notifyTitle, which)
        }
    }
}
