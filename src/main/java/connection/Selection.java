/*
 * Base type with a shared companion and a single empty NONE instance.
 */
package connection;

public abstract class Selection {
    public static final SelectionCompanion Companion = new SelectionCompanion();

    public static final Selection NONE = new EmptySelection();
}
