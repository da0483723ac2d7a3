/*
 * Turns a list of prop categories into pager tabs, with one VideoGiftsFragment per category titled
 * by its category name. The video-view flag and the click listener are read only while getItem
 * builds a fragment, so set them before reloadData or the pager's next rebuild. Fragments that are
 * already built keep the values they were given.
 */
package com.nordenor.chat.module.live.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.chat.model.PropCategoryList
import com.nordenor.chat.ui.widgets.OnItemClickListener
import app.videocall.VideoGiftsFragment

class WidgetsFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private val data: MutableList<PropCategoryList> = mutableListOf()
    private var isVideoView = false

    fun isVideoView(isVideoView: Boolean) {
        this.isVideoView = isVideoView
    }

    override fun getCount(): Int {
        return data.size
    }

    /**
     * Positions outside the list, including every position while the list is empty, get an empty
     * title instead of an exception.
     */
    override fun getPageTitle(position: Int): CharSequence {
        if (position in data.indices) {
            return data.get(position).category!!.categoryName
        }
        return ""
    }

    override fun getItem(position: Int): Fragment {
        var fragment: VideoGiftsFragment? = null
        if (position >= 0 && position < data.size) {
            // The category's items are copied into an ArrayList so the Bundle can store them as a
            // Serializable under extra_data, next to the flag stored under source.
            val propList: ArrayList<VCProto.VPBProp?> = ArrayList<VCProto.VPBProp?>(data.get(position).items!! as List<VCProto.VPBProp?>)
            fragment = VideoGiftsFragment()
            val args: Bundle = Bundle()
            args.putSerializable("extra_data", propList)
            args.putBoolean("source", isVideoView)
            fragment.setArguments(args)
        }
        if (fragment != null) {
            fragment.host = clickListener
        }
        return fragment!!
    }

    fun reloadData(data: List<PropCategoryList>?) {
        if (data != null) {
            this.data.clear()
            this.data.addAll(data)
            notifyDataSetChanged()
        }
    }

    /**
     * Every fragment counts as stale, so reloadData rebuilds all tabs from the new categories.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    private var clickListener: OnItemClickListener? = null

    fun setClickListener(clickListener: OnItemClickListener?) {
        this.clickListener = clickListener
    }
}
