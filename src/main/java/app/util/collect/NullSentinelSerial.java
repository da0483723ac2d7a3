package app.util.collect;

import java.io.Serializable;

public final class NullSentinelSerial implements Serializable {
    /**
     * Changing this id makes previously written streams fail to deserialize.
     */
    private static final long serialVersionUID = 7092611880189329093L;

    // Keeps the sentinel a singleton across deserialization.
    private Object readResolve() {
        return NullSentinel.NULL;
    }
}
