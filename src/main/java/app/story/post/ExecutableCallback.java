/*
 * A single no-argument action, run as one step of an animation chain.
 */
package app.story.post;

public interface ExecutableCallback {
    void execute();
}
