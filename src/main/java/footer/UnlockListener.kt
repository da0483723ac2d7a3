package footer

/**
 * The chat screen behind a chat footer, which the footer hands on once a friend request it sent
 * went through, so that the screen can refresh the peer's online status.
 */
interface UnlockListener
