/*
 * Common view of a range whose start is included and whose end is not.
 */
package range;

public interface OpenEndRange {
    boolean contains(Comparable value);

    Comparable getEndExclusive();

    Comparable getStart();
}
