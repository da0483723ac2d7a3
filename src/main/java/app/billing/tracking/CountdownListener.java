/*
 * Callback contract for countdown events with five methods: start with a play duration, each time
 * value, stop, a move by offset and amount, and a discount change.
 */
package app.billing.tracking;

public interface CountdownListener {
    void onMove(int offset, int amount);

    void onStartTime(int playDuration);

    void onStopTime(boolean updateUi);

    void onTime(int time);

    void updateDiscount(int sale);
}
