/*
 * Hosts the call screen in two slots: an overlay slot (R.id.fragment_connect, tracked by
 * connectFragment) for ringing and connecting screens, and a main slot (R.id.fragment_container,
 * tracked by currentFragment) for the call itself. The static launch helpers only forward their
 * arguments to LiveCallLauncher. onCreate reads the intent and takes one of two paths. A "fake
 * ring" intent chooses a fragment by its "type" extra. Otherwise the CallStage extra places either
 * a connecting fragment in the overlay or a call fragment in the main slot. Back presses and
 * permission results go to these fragments, and a permission denial ends in finish, sometimes
 * after a settings dialog.
 */
package com.nordenor.chat.module.live

import app.analytics.EventTracker
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.calling.CallStage
import app.calling.ChatHelper
import app.calling.LiveCallLauncher
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.AnimationHelper
import com.nordenor.chat.utility.LocaleHelper
import com.nordenor.chat.utility.UIHelper
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import app.constants.PermissionsHolder
import io.reactivex.Observable
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.permission.PermissionSettingDialogs
import pub.devrel.easypermissions.EasyPermissions
import app.session.DispatchingListener
import app.session.ServiceMapper
import app.session.SessionUtils
import util.MapBuilder
import app.fragment.TitleProvider
import app.videocall.CallbackReplyFragment
import app.videocall.ChatFragmentFactory
import app.videocall.ConnectingCallFragment
import app.videocall.FriendCallFragment
import app.videocall.VideoCallFragment
import app.videocall.StoryCallFragment

class MiLiveActivity : RxAppCompatActivity(), EasyPermissions.PermissionCallbacks, TitleProvider {

    /**
     * Fragment in R.id.fragment_container. It receives back presses (when no connect fragment is
     * showing) and permission results.
     */
    var currentFragment: Fragment? = null
    /**
     * Fragment in R.id.fragment_connect. Callers set it before addConnectFragment, and
     * removeConnectFragment clears it. While it is non-null, back presses are ignored.
     */
    var connectFragment: Fragment? = null

    /**
     * Comes from the "origin" extra in onCreate and is returned as the page title.
     */
    var origin: String? = null
    /**
     * Comes from "extra_check_permission" (default true). It decides whether onCreate requests
     * permissions and whether a denial may lead to the settings dialog instead of an immediate
     * finish.
     */
    var checkPermission = true

    override fun getPageTitle(): String? {
        return origin
    }

