/*
 * Renders the header bar of a chat screen for one target user: back navigation, avatar, name, an
 * online-status indicator and an optional block/report menu. The view inflates its data-binding
 * layout once at construction, and every later setter and click handler reads that binding. Online
 * status comes in through the OnlineStatusSource interface and is drawn later on the view's
 * message queue. Block and report actions build bottom-sheet dialogs in companion functions that
 * take the header explicitly. Actions that need a target read the shared targetJid, so it should
 * be set before the header is used.
 */
package com.nordenor.chat.module.chat.header

import app.analytics.EventTracker
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import co.weldania.xmpp.XMPPManager
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusHelper
import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusInfo
import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusSource
import com.nordenor.chat.module.mine.BlockConfirmDialog
import com.nordenor.chat.module.mine.MineDetailLauncher
import com.nordenor.chat.ui.widgets.BottomSelectDialog
import com.nordenor.chat.ui.widgets.ViewCreatedListener
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.UIHelper
import app.databinding.ItemChatHeaderBinding
import app.dialog2.ReportFragment
import app.session.SessionUtils
import app.videocall.ApiCallbackDispatcher
import app.xmpp.XmppConfig

/**
 * The header also acts as the click listener for its own buttons and as an OnlineStatusSource
 * keyed by targetJid.
 */
class MessageChatHeader : FrameLayout, View.OnClickListener, OnlineStatusSource {
    /**
     * Set by init in every constructor; the many `!!` reads elsewhere rely on that.
     */
    var mChatHeaderBinding: ItemChatHeaderBinding? = null

    var targetJid: String? = null

    override fun getOnlineStatus(): OnlineStatusInfo = onlineStatusValue

    override fun setOnlineStatus(onlineStatusInfo: OnlineStatusInfo) {
        onlineStatusValue = onlineStatusInfo
    }

    /**
     * The custom setter is the only route to the UI: setOnlineStatus assigns here, and post queues
     * the redraw on the view's message queue, so the setter may be called off the main thread.
     */
    private var onlineStatusValue: OnlineStatusInfo = OnlineStatusInfo()
        set(value) {
            field = value
            post { applyOnlineStatus(value, this) }
        }

    /**
     * Kept by setIcon so openReportDialog can pass the avatar URL; a null value becomes "" there.
     */
    private var url: String? = ""

    /**
     * When this equals "detail", tapping the profile finishes the screen instead of opening a new
     * detail page.
     */
    var source = ""

    /**
     * Throws NullPointerException when targetJid has not been assigned yet.
     */
    override fun getJid(): String = targetJid!!

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Shared by all three constructors so that XML-inflated and code-created headers are wired the
     * same way.
     */
    private fun init() {
        // attachToRoot is true, so the layout's root becomes a child of this FrameLayout.
        mChatHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_chat_header, this, true
        )
        mChatHeaderBinding?.backButton?.setOnClickListener(this)
        mChatHeaderBinding?.profileArea?.setOnClickListener(this)
        setBackgroundColor(resources.getColor(R.color.colorPrimary))
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Casting context assumes the header lives directly inside a MiVideoChatActivity; any
            // other context throws ClassCastException.
            mChatHeaderBinding!!.backButton.id -> (context as MiVideoChatActivity<*>).finish()
            mChatHeaderBinding!!.profileArea.id -> {
                if (context != null) {
                    if (!TextUtils.isEmpty(targetJid)) {
                        // Tapping the profile does nothing for the help service, the session
                        // manager or the payment help service, and also does nothing when
                        // targetJid is null or empty.
                        if (!TextUtils.equals(targetJid, XmppConfig.shared().helpService)
                            && !TextUtils.equals(
                                targetJid,
                                SessionUtils.getSessionManager().managerJid
                            )
                            && !TextUtils.equals(
                                targetJid,
                                XMPPManager.shared().payHelpServiceName
                            )
                        ) {
                            if (TextUtils.equals(source, "detail")) {
                                (context as MiVideoChatActivity<*>).finish()
                            } else {
                                MineDetailLauncher.openDetailByJid(
                                    context,
                                    targetJid,
                                    "chatroom",
                                    UIHelper.getOrigin(context)
                                )
                            }
                        }
                    }
                }
            }

