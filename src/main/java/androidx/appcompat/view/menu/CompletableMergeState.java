package androidx.appcompat.view.menu;

/**
 * The state of completables merged into one (ActionObserver kind 1): container holds the container
 * (rx.DisposableContainer) of the merged subscriptions, observer the CompletableObserver told when the
 * merge ends.
 */
public final class CompletableMergeState {
    public final Object container;
    public final Object observer;

    public CompletableMergeState(Object container, Object observer) {
        this.container = container;
        this.observer = observer;
    }
}
