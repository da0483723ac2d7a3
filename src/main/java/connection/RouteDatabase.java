/*
 * Holds failed routes in a set that keeps insertion order and ignores duplicates.
 */
package connection;

import java.util.LinkedHashSet;

public final class RouteDatabase {

    public final LinkedHashSet failedRoutes = new LinkedHashSet<>();
}
