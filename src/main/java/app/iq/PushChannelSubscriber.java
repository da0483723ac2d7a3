/*
 * Subscribes to or unsubscribes from a named push channel, each call returning a boolean.
 */
package app.iq;

public interface PushChannelSubscriber {

    boolean subscribeToPushChannel(String pushChannel);

    boolean unsubscribeToPushChannel(String pushChannel);

}
