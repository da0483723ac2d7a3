/*
 * ViewModel for the payment app screen, with no state or behaviour of its own.
 */
package app.payment2;

import androidx.lifecycle.ViewModel;

public final class PaymentAppViewModel extends ViewModel {
}
