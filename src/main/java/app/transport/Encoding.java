/*
 * Value class for an encoding name; equality, hash and string form all derive from the non-null
 * name alone.
 */
package app.transport;

/**
 * An encoding identified by its name.
 */
final public class Encoding {

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    public Encoding(String name) {
        // Null is rejected up front so equals and hashCode can dereference name without checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        Encoding that = (Encoding) o;
        return this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int h = 1;
        // The result is (1 * 1000003) ^ name.hashCode(); a name hashing to 0 gives 1000003.
        h *= 1000003;
        h ^= this.name.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // For the name proto this yields Encoding{name="proto"}.
        return "Encoding{"
                + "name=\"" + name + "\""
                + "}";
    }
    public final java.lang.String name;
}
