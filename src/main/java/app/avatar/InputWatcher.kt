/*
 * Forwards each edit to the host fragment picked by mode. onTextChanged writes the current length
 * into that page's counter label. afterTextChanged stores the trimmed text and calls checkEnable
 * on the register and edit name pages. The fragment is cast to the class matching its mode, so
 * pairing a mode with the wrong fragment throws ClassCastException. In the else branch the report
 * page's label also formats s with !!, which would throw on null text.
 */
package app.avatar

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import app.dialog2.ReportFragment
import app.flags.MineEditNameFragment
import com.nordenor.chat.R

/**
 * Text watcher shared by several screens: mode 0 is the register name page,
 * mode 1 the edit name page, any other mode the report page.
 */
class InputWatcher(
    private val fragment: Fragment,
    private val mode: Int
): TextWatcher {

    private fun handleBeforeChange(start: Int, count: Int, after: Int, text: CharSequence?) {

    }

    private fun handleChange(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {
                val length = s?.length
                // The counter only updates up to 30 characters. At 31 or more it keeps its last
                // value, for example "30".
                if (length != null && length <= 30) {
                    (fragment as RegisterNameFragment).binding?.titleText?.text = "$length"
                }
            }
            1 -> {
                val length = s?.length
                if (length != null && length <= 30) {
                    (fragment as MineEditNameFragment).binding?.countText?.text = "$length"
                }
            }
            else -> {
                (fragment as ReportFragment).binding.labelText.text =
                    String.format(fragment.getString(R.string.report_reason_max_count), s!!.length)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                // The trimmed text is stored, so "  Ann " becomes "Ann", and input of only spaces
                // leaves an empty name that disables submit.
                val name = s?.trim().toString()
                (fragment as RegisterNameFragment).name = name
                // After the cast above, fragment is treated as RegisterNameFragment, so
                // checkEnable can be called directly.
                fragment.checkEnable()
            }
            1 -> {
                val name = s?.trim().toString()
                (fragment as MineEditNameFragment).inputName = name
                fragment.checkEnable()
            }
            else -> {}
        }
    }
}
