package story

/**
 * What the story line question is shown for: payload is the chat fragment, horizontalPadding the
 * side padding its content keeps while the question is up.
 */
class StoryAnswerHolder(@JvmField val payload: Any?, @JvmField val horizontalPadding: Int)
