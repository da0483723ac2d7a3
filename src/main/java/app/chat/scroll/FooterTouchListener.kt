package app.chat.scroll

/**
 * What the chat footer asks of the chat screen: open the gift panel as the record gesture starts,
 * open the text input with the keyboard, show the seconds recorded and the release-to-send tip.
 */
interface FooterTouchListener {
    fun onRecordStart()

    fun showInputAndFocus()

    fun updateRecordProgress(time: Long)

    fun showSendTip()
}
