package app.web;

/**
 * An object a web screen adds to its WebView as a JavaScript interface. The screen calls one of
 * these when it goes away, so the bridge drops its reference to the screen.
 */
public interface JsBridge {
    default void onDetach() {
    }

    default void clear() {
    }
}
