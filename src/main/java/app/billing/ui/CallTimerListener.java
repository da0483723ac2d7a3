/*
 * Shows a countdown as a clock string in the binding's price view, and ignores every other
 * countdown callback. onTime splits the total seconds into hours, minutes and seconds and chooses
 * a two- or three-field format.
 */
package app.billing.ui;

import app.billing.tracking.CountdownListener;
import app.databinding.CoinStoreFirstRechargeBinding;

import java.util.Locale;

public final class CallTimerListener implements CountdownListener {

    public final CoinStoreFirstRechargeBinding timerView;

    public CallTimerListener(CoinStoreFirstRechargeBinding timerView) {
        this.timerView = timerView;
    }

    @Override
    public final void onMove(int from, int to) {
    }

    @Override
    public final void onStartTime(int time) {
    }

    @Override
    public final void onStopTime(boolean stopped) {
    }

    @Override
    public final void onTime(int totalSeconds) {
        int minutes;
        int seconds;
        // Example: 3725 seconds gives 1 hour, 125 % 3600 / 60 = 2 minutes and 5 seconds, shown as
        // 01:02:05; 125 seconds shows as 02:05.
        int hours = totalSeconds / 3600;
        minutes = totalSeconds % 3600 / 60;
        seconds = totalSeconds % 60;
        String text;
        if (hours > 0) {
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
            text = String.format(Locale.ENGLISH
                    , "%02d:%02d:%02d", new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)});
        } else {
            java.util.Locale locale = Locale.ENGLISH;
            String format = "%02d:%02d";
            Object[] args = new Object[2];
            args[0] = minutes;
            args[1] = seconds;
            text = String.format(locale, format, args);
        }
        this.timerView.price.setText(text);
    }

    @Override
    public final void updateDiscount(int discount) {
    }
}
