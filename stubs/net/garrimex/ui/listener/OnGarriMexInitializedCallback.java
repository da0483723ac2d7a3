/*
 * Stand-in for the GarriMex customer-support SDK's init callback (the SDK has no public artifact).
 */
package net.garrimex.ui.listener;

public interface OnGarriMexInitializedCallback {
    void onGarriMexInitialized();
}
