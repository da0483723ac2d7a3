package app.storyline

/** One answer offered by a story line question: its id and its text. */
class StoryOption(@JvmField val id: Int, @JvmField val content: String)
