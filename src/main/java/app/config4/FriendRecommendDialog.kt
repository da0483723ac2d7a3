/*
 * Shows a centred, slide-in dialog that lists recommended anchors taken from a
 * RecommendFriendListResponse passed in the arguments under "Resp". setupViews closes the dialog
 * at once when that response or its anchor list is missing. Otherwise it wires the two click
 * targets, fills a vertical list through BaseListAdapter and RecommendItemDelegate, bumps a show
 * counter kept as JSON in ConfigStore, and logs a popup event. onStart sizes the window, and
 * onDismiss hands control back through dismissListener.
 */
package app.config4

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import app.analytics.EventTracker
import app.bridge.ServiceLocator
import app.fragment.BindingFragment
import app.billing.ui.RoundOutlineProvider
import app.config.ConfigStore
import app.databinding.FragmentFriendRecommendDialogBinding
import app.multitype.BaseListAdapter
import app.session.SessionUtils

import com.nordenor.chat.R
import com.nordenor.chat.module.api.protocol.nano.VCProto.AnchorInfo
import com.nordenor.chat.module.api.protocol.nano.VCProto.RecommendFriendListResponse
import com.nordenor.chat.ui.widgets.LinearLayoutManagerWrapper
import com.nordenor.chat.utility.DeviceUtils
import com.google.gson.Gson

class FriendRecommendDialog : BindingFragment<FragmentFriendRecommendDialogBinding>() {
    /** Runs once the dialog is gone; the start-up sequence goes on from there. */
    var dismissListener: (() -> Unit)? = null

    override fun setupWindow() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.DialogWindowSlideInAnimation)
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_friend_recommend_dialog

    override fun setupViews() {
        // The response is null when there are no arguments, the key is absent or the parcelable
        // reads as null; each case dismisses and returns before any view is touched.
        val resp: RecommendFriendListResponse =
            arguments?.takeIf { it.containsKey("Resp") }?.run {
                getParcelable<RecommendFriendListResponse>("Resp")
            } ?: run {
                dismissAllowingStateLoss()
                return
            }
        // An empty anchor array is treated like a missing one, so the list and click handlers are
        // only set up when there is at least one anchor.
        if (resp.anchorInfo == null || resp.anchorInfo.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        val anchorInfos = resp.anchorInfo

        binding?.let {
            // The avatar only closes the dialog; unlike the root layout below, it adds no friends
            // and logs no event.
            it.avatarImage.setOnClickListener { dismissAllowingStateLoss() }
            // Tapping anywhere else logs the click, sends the whole anchor list to addFriends (with the activity,
            // where too few coins opens the coin store), then closes.
            it.rootLayout.setOnClickListener {
                val bundle = EventTracker.createCommonParams()
                bundle.put("jid", SessionUtils.getMyJid())
                val tracker = EventTracker.getTracker()
                tracker!!.logEvent("event_recommend_friends_click_add", bundle)
                ServiceLocator.getInstance().friendHelper.addFriends(activity, anchorInfos)
                dismissAllowingStateLoss()
            }
        }
        binding?.let { binding ->
            binding.recyclerView.layoutManager =
                LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false)
            val adapter = BaseListAdapter()
            adapter.register(AnchorInfo::class.java, RecommendItemDelegate())
            binding.recyclerView.adapter = adapter
            // The anchors are copied into a List<Any> so the adapter can route each one by its
            // class to the registered RecommendItemDelegate.
            val items = mutableListOf<Any>()
            items.addAll(anchorInfos)
            adapter.setItems(items)
        }
        try {
            // If the pref holds no JSON, Gson returns null, the increment throws and the catch
            // drops the update, so nothing is saved; a stored count of 2 is written back as 3.
            val infoText =
                ConfigStore.getInstance().getStringPref("friend_recommend_info")
            val info = Gson().fromJson(infoText, DialogStatus::class.java)
            info.dialogShowCount++
            ConfigStore.getInstance().saveString("friend_recommend_info", Gson().toJson(info))
        } catch (e: Exception) {
        }

        run {
            // The popup event is logged only after both early returns are passed, so dialogs
            // closed for lack of data are not counted.
            val bundle = EventTracker.createCommonParams()
            bundle.put("jid", SessionUtils.getMyJid())
            val tracker = EventTracker.getTracker()
            tracker!!.logEvent("event_recommend_friends_popup", bundle)
        }

        binding?.refreshImage?.let {
            val dip = 6
            // A 6 dp corner radius only takes effect on the image content because clipToOutline is
            // set right after.
            it.outlineProvider = RoundOutlineProvider(DeviceUtils.dip2pxInt(dip))
        }
        binding?.refreshImage?.clipToOutline = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The back key cancels the dialog but outside touches do not, so leaving it means tapping
        // the avatar, the root layout or pressing back.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setGravity(Gravity.CENTER)
            try {
                val padding = 30
                // With MATCH_PARENT width, the 30 dp side padding on the decor view leaves the
                // content 30 dp short of each screen edge; layout errors are ignored and the
                // window keeps its default size.
                window.decorView.setPadding(DeviceUtils.dip2pxInt(padding), 0, DeviceUtils.dip2pxInt(padding), 0)
                val lp = window.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = lp
            } catch (e: Exception) {
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after every dismissal, including the early ones in setupViews and a back-key
        // cancel.
        dismissListener?.invoke()
    }
}
