package app.calling

/** The stage of the current call, held by MiApp.startupManager. */
enum class CallStage {
    NORMAL, INITIATING, WAITING, RING, CONNECTING, CALL, CONVERSATION
}
