/*
 * Pairs a string value with a boolean flag saying whether it is enabled.
 */
package app.anchor.model;

public final class FlaggedValue {
    public boolean enabled;
    public String value;
}
