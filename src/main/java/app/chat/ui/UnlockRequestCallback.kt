/*
 * Handles the result of the message unlock request started by UnlockMessageFragment.requestUnlock,
 * logging the outcome and hiding the host's progress dialog on both paths. Success closes the
 * dialog, lowers the cached gems balance by the price and runs the fragment's unlockCallback.
 * Failure re-enables the unlock button so the user can try again.
 */
package app.chat.ui

import android.widget.Toast
import app.analytics.EventTracker
import app.session.CoinManager
import app.session.SessionUtils
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.ui.widgets.camera.CallbackDispatcher
import com.nordenor.chat.utility.UIHelper
import java.util.Objects

internal class UnlockRequestCallback(val fragment: UnlockMessageFragment) : ApiCallback<VCProto.UnlockPrivateResponse> {
	override fun onSuccess(response: VCProto.UnlockPrivateResponse) {
		EventTracker.logUnlockMessageResult(fragment.unlockModel!!, true, null)
		if (fragment.getActivity() != null && UIHelper.isValidActivity(fragment.getActivity())) {
			if (fragment.getActivity() is MiVideoChatActivity<*>) {
				(fragment.getActivity() as MiVideoChatActivity<*>).dismissProgressDialog()
			}
		}
		fragment.dismiss()
		Objects.toString(response)
		val price = fragment.unlockModel!!.price.toLong()
		// Deduct the unlock price from the locally cached balance
		val accountInfo = CoinManager.getAccountInfo()
		if (accountInfo != null) {
			val userAccount = accountInfo.userAccount
			if (userAccount != null) {
				userAccount.gemsBalance = userAccount.gemsBalance - price
				SessionUtils.getSessionManager().saveAccountInfo(accountInfo)
			}
		}
		// Both the success toast and the follow-up Runnable depend on unlockCallback being set;
		// without it the unlock finishes silently.
		if (Objects.nonNull(fragment.unlockCallback)) {
			Toast.makeText(AppHolder.getApp(), R.string.successfully_unlocked, Toast.LENGTH_SHORT).show()
			val callbackDispatcher: CallbackDispatcher = fragment.unlockCallback!!
			(callbackDispatcher.target as Runnable).run()
		}
	}
	override fun onFail(reason: String) {
		EventTracker.logUnlockMessageResult(fragment.unlockModel!!, false, reason)
		if (fragment.getActivity() != null && UIHelper.isValidActivity(fragment.getActivity())) {
			if (fragment.getActivity() is MiVideoChatActivity<*>) {
				(fragment.getActivity() as MiVideoChatActivity<*>).dismissProgressDialog()
			}
		}
		fragment.binding!!.contentText.isEnabled = true
		// The failure toast likewise appears only when unlockCallback is set, and the reason is
		// only logged.
		if (Objects.nonNull(fragment.unlockCallback)) {
			Toast.makeText(AppHolder.getApp(), R.string.unlock_failed, Toast.LENGTH_SHORT).show()
		}
	}
}
