/*
 * Maps a list item to an index into a binder array.
 */
package app.multitype;

public interface ItemTypeResolver {
    int getBinderIndex(Object obj);
}
