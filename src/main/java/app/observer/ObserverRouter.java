package app.observer;

import android.widget.Button;

import app.dialog.PaymentOrderDialog;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Rx observer whose behaviour is picked by kind. Kind 2 runs the pending payment dialog's
 * refresh countdown: it receives the seconds left, keeps the refresh button disabled with the
 * count on it, and gives the button back when the countdown completes.
 */
public final class ObserverRouter implements Observer<Object> {
    public final Object target;
    public final int kind;
    /** The refresh button's own label, taken when the countdown starts. */
    private CharSequence label;

    public ObserverRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (kind == 2) {
            // Held by the dialog, so cancelRefreshTimer stops the countdown.
            ((PaymentOrderDialog) target).disposable = d;
        }
    }

    @Override
    public void onNext(Object value) {
        if (kind == 2) {
            Button button = refreshButton();
            if (button != null) {
                if (label == null) {
                    label = button.getText();
                }
                button.setEnabled(false);
                button.setText(label + " (" + value + "s)");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        onComplete();
    }

    @Override
    public void onComplete() {
        if (kind == 2) {
            Button button = refreshButton();
            if (button != null) {
                if (label != null) {
                    button.setText(label);
                }
                button.setEnabled(true);
            }
        }
    }

    private Button refreshButton() {
        PaymentOrderDialog dialog = (PaymentOrderDialog) target;
        return dialog.binding != null ? dialog.binding.cancelButton : null;
    }
}
