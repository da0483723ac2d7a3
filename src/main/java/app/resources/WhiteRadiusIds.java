/*
 * Holds one integer resource id constant named white_radius.
 */
package app.resources;

public abstract class WhiteRadiusIds {
    public static final int white_radius = 2131232691;
}
