/*
 * Shows a dialog that can't be cancelled, listing runtime permissions (camera, phone state,
 * location, audio, and notifications on Android 13 and later), with a request action per row and
 * one action button. setupViews puts freshly built rows into the ViewModel's live list and the
 * adapter. Every later value of that list goes to bindPermissionList, which refreshes the rows and
 * sets the button text by whether all MAIN_PERMS are held. Each onResume compares stored grants
 * with fresh checks and rebuilds the list on the first change. Destroying the fragment calls
 * dismissListener.
 */
package app.permission

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.ui.widgets.SpacingItemDecoration
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper

import app.callflow.DismissListener
import app.constants.PermissionsHolder
import app.databinding.FragmentPermissionDialogBinding
import app.fragment.BindingListFragment
import app.multitype.BaseListAdapter

import pub.devrel.easypermissions.EasyPermissions

/**
 * PermissionStatusAdapter receives this fragment as its ItemCallback, so a tap on a row arrives in
 * onItemSelected.
 */
class PermissionDialogFragment : BindingListFragment<FragmentPermissionDialogBinding>(), ItemCallback {
    companion object {
        @JvmStatic
        fun showPermissionDialogFragment(activity: AppCompatActivity): PermissionDialogFragment {
            return PermissionDialogLauncher.show(activity)
        }

        // Swallows the back key so the dialog can't be dismissed with it
        @JvmStatic
        fun onDialogKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returning true consumes both the down and up events of KEYCODE_BACK; every other key
            // returns false and takes its normal path.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    private var adapter: BaseListAdapter? = null
    private var viewModel: ListViewModel? = null
    /**
     * onDestroy calls it with a null DialogInterface, so a listener can't use its argument.
     */
    public var dismissListener:DialogInterface.OnDismissListener? = null


    /**
     * Bound to the icon image: closes the dialog whatever the grants are.
     */
    fun bindInitButton(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * With every MAIN_PERMS held the button just closes the dialog. Otherwise it requests
     * permissionsToRequest() through the activity, with an empty rationale and request code 0, and
     * the dialog stays open.
     */
    fun bindAllowButton(viewStart: View) {
        val activity = activity
        if (activity == null) return

        if (EasyPermissions.hasPermissions(activity, *PermissionsHolder.MAIN_PERMS)) {
            dismissAllowingStateLoss()
            return
        }
        EasyPermissions.requestPermissions(activity, "", 0, *PermissionsHolder.permissionsToRequest())
    }

    private fun bindPermissionList(items: List<Any?>?) {
        // The !! holds because the only caller is the observer registered at the end of
        // setupViews, after the adapter is created.
        adapter!!.updateItems(items)
        adapter!!.notifyDataSetChanged()
        // Gated on a live activity because requireActivity() throws once the fragment is detached.
        if (UIHelper.isActivityAlive(activity)) {
            if (EasyPermissions.hasPermissions(requireActivity(), *PermissionsHolder.MAIN_PERMS)) {
                binding?.actionButton?.setText(R.string.done)
            } else {
                binding?.actionButton?.setText(R.string.permission_allow_all)
            }
        }
    }

    override fun onItemSelected(status: PermissionStatus?) {
        // A null row, or one isGranted already reports as granted, does nothing.
        if (status == null || status.isGranted(context)) {
            return
        }

        if (activity == null) {
            return
        }

        if (UIHelper.isActivityAlive(activity)) {
            // A request goes out only if some permission of that row's group is still missing, so
            // location asks for coarse and fine together.
            if (!EasyPermissions.hasPermissions(requireActivity(), *status.permissionGroup)) {
                EasyPermissions.requestPermissions(requireActivity(), "", 0, *status.permissionGroup)
            }
        }
    }

    override fun getLayoutId(): Int
        {
            return R.layout.fragment_permission_dialog
        }

    override fun setupViews() {
        viewModel = ViewModelProvider(this).get(ListViewModel::class.java)
        adapter = BaseListAdapter(ArrayList<Any?>())
        adapter!!.register(PermissionStatus::class.java, PermissionStatusAdapter(this))
        if (viewModel == null) {
            dismissAllowingStateLoss()
        } else {
            // setValue updates the value at once on the main thread, so the read below sees this
            // list.
            viewModel!!.items.setValue(buildPermissionItems())
            if (viewModel!!.items.value == null) {
                dismissAllowingStateLoss()
            } else {
                adapter!!.items = viewModel!!.items.value!!
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding?.itemList?.setLayoutManager(layoutManager)
                // Rows are spaced by 8 dp, converted to pixels for this context.
                binding?.itemList?.addItemDecoration(SpacingItemDecoration(DeviceUtils.dip2pxInt(context, 8), 2))
                binding?.itemList?.adapter = adapter
            }
        }
        binding?.actionButton?.setOnClickListener { view ->
            bindAllowButton(
                view
        ) }
        binding?.iconImage?.setOnClickListener { view -> bindInitButton(view) }
        binding?.titleText?.setText(getString(R.string.permission_new_prompt))
        // The fragment is the lifecycle owner: the current list is delivered once it is started,
        // and every later setValue, as in onResume, runs bindPermissionList again.
        viewModel?.items?.observe(this, { this.bindPermissionList(it) })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Outside taps and cancel are both turned off; the key listener also consumes back.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { dialogInterface, keyCode, event -> onDialogKey(dialogInterface, keyCode, event) }
        try {
            // A BadTokenException from show() returns the dialog without the sizing and animation
            // below.
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            return dialog
        }

        try {
            val window = dialog.window
            // 30 dp of side padding on a match-parent width leaves a margin on each side; the
            // height wraps the list. Any exception in this block is ignored and the dialog keeps
            // its default layout.
            window!!.decorView.setPadding(DeviceUtils.dip2pxInt(30), 0, DeviceUtils.dip2pxInt(30), 0)
            val windowParams = window.attributes
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = windowParams

            window.setWindowAnimations(R.style.dialogBottomAnim)
        } catch (e: Exception) {
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)

        return v
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy of the fragment, including one caused by a configuration change.
        dismissListener?.onDismiss(null)
    }
    override fun onResume() {
        super.onResume()
        if (viewModel == null || viewModel?.items?.value == null || viewModel?.items?.value!!.isEmpty()) {
            return
        }

        // Example: camera granted in system settings while away, so the stored flag is false and
        // the check is true. The flag is set, the whole list is replaced with new rows, and the
        // observer relabels the button. The return stops at this first change.
        for (o in viewModel!!.items.value!!) {
            if (o is PermissionStatus) {
                val ps = o as PermissionStatus?
                val permissionChanged = ps!!.isGranted(AppHolder.app)

                if (ps.granted != permissionChanged) {
                    ps.granted = permissionChanged
                    viewModel!!.items.setValue(buildPermissionItems())
                    return
                }
            }
        }
    }

    /**
     * New rows are built on each call. POST_NOTIFICATIONS exists only from API 33, so there are
     * four rows before TIRAMISU and five from it.
     */
    private fun buildPermissionItems(): ArrayList<PermissionStatus?> {
        val items = ArrayList<PermissionStatus?>()
        items.add(PermissionStatus(arrayOf(Manifest.permission.CAMERA), R.string.permission_camera, R.drawable.ic_permission_camera))
        items.add(PermissionStatus(arrayOf(Manifest.permission.READ_PHONE_STATE), R.string.permission_phone, R.drawable.ic_permission_phone))
        items.add(PermissionStatus(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), R.string.permission_location, R.drawable.ic_permission_location))
        items.add(PermissionStatus(arrayOf(Manifest.permission.RECORD_AUDIO), R.string.permission_audio, R.drawable.ic_permission_audio))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            items.add(PermissionStatus(arrayOf(Manifest.permission.POST_NOTIFICATIONS), R.string.permission_notification, R.drawable.ic_permission_notification))
        }
        return items
    }

}
