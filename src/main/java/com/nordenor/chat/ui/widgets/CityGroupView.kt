/*
 * Shows up to three city names in three fixed TextViews taken from an inflated layout; tapping a
 * slot removes the city shown in it. addCity ignores empty or duplicate names and shows a toast
 * once three cities are present. Each change calls refresh, which hides every slot and then fills
 * the first N slots in list order.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.nordenor.chat.R
import app.databinding.CityGroupBinding

class CityGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mTvList: Array<TextView>
    private var mCities: MutableList<String> = ArrayList()
    /**
     * Later cities shift down one slot, because refresh fills the slots again from index 0.
     */
    private fun removeCity(view: CityGroupView, position: Int, v: View?) {
        view.mCities.removeAt(position)
        view.refresh()
    }

    private fun refresh() {
        // Hiding every slot first clears the slot left over after a removal.
        for (v in mTvList) {
            v.visibility = INVISIBLE
        }
        val size = mCities.size
        var tv: TextView
        // addCity keeps the list at three or fewer, matching the three TextViews indexed here.
        for (i in 0 until size) {
            val city = mCities[i]
            tv = mTvList[i]
            tv.text = city
            tv.visibility = VISIBLE
        }
    }

    fun addCity(city: String) {
        if (!TextUtils.isEmpty(city) && !mCities.contains(city)) {
            if (mCities.size == 3) {
                Toast.makeText(context, R.string.reach_city_limit, Toast.LENGTH_SHORT).show()
                return
            }
            mCities.add(city)
            refresh()
        }
    }

    /**
     * The getter returns the live list, not a copy, so outside edits skip refresh.
     */
    var cities: MutableList<String>
        get() = mCities
        private set(value) {
            mCities = value
            refresh()
        }

    init {
        val binding: CityGroupBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_city_group,
                this,  true
            )
        mTvList = arrayOf(binding.title, binding.subtitle, binding.count)
        for (i in mTvList.indices) {
            // Each listener captures its slot index, so it removes whichever city currently fills
            // that slot.
            mTvList[i].setOnClickListener { v -> removeCity(this, i, v) }
        }
    }
}
