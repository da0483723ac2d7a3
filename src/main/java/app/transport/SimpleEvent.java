/*
 * Immutable Event holding an optional Integer code, a required payload and a required Priority,
 * with value-based equals, hashCode and toString.
 */
package app.transport;

import com.google.android.datatransport.Priority;

/**
 * Implementation of {@link Event}.
 */
public final class SimpleEvent extends Event {

    public final Integer code;

    public final Object payload;

    public final Priority priority;

    public SimpleEvent(Integer code, Object payload, Priority priority) {
        this.code = code;
        // Payload is checked before priority, so when both are null the exception message names
        // the payload.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else {
            this.payload = payload;
            if (priority == null) {
                throw new NullPointerException("Null priority");
            } else {
                this.priority = priority;
            }
        }
    }

    @Override
    public boolean equals(Object other) {

        if (other == this) {
            return true;
        }

        if (other instanceof Event) {
            SimpleEvent that = (SimpleEvent) other;
            // Codes compare null-safely: two null codes match, while a null and a non-null code do
            // not.
            return (code == null
                    ? that.code == null
                    : code.equals(that.code))
                    && payload.equals(that.payload)
                    && priority.equals(that.priority);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash. A null code
        // contributes 0, so events that are equal by equals hash alike.
        int hash = 1;
        hash *= 1000003;
        hash ^= (code == null) ? 0 : code.hashCode();
        hash *= 1000003;
        hash ^= payload.hashCode();
        hash *= 1000003;
        hash ^= priority.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "Event{"
                + "code=" + code
                + ", payload=" + payload
                + ", priority=" + priority
                + "}";
    }

}
