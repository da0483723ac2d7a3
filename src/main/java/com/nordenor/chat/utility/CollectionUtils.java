/*
 * Null-tolerant checks that treat a null collection or array as empty, sparing callers their own
 * null guards.
 */
package com.nordenor.chat.utility;

import java.util.Collection;
import java.util.Collections;

public final class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static <T> boolean isNotEmpty(T[] array) {
        return array != null && array.length > 0;
    }

    /** The collection itself, or an empty one in place of null. */
    public static <T> Collection<T> getValidCollection(Collection<T> collection) {
        // The substitute empty list is immutable, so adding to the result fails when null was
        // passed in.
        return collection == null ? Collections.<T>emptyList() : collection;
    }
}
