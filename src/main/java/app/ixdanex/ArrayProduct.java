/*
 * Multiplies all entries of an int array together and rejects an empty array.
 */
package app.ixdanex;

public final class ArrayProduct {
    public static final int _access$getCapacity(ArrayProduct arrayProduct, int[] shape) {
        if (shape.length == 0) {
            throw new UnsupportedOperationException("Empty array can't be reduced.");
        }
        // product of all entries, starting from the first one
        int capacity = shape[0];
        // A one-element array skips the loop. {2, 3, 4} gives 24, and int overflow wraps silently.
        for (int index = 1; index <= shape.length - 1; index++) {
            capacity *= shape[index];
        }
        return capacity;
    }
}
