package app.chat.action

/** Marks the screen that owns the discover list's pull-to-load footer. */
interface PullingReleaseListener