    /**
     * On Android N and later, the base context is wrapped in a configuration for the chosen
     * locale. The choice falls back in order: LocaleHelper's locale, then its default locale, then
     * the first system locale. Older versions get the base context unchanged.
     */
    override fun attachBaseContext(base: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            var locale: Locale? = LocaleHelper.get().locale
            if (locale == null) {
                locale = LocaleHelper.get().defaultLocale
            }
            super.attachBaseContext(
                LocaleHelper.updateConfiguration(
                    base,
                    locale ?: LocaleHelper.getFirstLocale(base.resources.configuration.locales)
                )
            )
        } else {
            super.attachBaseContext(base)
        }
    }

    companion object {
        /** A dismissed dialog closes the call screen, as the permission settings dialog does. */
        @JvmStatic
        fun onDialogDismiss(activity: MiLiveActivity, dialog: DialogInterface?) = activity.finish()

        /** A private call from a story's chat, at the story's step. */
        @JvmStatic
        fun startStoryPrivateCall(context: Context, contactJid: String?, source: String?, origin: String?,
                                  storyId: String?, step: Int, accountInfo: VCProto.AccountInfo?) =
            LiveCallLauncher.startStoryPrivateCall(context, contactJid, source, origin, storyId, step, accountInfo)

        /**
         * Forwards all arguments unchanged to LiveCallLauncher.startCall.
         */
        @JvmStatic
        fun launchCall(
            context: Context,
            contactJid: String?,
            profile: UserProfile?,
            source: String?,
            type: String?,
            storyId: String?,
            info: VCProto.AccountInfo
        ) {
            LiveCallLauncher.startCall(
                context,
                contactJid,
                profile,
                source,
                type,
                storyId,
                info
            )
        }

        /**
         * Incoming-ring entry that carries a profile. The argument order matches
         * startIncomingRing.
         */
        @JvmStatic
        fun launchRing(
            context: Context,
            contactJid: String?,
            source: String?,
            profile: UserProfile?,
            type: String?
        ) {
            LiveCallLauncher.startIncomingRing(context, contactJid, source, profile, type)
        }

        @JvmStatic
        fun resumeSelf() {
            val app = AppHolder.getApp()
            val intent = Intent(app, MiLiveActivity::class.java)
            // Started from the application context, so it needs its own task
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppHolder.getApp().startActivity(intent)
        }

        /**
         * Uses the current user's jid as the account. Here type, source and storyId fill the three
         * slots that the ten-argument overload below calls source, origin and sourceType. Story
         * info and match item are null, and only anchorInfo is passed on.
         */
        @JvmStatic
        fun launchCall(
            context: Context,
            contactJid: String,
            profile: UserProfile?,
            type: String?,
            source: String?,
            storyId: String?,
            anchorInfo: VCProto.AnchorInfo?
        ) {
            LiveCallLauncher.launchCall(
                context,
                ChatHelper.getCurrentUserJid(),
                contactJid,
                profile,
                type,
                source,
                storyId,
                null,
                anchorInfo,
                null
            )
        }

        /**
         * Same as the other launchRing, but with a null profile.
         */
        @JvmStatic
        fun launchRing(
            context: Context,
            contactJid: String?,
            source: String?,
            type: String?
        ) {
            LiveCallLauncher.startIncomingRing(context, contactJid, source, null, type)
        }

        /**
         * Forwards unchanged to startCallForAccount, which takes AccountInfo rather than story or
         * anchor data.
         */
        @JvmStatic
        fun launchCall(
            context: Context,
            accountJid: String?,
            contactJid: String?,
            profile: UserProfile?,
            source: String?,
            origin: String?,
            sourceType: String?,
            info: VCProto.AccountInfo
        ) {
            LiveCallLauncher.startCallForAccount(
                context,
                accountJid,
                contactJid,
                profile,
                source,
                origin,
                sourceType,
                info
            )
        }

        /**
         * The full form: every argument goes straight through to LiveCallLauncher.launchCall in
         * the same order.
         */
        @JvmStatic
        fun launchCall(
            context: Context,
            accountJid: String?,
            contactJid: String?,
            profile: UserProfile?,
            source: String?,
            origin: String?,
            sourceType: String?,
            storyInfo: VCProto.StoryInfo?,
            anchorInfo: VCProto.AnchorInfo?,
            item: VCProto.MatchAnchorItem?
        ) {
            LiveCallLauncher.launchCall(
                context,
                accountJid,
                contactJid,
                profile,
                source,
                origin,
                sourceType,
                storyInfo,
                anchorInfo,
                item
            )
        }

        /**
         * Like the account overload above, plus a story id and step, forwarded to startCallAtStep.
         */
        @JvmStatic
        fun launchCall(
            context: Context,
            accountJid: String?,
            contactJid: String?,
            profile: UserProfile?,
            source: String?,
            origin: String?,
            sourceType: String?,
            storyId: String?,
            step: Int,
            info: VCProto.AccountInfo
        ) {
            LiveCallLauncher.startCallAtStep(
                context,
                accountJid,
                contactJid,
                profile,
                source,
                origin,
                sourceType,
                storyId,
                step,
                info
            )
        }

        /**
         * Match-item variant. It uses the current user's jid as the account and a null profile.
         * type, source and storyId fill the source, origin and sourceType slots, and only the item
         * is passed on, with story info and anchor info null.
         */
        @JvmStatic
        fun launchCall(
            context: Context,
            contactJid: String,
            type: String?,
            source: String?,
            storyId: String?,
            item: VCProto.MatchAnchorItem?
        ) {
            LiveCallLauncher.launchCall(
                context,
                ChatHelper.getCurrentUserJid(),
                contactJid,
                null,
                type,
                source,
                storyId,
                null,
                null,
                item
            )
        }

        /**
         * Story-info variant with the same slot mapping as the match-item overload. Here only the
         * StoryInfo is passed on, and anchor info and item are null.
         */
        @JvmStatic
        fun launchCall(
            context: Context,
            contactJid: String,
            type: String?,
            source: String?,
            storyId: String?,
            info: VCProto.StoryInfo?
        ) {
            LiveCallLauncher.launchCall(
                context,
                ChatHelper.getCurrentUserJid(),
                contactJid,
                null,
                type,
                source,
                storyId,
                info,
                null,
                null
            )
        }

        /** A call from a story or show item: the caller's and the callee's jid, then one of the two items. */
        @JvmStatic
        fun launchCall(
            context: Context,
            accountJid: String?,
            contactJid: String?,
            profile: UserProfile?,
            source: String?,
            origin: String?,
            sourceType: String?,
            storyInfo: VCProto.StoryInfo? = null,
            showItem: VCProto.MatchAnchorItem? = null
        ) {
            // Anchor info is always null on this path. @JvmStatic without @JvmOverloads means Java
            // callers still have to pass both trailing arguments.
            LiveCallLauncher.launchCall(context, accountJid, contactJid, profile, source, origin, sourceType, storyInfo, null, showItem)
        }

        /**
         * Paid free-call entry. The PaidUserFreeCallResponse arrives as type and is forwarded to
         * startPaidFreeCall.
         */
        @JvmStatic
        fun launchCallbackRing(
            context: Context,
            contactJid: String?,
            callbackName: String?,
            source: String?,
            storyId: String?,
            info: VCProto.AccountInfo?,
            type: VCProto.PaidUserFreeCallResponse?
        ) {
            LiveCallLauncher.startPaidFreeCall(
                context,
                contactJid,
                callbackName,
                source,
                storyId,
                info,
                type
            )
        }

        /**
         * Forwards to startStoryPrivateCall. Compared with that method's parameters (source,
         * origin, step), callbackName goes into the source slot, source into origin, and type into
         * step.
         */
        @JvmStatic
        fun launchFriendRing(
            context: Context,
            contactJid: String?,
            callbackName: String?,
            source: String?,
            storyId: String?,
            type: Int,
            info: VCProto.AccountInfo?
        ) {
            LiveCallLauncher.startStoryPrivateCall(
                context,
                contactJid,
                callbackName,
                source,
                storyId,
                type,
                info
            )
        }

        /**
         * Forwards to startPrivateCall with the same argument order as launchFriendRing.
         */
        @JvmStatic
        fun launchStoryRing(
            context: Context,
            contactJid: String?,
            callbackName: String?,
            source: String?,
            storyId: String?,
            type: Int,
            info: VCProto.AccountInfo?
        ) {
            LiveCallLauncher.startPrivateCall(
                context,
                contactJid,
                callbackName,
                source,
                storyId,
                type,
                info
            )
        }
    }

    /**
     * Nothing to do on a grant. Only denial changes the flow.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * Stops any ringing after finishing and plays the exit animation that mirrors the one in
     * onCreate.
     */
    override fun finish() {
        super.finish()
        ChatHelper.stopPhoneRing()
        overridePendingTransition(R.anim.fade_in, R.anim.shrink_from_bottom)
    }

    /**
     * Does nothing when no connect fragment is set. Clearing the field lets back presses reach
     * currentFragment again. commitAllowingStateLoss lets this run after state is saved, but then
     * the removal may not survive recreation.
     */
    fun removeConnectFragment() {
        connectFragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(connectFragment!!)
            transaction.commitAllowingStateLoss()
            connectFragment = null
        }
    }

    /**
     * Replaces whatever is in the overlay slot and tags the fragment with its class simple name.
     * That tag is how onCreate finds an existing ConnectingCallFragment after recreation. It does
     * not set connectFragment, and it throws if fragment is null.
     */
    fun addConnectFragment(fragment: Fragment?) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fragment_connect,
            fragment!!,
            fragment.javaClass.simpleName
        )
        transaction.setCustomAnimations(
            R.anim.fade_in,
            R.anim.fade_out,
            0,
            0
        )
        transaction.commitAllowingStateLoss()
    }

    /**
     * Swaps the main slot to fragment and records it as currentFragment. It adds no tag and no
     * back stack entry, unlike the CALL branch in onCreate.
     */
    fun showFragment(fragment: Fragment?) {
        currentFragment = fragment
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fragment_container,
            currentFragment!!,
            null
        )
        transaction.setCustomAnimations(
            R.anim.fade_in,
            R.anim.fade_out,
            0,
            0
        )
        transaction.commitAllowingStateLoss()
    }

    /**
     * super is never called, so back never closes the activity by itself. It is ignored while an
     * overlay is up; otherwise UIHelper.dispatchBackable gets currentFragment.
     */
    override fun onBackPressed() {
        if (connectFragment == null) {
            UIHelper.dispatchBackable(currentFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Entry animation paired with the one in finish.
        overridePendingTransition(R.anim.grow_from_bottom, R.anim.fade_out)
        val params = window.attributes
        // These flags turn the screen on, show the activity over the lock screen and keep the
        // screen on, so a call can appear on a locked device.
        params.flags =
            params.flags or (WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.attributes = params
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_live)
        AnimationHelper.resetDurationScaleIfDisable()
        val intent: Intent? = getIntent()
        if (intent != null) {
            // Every creation with an intent logs event_call_click with its source and target jid,
            // whichever path follows.
            origin = intent.getStringExtra("origin")
            checkPermission =
                intent.getBooleanExtra("extra_check_permission", true)
            val jid: String? = intent.getStringExtra("EXTRA_CONTACT")
            val source: String? = intent.getStringExtra("source")
            EventTracker.logEvent(
                "event_call_click",
                MapBuilder.params(EventTracker, "source", source, "target_jid", jid)
            )
        }
        // These locals are assigned only on the fake-ring path below.
        val type: Int
        val contactJid: String?
        val convoSource: String?
        val resourceName: String?
        val storyId: String?
        val cooperateCount: Int
        var extraBundle: Bundle?
        val accountInfo: VCProto.AccountInfo?
        var paidUserFree: VCProto.PaidUserFreeCallResponse? = null
        val fragment: Fragment?
        if (intent == null || !intent.getBooleanExtra("extra_fake_ring", false)) {
            if (intent != null && intent.extras != null) {
                val extras = intent.extras
                // EXTRA_CONVER_STATE must hold a CallStage. A missing value finishes the activity.
                val convoState =
                    extras!!.getSerializable("EXTRA_CONVER_STATE") as CallStage?
                if (convoState == null) {
                    finish()
                } else {
                    var stageFragment: Fragment? = null
                    when (convoState) {
                        CallStage.RING -> {
                            // Reuses a ConnectingCallFragment that the fragment manager already
                            // holds under its class name. Otherwise it creates one with a copy of
                            // the extras marked RING.
                            val tag: String? = ConnectingCallFragment::class.java.simpleName
                            stageFragment = supportFragmentManager.findFragmentByTag(tag)
                            if (stageFragment == null) {
                                val connectingCallFragment =
                                    ConnectingCallFragment()
                                val args = Bundle(extras)
                                args.putSerializable(
                                    "EXTRA_CONVER_STATE",
                                    CallStage.RING
                                )
                                connectingCallFragment.setArguments(args)
                                stageFragment = connectingCallFragment
                            }
                            // Set before adding, so back presses are ignored from the start.
                            connectFragment = stageFragment
                            addConnectFragment(stageFragment)
                        }
                        CallStage.CALL -> {
                            // Looks for an existing fragment under the VideoCallFragment tag. If
                            // none exists, ChatFragmentFactory builds one from the extras. Unlike
                            // showFragment, this transaction goes on the back stack.
                            stageFragment = supportFragmentManager.findFragmentByTag(VideoCallFragment::class.java.simpleName)
                            if (stageFragment == null) {
                                stageFragment = ChatFragmentFactory.create(extras)
                            }
                            currentFragment = stageFragment
                            val transaction = supportFragmentManager.beginTransaction()
                            transaction.replace(
                                R.id.fragment_container,
                                currentFragment!!,
                                VideoCallFragment::class.java.simpleName
                            )
                            transaction.setCustomAnimations(
                                R.anim.fade_in,
                                R.anim.fade_out,
                                0,
                                0
                            )
                            transaction.addToBackStack(null)
                            transaction.commitAllowingStateLoss()
                        }
                        else -> stageFragment = null
                    }
                    // Both stages end up with the raw intent extras as arguments. Any other stage
                    // leaves stageFragment null, and the activity finishes.
                    stageFragment?.setArguments(extras)
                    if (stageFragment == null) {
                        finish()
                    }
                    // The request uses code 0 and an empty rationale. The outcome comes back
                    // through onRequestPermissionsResult to onPermissionsGranted or
                    // onPermissionsDenied. This check runs even on the branch that just called
                    // finish.
                    if (checkPermission) {
                        val perms = PermissionsHolder.MAIN_PERMS
                        if (!EasyPermissions.hasPermissions(this, *perms)) {
                            EasyPermissions.requestPermissions(this, "", 0, *perms)
                        }
                    }
                }
            } else {
                finish()
            }
        } else {
            // "type" picks the fragment: 1 is story, 2 is callback reply, 3 is friend. Anything
            // else, including the default -1, finishes the activity.
            type = intent.getIntExtra("type", -1)
            contactJid = intent.getStringExtra("EXTRA_CONTACT")
            convoSource = intent.getStringExtra("source")
            resourceName = intent.getStringExtra("resource_name")
            storyId = intent.getStringExtra("story_id")
            cooperateCount = intent.getIntExtra("step", 0)
            extraBundle = intent.getBundleExtra("extra_bundle")
            accountInfo =
                intent.getParcelableExtra("account_info")
            paidUserFree =
                intent.getParcelableExtra("paid_user_free")
            if (paidUserFree != null) {
                paidUserFree.toString()
            }
            fragment = when (type) {
                1 -> StoryCallFragment()
                2 -> CallbackReplyFragment()
                3 -> FriendCallFragment()
                else -> null
            }
            if (fragment == null) {
                finish()
            } else {
                // Builds a fresh argument bundle marked CALL, with the user's own jid from
                // SessionUtils as EXTRA_ACCOUNT. It copies the listed extras even when they are
                // null, except account_info, which is added only when present.
                val extras = Bundle()
                extras.putSerializable("EXTRA_CONVER_STATE", CallStage.CALL)
                extras.putString("EXTRA_ACCOUNT", SessionUtils.getMyJid())
                extras.putString("EXTRA_CONTACT", contactJid)
                extras.putString("source", convoSource)
                extras.putString(
                    "source_type",
                    intent.getStringExtra("source_type")
                )
                extras.putString("story_id", storyId)
                extras.putInt("step", cooperateCount)
                extras.putString("resource_name", resourceName)
                extras.putParcelable("extra_bundle", extraBundle)
                if (accountInfo != null) {
                    extras.putParcelable("account_info", accountInfo)
                }
                extras.putParcelable("paid_user_free", paidUserFree)
                fragment.setArguments(extras)
                // Shown in the overlay slot, so back presses stay ignored while it is up.
                connectFragment = fragment
                addConnectFragment(fragment)
            }
        }
        // Keeps the call screen out of screenshots and screen recordings
        if (UIHelper.isValidActivity(this) && window != null) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Only a pause that leads to finishing counts. An ordinary pause does nothing here.
        if (isFinishing) {
            val manager = SessionUtils.getSessionManager()
            // Emits once after two seconds into a DispatchingListener built on the session
            // manager. The subscription is not kept, so it fires even after this activity is gone.
            Observable.just("")
                .delay(2, TimeUnit.SECONDS)
                .subscribe(
                    DispatchingListener(ServiceMapper(manager, 0), 0)
                )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the main-slot fragment gets the raw result. The overlay fragment does not.
        val fragment = currentFragment
        fragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions then calls back onPermissionsGranted or onPermissionsDenied on this
        // activity.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this as EasyPermissions.PermissionCallbacks
        )
    }

    override fun onStop() {
        super.onStop()
        // Ringing stops whenever the screen leaves the foreground, not only on finish.
        ChatHelper.stopPhoneRing()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The activity finishes straight away if the permission check was turned off or no
        // permission is permanently denied. Otherwise the settings dialog is shown, and its
        // callback finishes the activity.
        if (!checkPermission || !EasyPermissions.somePermissionPermanentlyDenied(
                this,
                perms
            )
        ) {
            finish()
        } else {
            PermissionSettingDialogs.showSettingDialog(
                this,
                perms,
                ""
            ) { finish() }
        }
    }
}
