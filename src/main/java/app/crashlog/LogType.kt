package app.crashlog

/** The kind of a stored log file, told by its name's prefix. */
enum class LogType {
    CrashReport,
    CrashShield,
    ThreadCheck,
    Analysis,
    AnrReport,
    Unknown
}
