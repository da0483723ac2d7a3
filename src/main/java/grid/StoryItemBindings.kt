/*
 * Gives each story item binding the same property names (foot, header, desc, constraintLayout,
 * toMessage, toVideo), so the delegates reach a layout's views alike whichever layout a story
 * uses. Each property is a getter that returns the binding's field on every read, with nothing
 * cached, and takes that field's type. The last two lines do the same for the foot and header
 * include bindings.
 */
package grid

import app.databinding.ItemStoryNoPictureBinding
import app.databinding.StoryFootBinding
import app.databinding.StoryHeaderBinding
import app.databinding.ItemStoryPictureBinding
import app.databinding.ItemStoryPictures2Binding
import app.databinding.ItemStoryPictures3Binding
import app.databinding.ItemStoryPictures4Binding
import app.databinding.ItemStoryPictures6Binding
import app.databinding.ItemStoryVideoBinding

// The story item delegates name the views of each item layout by their ids (foot and header
// includes, desc, the root constraint layout, to_message, to_video); these read the fields the
// bindings hold them in.

val ItemStoryNoPictureBinding.foot get() = userHeader
/**
 * Five binding types get a header property here. ItemStoryPictureBinding and ItemStoryVideoBinding
 * get none, so code that calls header on those two layouts does not compile.
 */
val ItemStoryNoPictureBinding.header get() = actionBar
val ItemStoryNoPictureBinding.desc get() = contentText
val ItemStoryNoPictureBinding.constraintLayout get() = rootLayout
val ItemStoryNoPictureBinding.toMessage get() = coverImage
val ItemStoryNoPictureBinding.toVideo get() = likeIcon

val ItemStoryPictureBinding.foot get() = footer
val ItemStoryPictureBinding.desc get() = description
val ItemStoryPictureBinding.constraintLayout get() = root
val ItemStoryPictureBinding.toMessage get() = cover
val ItemStoryPictureBinding.toVideo get() = badge

val ItemStoryPictures2Binding.foot get() = pictureInfo
val ItemStoryPictures2Binding.header get() = footer
val ItemStoryPictures2Binding.desc get() = contentText
val ItemStoryPictures2Binding.constraintLayout get() = rootLayout
val ItemStoryPictures2Binding.toMessage get() = imageThree
val ItemStoryPictures2Binding.toVideo get() = imageFour

val ItemStoryPictures3Binding.foot get() = headerLayout
val ItemStoryPictures3Binding.header get() = footerLayout
val ItemStoryPictures3Binding.desc get() = expandText
val ItemStoryPictures3Binding.constraintLayout get() = container
val ItemStoryPictures3Binding.toMessage get() = picture4
val ItemStoryPictures3Binding.toVideo get() = picture5

val ItemStoryPictures4Binding.foot get() = storyFoot
val ItemStoryPictures4Binding.header get() = storyHeader
val ItemStoryPictures4Binding.desc get() = contentText
val ItemStoryPictures4Binding.constraintLayout get() = root
val ItemStoryPictures4Binding.toMessage get() = picture5
val ItemStoryPictures4Binding.toVideo get() = picture6

val ItemStoryPictures6Binding.foot get() = includedOne
val ItemStoryPictures6Binding.header get() = includedTwo
val ItemStoryPictures6Binding.desc get() = descriptionText
val ItemStoryPictures6Binding.constraintLayout get() = rootLayout
val ItemStoryPictures6Binding.toMessage get() = picture7
val ItemStoryPictures6Binding.toVideo get() = picture8

/**
 * The video layout, like the single-picture one, gets foot, desc, constraintLayout, toMessage and
 * toVideo but no header.
 */
val ItemStoryVideoBinding.foot get() = content
val ItemStoryVideoBinding.desc get() = expandText
val ItemStoryVideoBinding.constraintLayout get() = root
val ItemStoryVideoBinding.toMessage get() = playIcon
val ItemStoryVideoBinding.toVideo get() = muteIcon

/**
 * These extend the include bindings themselves, so they apply to any value of type
 * StoryFootBinding or StoryHeaderBinding, not to a particular item layout.
 */
val StoryFootBinding.feelGood get() = animationView
val StoryHeaderBinding.onlineStatus get() = divider
