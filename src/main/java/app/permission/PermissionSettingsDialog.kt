/*
 * Shows a dialog that cannot be cancelled, listing the requested runtime permissions with their
 * grant state, and sends the user to this app's system settings page. setupViews reads the
 * "source" and "permission" arguments and turns the permission list into PermissionStatus rows. It
 * stores them in the view model's items LiveData, whose observer pushes each new list into the
 * adapter. onResume rechecks every row and rebuilds the whole list on the first change it finds.
 * The request button logs an analytics event when source is non-empty, opens settings and
 * dismisses; onDestroy then notifies dismissListener.
 */
package app.permission

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.databinding.PermissionSettingsDialogBinding
import app.fragment.BindingListFragment
import app.multitype.BaseListAdapter
import app.session.SessionManager
import util.MapBuilder
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.ui.widgets.SpacingItemDecoration
import com.nordenor.chat.utility.DeviceUtils

class PermissionSettingsDialog : BindingListFragment<PermissionSettingsDialogBinding>(),
    ItemCallback, View.OnClickListener {

    /**
     * Created in setupViews; onPermissionsChanged replaces its items with each new list from the
     * view model.
     */
    private var adapter: BaseListAdapter? = null
    private var viewModel: ListViewModel? = null
    /**
     * Filled once from the arguments and read again on every rebuild, so its order sets the row
     * order; a repeated camera entry gives two camera rows.
     */
    private val permissions: MutableList<String> = ArrayList()

    /**
     * Called from onDestroy with a null dialog argument, not from a dismiss callback.
     */
    internal var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Reset at the start of each build so that a rebuild can add the single location row again.
     */
    private var locationAdded = false
    /**
     * Only a non-empty value makes the request button log the analytics event.
     */
    private var source: String? = null

    override fun getLayoutId() = R.layout.fragment_permission_settings_dialog

    override fun setupViews() {
        viewModel = ViewModelProvider(this).get(ListViewModel::class.java)
        // Missing arguments leave permissions empty; the list value is then an empty, non-null
        // list, so the dialog still shows with no rows.
        arguments?.let {
            source = it.getString("source")
            it.getStringArrayList("permission")?.let {
                permissions.addAll(it)
            }
        }

        adapter = BaseListAdapter(ArrayList<Any>()).apply {
            register(PermissionStatus::class.java, PermissionStatusAdapter(this@PermissionSettingsDialog))
        }
        viewModel?.run {
            // setValue updates the value at once, so the read on the next line sees this list.
            items.setValue(buildPermissionItems())
            items.value?.let {
                adapter?.items = it
                val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding?.permissionList?.layoutManager = layoutManager
                // 8 dp converted to pixels, for example 24 px at a density of 3.
                val space8 = DeviceUtils.dip2pxInt(context, 8)
                binding?.permissionList?.addItemDecoration(
                    SpacingItemDecoration(
                        space8,
                        2
                    )
                )
                binding?.permissionList?.adapter = adapter
            } ?: dismissAllowingStateLoss()
        } ?: dismissAllowingStateLoss()

        binding?.setVariable(35, this)
        binding?.descriptionText?.setText(getString(R.string.permission_new_prompt))
        // LiveData also delivers the current value once the fragment is started, so
        // onPermissionsChanged runs for the initial list as well as for rebuilds.
        viewModel?.items?.observe(this) { onPermissionsChanged(it) }
    }

    /**
     * Permissions not matched below are skipped; each row records the permissions it covers, a
     * title string and an icon resource id.
     */
    private fun buildPermissionItems(): ArrayList<PermissionStatus> = ArrayList<PermissionStatus>().also {
        // The coarse and fine location permissions share a single entry per list
        locationAdded = false
        for (p in permissions) {
            when (p) {
                Manifest.permission.CAMERA ->
                    it.add(PermissionStatus(arrayOf(Manifest.permission.CAMERA), R.string.permission_camera, 2131231916))
                // Both location permissions share one row covering both, so the input [FINE,
                // CAMERA, COARSE] yields a location row followed by a camera row.
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION ->
                    if (!locationAdded) {
                        locationAdded = true
                        it.add(
                            PermissionStatus(
                                arrayOf(
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                ),
                                R.string.permission_location, 2131232003
                            )
                        )
                    }
                Manifest.permission.RECORD_AUDIO ->
                    it.add(
                        PermissionStatus(
                            arrayOf(Manifest.permission.RECORD_AUDIO),
                            R.string.permission_audio, 2131232030
                        )
                    )
                Manifest.permission.READ_PHONE_STATE ->
                    it.add(
                        PermissionStatus(
                            arrayOf(Manifest.permission.READ_PHONE_STATE),
                            R.string.permission_phone, 2131232192
                        )
                    )
                // Below API 33 the notification permission gets no row.
                Manifest.permission.POST_NOTIFICATIONS ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.add(
                            PermissionStatus(
                                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                R.string.permission_notification, 2131232173
                            )
                        )
            }
        }
    }

    /**
     * Replaces every item and redraws all rows, because the whole list is rebuilt on any change.
     */
    private fun onPermissionsChanged(status: List<Any>) {
        (adapter as BaseListAdapter).apply {
            setItems(status)
            notifyDataSetChanged()
        }
        activity?.let {
            // The button text is set only while the fragment is attached to an activity.
            binding?.confirmButton?.setText(R.string.new_permission_settings)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> {
                dismissAllowingStateLoss()
            }
            R.id.btn_request -> {
                // With no activity the click is ignored and the dialog stays open.
                val context = activity ?: return
                if (!TextUtils.isEmpty(source)) {
                    val jid = source
                    val params = EventTracker.createCommonParams()
                    MapBuilder.putWithJid(SessionManager.Companion, params, "jid", "source", jid)
                    EventTracker.logEvent("event_go_to_settings_click", params)
                }
                // Opens the system's app details page for the fixed package name passed to
                // Uri.fromParts.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                    Uri.fromParts("package", "com.nordenor.chat", null)
                )
                context.startActivity(intent)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Row taps are forwarded here by the item adapter and currently do nothing.
     */
    override fun onItemSelected(item: PermissionStatus) {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches cannot close it, so only the close or request button
        // ends the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(KeyDispatcher(1))
        try {
            // If the window token is invalid, the dialog is returned without the layout changes
            // below.
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            return dialog
        }

        try {
            val window: Window = dialog.window!!
            // The 30 dp side padding on a full-width window leaves a margin on each side of the
            // content.
            window.decorView.setPadding(DeviceUtils.dip2pxInt(30), 0, DeviceUtils.dip2pxInt(30), 0)
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
            window.setWindowAnimations(R.style.dialogBottomAnim)
        } catch (e: Exception) {
            return dialog
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissListener?.onDismiss(null)
    }

    /**
     * Compares each row's stored flag with the current grant state; the first mismatch rebuilds
     * every row, since new PermissionStatus objects compute their flags when created, and the loop
     * stops there.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.items?.let {
            val newList = it.value
            // With no list there is nothing to recheck.
            if (newList.isNullOrEmpty()) {
                return
            }

            for (item in newList) {
                if (item is PermissionStatus) {
                    val granted = item.isGranted(AppHolder.getApp())
                    if (item.granted != granted) {
                        item.granted = granted
                        it.setValue(buildPermissionItems())
                        return
                    }
                }
            }
        }
    }

    companion object {
        /** Consumes the back key; any other key goes on. */
        @JvmStatic
        fun onDialogKey(di: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // The key action is not checked, so both the press and the release of back are
            // consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true
            }
            return false
        }
    }
}
