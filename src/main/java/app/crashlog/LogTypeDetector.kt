/*
 * Maps a log file name to a LogType by its case-sensitive prefix, returning Unknown when no known
 * prefix matches.
 */
package app.crashlog

object LogTypeDetector {
    fun getType(fileName: String): LogType {
        // The first matching prefix wins, but no prefix begins another, so the order of branches
        // does not change the result.
        return when {
            fileName.startsWith("crash_log_") -> LogType.CrashReport
            fileName.startsWith("shield_log_") -> LogType.CrashShield
            fileName.startsWith("thread_check_log_") -> LogType.ThreadCheck
            fileName.startsWith("analysis_log_") -> LogType.Analysis
            fileName.startsWith("anr_log_") -> LogType.AnrReport
            else -> LogType.Unknown
        }
    }
}
