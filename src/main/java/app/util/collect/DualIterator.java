/*
 * Iterator with two modes chosen by kind. Kind 0 walks a class and then its superclasses through a
 * SuperclassCursor it updates in place. Any other kind wraps another iterator, wrapping each
 * element as a SingleSource in a u0_2. remove is unsupported in both modes.
 */
package app.util.collect;

import holder.SuperclassCursor;

import io.reactivex.SingleSource;
import io.reactivex.internal.operators.completable.u0_2;

import java.util.Iterator;

public final class DualIterator implements Iterator {
    public final int kind;
    public final Object source;

    public DualIterator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                // Stays true until getSuperclass has returned null, so starting at Integer yields
                // Integer, Number, Object.
                return ((SuperclassCursor) source).current != null;
            default:
                return ((Iterator) this.source).hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (kind) {
            case 0: {
                // Kind 0 walks a class and then each of its superclasses.
                SuperclassCursor cursor = (SuperclassCursor) source;
                Class clazz = (Class) cursor.current;
                // The cursor advances before the current class is returned, so the next hasNext
                // sees the superclass.
                cursor.current = clazz.getSuperclass();
                return clazz;
            }
            default:
                // Each element must be a SingleSource, or the cast throws ClassCastException.
                return new u0_2((SingleSource) ((Iterator) source).next(), 5);
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
