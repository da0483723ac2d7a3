package app.payment;

/**
 * Reached through StoryTrackingBundle.Companion; it declares no members.
 */
public final class StoryTrackingCompanion {
}
