package alrorio

import app.databinding.FragmentMessageAnchorBinding

// The anchor conversation screen names its animation image (webp_anim_view) and the status bar
// spacer (space); these read the fields the binding holds them in.

val FragmentMessageAnchorBinding.imageView get() = anchorIcon
val FragmentMessageAnchorBinding.statusBar get() = spacer
