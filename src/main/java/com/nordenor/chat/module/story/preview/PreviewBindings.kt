package com.nordenor.chat.module.story.preview

import app.databinding.PreviewHeaderBinding
import app.databinding.PreviewStoryBinding
import app.databinding.ViewHeaderBinding
import com.nordenor.chat.base.MiVideoChatActivity

// The preview screens name the views of activity_preview_story by their ids: storyInfo is the
// item_view_header include (back, desc, like, like_count), previewBar the item_preview_header
// include (back, delete); these read the fields the bindings hold them in.

val <T : androidx.databinding.ViewDataBinding?> MiVideoChatActivity<T>.mDataBinding: T? get() = binding

val PreviewStoryBinding.storyInfo: ViewHeaderBinding get() = viewHeader
val PreviewStoryBinding.previewBar: PreviewHeaderBinding get() = previewHeader

val ViewHeaderBinding.infoLayout get() = rootLayout
val ViewHeaderBinding.back get() = avatarImage
val ViewHeaderBinding.description get() = nameText
val ViewHeaderBinding.like get() = animationView
val ViewHeaderBinding.likeCount get() = countText

val PreviewHeaderBinding.container get() = rootLayout
val PreviewHeaderBinding.back get() = avatarImage
val PreviewHeaderBinding.delete get() = coverImage

/** The page indicator of the preview bar (guide). */
val PreviewStoryBinding.imageHeader: PreviewHeaderBinding get() = previewHeader
/** The page indicator of the info layout (guide). */
val PreviewStoryBinding.stringHeader: ViewHeaderBinding get() = viewHeader
