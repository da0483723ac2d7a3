/*
 * Picks a binder index for a list item by asking the class resolver for the item's class. It then
 * finds the registered binder whose runtime class is exactly that class.
 */
package app.multitype;

import java.util.Arrays;

public final class ViewTypeRouter implements ItemTypeResolver {
    public final ItemViewBinder[] binders;
    public final ItemClassResolver classResolver;

    public ViewTypeRouter(ItemClassResolver itemClassResolver, ItemViewBinder[] binders) {
        this.classResolver = itemClassResolver;
        this.binders = binders;
    }

    public static <T> ViewTypeRouter wrap(ItemClassResolver itemClassResolver, ItemViewBinder[] binders) {
        return new ViewTypeRouter(itemClassResolver, binders);
    }

    /**
     * Linear scan in which the first match wins: with binders [A, B] and a resolved B.class, the
     * result is 1. Matching uses equals on classes, so a subclass of B does not match, and no
     * match throws IndexOutOfBoundsException listing the binders.
     */
    @Override
    public final int getBinderIndex(Object obj) {
        int index;
        Class<?> resolveClass = this.classResolver.resolveClass(obj);
        int candidate = 0;
        while (true) {
            ItemViewBinder[] registered = this.binders;
            if (candidate < registered.length) {
                if (registered[candidate].getClass().equals(resolveClass)) {
                    index = candidate;
                    break;
                }
                candidate++;
            } else {
                throw new IndexOutOfBoundsException(new StringBuilder(resolveClass.getName()).append(" is out of your registered binders'(").append(Arrays.toString(registered)).append(") bounds.").toString());
            }
        }
        return index;
    }
}
