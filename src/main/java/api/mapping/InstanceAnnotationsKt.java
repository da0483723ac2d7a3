/*
 * Holds one static method whose empty body does nothing when called.
 */
package api.mapping;

public final class InstanceAnnotationsKt {
    public static void getInstance$annotations() {
    }
}
