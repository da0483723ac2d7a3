/*
 * Registers a kind-0 CallbackAdapter with Firebase components as a contribution to the set of
 * CallbackAdapter instances.
 */
package app.util;

import com.google.firebase.components.Component;

public abstract class ComponentFactory {
    public static Component create() {
        return Component.intoSet(new CallbackAdapter(0), CallbackAdapter.class);
    }
}
