/*
 * Half-open range of doubles, with the start included and the end excluded, tested against any
 * Number. A range whose start is not below its end counts as empty. equals treats all empty ranges
 * as equal and hashCode gives each of them -1, which keeps the two consistent.
 */
package range;

public final class DoubleOpenEndRange implements OpenEndRange {

    public final double endExclusive;

    public final double start;

    public DoubleOpenEndRange(double start, double endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override // range.OpenEndRange
    public boolean contains(Comparable value) {
        double doubleValue = ((Number) value).doubleValue();
        // For 1.0..<2.0, the value 1.0 is inside and 2.0 is not. A NaN bound or value makes both
        // comparisons false, so nothing is contained.
        return this.start <= doubleValue && doubleValue < this.endExclusive;
    }

    @Override // range.OpenEndRange
    public Comparable getEndExclusive() {
        return Double.valueOf(this.endExclusive);
    }

    @Override // range.OpenEndRange
    public Comparable getStart() {
        return Double.valueOf(this.start);
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof DoubleOpenEndRange)) {
            return false;
        }
        DoubleOpenEndRange doubleOpenEndRange = (DoubleOpenEndRange) obj;
        // Two empty ranges are equal whatever their bounds.
        if (!(this.start < this.endExclusive) && !(doubleOpenEndRange.start < doubleOpenEndRange.endExclusive)) {
            return true;
        }
        return this.start == doubleOpenEndRange.start && this.endExclusive == doubleOpenEndRange.endExclusive;
    }

    public int hashCode() {
        // NaN bounds land here too, since start < end is false when either bound is NaN.
        if (!(this.start < this.endExclusive)) {
            return -1;
        }
        long startBits = Double.doubleToLongBits(this.start);
        long endBits = Double.doubleToLongBits(this.endExclusive);
        // Each bound's 64 bits are folded to 32 by XOR-ing the high and low halves, then combined
        // as start * 31 + end.
        return (((int) (startBits ^ (startBits >>> 32))) * 31) + ((int) (endBits ^ (endBits >>> 32)));
    }

    public String toString() {
        // Prints as, for example, 1.0..<2.0.
        return this.start + "..<" + this.endExclusive;
    }
}
