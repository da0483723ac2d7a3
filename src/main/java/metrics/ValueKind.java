/*
 * Enum with two constants, NUMERIC and TIME, and no fields or methods.
 */
package metrics;

public enum ValueKind {
    NUMERIC,
    TIME
}
