package app.story

/**
 * What DragCloseView closes: a TypedDelegate whose target is the PreviewStoryBaseActivity it sits in.
 */
interface StoryBlock
