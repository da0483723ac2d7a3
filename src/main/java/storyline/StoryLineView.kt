package storyline

/**
 * A story-line question shown over the chat; the chat screen closes it before it shows the next.
 */
interface StoryLineView {
    fun dismiss()
}
