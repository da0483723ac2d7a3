/*
 * Marks whether a lower or higher metric is better; toString gives the raw value, such as
 * LOWER_IS_BETTER, not the constant name.
 */
package metrics;

public enum OptimizationGoal {
    LowerIsBetter("LOWER_IS_BETTER"),
    HigherIsBetter("HIGHER_IS_BETTER");

    private final String rawValue;

    OptimizationGoal(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    @Override
    public String toString() {
        return this.rawValue;
    }
}
