/*
 * Watches one field of AccountLoginDialog: type 0 is the account field and any other value is the
 * password field. After each edit it shows or hides that field's buttons, stores the trimmed text
 * on the dialog and has the dialog recheck its state.
 */
package login

import android.text.Editable
import android.text.TextWatcher

internal class InputTextWatcher(val dialog: AccountLoginDialog, val type: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        when(type){
            0->{
                // Visibility follows the raw text while the stored value is trimmed, so "  " shows
                // the button but stores an empty account; binding must be set whenever an edit
                // arrives.
                dialog.binding!!.closeButton.visibility = if (s.isEmpty()) android.view.View.INVISIBLE else android.view.View.VISIBLE
                // Trimming drops leading and trailing characters up to the space code, so " abc\n"
                // is stored as "abc".
                dialog.account = s.toString().trim { it <= ' ' }
                dialog.checkEnable()
            }else->{
            dialog.binding!!.eyeButton.visibility = if (s.isEmpty()) android.view.View.INVISIBLE else android.view.View.VISIBLE
            dialog.binding!!.clearButton.visibility = if (s.isEmpty()) android.view.View.INVISIBLE else android.view.View.VISIBLE
            dialog.password = s.toString().trim { it <= ' ' }
            dialog.checkEnable()
        }
    }
            }
}
