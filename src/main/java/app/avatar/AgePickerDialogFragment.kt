/*
 * Shows an age wheel in a dialog that slides up from the bottom, filled with the labels 18 through
 * 80. onCreateView builds the item list, hands it to the picker and wires the two clicks. Tapping
 * the title closes the dialog. Tapping confirm notifies the listener and then closes it. onStart
 * then anchors the window to the bottom edge at full width. The listener receives the fragment
 * itself, so it reads the chosen value through the public picker field.
 */
package app.avatar

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DialogAgePickerBinding
import app.videocall.BaseDialogFragment
import com.nordenor.chat.R
import com.nordenor.chat.module.register.AgePickerView

class AgePickerDialogFragment : BaseDialogFragment() {
    var picker: AgePickerView? = null
    var actionListener: OnRegisterStepListener? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initDialog()
        // The animation is set on the dialog window before the content view is returned.
        dialog?.window?.setWindowAnimations(R.style.dialogBottomAnim)
        val binding = DataBindingUtil.inflate<DialogAgePickerBinding>(inflater, R.layout.dialog_age_picker, container, false)
        picker = binding.agePicker
        val list = mutableListOf<AgeItem>()
        // The range is inclusive at both ends, so the wheel gets 63 entries, from "18" through
        // "80".
        for (age in 18..80) {
            list.add(AgeItem(age.toString()))
        }
        picker?.setItems(list, null)
        binding.titleView.setOnClickListener { dismissAllowingStateLoss() }
        binding.confirmView.setOnClickListener {
            // The listener runs before the dismiss, so the picker still holds the selection when
            // it is read.
            actionListener?.onSelected(this)
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            val params = window.attributes
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The changed attributes are assigned back because edits to the copy alone do not
            // reach the window.
            window.attributes = params
        }
    }

    companion object
}

/** A picker that reports the chosen age to the given listener. */
fun AgePickerDialogFragment.Companion.newInstance(listener: OnRegisterStepListener?): AgePickerDialogFragment {
    return AgePickerDialogFragment().apply { actionListener = listener }
}
