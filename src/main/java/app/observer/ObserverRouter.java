package app.observer;

import app.dialog.PaymentOrderDialog;

import com.nordenor.chat.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a stream's events to its owner, chosen by id. Id 2: the payment order dialog's pending
 * countdown, which gets the seconds left and keeps its refresh button disabled until the end.
 */
public final class ObserverRouter implements Observer<Object> {
    public final Object owner;
    public final int id;

    public ObserverRouter(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Kept on the dialog, so cancelRefreshTimer stops the countdown.
        ((PaymentOrderDialog) owner).disposable = d;
    }

    @Override
    public final void onNext(Object secondsLeft) {
        PaymentOrderDialog dialog = (PaymentOrderDialog) owner;
        if (dialog.binding != null) {
            dialog.binding.cancelButton.setEnabled(false);
            dialog.binding.cancelButton.setText(secondsLeft + "s");
        }
    }

    @Override
    public final void onError(Throwable e) {
        onComplete();
    }

    @Override
    public final void onComplete() {
        PaymentOrderDialog dialog = (PaymentOrderDialog) owner;
        if (dialog.binding != null && dialog.isAdded()) {
            dialog.binding.cancelButton.setEnabled(true);
            dialog.binding.cancelButton.setText(R.string.retry);
        }
    }
}
