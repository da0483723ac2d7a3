/*
 * Shows a full-screen dialog asking the user to confirm paying coins to send a friend request.
 * newInstance puts the other user's image URL in the arguments and keeps the confirm listener in a
 * plain field. onCreateView builds the price text with a coin icon, shows the balance and both
 * avatars, and wires the clicks to the companion handlers. Confirming runs the listener and then
 * dismisses, while the close and cancel handlers only dismiss.
 */
package app.chat.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.databinding.AddFriendReminderBinding
import app.session.CoinManager
import app.session.SessionUtils
import app.videocall.BaseDialogFragment
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.billing.ui.coinstore.widgets.VerticalAlignImageSpan
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.ImageLoader

class AddFriendReminderFragment : BaseDialogFragment() {

	companion object {

		const val TAG = "AddFriendReminderFragment"

		@JvmStatic
		fun newInstance(onConfirmListener: View.OnClickListener?, url: String): AddFriendReminderFragment {
			val fragment = AddFriendReminderFragment()
			val bundle = Bundle()
			bundle.putString("url", url)
			fragment.arguments = bundle
			fragment.onConfirmListener = onConfirmListener
			return fragment
		}

		@JvmStatic
		fun onCloseClick(fragment: AddFriendReminderFragment, view: View) {
			fragment.dismissAllowingStateLoss()
		}

		@JvmStatic
		fun onCancelClick(fragment: AddFriendReminderFragment, view: View) {
			fragment.dismissAllowingStateLoss()
		}

		@JvmStatic
		fun onConfirmClick(fragment: AddFriendReminderFragment, view: View) {
			// The listener runs before the dismissal; a null listener is skipped and the dialog
			// simply closes.
			fragment.onConfirmListener?.onClick(view)
			fragment.dismissAllowingStateLoss();
		}

	}

	var binding: AddFriendReminderBinding? = null
	var onConfirmListener: View.OnClickListener? = null

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// A listener set by newInstance is lost when the system recreates the fragment, so a
		// recreated dialog would have nothing to confirm and is closed at once.
		if (onConfirmListener == null) {
			dismissAllowingStateLoss()
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_friend_reminder, container, false) as AddFriendReminderBinding?
		binding!!.badgeIcon.setOnClickListener { onCloseClick(this, it) }
		binding!!.divider.setOnClickListener { onCancelClick(this, it) }
		// Shifts the cover image 10 dp toward the start edge: left in left-to-right layouts, right
		// in right-to-left ones.
		if (DeviceUtils.isRTL()) {
			binding?.coverImage?.setTranslationX(DeviceUtils.dip2px(AppHolder.getApp(), 10f).toFloat())
		} else {
			binding?.coverImage?.setTranslationX(-DeviceUtils.dip2px(AppHolder.getApp(), 10f).toFloat())
		}
		binding?.nameText?.text = AppHolder.getApp().getString(R.string.my_coins) + ":"
		// The friend request price comes from the session's veegoInfo; without it the text shows
		// 0.
		val coins = if (SessionUtils.getSessionManager().veegoInfo != null) {
			SessionUtils.getSessionManager().veegoInfo!!.requestFriendPrice.toString()
		} else "0"
		val prefix = AppHolder.getApp().getString(R.string.pay_friend_desc)
		val sb = StringBuilder(prefix)
		// "@" marks where the coin icon goes; the price is inserted right after it
		sb.insert(sb.indexOf("@") + 1, " $coins")
		val allCoins = sb.toString()
		val ssb = SpannableString(allCoins)
		val styleSpan = StyleSpan(Typeface.BOLD)
		// Uses the first place the price digits appear in the text; if they do not appear, no
		// color or bold is applied.
		val coinsStart = allCoins.indexOf(coins)
		if (coinsStart >= 0) {
			val colorSpan = ForegroundColorSpan(Color.parseColor("#FFFC336E"))
			ssb.setSpan(colorSpan, coinsStart, coinsStart + coins.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			ssb.setSpan(styleSpan, coinsStart, coinsStart + coins.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
		val atStart = allCoins.indexOf("@")
		if (atStart >= 0) {
			val context = context
			if (context != null) {
				try {
					// A missing drawable makes the !! throw, and the catch leaves the "@" as plain
					// text instead of failing the view.
					val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_vector_coin, context.theme)
					drawable!!.setBounds(0, 0, DeviceUtils.dip2pxInt(18), DeviceUtils.dip2pxInt(18))
					// The image span covers exactly the one "@" character, so an 18 dp square icon
					// is drawn in its place.
					ssb.setSpan(VerticalAlignImageSpan(drawable, 0, 1), atStart, atStart + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
				} catch (ignore: Exception) {
				}
			}
		}
		binding!!.titleText.text = ssb
		binding!!.countText.setOnClickListener { onConfirmClick(this, it) }
		// timeText shows the gems balance from CoinManager, and nameText above carries its label.
		binding?.timeText?.text = CoinManager.getGemsBalance().toString()
		// coverImage shows the current user's own avatar; a missing profile passes a null URL to
		// the loader.
		binding?.coverImage?.let {
			ImageLoader.loadStory(it, SessionUtils.getSessionManager().userProfile?.avatarUrl)
		}
		val arguments = arguments
		// No arguments yields null, and arguments without a "url" entry yield an empty string;
		// either value goes to the loader unchanged.
		val avatarUrl = if (arguments != null) arguments.getString("url") ?: "" else null
		binding?.avatar?.let {
			ImageLoader.loadStory(it, avatarUrl)
		}
		invokeActOnClickOnce()
		return binding!!.root
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
	}

	override fun onStart() {
		super.onStart()
		val dialog = dialog
		// Setting the window to match parent in onStart, once the dialog exists, makes the dialog
		// cover the full screen.
		dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
	}

}
