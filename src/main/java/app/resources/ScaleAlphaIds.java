/*
 * Holds one integer resource id constant named scale_with_alpha.
 */
package app.resources;

public abstract class ScaleAlphaIds {
    public static final int scale_with_alpha = 2130837542;
}
