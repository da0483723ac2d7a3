package keyboard

/**
 * The soft keyboard's last known state on the chat screen: whether it is open and its height in
 * px. WindowInsetsHandler writes it; the screen reads the height to lift its content.
 */
class MessageInputInsets {
    var opened = false
    var height = 0
}