            // This branch matches the constant R.id.report, not the binding's reportButton id.
            R.id.report -> {
                val activity = UIHelper.getActivityFromView(this)
                // The menu opens only when the view resolves to a valid MiVideoChatActivity,
                // because the dialogs below need its supportFragmentManager.
                if (UIHelper.isValidActivity(activity) && activity is MiVideoChatActivity<*>) {
                    val dialog = BottomSelectDialog.newInstance()
                    // Items are added only once the sheet's view exists, via the
                    // ViewCreatedListener callback.
                    dialog.listener = ViewCreatedListener { showMoreOptions(activity, this, it) }
                    dialog.show(activity.supportFragmentManager, "BottomSelectDialog")
                }
            }
        }
    }

    /**
     * Loads the image right away and also keeps the URL for a later report.
     */
    fun setIcon(url: String?) {
        ImageLoader.loadAvatar(mChatHeaderBinding!!.badgeAvatar, url)
        this.url = url
    }

    /**
     * The name is stored in the binding variable statusText, and the layout decides where it
     * shows.
     */
    fun setTargetName(targetName: String?) {
        mChatHeaderBinding!!.statusText = targetName
    }

    fun setTargetColor(targetColor: Int) {
        mChatHeaderBinding!!.targetNameText.setTextColor(targetColor)
    }

    fun setTargetSize(targetSize: Float) {
        mChatHeaderBinding!!.targetNameText.setTextSize(targetSize)
    }

    /**
     * Until this is called the report button neither shows nor sends clicks to onClick.
     */
    fun showReport() {
        mChatHeaderBinding!!.reportButton.setOnClickListener(this)
        mChatHeaderBinding!!.reportButton.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Fills the sheet top to bottom: a spacer, then Block, a divider, Report, a divider and
         * Cancel. Block and Report each open their own dialog on top of the sheet.
         */
        private fun showMoreOptions(
            activity: MiVideoChatActivity<*>,
            messageChatHeader: MessageChatHeader,
            dialog: BottomSelectDialog
        ) {
            var mDialog = dialog
            mDialog.applyContainerBackground()
            mDialog.addSmallSpacer()
            mDialog.addHighlightedItem(
                AppHolder.getApp().resources.getString(R.string.block),
                { blockTargetUser(activity, messageChatHeader, it) },
                R.color.selector_black_tint
            )
            mDialog.addDivider()
            mDialog.addHighlightedItem(
                AppHolder.getApp().resources.getString(R.string.report),
                { openReportDialog(activity, messageChatHeader, it) },
                R.color.selector_black_tint
            )
            mDialog.addDivider()
            mDialog.addCancelItem(AppHolder.getApp().resources.getString(R.string.cancel))
            {
                // The captured dialog is used here rather than mDialog; both point to the same
                // sheet.
                dismissDialog(dialog, it)
            }
        }

        /**
         * Shows a confirmation first, and the block request is sent only from its confirm
         * listener. The "page show" event is logged right after show is called, whatever the user
         * picks.
         */
        private fun blockTargetUser(
            activity: Activity,
            messageChatHeader: MessageChatHeader,
            view: View
        ) {
            val dialog = BlockConfirmDialog()
            // The confirmation gets an empty argument Bundle.
            dialog.setArguments(Bundle())
            dialog.confirmListener =
                View.OnClickListener { onBlockConfirmed(messageChatHeader, activity, it) }
            dialog.show(
                (activity as MiVideoChatActivity<*>).supportFragmentManager,
                "BlockConfirmDialog"
            )
            val targetJid = messageChatHeader.targetJid
            EventTracker.logBlackPageShow(targetJid, "chatroom")
        }

        /**
         * Does nothing when targetJid is null or empty, so no event is logged and no request is
         * made.
         */
        private fun onBlockConfirmed(
            messageChatHeader: MessageChatHeader,
            activity: Activity,
            view: View
        ) {
            if (!TextUtils.isEmpty(messageChatHeader.targetJid)) {
                val targetJid = messageChatHeader.targetJid
                EventTracker.logBlackConfirmClick(targetJid, "chatroom")
                // bindToLifecycle ties the request to the activity's lifecycle. The result goes to
                // ApiCallbackDispatcher built with this header and the code 6.
                ApiHelper.blockUser(
                    (activity as MiVideoChatActivity<*>).bindToLifecycle<Any>(),
                    messageChatHeader.targetJid!!,
                    ApiCallbackDispatcher(messageChatHeader, 6)
                )
            }
        }

        // Status codes: 0 offline, 1 online, 2 busy; anything else hides the indicator.
        private fun applyOnlineStatus(
            info: OnlineStatusInfo,
            messageChatHeader: MessageChatHeader
        ) {
            val context = AppHolder.getApp()
            // Each known status sets the same three things from one colour: a ColorDrawable on the
            // avatar view, the status text colour and the visible dot. For example, status 2 gives
            // orange_ff5c28 with the busy string.
            when (info.status) {
                1 -> {
                    val color = context.resources.getColor(R.color.green_0fcb0c)
                    val drawable = ColorDrawable(color)
                    messageChatHeader.mChatHeaderBinding!!.avatar.setImageDrawable(drawable)
                    messageChatHeader.mChatHeaderBinding!!.onlineStatusText.setTextColor(color)
                    messageChatHeader.mChatHeaderBinding!!.onlineStatusText.setText(R.string.status_online)
                    messageChatHeader.mChatHeaderBinding!!.onlineDot.visibility = View.VISIBLE
                }

                0 -> {
                    val color = context.resources.getColor(R.color.grey_8d8d8d)
                    val drawable = ColorDrawable(color)
                    messageChatHeader.mChatHeaderBinding!!.avatar.setImageDrawable(drawable)
                    messageChatHeader.mChatHeaderBinding!!.onlineStatusText.setTextColor(color)
                    // In this branch the status is 0, so the text comes from
                    // OnlineStatusHelper.getOfflineStatusText(info), not from a fixed string.
                    messageChatHeader.mChatHeaderBinding!!.onlineStatusText.setText(
                        when (info.status) {
                            1 -> context.resources.getString(R.string.status_online)
                            0 -> OnlineStatusHelper.getOfflineStatusText(
                                info
                            )

                            2 -> context.resources.getString(R.string.status_busy)
                            else -> context.resources.getString(R.string.status_offline)
                        }
                    )
                    messageChatHeader.mChatHeaderBinding!!.onlineDot.visibility = View.VISIBLE
                }

                2 -> {
                    val color = context.resources.getColor(R.color.orange_ff5c28)
                    val drawable = ColorDrawable(color)
                    messageChatHeader.mChatHeaderBinding!!.avatar.setImageDrawable(drawable)
                    messageChatHeader.mChatHeaderBinding!!.onlineStatusText.setTextColor(color)
                    messageChatHeader.mChatHeaderBinding!!.onlineStatusText.setText(R.string.status_busy)
                    messageChatHeader.mChatHeaderBinding!!.onlineDot.visibility = View.VISIBLE
                }

                else -> {
                    // Only the dot is hidden here; the avatar drawable and status text keep
                    // whatever the last known status set.
                    messageChatHeader.mChatHeaderBinding!!.onlineDot.visibility =
                        View.GONE
                }
            }
        }

        private fun dismissDialog(dialog: BottomSelectDialog, view: View) {
            // Dismissing while allowing state loss avoids IllegalStateException if the activity
            // has already saved its state.
            dialog.dismissAllowingStateLoss()
        }

        /**
         * Needs a non-null targetJid, because the `!!` below throws otherwise; the Report item is
         * only reachable from the menu built by showMoreOptions.
         */
        private fun openReportDialog(
            activity: Activity,
            messageChatHeader: MessageChatHeader,
            view: View
        ) {
            // The second argument is always an empty string, and the avatar URL falls back to ""
            // when none was set.
            val reportFragment = ReportFragment.newInstance(
                messageChatHeader.targetJid!!, "", messageChatHeader.url ?: ""
            )
            reportFragment.show(
                (activity as MiVideoChatActivity<*>).supportFragmentManager,
                ReportFragment::class.java.name
            )
        }
    }
}
