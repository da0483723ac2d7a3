/*
 * Gives static access to the BlockDialogManager instance returned by its get method.
 */
package app.dialog2;

public final class AppServiceHolder {
    public static BlockDialogManager getInstance() {
        return BlockDialogManager.get();
    }

}
