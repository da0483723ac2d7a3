/*
 * Pairs a user id with that user's UserStatus and a status message.
 */
package app.anchor.model;

public final class UserStatusInfo {
    public String userId;
    public UserStatus status;
    public String statusMessage;
}
