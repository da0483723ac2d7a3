package app.events

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView

import java.util.regex.Pattern

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * Detects sensitive user data in views (e.g. passwords, credit card numbers).
 */
object SensitiveDataDetector {
    /**
     * Whether the given view represents a sensitive input
     *
     * @param view the target view whose field is being edited by user
     * @return true if the input is sensitive data, otherwise false
     */
    @JvmStatic
    fun isSensitiveUserData(view: View?): Boolean {
        // Returns false without checking when CrashShieldHandler.isObjectCrashing reports this class; any
        // Throwable goes to CrashShieldHandler.handleThrowable and also yields false.
        if (CrashShieldHandler.isObjectCrashing(SensitiveDataDetector::class.java)) return false
        // Null and non-TextView views are never sensitive. The checks stop at the first match, and
        // the credit card check reads the view's text.
        return try {
            (view is TextView && (isPasswordInputType(view) ||
                    isCreditCardNumber(view) ||
                    isPersonName(view) ||
                    isPostalAddress(view) ||
                    isPhoneNumber(view) ||
                    isEmailInputType(view)
                    ))
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, SensitiveDataDetector::class.java)
            false
        }
    }

    /**
     * Whether the given textView is a text input for credit card
     *
     * @param textView the target text view
     * @return true is the text view is a text input for a credit card
     */
    fun isCreditCardNumber(textView: TextView): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) return false
        return try {
            val text = AccountManager.getTextOfView(textView)
            // All whitespace is stripped, so "4111 1111 1111 1111" is checked as 16 characters.
            val sb = Pattern.compile("\\s").matcher(text).replaceAll("")
            val length = sb.length

            // check length
            if (length !in 12..19) return false

            // check LUHN algorithm
            var check = false
            // Luhn check walks from the rightmost digit and doubles every second one. A doubled
            // value over 9 becomes digit % 10 + 1, e.g. 7 gives 14, then 5. Any non-digit rejects.
            // "4111111111111111" sums to 30 and passes.
            var sum = 0
            for (i in length - 1 downTo 0) {
                val c = sb[i]
                if (!c.isDigit()) return false
                var digit = c.digitToInt()
                if (check) {
                    digit *= 2
                    if (digit > 9) {
                        digit = digit % 10 + 1
                    }
                }
                sum += digit
                check = !check
            }
            sum % 10 == 0
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            false
        }
    }

    @JvmStatic
    private fun isPasswordInputType(view: TextView): Boolean =
        !CrashShieldHandler.isObjectCrashing(this) && runCatching {
            // Compares the whole inputType, so only an exact value counts; masked fields are also
            // caught by their PasswordTransformationMethod.
            view.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                    view.transformationMethod is PasswordTransformationMethod
        }.getOrElse { CrashShieldHandler.handleThrowable(it, this); false }

    @JvmStatic
    private fun isPersonName(view: TextView): Boolean =
        !CrashShieldHandler.isObjectCrashing(this) && runCatching {
            view.inputType == InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        }.getOrElse { CrashShieldHandler.handleThrowable(it, this); false }

    @JvmStatic
    private fun isPostalAddress(view: TextView): Boolean =
        !CrashShieldHandler.isObjectCrashing(this) && runCatching {
            view.inputType == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
        }.getOrElse { CrashShieldHandler.handleThrowable(it, this); false }

    @JvmStatic
    private fun isPhoneNumber(view: TextView): Boolean =
        !CrashShieldHandler.isObjectCrashing(this) && runCatching {
            view.inputType == InputType.TYPE_CLASS_PHONE
        }.getOrElse { CrashShieldHandler.handleThrowable(it, this); false }

    @JvmStatic
    private fun isEmailInputType(view: TextView): Boolean = !CrashShieldHandler.isObjectCrashing(this) &&
            runCatching {
                if (view.inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                    true
                } else {
                    // Without the email input type, the current text still counts if it fully
                    // matches an email address; null or empty text never does.
                    val text = AccountManager.getTextOfView(view)
                    !text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
                }
            }.getOrElse { CrashShieldHandler.handleThrowable(it, this); false }
}
