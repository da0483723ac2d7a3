/*
 * Handle that may be released only once; a second release throws IllegalStateException.
 */
package resource;

public final class ReleasableResource extends ResourceHandle {

    public volatile boolean released;

    @Override
    public final void release() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
        released = true;

    }
}
