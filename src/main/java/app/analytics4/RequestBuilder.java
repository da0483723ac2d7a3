/*
 * Supplies new RequestBuilder instances through the static builder() factory and exposes one
 * shared companion instance as a static field.
 */
package app.analytics4;

import java.util.ArrayList;

public final class RequestBuilder {
    public static final RequestBuilderCompanion Companion = new RequestBuilderCompanion();

    public static final RequestBuilder builder() {
        RequestBuilder builder = new RequestBuilder();
        new ArrayList<>();
        return builder;
    }
}
