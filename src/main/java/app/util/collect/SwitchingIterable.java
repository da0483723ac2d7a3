/*
 * Iterable with two modes chosen by kind. Kind 0 treats source as a Class and iterates it and its
 * superclasses. Other kinds take another SwitchingIterable's iterator and pass it, with a new
 * HashSet, to h_2.
 */
package app.util.collect;

import holder.SuperclassCursor;

import java.util.HashSet;
import java.util.Iterator;

public final class SwitchingIterable implements Iterable {
    public final int kind;
    public final Object source;

    public SwitchingIterable(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                // A new cursor per call lets every iteration restart at the source class.
                SuperclassCursor iterator = new SuperclassCursor();
                iterator.current = (Class) source;
                return new DualIterator(iterator, 0);
            default:
                // A new set per call means no state carries over between iterations.
                HashSet hashSet = new HashSet();
                Iterator it = ((SwitchingIterable) source).iterator();
                return new com.google.common.collect.h_2(it, hashSet);
        }
    }
}
