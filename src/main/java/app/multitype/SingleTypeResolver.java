/*
 * Resolver that sends every item to the binder at index 0.
 */
package app.multitype;

public final class SingleTypeResolver implements ItemTypeResolver {
    @Override
    public final int getBinderIndex(Object obj) {
        return 0;
    }
}
