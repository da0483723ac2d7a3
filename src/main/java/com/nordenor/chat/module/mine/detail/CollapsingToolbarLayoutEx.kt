/*
 * Keeps a profile subtitle in step with the collapsing toolbar's scrim: when the scrim shows, the
 * subtitle gets the user's name, and when it hides, a subtitle still showing that name becomes a
 * photo-index string or is cleared. It reads the name, albums and photo counters from a
 * MineDetailFragment, which it reaches through the listener registered with
 * setOnScrimsShownListener.
 */
package com.nordenor.chat.module.mine.detail

import android.content.Context
import android.util.AttributeSet
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.google.android.material.appbar.CollapsingToolbarLayout
import app.bridge.AdapterWrapper
import app.profile.ScrimsShownListener

class CollapsingToolbarLayoutEx : CollapsingToolbarLayout {

    /**
     * While null, setScrimsShown only does the base toolbar behaviour.
     */
    private var onScrimsShownListener: ScrimsShownListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setOnScrimsShownListener(listener: ScrimsShownListener?) {
        this.onScrimsShownListener = listener
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        val listener = onScrimsShownListener ?: return
        // The listener is never called here. It serves only as a path to the fragment, so it must
        // be an AdapterWrapper whose target is a MineDetailFragment.
        val fragment = (listener as AdapterWrapper).target as MineDetailFragment
        val binding = fragment.binding
        val subtitle = binding?.subtitle
        val userProfile = fragment.userProfile
        if (shown) {
            subtitle?.text = userProfile?.name
        } else {
            // Null text counts as empty, so the comparison with the name below still works.
            val currentText: CharSequence = subtitle?.text ?: ""
            val existingText = userProfile?.name
            // Only a subtitle still equal to the name is replaced, so other text is left alone. If
            // the profile has albums, the name becomes profile_photo_index formatted with
            // currentPhotoIndex and photoCount; otherwise the subtitle is cleared.
            if (currentText == existingText && fragment.getAlbums(fragment.userProfile).isNotEmpty()) {
                subtitle?.text = AppHolder.getApp().resources.getString(
                    R.string.profile_photo_index,
                    fragment.currentPhotoIndex,
                    fragment.photoCount,
                )
            } else if (currentText == existingText) {
                subtitle?.text = ""
            }
        }
    }
}
