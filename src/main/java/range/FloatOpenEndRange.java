/*
 * Half-open range of floats, with the start included and the end excluded, tested against any
 * Number. A range whose start is not below its end is empty. All empty ranges are equal to each
 * other and hash to -1.
 */
package range;

public final class FloatOpenEndRange implements OpenEndRange {

    public final float endExclusive;

    public final float start;

    public FloatOpenEndRange(float start, float endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override // range.OpenEndRange
    public boolean contains(Comparable value) {
        // Any Number is narrowed to float first, so a double such as 0.1 is compared after
        // rounding to the nearest float.
        float floatValue = ((Number) value).floatValue();
        // For 0.0..<1.0, the value 0.0 is inside and 1.0 is not. A NaN anywhere makes the result
        // false.
        return this.start <= floatValue && floatValue < this.endExclusive;
    }

    @Override // range.OpenEndRange
    public Comparable getEndExclusive() {
        return Float.valueOf(this.endExclusive);
    }

    @Override // range.OpenEndRange
    public Comparable getStart() {
        return Float.valueOf(this.start);
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof FloatOpenEndRange)) {
            return false;
        }
        FloatOpenEndRange floatOpenEndRange = (FloatOpenEndRange) obj;
        // Two empty ranges are equal whatever their bounds.
        if (!(this.start < this.endExclusive) && !(floatOpenEndRange.start < floatOpenEndRange.endExclusive)) {
            return true;
        }
        return this.start == floatOpenEndRange.start && this.endExclusive == floatOpenEndRange.endExclusive;
    }

    public int hashCode() {
        // NaN bounds also count as empty here, because the < comparison fails.
        if (!(this.start < this.endExclusive)) {
            return -1;
        }
        // The raw int bits of each bound are combined as start * 31 + end, and overflow simply
        // wraps.
        return (Float.floatToIntBits(this.start) * 31) + Float.floatToIntBits(this.endExclusive);
    }

    public String toString() {
        return this.start + "..<" + this.endExclusive;
    }
}
