/*
 * A call that can be executed, cloned, cancelled and asked whether it already ran.
 */
package connection;

public interface Call2 {
    void cancel();

    Call2 clone();

    ConnectResult execute();

    ConnectResult executeOrThrow() throws NoSuchMethodException;

    ActiveConnection getRequest();

    boolean isExecuted();
}
