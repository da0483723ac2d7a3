/*
 * Bottom sheet with three actions on the profile held by detailFragment: submitLayout opens the
 * report screen, reportTypeLayout opens the block confirmation, and reportContentLayout only
 * closes the sheet. The report and block actions use detailFragment's profile and fragment
 * manager, so the caller must set detailFragment before a tap. If it is null or not added, the tap
 * only dismisses. onStart fixes the sheet height and widens its peek height once the view is laid
 * out. show and dismissAllowingStateLoss catch IllegalStateException, so they can be called after
 * state is saved.
 */
package app.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.analytics.EventTracker
import app.databinding.FragmentReportDialogBinding
import app.dialog2.AvatarFragmentFactory
import app.session.SessionUtils
import com.nordenor.chat.R
import com.nordenor.chat.module.mine.BlockConfirmDialog
import com.nordenor.chat.module.mine.detail.MineDetailFragment
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReportDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; onViewCreated reads it, so it must already be set by then.
     */
    lateinit var mDataBinding: FragmentReportDialogBinding
    /**
     * The profile owner to act on; it is set from outside and never by this class.
     */
    var detailFragment: MineDetailFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_dialog, container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mDataBinding.submitLayout.setOnClickListener {
            onReportClick()
        }
        mDataBinding.reportTypeLayout.setOnClickListener {
            onBlockClick()
        }
        mDataBinding.reportContentLayout.setOnClickListener {
            onCancelClick()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null && dialog.window != null) {
            // 移除窗口默认的边距
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
            // 设置窗口大小
            val bottomSheet = getDialog()?.findViewById<View>(R.id.design_bottom_sheet)
            // Fixes the sheet container at 206 dp, converted to pixels for the device density.
            bottomSheet?.layoutParams?.height = DeviceUtils.dip2pxInt(context, 206)

            val rootView = view
            // Posted so that it runs after the view is attached. Only then is the parent the sheet
            // container, and only then does its CoordinatorLayout behavior exist. A peek height
            // equal to the real screen height lets the whole sheet show when it opens.
            rootView?.post {
                val parent = rootView.parent as View
                parent.setBackgroundColor(Color.TRANSPARENT)
                val params = parent.layoutParams
                // The cast assumes the parent sits directly in a CoordinatorLayout; other layout
                // params would throw here.
                val behavior = (params as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?
                behavior?.setPeekHeight(UIHelper.getScreenRealHeight())
            }
        }
    }

    fun onBlockClick() {
        detailFragment?.let {
            if (it.isAdded) {
                BlockConfirmDialog().apply {
                    arguments = Bundle()
                    // The confirm dialog is shown on the detail fragment's manager, not on this
                    // sheet's, because this sheet dismisses right after.
                    confirmListener = MineDetailClickListener(it, 2)
                }.show(it.requireFragmentManager(), "BlockConfirmDialog")
                EventTracker.logBlackPageShow(it.userProfile?.jId, "detail")
            }
        }
        // Runs whether or not a dialog was shown, so the sheet always closes.
        dismissAllowingStateLoss()
    }

    fun onReportClick() {
        detailFragment?.let {
            var url = SessionUtils.getProfileAvatarUrl(it.userProfile)
            if (it.isAdded) {
                val jid = it.userProfile?.jId
                AvatarFragmentFactory.newInstance(jid, "detail", url)
                    .show(it.requireFragmentManager(), "ReportFragment")
            }
        }
        dismissAllowingStateLoss()
    }

    fun onCancelClick() {
        dismissAllowingStateLoss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            if (!isAdded) {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            }
        }
    }

    override fun dismissAllowingStateLoss() {
        try {
            // Any IllegalStateException from dismissing is ignored, so the click handlers can call
            // this at any point.
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }

    companion object {
        const val TAG = "ReportDialogFragment"
    }
}
