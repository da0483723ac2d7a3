/*
 * Base for releasable handles; newInstance returns a ReleasableResource.
 */
package resource;

public abstract class ResourceHandle {
    private static final boolean DEBUG = false;

    public static ResourceHandle newInstance() {
        return new ReleasableResource();
    }

    public abstract void release();
}
