package androidx.appcompat.view;

/**
 * The app's R8-merged holder under this name; kind 2 is the purchase-flow set-up that PaymentFlowManager reads:
 * b = the BillingCallback, c = the context, d = the FragmentManager, e = the tracking extras (StoryTrackingBundle).
 */
public final class g_2 {
    public final int a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public g_2(int kind) {
        this.a = kind;
    }
}
