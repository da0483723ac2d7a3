/*
 * A FrameLayout holding three option rows, each with a radio button. Tapping a row checks only its
 * button, shows the extra container only for the second option, and reports the index to the
 * listener given to init. The cities property decides which of two texts is shown and builds the
 * label from the list. Until init is called, taps still change the check but notify no one.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import app.databinding.RadioGroupProfileBinding
import com.nordenor.chat.R

class ProfileRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    private val mBinding: RadioGroupProfileBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.radio_group_profile, this, true)
    private val rbs = arrayOf(
        mBinding.optionOneButton,
        mBinding.optionTwoButton,
        mBinding.optionThreeButton
    )
    private val items = arrayOf(
        mBinding.optionOneLayout,
        mBinding.optionTwoLayout,
        mBinding.optionThreeLayout
    )
    var cities: List<String>? = mutableListOf()
        set(value) {
            // A null list is stored as an empty list. When the list is null or empty, the first
            // text is shown and the second is hidden, though the second still gets the add_city
            // string.
            field = value ?: ArrayList()
            if (value.isNullOrEmpty()){
                mBinding.optionTwoText.setText(R.string.add_city)
                mBinding.optionTwoText.visibility = View.GONE
                mBinding.optionOneText.visibility = View.VISIBLE
            }else{
                mBinding.optionTwoText.visibility = View.VISIBLE
                mBinding.optionOneText.visibility = View.GONE
                // The list is non-empty here, so adding a comma after each city and dropping the
                // last character is safe: ["A", "B"] gives "A,B", and the click_edit_city string
                // follows with no separator.
                var str = "";
                for (city in value) {
                    str += city + ","
                }
                str = str.substring(0, str.length - 1)
                val done = context.getString(R.string.click_edit_city)
                val format = str + done
                mBinding.optionTwoText.setText(format)
            }
        }

    private var mCheckedChangeListener: RadioGroup.OnCheckedChangeListener? = null

    fun check(index: Int) {
        // The container is updated before the range check, so an out-of-range index such as 3
        // still hides it while the buttons keep their state.
        mBinding.container.visibility =
            if (index == 1) VISIBLE else GONE
        if (index < 0 || index >= rbs.size) {
            return
        }
        // Only one button ends up checked because every button is cleared before one is checked.
        for (rb in rbs) {
            rb.isChecked = false
        }
        rbs[index].isChecked = true
    }


    init {
        for (i in items.indices) {
            items[i].setOnClickListener {
                check(i)
                mCheckedChangeListener?.onCheckedChanged(null, i)
            }
        }
        check(0)
    }


    val checkIndex: Int
        get() = rbs.indexOfFirst {
            it.isChecked
        }

    fun init(
        onClickListener: OnClickListener?,
        mCheckedChangeListener: RadioGroup.OnCheckedChangeListener?
    ) {
        this.mCheckedChangeListener = mCheckedChangeListener
        mBinding.container.setOnClickListener(onClickListener)
    }


}

// The layout's views under the names this widget uses: three options (layout, button), the
// cities container, and the two texts of the cities option.
private val RadioGroupProfileBinding.container get() = fragment
private val RadioGroupProfileBinding.optionOneLayout get() = llOptionMyProfile
private val RadioGroupProfileBinding.optionTwoLayout get() = llOptionMySetting
private val RadioGroupProfileBinding.optionThreeLayout get() = llOptionPurchase
private val RadioGroupProfileBinding.optionOneButton get() = rbMyProfile
private val RadioGroupProfileBinding.optionTwoButton get() = rbMySetting
private val RadioGroupProfileBinding.optionThreeButton get() = rbPurchase
private val RadioGroupProfileBinding.optionOneText get() = tvOptionMyProfile
private val RadioGroupProfileBinding.optionTwoText get() = tvOptionMySetting
