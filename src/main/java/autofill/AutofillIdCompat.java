/*
 * Wraps an Android AutofillId in a holder whose field is typed Object. toAutofillIdCompat is a
 * static shorthand for the constructor.
 */
package autofill;

import android.view.autofill.AutofillId;

public final class AutofillIdCompat {

    public final Object autofillId;

    public AutofillIdCompat(AutofillId autofillId) {
        this.autofillId = autofillId;
    }

    public static AutofillIdCompat toAutofillIdCompat(AutofillId autofillId) {
        return new AutofillIdCompat(autofillId);
    }
}
