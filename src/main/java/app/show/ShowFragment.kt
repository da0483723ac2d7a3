/*
 * Hosts the show page's window grid and drives its refreshes. Becoming visible, through onStart or
 * setUserVisibleHint, logs a page event, acquires a screen wake lock and simulates a toolbar
 * click. That click runs the throttled full refresh, which requests COLUMNS items with view-model
 * callbacks. The observed fruits LiveData then fills every window and starts playback. Windows
 * that ask for fresh content individually go through requestOne and are updated one slot at a
 * time. Hiding or stopping resets the windows, clears the click throttle and releases the wake
 * lock. tryLoadData must run before any refresh click, because viewModel is lateinit.
 */
package app.show

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventTracker
import app.analytics4.PageTimeTracker
import app.callbacks.LanguageDialogLauncher
import app.config.ConfigStore
import app.databinding.FragmentShowBinding
import app.fragment.BaseFragment
import app.session.SessionUtils
import app.show2.WindowItem
import co.weldania.core.dao.CallSequences
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import io.reactivex.functions.Consumer
import kotlin.math.abs

class ShowFragment : BaseFragment<FragmentShowBinding>() {

    /**
     * This holds only single-window requests and is cleared in onDestroy.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * This is the time of the last accepted refresh click. It resets to 0 on hide or stop, so the
     * next show refreshes without waiting for the throttle.
     */
    private var lastClickTime: Long = 0

    /**
     * This is the start of the current visible period, used when logging page time on hide.
     */
    private var visibleSince: Long = 0

    lateinit var viewModel: ShowViewModel
    /**
     * At most one lock is held, because acquiring a new one releases the previous lock first.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    private var source: String? = null
    /**
     * This main-thread handler posts the toolbar alpha restore after the throttle period.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        private const val TAG = "ShowFragment"
        // This is 5000 ms, used both as the minimum gap between refreshes and as how long the
        // toolbar stays dimmed.
        private const val UNABLE_CLICK_PERIOD = (5 * 1000).toLong()

        /** A failed show request is only logged. */
        @JvmStatic
        fun onRequestError(throwable: Throwable) {
            android.util.Log.w(TAG, "show request failed", throwable)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_show
    }

    override fun tryLoadData() {
        UIHelper.fixStatusBar(binding?.footerLayout)
        source = arguments?.getString("source", "")
        viewModel = ViewModelProvider(this)
            .get(ShowViewModel::class.java)
        viewModel.fruits.observe(this, Observer { item -> onFruitsLoaded(item) })

        binding?.toolbarLayout?.setOnClickListener { v -> onRefreshClick(v) }
        // The windows view supplies the slot's requestId, which comes back unchanged to updateOne
        // so the right window is filled.
        binding?.windowsView?.listener = windows.LoadListener { requestId, requestSource ->
            requestOne(requestSource, requestId)
        }
        binding?.closeImage?.setOnClickListener { v -> onCloseClick(v) }
    }

    override fun getPageTitle(): String {
        return "show"
    }

    override fun dispatchVisibility(visible: Boolean) {
        super.dispatchVisibility(visible)
        if (visible) {
            visibleSince = System.currentTimeMillis()
        } else {
            // Elapsed time is measured from the most recent visible dispatch.
            PageTimeTracker.logPageTime(hashCode().toString(), visibleSince, "live")
        }
    }

    /**
     * Windows are released and views removed before pending single-window requests are cancelled
     * and the base class tears down.
     */
    override fun onDestroy() {
        binding?.windowsView?.release()
        binding?.contentLayout?.removeAllViews()
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        updateWakeLock(false)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // This mirrors the visible branch of setUserVisibleHint. If both run within 5 seconds, the
        // refresh throttle ignores the second simulated click.
        if (userVisibleHint) {
            CallSequences.logOneParamEvent(
                EventTracker,
                "source",
                source,
                "event_live_page"
            )
            updateWakeLock(true)
            binding?.toolbarLayout?.performClick()
        }
    }

