/*
 * Index constants into the CircleIndicator attribute id array: each CircleIndicator_ci_* value is
 * the position of that attribute's id within the array, so the constants and the array order must
 * change together.
 */
package app.resources;

public abstract class CircleIndicatorIds {
    public static final int CircleIndicator_ci_animator = 0;
    public static final int CircleIndicator_ci_animator_reverse = 1;
    public static final int CircleIndicator_ci_drawable = 2;
    public static final int CircleIndicator_ci_drawable_unselected = 3;
    public static final int CircleIndicator_ci_gravity = 4;
    public static final int CircleIndicator_ci_height = 5;
    public static final int CircleIndicator_ci_margin = 6;
    public static final int CircleIndicator_ci_orientation = 7;
    public static final int CircleIndicator_ci_width = 8;
    /**
     * Element order must match the indexes above, so index 0 pairs with ci_animator and index 8
     * with ci_width.
     */
    public static final int[] CircleIndicator = {2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900};
}
