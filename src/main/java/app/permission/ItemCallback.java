/*
 * Callback fired with the PermissionStatus of a selected item.
 */
package app.permission;

public interface ItemCallback {
    void onItemSelected(PermissionStatus status);
}