    override fun onStop() {
        binding?.windowsView?.resetAll()
        lastClickTime = 0L
        updateWakeLock(false)
        super.onStop()
    }

    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        if (visible) {
            // Before the fragment is attached, nothing runs here, and onStart performs the same
            // steps later.
            if (isAdded) {
                CallSequences.logOneParamEvent(
                    EventTracker,
                    "source",
                    source,
                    "event_live_page"
                )
                updateWakeLock(true)
                binding?.toolbarLayout?.performClick()
            }
        } else {
            binding?.windowsView?.resetAll()
            lastClickTime = 0L
            updateWakeLock(false)
        }
    }

    private fun updateWakeLock(on: Boolean) {
        try {
            // Any exception, such as a null context hitting the not-null assertion, is printed
            // instead of thrown.
            if (on) {
                val pm =
                    context!!.getSystemService(Context.POWER_SERVICE) as PowerManager
                wakeLock?.release()
                wakeLock = pm.newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                    "ShowFragment:"
                )
                // The lock times out after 3,600,000 ms, which is one hour, even if it is never
                // released.
                wakeLock?.acquire(1 * 3600 * 1000L)
            } else {
                wakeLock?.release()
                wakeLock = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On error, a one-element null array is delivered so the requesting slot is still updated,
     * with an empty item.
     */
    private fun requestOne(requestSource: String?, requestId: Int) {
        val disposable = FruitRepository.pickNewFruits(
            1,
            requestSource,
            Consumer<Array<WindowItem?>> { items -> onOneLoaded(requestId, requestSource, items) },
            Consumer<Throwable> { throwable ->
                onRequestError(throwable)
                onOneLoaded(requestId, requestSource, arrayOfNulls(1))
            }
        )
        disposables.add(disposable)
    }

    private fun onRefreshClick(v: View?) {
        val t = System.currentTimeMillis()
        // The absolute value also throttles when the clock moves backward. Example: an accepted
        // click at 10000 followed by one at 13000 gives 3000 < 5000, so the second click is
        // ignored.
        if (abs(t - lastClickTime) < UNABLE_CLICK_PERIOD) {
            return
        }
        lastClickTime = t
        binding?.toolbarLayout?.setAlpha(0.3f)
        // Clearing earlier callbacks keeps only the restore from the latest accepted click.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(
            { restoreRefreshAlpha() },
            UNABLE_CLICK_PERIOD
        )
        // When offline, the click still sets lastClickTime and dims the toolbar, but it only shows
        // a toast.
        if (!DeviceUtils.checkConnectivity(context)) {
            Toast.makeText(
                MiApp.getApp(),
                MiApp.getApp().getString(R.string.error_no_network_des),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val ulpSettings =
                SessionUtils.getSessionManager().ulpSettings
            // Each online refresh increments total until it reaches length, and the next refresh
            // marks the settings ready and shows the language dialog once. Example with length 3:
            // total goes 0, 1, 2, 3, and the fourth counted refresh shows the dialog. This is
            // skipped entirely when the language_update preference is set.
            if (ulpSettings.active) {
                val isLanguageUpdate = ConfigStore.getInstance().getBooleanPref("language_update")
                if (!isLanguageUpdate && !ulpSettings.ready) {
                    val total = ulpSettings.total
                    if (total < ulpSettings.length) {
                        ulpSettings.total = total + 1
                    } else {
                        ulpSettings.ready = true
                        LanguageDialogLauncher
                            .show(parentFragmentManager, "show")
                    }
                }
            }
            updateWakeLock(true)
            // The windows are refreshed before the new batch is requested.
            binding?.windowsView?.refresh()
            FruitRepository.pickNewFruits(
                FruitRepository.COLUMNS,
                "click",
                ViewModelCallback(viewModel, 0),
                ViewModelCallback(viewModel, 1)
            )
            EventTracker.logEvent(
                "event_live_page_click_refresh",
                EventTracker.createCommonParams()
            )
        }
    }

    private fun restoreRefreshAlpha() {
        binding?.toolbarLayout?.setAlpha(1.0f)
    }

    private fun onCloseClick(v: View?) {
        activity?.finish()
    }

    /**
     * A null batch is treated as COLUMNS empty slots, and both branches start playback with the
     * "click" source.
     */
    private fun onFruitsLoaded(fruits: Array<WindowItem?>?) {
        if (fruits != null) {
            binding?.windowsView?.updateAll(fruits)
            binding?.windowsView?.playAll("click")
        } else {
            binding?.windowsView?.updateAll(arrayOfNulls(FruitRepository.COLUMNS))
            binding?.windowsView?.playAll("click")
        }
    }

    /**
     * Only the first element is used, and a null source becomes an empty string.
     */
    private fun onOneLoaded(requestId: Int, requestSource: String?, item: Array<WindowItem?>) {
        binding?.windowsView?.updateOne(
            item[0],
            requestId,
            requestSource ?: ""
        )
    }
}
