package app.storyline

/** A chat message that carries a step of a story line (a question and its answers). */
interface StoryMessage
