/*
 * Contract for a source of a value of unspecified type.
 */
package resource;

public interface ValueProvider {

    Object provide();
}
