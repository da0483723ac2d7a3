package app.storyline

import app.databinding.FragmentMessageContentBinding

// The story line helper names two views of the chat screen's binding: the message list it pads
// below the question (contentView) and the input bar it tells about the question (inputBar).

val FragmentMessageContentBinding.contentView get() = recycleView
val FragmentMessageContentBinding.inputBar get() = footer
