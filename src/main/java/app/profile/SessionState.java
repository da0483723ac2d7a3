/*
 * Mutable holder pairing an active flag with a token; both public fields start as false and null.
 */
package app.profile;

public final class SessionState {
    public boolean active;
    public String token;
}
