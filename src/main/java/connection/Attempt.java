/*
 * Pairs an Exchange with the ActiveConnection returned by getX.
 */
package connection;

public interface Attempt {
    Exchange getController();

    ActiveConnection getX();
}
