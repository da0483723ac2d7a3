/*
 * Declares one integer constant, view_tree_lifecycle_owner, used as an id.
 */
package ids;

public abstract class ViewIds {
    public static final int view_tree_lifecycle_owner = 2131363535;
}
