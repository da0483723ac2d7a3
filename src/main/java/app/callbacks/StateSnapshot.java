/*
 * Plain mutable holder of six fields with no behaviour of its own.
 */
package app.callbacks;

public final class StateSnapshot {
    public boolean active;
    public int index;
    public int length;
    public int offset;
    public int total;
    public boolean ready;
}
