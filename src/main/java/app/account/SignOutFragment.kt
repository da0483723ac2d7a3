package app.account

import androidx.fragment.app.DialogFragment

/** The dialog shown while the account's deletion is requested; it closes once the answer came. */
class SignOutFragment : DialogFragment() {

    fun hideLoading() {
        dismissAllowingStateLoss()
    }
}
