/*
 * Concrete, empty subclass used for Selection.NONE.
 */
package connection;

public final class EmptySelection extends Selection {
}
