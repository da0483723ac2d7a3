package app.report;

/**
 * Reached through BaseRepository.Companion; it declares no members.
 */
public final class BaseRepositoryCompanion {
}
