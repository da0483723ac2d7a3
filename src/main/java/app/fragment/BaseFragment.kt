/*
 * Base for data-binding screens. onCreateView inflates the layout from getLayoutId into binding,
 * runs initView and then tryLoadData, and returns the binding root. A lazily created
 * ProgressDialogHelper is shared by showProgress, hideProgress and the static setProgress.
 * onDestroyView hides that helper, drops it and releases the items list. onCreate marks the host
 * window secure.
 */
package app.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.session.UserInfoListener
import com.nordenor.chat.R
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.ui.widgets.ProgressDialogHelper
import com.nordenor.chat.utility.UIHelper
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent

abstract class BaseFragment<T : ViewDataBinding> : VisibilityFragment(), UserInfoListener, TitleProvider {
    // A field, so that the Java subclasses read it as binding.
    @JvmField
    var binding: T? = null
    /**
     * Read-only alias of binding; it is null until onCreateView runs.
     */
    val viewBinding: T? get() = binding

    var progressDialog: ProgressDialogHelper? = null

    /**
     * onDestroyView clears this and sets it to null, so code that runs after the view is gone must
     * null-check it.
     */
    var items: ArrayList<Any?>? = ArrayList()

    open fun onReady() {}

    open fun finishSafely() {
        // Returns quietly when the fragment is not attached, since activity is then null.
        val context: Activity = activity ?: return
        if (UIHelper.isValidActivity(context)) {
            context.finish()
        }
    }

    /**
     * The transformed stream ends when lifecycleSubject emits FragmentEvent.DESTROY.
     */
    fun bindUntilDestroy(): LifecycleTransformer<*> {
        return RxLifecycle.bindUntilEvent<Any, FragmentEvent>(lifecycleSubject, FragmentEvent.DESTROY)
    }

    final override fun onUserInfo(userInfo: VCProto.UserInfo?) {
    }

    open fun showProgress() {
        if (UIHelper.isValidActivity(activity)) {
            // Created on first use and reused after that. onDestroyView drops it, so the first
            // call after a view rebuild makes a fresh helper.
            if (progressDialog == null) {
                progressDialog = ProgressDialogHelper(activity)
            }
            progressDialog!!.show(true)
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen content out of screenshots and recordings
        if (UIHelper.isValidActivity(activity) && activity?.window != null) {
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    abstract fun getLayoutId(): Int

    /** Sets up the views once the binding is inflated, before tryLoadData. */
    open fun initView() {}

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container only supplies layout params here (attachToParent is false); the fragment
        // manager attaches the returned root.
        binding = DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
        initView()
        tryLoadData()
        return binding!!.root
    }

    /**
     * Takes the title from the activity when it is a TitleProvider, else null.
     */
    /** The page name events report for this screen; tabs name themselves. */
    open fun getPageName(): String = getPageTitle() ?: javaClass.simpleName

    /**
     * Also null when the fragment is detached, because a null activity fails the is check.
     */
    override fun getPageTitle(): String? {
        return if (activity is TitleProvider) {
            (activity as TitleProvider).getPageTitle()
        } else null
    }

    fun hideProgress() {
        // Does nothing if showProgress never created the dialog; the helper is kept, so a later
        // showProgress reuses it.
        progressDialog?.hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        UIHelper.fixInputMethodManagerLeak(activity)
    }

    override fun onDestroyView() {
        if (items != null) {
            items!!.clear()
            items = null
        }
        // Clearing alertDialog drops the helper's dialog reference along with the view.
        progressDialog?.also {
            it.hide()
            it.alertDialog = null
            progressDialog = null
        }
        super.onDestroyView()
    }

    companion object {

        /**
         * Takes the fragment (named activity) and writes the progress into its dialog's message
         * text; for example, progress 42 formats R.string.upload_progress with "42". A missing
         * piece (invalid host, no dialog, context, binding or text view) stops it silently, so a
         * call before showProgress has no effect.
         */
        fun setProgress(activity: BaseFragment<*>, progress: Int) = run {
            if (UIHelper.isValidActivity(activity.activity)) {
                val dialog = activity.progressDialog
                if (dialog != null) {
                    val context = dialog.context
                    if (context != null) {
                        val binding = dialog.binding
                        if (binding != null) {
                            val messageTv = binding.messageText
                            if (messageTv != null) {
                                messageTv.visibility = View.VISIBLE
                                messageTv.text = context.getString(
                                    R.string.upload_progress,
                                    progress.toString()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
