/*
 * Holds the five presence states as lowercase strings; being abstract, the class cannot be
 * instantiated directly.
 */
package app.presence;

public abstract class PresenceStatus {
    public static String Available = "available";
    public static String Unavailable = "unavailable";
    public static String XA = "xa";
    public static String Away = "away";
    public static String Busy = "busy";
}
