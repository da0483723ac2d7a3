/*
 * Extension properties give the generated video_prop_item and emoji tab bindings the names the
 * gift panel's rows use. Each val returns the binding's view field, and each var reads the
 * binding's variable field and writes through its generated setter.
 */
package com.nordenor.chat.module.live.view

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.TabVideoEmojiBinding
import app.databinding.VideoPropItemBinding

/* The views and variables of video_prop_item under the names the gift panel's rows use. */

val VideoPropItemBinding.infoLayout: ConstraintLayout get() = llyInfo
val VideoPropItemBinding.durationText: TextView get() = tvDuration
val VideoPropItemBinding.titleText: TextView get() = tvTitle
val VideoPropItemBinding.moreIcon: ImageView get() = ivMore
val VideoPropItemBinding.coverImage: ImageView get() = ivCover
val VideoPropItemBinding.playIcon: ImageView get() = ivPlay

/**
 * Reading returns mPlaying as it stands; assigning goes through setPlaying.
 */
var VideoPropItemBinding.isPlay: Boolean
    get() = mPlaying
    set(value) = setPlaying(value)

var VideoPropItemBinding.isSelected: Boolean
    get() = mSelected
    set(value) = setSelected(value)

/** The emoji tab's category icon. */
var TabVideoEmojiBinding.label: String?
    get() = mLabel
    set(value) = setLabel(value)
