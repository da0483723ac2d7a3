/*
 * Pages through an anchor's videos, creating one new PrivateVideoFragment per entry with the
 * anchor's id and the fixed source tag star_video. After reload, getItemPosition decides which
 * existing fragments are kept.
 */
package com.nordenor.chat.module.live.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.videocall.PrivateVideoFragment
import app.chat.PrivateVideoPresenter
import co.weldania.core.types.AnchorVideoInfo

class AnchorVideosAdapter(fm: FragmentManager, private val anchorJid: String) : FragmentStatePagerAdapter(fm) {
    private val data: MutableList<AnchorVideoInfo> = mutableListOf<AnchorVideoInfo>()

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): PrivateVideoFragment {
        return PrivateVideoFragment.create(data.get(position), anchorJid, "star_video")
    }

    /**
     * A fragment is kept only when its presenter's videoInfo has e equal to true. A missing
     * presenter, a missing videoInfo or any other value gives POSITION_NONE, so the pager
     * recreates that page from the new data.
     */
    override fun getItemPosition(`object`: Any): Int {
        if (`object` is PrivateVideoFragment) {
            val fragment: PrivateVideoFragment = `object`
            val presenter: PrivateVideoPresenter? = fragment.presenter
            val presenterVideoInfo = presenter?.videoInfo
            if (presenterVideoInfo?.e == true) {
                return POSITION_UNCHANGED
            }
        }
        return POSITION_NONE
    }

    fun reload(data: List<AnchorVideoInfo>?) {
        if (data != null) {
            this.data.clear()
            this.data.addAll(data)
            notifyDataSetChanged()
        }
    }
}
