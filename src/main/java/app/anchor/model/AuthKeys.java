/*
 * Holds fixed string keys for stored authentication values. CurrentUserID is not final, so other
 * code can reassign it.
 */
package app.anchor.model;

public abstract class AuthKeys {
    public static final String Type = "auth-type";
    public static final String Token = "auth-token";
    public static final String Email = "auth-email";
    public static final String Password = "auth-password";

    public static String CurrentUserID = "auth-current-user-id";
}
