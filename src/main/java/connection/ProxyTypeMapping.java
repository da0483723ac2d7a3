/*
 * Builds, once at class load, the array that a switch on Proxy.Type reads.
 */
package connection;

import java.net.Proxy;

public abstract class ProxyTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Maps Proxy.Type ordinals to switch case indices.
    static {
        // DIRECT maps to 1 and HTTP to 2. Any other type, such as SOCKS, keeps the default 0.
        int[] mapping = new int[Proxy.Type.values().length];
        // Each store is guarded, so a missing enum constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            mapping[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
