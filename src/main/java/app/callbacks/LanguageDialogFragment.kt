/*
 * Shows a bottom sheet where the user picks preferred languages: it loads the choices from the
 * server and sends the picks back. setupViews starts the load and observes the view model.
 * onLanguageResponse receives the list and waits out the rest of a 400 ms minimum, then
 * onLanguagesLoaded sizes the sheet and fills the list. Row clicks reach selectItem, which
 * enforces maxChoices. The request button posts the picks, and onUpdateResult closes the sheet
 * only on success.
 */
package app.callbacks

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventTracker
import async.AsyncExecutor
import android.content.DialogInterface
import app.config.ConfigStore
import app.databinding.FragmentLanguagePreferenceDialogBinding
import app.fragment.BaseDialogFragment
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.RequestParams
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.ui.widgets.ProgressDialogHelper
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class LanguageDialogFragment :
    BaseDialogFragment<FragmentLanguagePreferenceDialogBinding>(),
    View.OnClickListener {

    @JvmField
    var viewModel: LanguageViewModel? = null
    /**
     * Stays -1 until a row is clicked or found selected; in single choice mode, the row at this
     * index is cleared when another row is clicked.
     */
    @JvmField
    var lastClickedIndex = -1
    /**
     * Read from the "source" argument and sent with every logged event.
     */
    @JvmField
    var source: String? = null

    @JvmField
    val animationDelay = 400L
    @JvmField
    var openedAt: Long = 0L
    /**
     * Comes from the server: 1 means single choice, and a larger value caps how many rows may be
     * on at once.
     */
    @JvmField
    var maxChoices: Int = 0

    /**
     * Called from onDestroy with a null argument.
     */
    @JvmField
    var dismissListener: DialogInterface.OnDismissListener? = null

    companion object {
        const val SOURCE_SHOW: String = "show"
        const val SOURCE_DISCOVER: String = "discover"
        const val SOURCE_HOME: String = "home"
        const val SOURCE_ME: String = "me"
        const val SOURCE_ON_CAM: String = "onCam"

        /**
         * Posted from onStart so that layout is done; a peek height equal to the screen height
         * opens the sheet fully expanded.
         */
        private fun expandBottomSheet(view: View) {
            // view -> FrameLayout 默认背景透明
            // view.getParent() -> CoordinatorLayout
            val bottomSheetView = view.parent as View

            bottomSheetView.setBackgroundColor(0)

            //获取到BottomSheetBehavior
            val params = bottomSheetView.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<*>?

            //将高设置为屏幕的高度
            behavior?.setPeekHeight(UIHelper.getScreenRealHeight())
        }

        /**
         * On success it records the language_update flag and closes the sheet; on failure only a
         * toast appears, so the picks stay in place for a retry.
         */
        @JvmName("onUpdateResult")
        @JvmStatic
        fun LanguageDialogFragment.onUpdateResult(success: Boolean) {
            loadingDialog?.hide()
            if (success) {
                ConfigStore.getInstance().saveBoolean("language_update", true)
                dismissAllowingStateLoss()
            } else {
                Toast.makeText(
                    AppHolder.getApp(),
                    AppHolder.getApp().getString(R.string.bad_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        @JvmName("onLanguageResponse")
        @JvmStatic
        fun LanguageDialogFragment.onLanguageResponse(response: VCProto.UserLanguageResponse?) {
            val infos = response?.userLanguageInfos

            // A null response or an empty list is treated as a network error and closes the sheet.
            if (response == null || infos.isNullOrEmpty()) {
                Toast.makeText(
                    AppHolder.getApp(),
                    AppHolder.getApp().getString(R.string.bad_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
                dismissAllowingStateLoss()
                return
            }

            // If the view is already gone, the response is dropped.
            val layoutBinding = binding ?: return
            maxChoices = response.maxChoices
            // The hint with the limit appears only when more than one pick is allowed.
            if (maxChoices > 1) {
                layoutBinding.languageDesc.visibility = View.VISIBLE
                layoutBinding.languageDesc.text =
                    AppHolder.getApp().getString(R.string.language_dialog_select_count, maxChoices)
            } else {
                layoutBinding.languageDesc.visibility = View.GONE
            }

            // Example: a response 150 ms after opening waits 250 ms more, while one after 600 ms
            // clamps to 0 and shows at once.
            val costTime = abs(System.currentTimeMillis() - openedAt)
            val delay = max(0L, animationDelay - costTime)
            layoutBinding.languageLayout.postDelayed({ this.onLanguagesLoaded(infos) }, delay)
        }

        @JvmName("onLanguagesLoaded")
        private fun LanguageDialogFragment.onLanguagesLoaded(infos: Array<VCProto.UserLanguageInfo>) {
            val layoutBinding = this.binding!!

            layoutBinding.progressView.visibility = View.GONE

            // Each row takes 52 dp, with a 96 dp floor and a 388 dp cap: 1 row gives 96 dp, 3 rows
            // give 156 dp, and 10 rows give 520 dp, cut to 388 dp.
            val recyclerViewHeight = max(
                DeviceUtils.dip2pxInt(52) * infos.size,
                DeviceUtils.dip2pxInt(96)
            )

            val maxPlaHeight = DeviceUtils.dip2pxInt(388)
            val height = min(recyclerViewHeight, maxPlaHeight)

            TransitionManager.beginDelayedTransition(layoutBinding.languageLayout)

            val layoutParams = layoutBinding.languageLayout.layoutParams
            // Adds the already measured heights of the root layout and the request button plus 50
            // dp; the beginDelayedTransition call above animates the change.
            layoutParams.height = height +
                    layoutBinding.languageStateView.measuredHeight +
                    layoutBinding.optRequest.measuredHeight +
                    DeviceUtils.dip2pxInt(50)
            layoutBinding.languageLayout.layoutParams = layoutParams

            // Set data
            layoutBinding.languageList.apply {
                visibility = View.VISIBLE
                // The factory gives each row this fragment, so row clicks come back to selectItem.
                init(LanguageViewHolderFactory(this@onLanguagesLoaded))
                setData(arrayListOf(*infos))
            }

            // Rows may arrive preselected; this call also points lastClickedIndex at the last of
            // them, so single choice mode can clear that row later.
            val selectedLanguages = getSelectedLanguages()
            layoutBinding.optRequest.isEnabled = selectedLanguages.isNotEmpty()
            logLanguageEvent(source, "event_language_preference_dialog_show", selectedLanguages)
        }

        /**
         * Joins the selected keys with commas, so keys en and fr give "en,fr" and no selection
         * gives an empty value, then logs the result together with source.
         */
        fun logLanguageEvent(
            source: String?,
            event: String,
            selectedLanguages: List<VCProto.UserLanguageInfo>
        ) {
            val language = StringBuilder()

            for (i in selectedLanguages.indices) {
                if (i < selectedLanguages.size - 1) {
                    language.append(selectedLanguages[i].key + ",")
                } else {
                    language.append(selectedLanguages[i].key)
                }
            }

            val params = EventTracker.createCommonParams()
            params.put("source", source)
            params.put("language_preference", language.toString())

            val tracker = EventTracker.getTracker()!!
            tracker.logEvent(event, params)
        }
    }

    /**
     * In single choice mode the pick moves from lastClickedIndex to the clicked row, and a repeat
     * click on the picked row changes nothing. In multi choice mode the row toggles, but it turns
     * on only while fewer than maxChoices rows are on: with a limit of 2 and two rows picked, a
     * click on a third row is ignored.
     */
    fun selectItem(position: Int, info: VCProto.UserLanguageInfo) {
        val layoutBinding = binding!!
        val model = layoutBinding.languageList.adapter!!.data

        if (maxChoices == 1) {
            if (lastClickedIndex != position) {
                // While lastClickedIndex is -1 this lookup throws; the exception is ignored and
                // the finally block still selects the clicked row.
                try {
                    val lastTp = model[lastClickedIndex]
                    val lastItem = lastTp as? VCProto.UserLanguageInfo
                    lastItem?.selected = false
                } catch (ignored: Exception) {
                } finally {
                    info.selected = true
                }
            }
        } else {
            val item: VCProto.UserLanguageInfo? = try {
                val tp = model[position]
                tp as? VCProto.UserLanguageInfo
            } catch (ignored: Exception) {
                null
            }

            if (item != null) {
                if (!item.selected) {
                    val data = binding?.languageList?.adapter?.data
                    if (data != null) {
                        // Only select another language while the limit has not been reached
                        var selectedCount = 0
                        for (tp in data) {
                            val selectedInfo = tp as? VCProto.UserLanguageInfo
                            if (selectedInfo?.selected == true) {
                                selectedCount++
                            }
                        }

                        if (selectedCount < maxChoices) {
                            item.selected = !item.selected
                        }
                    } else {
                        item.selected = !item.selected
                    }
                } else {
                    item.selected = !item.selected
                }
            }
        }

        layoutBinding.languageList.adapter!!.notifyDataSetChanged()

        lastClickedIndex = position

        // Keeps the request button enabled only while something is picked.
        layoutBinding.optRequest.isEnabled = getSelectedLanguages().isNotEmpty()
    }

    /**
     * Records openedAt and registers both observers before the load starts, so the response delay
     * and the result delivery have what they need.
     */
    override fun setupViews() {
        val arguments = arguments
        if (arguments != null) {
            this.source = arguments.getString("source")
        }
        val configStore = ConfigStore.getInstance()

        // Marks the prompt as shown as soon as it opens.
        configStore.saveBoolean("has_show_language_preference", true)

        openedAt = System.currentTimeMillis()

        viewModel = ViewModelProvider(this)[LanguageViewModel::class.java].apply {
            userLanguageData.observe(this@LanguageDialogFragment) {
                onLanguageResponse(it)
            }
            preferenceData.observe(this@LanguageDialogFragment) {
                onUpdateResult(it)
            }
        }

        binding!!.setVariable(35, this)

        binding!!.optRequest.setEnabled(false)

        // The view model publishes the result on userLanguageData; the disposable goes into items
        // so that onDestroy can cancel it.
        viewModel!!.apply {
            val disposable = AsyncExecutor.executeAsync(
                ApiProvider.requestLanguage(),
                AsyncExecutor.Consumer { r: VCProto.UserLanguageResponse? -> this.onResponse(r) },
                AsyncExecutor.Consumer { t: Throwable? -> this.onError(t) })

            items.add(disposable)
        }
    }

    /**
     * Returns the rows flagged selected, in list order, or an empty list when the view or adapter
     * is gone; it also leaves lastClickedIndex at the last selected row.
     */
    fun getSelectedLanguages(): List<VCProto.UserLanguageInfo> {
        val data = binding?.languageList?.adapter?.data
            ?: return emptyList()

        val selectedLanguages = mutableListOf<VCProto.UserLanguageInfo>()

        for (i in data.indices) {
            val item = data[i] as? VCProto.UserLanguageInfo
            if (item?.selected == true) {
                selectedLanguages.add(item)
                lastClickedIndex = i
            }
        }

        return selectedLanguages
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_request -> {
                // Request update

                if (loadingDialog == null) {
                    // Created once and reused; onUpdateResult hides it.
                    loadingDialog = ProgressDialogHelper(activity)
                }
                loadingDialog?.show(false)

                val selectedLanguages = getSelectedLanguages()

                val languageViewModel = viewModel!!
                val params = RequestParams()
                // The answer returns through preferenceData to onUpdateResult.
                params.put("user_language", selectedLanguages.toTypedArray())
                val disposable = AsyncExecutor.executeAsync(
                    ApiProvider.updateLanguage(params),
                    AsyncExecutor.Consumer { r -> languageViewModel.onUpdateResponse(r) },
                    AsyncExecutor.Consumer { t: Throwable? -> languageViewModel.onUpdateError(t) })
                languageViewModel.items.add(disposable)

                logLanguageEvent(source, "event_language_preference_ok_click", selectedLanguages)
            }

            R.id.btn_close -> {
                logLanguageEvent(source, "event_language_preference_close_click", getSelectedLanguages())

                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Disposing here stops pending load or update calls from delivering results after the fragment
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel?.run {
            for (item in items) {
                if (item != null && !item.isDisposed) {
                    item.dispose()
                }
            }
        }
        dismissListener?.onDismiss(null)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null && dialog.window != null) {

            val window = dialog.window

            // Padding is cleared and the sheet container is stretched to full height; expansion is
            // posted so that it runs after layout.
            window!!.decorView.setPadding(0, 0, 0, 0)

            (dialog.findViewById<View>(R.id.design_bottom_sheet)!!.layoutParams).height =
                ViewGroup.LayoutParams.MATCH_PARENT

            val view = view
            if (view != null) {
                view.post { expandBottomSheet(view) }
            }
        }
    }
}

// The binding names its views by layout role; this dialog reads them by what they show.
private val FragmentLanguagePreferenceDialogBinding.languageDesc get() = titleText
private val FragmentLanguagePreferenceDialogBinding.languageLayout get() = contentLayout
private val FragmentLanguagePreferenceDialogBinding.languageStateView get() = rootLayout
private val FragmentLanguagePreferenceDialogBinding.progressView get() = progressBar
private val FragmentLanguagePreferenceDialogBinding.optRequest get() = positiveButton
