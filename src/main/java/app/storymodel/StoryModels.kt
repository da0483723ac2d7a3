package app.storymodel

import story.ExpandTextViewCompanion

/** A text-only story (NoPictureStoryDelegate). */
class NoPictureStory : ExpandTextViewCompanion()

/** A story with one picture (SinglePictureStoryDelegate). */
class SinglePictureStory : ExpandTextViewCompanion()

/** A story with two or more pictures; StoryDelegateAdapter picks its binder by the count. */
class StoryListModel : ExpandTextViewCompanion()

/** A video story: coverUrl is the video's cover (VideoStoryDelegate). */
class StoryErrorModel : ExpandTextViewCompanion()
