package app.instances;

public final class InstanceAccess {

    /**
     * Reads through the property delegate. The cast fails if the delegate holds another type.
     */
    public static PaymentChannelManager getInstance() {
        return PaymentChannelManager.getInstance();
    }

    // Holder of the annotations of the instance property
    public static void getInstance$annotations() {
    }
}
