package app.media.codec

import app.databinding.FragmentMessageContentBinding

// resetUserFragment names the chat screen's message list (contentLayout) and input bar
// (footerView); these read the fields the binding holds them in.

val FragmentMessageContentBinding.contentLayout get() = recycleView
val FragmentMessageContentBinding.footerView get() = footer
