package androidx.appcompat.view.menu;

/**
 * The state of completables merged into one (ActionObserver kind 1): container holds the container
 * (rx.DisposableContainer) of the merged subscriptions, d the CompletableObserver told when the
 * merge ends.
 */
public final class CompletableMergeState {
    public final Object container;
    public final Object d;

    public CompletableMergeState(Object container, Object d) {
        this.container = container;
        this.d = d;
    }
}
