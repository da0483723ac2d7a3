/*
 * Shows items that are already split into pages in a ViewPager, with each page drawn as a
 * four-column RecyclerView grid. reload takes a list of pages, and each page is the list of items
 * it shows. instantiateItem builds one grid per page and gets the page's RecyclerView adapter from
 * the subclass through getAdapter. The pager uses the page's root view as its key, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.nordenor.chat.module.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.databinding.RecyclerViewBinding
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.ui.widgets.GridSpacingItemDecoration
import com.nordenor.chat.utility.DeviceUtils

abstract class AbsWidgetsAdapter<D>(var context: Context) : PagerAdapter() {
    /**
     * Spacing is 0 dp in both directions, and the span count 4 matches the GridLayoutManager built
     * in instantiateItem. Overrides must return non-null because instantiateItem asserts it.
     */
    open fun getItemDecoration(): RecyclerView.ItemDecoration? {
        val vSpacing: Int = DeviceUtils.dip2pxInt(AppHolder.getApp(), 0)
        val hSpacing: Int = DeviceUtils.dip2pxInt(AppHolder.getApp(), 0)
        return GridSpacingItemDecoration(4, vSpacing, hSpacing, true)
    }

    val heightRatio: Float
        get() = 0.33f

    abstract fun getAdapter(data: List<D>?): RecyclerView.Adapter<*>?

    val data: MutableList<List<D>> = mutableListOf<List<D>>()

    override fun getCount(): Int {
        return data.size
    }

    /**
     * Every page is reported as gone, so the pager rebuilds all pages after reload and shows the
     * new lists even when the page count stays the same.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: RecyclerViewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_recycler, null, false)
        //set cols of grid
        val llm = GridLayoutManager(context, 4)
        binding.recyclerView.layoutManager = (llm)
        //add space decoration
        binding.recyclerView.addItemDecoration(getItemDecoration()!!)
        //add data
        binding.recyclerView.adapter = getAdapter(data.get(position))
        val root: View = binding.getRoot()
        container.addView(root)
        return root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` is View) {
            container.removeView(`object`)
        }
    }

    /**
     * A null argument leaves the current pages in place. Otherwise the pages are replaced
     * wholesale: for example, three lists give getCount 3, and page 1 shows the second list.
     */
    fun reload(data: List<List<D>>?) {
        if (data != null) {
            this.data.clear()
            this.data.addAll(data)
            notifyDataSetChanged()
        }
    }
}
