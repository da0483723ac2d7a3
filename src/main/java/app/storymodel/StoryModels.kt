package app.storymodel

import story.StoryModel

/** A text-only story (NoPictureStoryDelegate). */
class NoPictureStory : StoryModel()

/** A story with one picture (SinglePictureStoryDelegate). */
class SinglePictureStory : StoryModel()

/** A story with two or more pictures; StoryDelegateAdapter picks its binder by the count. */
class StoryListModel : StoryModel()

/** A video story: coverUrl is the video's cover (VideoStoryDelegate). */
class StoryErrorModel : StoryModel()
