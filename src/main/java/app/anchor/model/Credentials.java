/*
 * Plain holder pairing a username with a secret string, both public.
 */
package app.anchor.model;

public final class Credentials {
    public String username;
    public String secret;
}
