/*
 * Runnable that, when run, passes its stored delay and event name to one of two static EventTasks
 * handlers, chosen by kind.
 */
package app.analytics3;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final long delayMillis;
    public final String eventName;

    public DelayedTask(String eventName, int kind, long delayMillis) {
        this.kind = kind;
        this.delayMillis = delayMillis;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        // Kind 0 selects handleTask; every other value, negative ones included, goes to
        // handleFallbackTask.
        switch (kind) {
            case 0:
                EventTasks.handleTask(delayMillis, eventName);
                break;
            default:
                EventTasks.handleFallbackTask(delayMillis, eventName);
                break;
        }
    }
}
