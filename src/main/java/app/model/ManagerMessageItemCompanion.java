/*
 * Empty companion type; ManagerMessageItem keeps one shared instance of it.
 */
package app.model;

public final class ManagerMessageItemCompanion {
}
