/*
 * Shows a report dialog for another user, with a list of reasons, an optional free-text reason
 * and, for video calls, a screenshot. The reasons come from the session's server config, or from
 * built-in string resources when the config has none. newInstance stores the target, source and
 * avatar as arguments, which onCreateView reads. extraAvatar and extraText must be set before the
 * view is created. Submitting builds a ChatCore report request, uploading any images first. Its
 * outcome reaches onReportSuccess or onReportError, which act only while the reporting flag is set
 * and then dismiss the dialog.
 */
package app.dialog2

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.ReportAdapter
import app.analytics.EventTracker
import app.anchor.model.ChatDraft
import async.AsyncExecutor
import app.avatar.InputWatcher
import app.billing.ui.RoundOutlineProvider
import app.databinding.DialogReportBinding
import rx.DisposableContainer
import app.multitype.BaseListAdapter
import app.session.SessionUtils
import util.MapBuilder
import app.videocall.BaseDialogFragment
import app.xmpp.ChatCore
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.BitmapCacheManager
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.DisplayUtils
import com.nordenor.chat.utility.FileUtils
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.UIHelper
import com.google.gson.Gson
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.io.File
import toasts.ToastHelper

class ReportFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; the companion handlers read it, so they may run only after the
     * view exists.
     */
    lateinit var binding: DialogReportBinding
    private var source: String? = null
    private var targetJid: String? = null
    private var avatar: String? = null
    /**
     * Set by submit and cleared by the first result handler, which keeps the submit view disabled
     * until a result arrives.
     */
    private var reporting: Boolean = false
    var extraAvatar: String? = null
    var extraText: String? = null
    /**
     * When non-null, submit uploads every bitmap before reporting and writes each returned URL
     * back into its holder.
     */
    var reportImages: ArrayList<BitmapHolder>? = null
    private val reportItems: MutableList<VCProto.ReportInfo> = ArrayList()
    /**
     * Starts as the first listed reason; submit sends its reportType.
     */
    var selectedReport: VCProto.ReportInfo? = null
    var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Alias for dismissListener; both names read and write the same field.
     */
    var onDismissListener: DialogInterface.OnDismissListener?
        get() = dismissListener
        set(value) { dismissListener = value }
    /**
     * Holds the submit request's subscription; it is cleared in onDismiss.
     */
    private val disposables = DisposableContainer()

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        initDialog()
        // Clearing first means a second onCreateView on the same instance does not list the
        // reasons twice.
        reportItems.clear()
        val sessionManager = SessionUtils.getSessionManager()
        val mainInfo = sessionManager.mainInfo
        if (mainInfo != null && mainInfo.commonConfig != null && mainInfo.commonConfig.reportInfo != null) {
            reportItems.addAll(mainInfo.commonConfig.reportInfo)
        }
        // fall back to the built-in report reasons when the server sent none
        if (reportItems.isEmpty()) {
            val resources = resources
            val stringArray = resources.getStringArray(R.array.report_type_array)
            val resources2 = resources
            val array = arrayOf<String>(
                resources2.getString(R.string.underage),
                resources2.getString(R.string.child_abuse),
                resources2.getString(R.string.report_sex_content),
                resources2.getString(R.string.report_hate_speech),
                resources2.getString(R.string.report_violent_content),
                resources2.getString(R.string.report_spam_rumors),
                resources2.getString(R.string.report_harmful_content),
                resources2.getString(R.string.report_ip_infrigement),
                resources2.getString(R.string.report_breaching_content)
            )
            // Pairs each type string with the label at the same index, e.g. the first type gets
            // the underage label.
            for (i in stringArray.indices) {
                val reportInfo = VCProto.ReportInfo()
                reportInfo.reportType = stringArray[i]
                reportInfo.content = array[i]
                reportItems.add(reportInfo)
            }
        }
        // Requires at least one reason; the first one is preselected.
        selectedReport = reportItems[0]
        val arguments = arguments
        if (arguments != null) {
            targetJid = arguments.getString("target_jid")
            source = arguments.getString("source")
            avatar = arguments.getString("avatar")
            // The show event is logged only when arguments were supplied, as newInstance does.
            EventTracker.logEvent(
                "event_report_dialog_show",
                MapBuilder.buildParams(EventTracker, "source", source, "target_jid", targetJid)
            )
        }
        // For video reports, the cached "video_screenshot" bitmap becomes the single report image.
        if (TextUtils.equals("video", source)) {
            val images = ArrayList<BitmapHolder>()
            reportImages = images
            val drawable = BitmapCacheManager.getInstance().cache.get("video_screenshot") as Bitmap
            val bitmapHolder = BitmapHolder()
            bitmapHolder.bitmap = drawable
            images.add(bitmapHolder)
        }
        binding = DataBindingUtil.inflate<DialogReportBinding>(inflater, R.layout.dialog_report, viewGroup, false)
        binding.root.setOutlineProvider(RoundOutlineProvider(DeviceUtils.dip2pxInt(14)))
        binding.root.setClipToOutline(true)
        val textView = binding.countText
        // Shows the user ID parsed from the target JID, prefixed with "ID:".
        textView.text = "ID:" + SessionUtils.parseUserIdFromJid(targetJid)
        ImageLoader.loadAvatar(binding.avatarImage, avatar)
        binding.titleText.setOnClickListener { view -> onCloseClick(this, view) }
        binding.hintText.setOnClickListener { view -> onSubmitClick(this, view) }
        // Caps the typed reason at 200 characters.
        binding.reasonInput.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(200)))
        binding.reasonInput.addTextChangedListener(InputWatcher(this, 2))
        isCancelable = false
        // Either extra makes cancelText visible; an avatar also shows the thumbnail, and extra
        // text is shown in submitText.
        if (!TextUtils.isEmpty(extraAvatar)) {
            binding.cancelText.visibility = View.VISIBLE
            binding.thumbnailImage.visibility = View.VISIBLE
            ImageLoader.loadAvatar(binding.thumbnailImage, extraAvatar)
        }
        if (!TextUtils.isEmpty(extraText)) {
            binding.cancelText.visibility = View.VISIBLE
            binding.submitText.visibility = View.VISIBLE
            binding.submitText.text = extraText
        }
        // Rows of type ReportInfo are drawn by ReportAdapter, whose clicks go to a listener that
        // holds this fragment.
        val baseListAdapter = BaseListAdapter()
        baseListAdapter.register(
            VCProto.ReportInfo::class.java,
            ReportAdapter(ReportInfoClickListener(this))
        )
        binding.reasonList.setLayoutManager(LinearLayoutManager(activity))
        // The adapter is given the same list filled above, not a copy made here.
        baseListAdapter.items = reportItems
        binding.reasonList.setAdapter(baseListAdapter)
        return binding.root
    }

    override fun dismissAllowingStateLoss() {
        // Without a dialog onDismiss never runs, so the listener gets null here.
        if (dialog == null) dismissListener?.onDismiss(null)
        super.dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        UIHelper.fixInputMethodManagerLeak(activity)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is told before disposables are cleared and before the base class handles
        // the dismiss.
        dismissListener?.onDismiss(dialog)
        disposables.clear()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (!(dialog == null || dialog.window == null)) {
            // Width is the screen width minus 30dp on each side, and -2 is WRAP_CONTENT height.
            // For example, a 1080px screen at density 3 gives 1080 − 2×90 = 900px.
            dialog.window!!.setLayout(
                UIHelper.getScreenWidth(AppHolder.app) - DisplayUtils.dp2px(30f) * 2,
                -2
            )
        }
        // For video reports, dimming is turned off so the call behind stays fully visible.
        if (TextUtils.equals("video", source)) {
            val window = getDialog()!!.window!!
            val attributes = window.attributes
            attributes.dimAmount = 0.0f
            window.attributes = attributes
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Does nothing if a fragment with this tag is already in the manager, which keeps a second
        // copy from being shown.
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }

    companion object {
        const val TAG = "ReportFragment"

        @JvmStatic
        fun newInstance(targetJid: String?, source: String?, avatar: String?): ReportFragment {
            val reportFragment = ReportFragment()
            val bundle = Bundle()
            bundle.putString("target_jid", targetJid)
            bundle.putString("source", source)
            bundle.putString("avatar", avatar)
            reportFragment.setArguments(bundle)
            return reportFragment
        }

        /**
         * Acts only while a submit is pending. It re-enables submit, shows a plain toast and a
         * custom toast, logs a successful result with the trimmed text, and dismisses only if the
         * activity is still valid.
         */
        private fun onReportSuccess(reportFragment: ReportFragment, reportInfo: VCProto.ReportInfo) {
            if (reportFragment.reporting) {
                val source = reportFragment.source
                reportFragment.reporting = false
                reportFragment.binding.hintText.setEnabled(true)
                UIHelper.showToast(AppHolder.app.getResources().getString(R.string.report_success))
                val content = reportInfo.content
                val subSequence = reportFragment.binding.reasonInput.getText().toString().trim { it <= ' ' }
                ToastHelper.makeText(
                    AppHolder.app,
                    AppHolder.app.getResources()
                        .getString(R.string.toast_report_title) as CharSequence?,
                    AppHolder.app.getResources().getString(R.string.app_toast_report) as CharSequence?,
                    R.drawable.ic_toast_check,
                    1
                ).show()
                EventTracker.logReportDialogResult(
                    content,
                    subSequence,
                    reportFragment.targetJid,
                    source,
                    true
                )
                if (UIHelper.isValidActivity(reportFragment.getActivity())) {
                    reportFragment.dismissAllowingStateLoss()
                }
            }
        }

        /**
         * Mirrors onReportSuccess for failures: a failure toast, a result logged as false, then
         * the same dismiss. The throwable itself is not used.
         */
        private fun onReportError(
            reportFragment: ReportFragment,
            reportInfo: VCProto.ReportInfo,
            th: Throwable?
        ) {
            if (reportFragment.reporting) {
                reportFragment.reporting = false
                reportFragment.binding.hintText.setEnabled(true)
                UIHelper.showToast(AppHolder.app.getResources().getString(R.string.report_fail))
                val content = reportInfo.content
                val obj = reportFragment.binding.reasonInput.getText().toString()
                EventTracker.logReportDialogResult(
                    content,
                    obj.trim { it <= ' ' },
                    reportFragment.targetJid,
                    reportFragment.source,
                    false
                )
                if (UIHelper.isValidActivity(reportFragment.getActivity())) {
                    reportFragment.dismissAllowingStateLoss()
                }
            }
        }

        /**
         * Sets reporting and disables the button before building the request, so repeated taps
         * cannot start a second submit.
         */
        @JvmStatic
        fun onSubmitClick(reportFragment: ReportFragment, view: View?) {
            reportFragment.reporting = true
            reportFragment.binding.hintText.setEnabled(false)
            val selectedReport = reportFragment.selectedReport
            if (selectedReport != null) {
                val subSequence = reportFragment.binding.reasonInput.getText().toString().trim { it <= ' ' }
                // The plain report has no image data; it is used as is when there are no images.
                var reportYou = ChatCore.iq().reportYou(
                    reportFragment.targetJid,
                    selectedReport.reportType,
                    subSequence,
                    null
                )
                val reportImages = reportFragment.reportImages
                if (reportImages != null) {
                    // upload the screenshots first, then send the report together with them
                    reportYou = Observable.fromIterable(reportImages)
                        .flatMap { reportImage -> uploadReportImage(reportImage) }
                        .toList()
                        .flatMapCompletable { messageUploadResults ->
                            combineUploadResults(reportFragment, selectedReport, subSequence, messageUploadResults)
                        }
                }
                // The request runs through AsyncExecutor, with success and error routed to the
                // handlers above, and is tracked so dismissing clears it.
                reportFragment.disposables.add(
                    AsyncExecutor.executeAsync(
                        reportYou,
                        { onReportSuccess(reportFragment, selectedReport) },
                        { th -> onReportError(reportFragment, selectedReport, th) })
                )
            }
        }

        @JvmStatic
        fun onCloseClick(reportFragment: ReportFragment, view: View?) {
            // Logs the close with the dialog's source, then dismisses without waiting for any
            // pending report.
            EventTracker.logEventWithSource("event_report_dialog_close", reportFragment.source)
            reportFragment.dismissAllowingStateLoss()
        }

        /**
         * Saves the bitmap at quality 100 as a PNG named after System.nanoTime() in the external
         * cache dir, e.g. "<cache>/123456789.png", then uploads that file. The returned source
         * emits the upload result.
         */
        private fun uploadReportImage(reportImage: BitmapHolder): ObservableSource<*> {
            val externalCacheDir = AppHolder.app.getExternalCacheDir()
            val nanoTime = System.nanoTime()
            val sb = StringBuilder()
            sb.append(externalCacheDir)
            sb.append("/")
            sb.append(nanoTime)
            sb.append(".png")
            val imagePath = sb.toString()
            val bitmap = reportImage.bitmap
            FileUtils.saveBitmapFile(bitmap, imagePath, 100)
            return ApiHelper.uploadFile(File(imagePath), null)
        }

        /**
         * Casts each upload result to ChatDraft and copies its text into the url of the image at
         * the same index. The bounds check skips extra results. It then sends the report with the
         * image list serialised to JSON by Gson.
         */
        private fun combineUploadResults(
            reportFragment: ReportFragment,
            reportInfo: VCProto.ReportInfo,
            str: String?,
            messageUploadResults: List<*>
        ): CompletableSource {
            val size = messageUploadResults.size
            for (i in 0 until size) {
                val obj = messageUploadResults[i] as ChatDraft
                if (i < reportFragment.reportImages!!.size) {
                    (reportFragment.reportImages!![i] as BitmapHolder).url = obj.text
                }
            }
            return ChatCore.iq()
                .reportYou(
                    reportFragment.targetJid,
                    reportInfo.reportType,
                    str,
                    Gson().toJson(reportFragment.reportImages)
                )
        }
    }
}
