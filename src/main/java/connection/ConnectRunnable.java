/*
 * Runs one Call2 as a task and hands its ConnectResult to a ConnectionPlanner. If execute throws,
 * the throwable is wrapped in a ConnectResult instead of escaping. The result is queued only while
 * the planner's inFlight set still holds the call, so a call removed in the meantime has its
 * result dropped. runOnce always returns -1.
 */
package connection;

import concurrent.Task;

public final class ConnectRunnable extends Task {

    public final Call2 call;

    public final ConnectionPlanner codec;

    public ConnectRunnable(String str, Call2 call, ConnectionPlanner codec) {
        super(str, true);
        this.call = call;
        this.codec = codec;
    }

    @Override // concurrent.Task
    public long runOnce() {
        try {
            Call2 call = this.call;
            ConnectResult result;
            try {
                result = call.execute();
            } catch (Throwable throwable) {
                result = new ConnectResult(call, null, throwable, 2);
            }
            ConnectionPlanner codec = this.codec;
            if (codec.inFlight.contains(call)) {
                ConnectionPlanner.access$getConnectResults$p(codec).put(result);
            }
            return -1L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (such as an interrupted put) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
