package com.nordenor.chat.module.live.fragment

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips the match progress bar's fill to the part done: the left share of the width given by the
 * bar's progress, with rounded ends.
 */
class ProgressOutline(private val bar: MatchProgress) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val width = (view.width * bar.progress).toInt()
        outline.setRoundRect(0, 0, width, view.height, view.height / 2f)
    }
}
