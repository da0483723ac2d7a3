/*
 * Lets the user type a name and confirm it only after MineEditViewModel's sensitive-word check
 * passes. The save view stays disabled until checkEnable sees a non-empty inputName. A save click
 * sets awaitingCheck and starts the check, and the observer on sensitiveWordsPassed acts on the
 * next answer only while that flag is set. A passing answer publishes the name to nameResult and
 * pops the back stack, and a failing one shows the hint and disables saving again.
 * ProfileChangeFlags tracks whether the nickname counts as changed.
 */
package app.flags

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.avatar.InputWatcher
import app.databinding.FragmentMineEditNameBinding
import app.fragment.BaseFragment
import com.nordenor.chat.R
import com.nordenor.chat.module.mine.ProfileChangeFlags
import com.nordenor.chat.utility.UIHelper

class MineEditNameFragment : BaseFragment<FragmentMineEditNameBinding>() {
    lateinit var viewModel: MineEditViewModel
    var inputName = ""
    /**
     * Guards against LiveData replay: the activity-scoped sensitiveWordsPassed still holds the
     * last answer, which a new observer receives at once and would otherwise treat as a reply to a
     * request that was never made.
     */
    private var awaitingCheck = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_edit_name
    }

    override fun tryLoadData() {
        super.tryLoadData()
        UIHelper.fixStatusBar(binding?.titleBar)
        if (UIHelper.isActivityAlive(activity)) {
            viewModel = ViewModelProvider(requireActivity()).get(MineEditViewModel::class.java)
            viewModel.sensitiveWordsPassed.observe(this) { valid ->
                if (awaitingCheck) {
                    awaitingCheck = false
                    observeNameValidity(valid)
                }
            }
        }

        // Saving starts disabled until checkEnable finds a non-empty inputName.
        binding?.saveText?.isEnabled = false
        binding?.clearButton?.setOnClickListener { v -> onBackClick(this, v) }
        binding?.saveText?.setOnClickListener { v -> onDoneClick(this, v) }
        binding?.etId?.addTextChangedListener(InputWatcher(this, 1))
    }

    // Enables the done button only while a name has been entered.
    fun checkEnable() {
        // requireContext throws once the fragment is detached, so nothing runs unless the fragment
        // is added.
        if (isAdded) {
            if (TextUtils.isEmpty(inputName)) {
                binding?.saveText?.isEnabled = false
                binding?.saveText?.setTextColor(requireContext().resources.getColor(R.color.done_disabled))
                ProfileChangeFlags.setNickNameChanged(false)
            } else {
                binding?.saveText?.isEnabled = true
                // The hint is hidden as soon as text is present and is shown again only by a
                // failed check.
                binding?.hintText?.visibility = View.GONE
                binding?.saveText?.setTextColor(requireContext().resources.getColor(R.color.done_enabled))
                ProfileChangeFlags.setNickNameChanged(true)
            }
        }
    }

    private fun observeNameValidity(valid: Boolean) {
        if (valid) {
            viewModel.nameResult.setValue(inputName)
            if (isAdded) {
                binding!!.etId.clearFocus()
                UIHelper.hideSystemKeyBoard(context, binding!!.etId)
                val fm = fragmentManager
                // Popping the back stack leaves this screen once the accepted name has been
                // published.
                fm?.popBackStack()
            }
        } else {
            binding?.hintText?.visibility = View.VISIBLE
            binding?.saveText?.isEnabled = false
            binding?.saveText?.setTextColor(requireContext().resources.getColor(R.color.done_disabled))
            ProfileChangeFlags.setNickNameChanged(false)
        }
    }

    companion object {
        const val TAG = "MineEditNameFragment"
        private const val MAX_LENGTH = 30

        @JvmStatic
        fun newInstance(): MineEditNameFragment {
            return MineEditNameFragment()
        }

        fun onBackClick(thisRef: MineEditNameFragment, v: View) {
            if (thisRef.isAdded) {
                thisRef.binding!!.etId.clearFocus()
                UIHelper.hideSystemKeyBoard(thisRef.context, thisRef.binding!!.etId)
                // Focus and the keyboard are released before going back, so the keyboard is not
                // left open over the previous screen.
                thisRef.requireActivity().onBackPressed()
            }
        }

        fun onDoneClick(thisRef: MineEditNameFragment, view: View) {
            // An empty name never reaches the check, so the observer stays idle.
            if (TextUtils.isEmpty(thisRef.inputName)) {
                return
            }
            // The flag is set before the request so the observer accepts the answer however soon
            // it is delivered.
            thisRef.awaitingCheck = true
            thisRef.viewModel.checkSensitiveWords(thisRef.inputName)
        }
    }
}
