/*
 * Offers a bottom sheet with three choices: take a photo, choose a photo, or cancel. Take-photo
 * calls the presenter's onProceed and choose-photo calls onPopBack, each by casting the presenter
 * to RegisterStepCallback. Every choice then closes the sheet. onStart sets the sheet container to
 * 206dp and posts applyBottomSheetStyle until after layout. The overridden show and
 * dismissAllowingStateLoss absorb IllegalStateException, so the sheet can be opened or closed
 * after state is saved without crashing.
 */
package app.avatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.databinding.FragmentChoosePhotoDialogBinding
import app.fragment.BaseFragment
import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChoosePhotoDialogFragment : BottomSheetDialogFragment() {
    lateinit var mDataBinding: FragmentChoosePhotoDialogBinding
    /**
     * On each click this must be a RegisterStepCallback or null. Another type throws
     * ClassCastException, and null means no callback runs.
     */
    var presenter: BaseFragment<*>? = null

    /**
     * An IllegalStateException from the dismiss is swallowed, so a failed dismiss leaves the sheet
     * open without crashing.
     */
    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_photo_dialog,container,false)
        return mDataBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Returns from onStart when the dialog has no window, which skips both the sizing and
            // the styling.
            var window = window ?: return
            window.decorView.run {
                this.setPadding(0,0,0,0)
            }
            // design_bottom_sheet is the material library's container that wraps this fragment's
            // view.
            val params = this@ChoosePhotoDialogFragment.dialog?.findViewById<View>(R.id.design_bottom_sheet)?.layoutParams
            params?.height = DeviceUtils.dip2pxInt(this@ChoosePhotoDialogFragment.context, 206)
            val rootView = this@ChoosePhotoDialogFragment.view
            // The post runs after the view is attached, so its parent and that parent's
            // CoordinatorLayout params are available.
            rootView?.post { applyBottomSheetStyle(rootView) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBinding.takePhotoLayout.setOnClickListener {
            (presenter as RegisterStepCallback?)?.onProceed()
            this.dismissAllowingStateLoss()
        }
        mDataBinding.choosePhotoLayout.setOnClickListener {
            (presenter as RegisterStepCallback?)?.onPopBack()
            this.dismissAllowingStateLoss()
        }
        mDataBinding.cancelLayout.setOnClickListener {
            this.dismissAllowingStateLoss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // The fallback adds the fragment with commitAllowingStateLoss, and only when it is not
            // already added, so it is never added twice.
            if (!this.isAdded) {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            }
        }
    }

    companion object {
        const val TAG = "ChoosePhotoDialogFragment"

        /** Makes the sheet's parent transparent and hands the real screen height to its bottom sheet behavior. */
        fun applyBottomSheetStyle(view: View) {
            // The direct parent must be a View whose layout params are
            // CoordinatorLayout.LayoutParams, or the casts throw.
            val parent = view.parent as View
            parent.setBackgroundColor(0)
            // A peek height equal to the full real screen height is at least the sheet's 206dp, so
            // the collapsed state shows the whole sheet.
            val behavior = (parent.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?
            behavior?.setPeekHeight(UIHelper.getScreenRealHeight())
        }
    }
}
