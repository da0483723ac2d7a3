package androidx.appcompat.view.menu;

/**
 * The state of completables merged into one (ActionObserver kind 1): c is the container
 * (rx.DisposableContainer) of the merged subscriptions, d the CompletableObserver told when the
 * merge ends.
 */
public final class CompletableMergeState {
    public final Object c;
    public final Object d;

    public CompletableMergeState(Object c, Object d) {
        this.c = c;
        this.d = d;
    }
}
