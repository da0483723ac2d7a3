package app.payment2;

import androidx.lifecycle.t1_2;

/**
 * Declares no members of its own. All behaviour comes from the superclass.
 */
public final class PaymentViewModel2 extends t1_2 {
}
