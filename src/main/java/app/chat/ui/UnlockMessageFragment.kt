/*
 * Shows a dialog offering to unlock a private image or video message for a coin price, read from
 * the arguments as an UnlockMessageModel. onCreateView logs a show event, builds the
 * price-highlighted text and wires the unlock click. The click either calls requestUnlock when the
 * balance covers the price or opens the coin store. requestUnlock sends the API request with an
 * UnlockRequestCallback, which closes the dialog on success or re-enables the button on failure.
 * Request subscriptions go into disposables, which onDismiss disposes.
 */
package app.chat.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.content.DialogInterface
import androidx.databinding.DataBindingUtil
import app.analytics.EventTracker
import app.databinding.UnlockMessageFragmentBinding
import app.session.CoinManager
import app.session.SessionUtils
import app.videocall.BaseDialogFragment
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.nordenor.chat.module.chat.model.UnlockMessageModel
import com.nordenor.chat.ui.widgets.camera.CallbackDispatcher
import com.nordenor.chat.utility.DisplayUtils
import com.nordenor.chat.utility.UIHelper

class UnlockMessageFragment : BaseDialogFragment() {

	companion object {

		const val TAG: String = "UnlockMessageFragment"

		@JvmStatic
		fun onCloseClick(fragment: UnlockMessageFragment, view: View) {
			fragment.dismiss()
		}

		@JvmStatic
		fun onUnlockClick(fragment: UnlockMessageFragment, view: View) {
			// unlockModel is non-null here because the unlock listener is attached only after the
			// model was read in onCreateView.
			val price = fragment.unlockModel!!.price
			if (CoinManager.canAfford(price)) {
				fragment.requestUnlock()
			} else {
				// Not enough coins: open the coin store, which unlocks after a purchase
				val jid = fragment.unlockModel!!.targetJid
				// The store receives the target jid, and the other arguments are left null or
				// zero.
				val coinStoreFragment = CoinStoreFragment.launch("unlock_message", null, null, jid, null, null, 0, 0)
				coinStoreFragment.callback = CallbackDispatcher(fragment, 28)
				val fragmentManager = fragment.getFragmentManager()
				// Without a fragment manager, for example once the fragment is detached, the store
				// is not shown and the click does nothing.
				if (fragmentManager != null) {
					coinStoreFragment.show(fragmentManager, "CoinStoreFragment")
				}
			}
		}

	}

	/**
	 * Set only from the arguments in onCreateView; the click handler and UnlockRequestCallback
	 * both assume it is non-null.
	 */
	var unlockModel: UnlockMessageModel? = null
		var disposables: io.reactivex.disposables.CompositeDisposable? = null
		var binding: UnlockMessageFragmentBinding? = null
		/**
		 * Read by UnlockRequestCallback. When set, its target must be a Runnable, which runs after
		 * a successful unlock, and it also enables the result toasts.
		 */
		var unlockCallback: CallbackDispatcher? = null

		override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
			binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unlock_message, container, false) as UnlockMessageFragmentBinding?
			binding?.titleText?.setOnClickListener { onCloseClick(this, it) }
			disposables = io.reactivex.disposables.CompositeDisposable()
			val arguments = arguments
			if (arguments != null) {
				// Without the model, no event is logged, no text is set and the unlock button gets
				// no listener, leaving a dialog that can only be closed.
				unlockModel = arguments.getParcelable("unlock_message_model") as UnlockMessageModel?
				if (unlockModel != null) {
					val params = EventTracker.createCommonParams()
					params.put("price", unlockModel!!.price.toString())
					params.put("message_id", unlockModel!!.messageId)
					params.put("targetJid", unlockModel!!.targetJid)
					params.put("category", unlockModel!!.category)
					params.put("url", unlockModel!!.url)
					params.put("jid", SessionUtils.getMyJid())
					EventTracker.logEvent("event_unlock_message_show", params)
					var content: String
					// Category "private_img" selects the image wording; any other category,
					// including null, uses the video wording.
					content = if (TextUtils.equals(unlockModel!!.category, "private_img")) {
						AppHolder.getApp().getResources().getString(R.string.unlock_message_image, unlockModel!!.price)
					} else {
						AppHolder.getApp().getResources().getString(R.string.unlock_message_video, unlockModel!!.price)
					}
					// For a price of 30 and the text "Unlock this image for 30 coins", the index
					// is 22 and the color span covers characters 22 to 24. If the price is not
					// found, the plain text is shown.
					val priceIndex: Int = content.indexOf(unlockModel!!.price.toString())
					if (priceIndex >= 0 && priceIndex < content.length) {
						val spannableString = SpannableString(content)
						val red = ForegroundColorSpan(Color.parseColor("#FFAB3BFF"))
						spannableString.setSpan(red, priceIndex, priceIndex + unlockModel!!.price.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
						binding!!.actionText.setText(spannableString)
					} else {
						binding!!.actionText.setText(content)
					}
					binding!!.contentText.setText(AppHolder.getApp().getResources().getString(R.string.unlock_message, unlockModel!!.price))
					binding!!.contentText.setOnClickListener { onUnlockClick(this, it) }
					invokeActOnClickOnce()
				}
			}
			return binding!!.getRoot()
		}

		override fun onDismiss(dialog: DialogInterface) {
			// Disposes every request subscription added by requestUnlock before the base dismissal
			// runs. disposables is created in onCreateView, so this expects the view to have been
			// built.
			disposables!!.dispose()
			super.onDismiss(dialog)
		}

		override fun onStart() {
			super.onStart()
			val dialog = getDialog()
			if (dialog != null && dialog.getWindow() != null) {
				// Leaves a 20 dp margin on each side: on a 1080 px wide screen with 20 dp equal to
				// 60 px, the width is 1080 - 120 = 960 px.
				dialog.getWindow()!!.setLayout(UIHelper.getScreenWidth(AppHolder.getApp()) - 2 * DisplayUtils.dp2px(20f), WindowManager.LayoutParams.WRAP_CONTENT)
			}
		}

		 fun requestUnlock() {
			 // The progress indicator is shown only when the host is a valid MiVideoChatActivity;
			 // UnlockRequestCallback hides it again on both outcomes.
			 if (getActivity() != null && UIHelper.isValidActivity(getActivity())) {
				 if (getActivity() is MiVideoChatActivity<*>) {
					 (getActivity() as MiVideoChatActivity<*>?)!!.setProgressVisible(true)
				 }
			 }
			// Disabling the unlock button blocks repeated requests. onFail turns it back on, while
			// success dismisses the dialog.
			binding!!.contentText.isEnabled = false
			val subscription = ApiProvider.requestUnlockMessage(unlockModel!!, UnlockRequestCallback(this))
			// The request is added to the container here, so onDismiss reaches it through dispose().
			disposables!!.add(subscription)
		}

}
