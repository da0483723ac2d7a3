/*
 * Callback with two hooks: switch a loading state on or off, and reset.
 */
package app.billing3;

public interface ChangeListener {
    void setLoading(boolean loading);

    void reset();
}
