/*
 * Shows a bottom sheet with three tappable views: two publish a gender code of 0 or 1 to the
 * activity-scoped MineEditViewModel, record in ConfigStore that the gender was edited and close
 * the sheet, while the third only closes it. onStart sets the sheet container's height to 206 dp
 * and posts configureBottomSheet, which makes the container behind the content transparent and
 * sets its peek height to the real screen height. show and dismissAllowingStateLoss both absorb
 * IllegalStateException, so opening or closing does not crash after the host has saved its state.
 */
package app.flags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.config.ConfigStore
import app.databinding.FragmentMineEditGenderBinding
import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MineEditGenderFragment : BottomSheetDialogFragment() {
    lateinit var mDataBinding: FragmentMineEditGenderBinding
    lateinit var viewModel: MineEditViewModel
    /**
     * An IllegalStateException from dismissal is dropped here, and every click handler below ends
     * by calling this.
     */
    public override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (_: IllegalStateException) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate<FragmentMineEditGenderBinding>(inflater, R.layout.fragment_mine_edit_gender, group, false)
        return mDataBinding.root
    }

    override fun onStart() {
        super.onStart()
        var dialog = dialog
        if (dialog != null && dialog.window != null) {
            val window = dialog.window
            window!!.decorView.setPadding(0, 0, 0, 0)
            dialog = this.dialog
            // design_bottom_sheet is the Material container that wraps the content, and the !!
            // throws if the dialog has none. Its existing layout params are changed in place to
            // the 206 dp height.
            val bottomView = dialog!!.findViewById<View>(R.id.design_bottom_sheet)!!
            val lp = bottomView.layoutParams
            lp.height = DeviceUtils.dip2pxInt(context, 206)
            val view = view
            if (view != null) {
                // Posted because configureBottomSheet needs the content already placed inside the
                // sheet container: it casts view.parent to View, which throws while the parent is
                // null.
                view.post { configureBottomSheet(view) }
            }
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here leaves viewModel uninitialized, but no click listeners are set either, so
        // nothing reads it.
        if (!UIHelper.isActivityAlive(activity)) {
            return
        }

        val mActivity = requireActivity()
        // The ViewModel is scoped to the activity, so the same instance reaches
        // MineEditNameFragment and any other observer of genderResult in that activity.
        viewModel = ViewModelProvider(mActivity).get(MineEditViewModel::class.java)

        mDataBinding.femaleText.setOnClickListener { v -> onGenderZeroClick(this, v) }
        mDataBinding.titleText.setOnClickListener { v -> onGenderOneClick(this, v) }
        mDataBinding.maleText.setOnClickListener { v -> onCloseClick(this, v) }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // If the fragment is already added, the state-loss path would add it a second time, so
            // it stops here. Otherwise it commits the add while ignoring saved state.
            if (isAdded) {
                return
            }

            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        }
    }

    companion object {
        const val TAG = "MineEditGenderFragment"
        fun onGenderZeroClick(thisRef: MineEditGenderFragment, v: View) {
            thisRef.viewModel.genderResult.setValue(0)
            // Both gender handlers write this same flag after setting the result, while
            // onCloseClick leaves it untouched.
            ConfigStore.getInstance().saveBoolean("has_edit_gender", true)
            thisRef.dismissAllowingStateLoss()
        }

        fun onGenderOneClick(thisRef: MineEditGenderFragment, v: View) {
            thisRef.viewModel.genderResult.setValue(1)
            ConfigStore.getInstance().saveBoolean("has_edit_gender", true)
            thisRef.dismissAllowingStateLoss()
        }

        fun onCloseClick(thisRef: MineEditGenderFragment, v: View) {
            thisRef.dismissAllowingStateLoss()
        }

        // Clears the sheet container's background and hands the real screen height to its behavior.
        private fun configureBottomSheet(view: View) {
            val parentView = view.parent as View
            parentView.setBackgroundColor(0)
            val layoutParams = parentView.layoutParams
            // The cast to CoordinatorLayout.LayoutParams throws if the parent sits in another
            // layout. A null behavior only skips the peek height.
            val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?
            behavior?.setPeekHeight(UIHelper.getScreenRealHeight())
        }
    }
}
