/*
 * Describes one login attempt as a LoginType plus only the fields that type needs, built through
 * static factories. Each factory creates a new instance and sets type. Fields a factory does not
 * touch stay null. No factory sets code or avatarUrl, so code stays 0 and avatarUrl stays null
 * until set directly.
 */
package app.anchor.model;

public final class LoginInfo {
    public LoginType type;

    public String token;
    public String account;
    public String password;

    public int code;
    public String avatarUrl;

    public static LoginInfo anonymous() {
        LoginInfo invitation = new LoginInfo();
        invitation.type = LoginType.Anonymous;
        return invitation;
    }

    /**
     * Custom is the only type that carries a token; account and password stay null.
     */
    public static LoginInfo custom(String token) {
        LoginInfo invitation = new LoginInfo();
        invitation.type = LoginType.Custom;
        invitation.token = token;
        return invitation;
    }

    public static LoginInfo facebook() {
        LoginInfo invitation = new LoginInfo();
        invitation.type = LoginType.Facebook;
        return invitation;
    }

    public static LoginInfo google() {
        LoginInfo invitation = new LoginInfo();
        invitation.type = LoginType.Google;
        return invitation;
    }

    /**
     * Sets the same fields as username() and differs only in type, so consumers must tell sign-up
     * from sign-in by type alone.
     */
    public static LoginInfo register(String username, String password) {
        LoginInfo invitation = new LoginInfo();
        invitation.type = LoginType.Register;
        invitation.account = username;
        invitation.password = password;
        return invitation;
    }

    public static LoginInfo twitter() {
        LoginInfo invitation = new LoginInfo();
        invitation.type = LoginType.Twitter;
        return invitation;
    }

    public static LoginInfo username(String username, String password) {
        LoginInfo invitation = new LoginInfo();
        invitation.type = LoginType.Username;
        invitation.account = username;
        invitation.password = password;
        return invitation;
    }
}
