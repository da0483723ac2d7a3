/*
 * Maps a list item to the class used to pick its binder.
 */
package app.multitype;

public interface ItemClassResolver {
    Class<?> resolveClass(Object obj);
}
