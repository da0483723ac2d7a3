package app.avatar

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventTracker
import app.databinding.FragmentRegisterNameBinding
import app.flags.MineEditViewModel
import app.fragment.BaseFragment
import com.nordenor.chat.R
import com.nordenor.chat.utility.UIHelper

class RegisterNameFragment: BaseFragment<FragmentRegisterNameBinding>() {
    private var visitor = true
    /**
     * InputWatcher sets this before calling checkEnable. Submit is disabled until checkEnable
     * enables it, so the click handler reads it only after it is set.
     */
    lateinit var name: String

    override fun getLayoutId(): Int {
        return R.layout.fragment_register_name
    }

    override fun tryLoadData() {
        UIHelper.fixStatusBar(binding?.footer)
        val bundle = arguments
        // A missing argument counts as a non-visitor.
        visitor = bundle?.getBoolean("isVisitor")?:false
        // Submit starts disabled until the first text change runs checkEnable.
        binding?.submitText?.isEnabled = false
        binding?.nameInput?.addTextChangedListener(InputWatcher(this,0))
        // The name goes on only once the word filter passes it, as the profile editor's name does.
        val viewModel = ViewModelProvider(this).get(MineEditViewModel::class.java)
        viewModel.sensitiveWordsPassed.observe(this) { passed ->
            if (passed) {
                showGenderStep()
            } else {
                binding?.hintText?.visibility = View.VISIBLE
            }
        }
        binding?.submitText?.setOnClickListener { v ->
            if (TextUtils.isEmpty(name)) {
                return@setOnClickListener
            }
            viewModel.checkSensitiveWords(name)
        }
        EventTracker.logEvent("event_registered_nickname_page",EventTracker.createCommonParams())

    }

    private fun showGenderStep() {
        val fragment = RegisterGenderFragment()
        fragment.arguments = Bundle().apply {
            putBoolean("isVisitor", visitor)
            putString("name", name)
        }
        // With no fragment manager, such as when detached, the click does nothing.
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val transaction = fragmentManager.beginTransaction()
            // add rather than replace keeps this page underneath, and the back stack entry
            // returns to it.
            transaction.add(R.id.cl_name, fragment, "RegisterGenderFragment")
            transaction.addToBackStack(null)
            // Does not throw after the state is saved, but the transaction can then be lost.
            transaction.commitAllowingStateLoss()
        }
    }

    fun checkEnable() {
        if (TextUtils.isEmpty(name)) {
            binding?.submitText?.isEnabled = false
            // The same colour as the enabled state, with a lower alpha to look disabled.
            binding?.submitText?.setTextColor(Color.parseColor("#4DFCFCFC"))
            binding?.submitText?.setBackgroundResource(R.drawable.bg_account_info_login_pressed)
        } else {
            binding?.hintText?.visibility = View.GONE
            binding?.submitText?.isEnabled = true
            binding?.submitText?.setTextColor(Color.parseColor("#FFFCFCFC"))
            binding?.submitText?.setBackgroundResource(R.drawable.bg_account_info_login_selector)
        }
    }

    companion object {
        const val TAG = "RegisterNameFragment"
        private const val MAX_LENGTH = 30
        fun newInstance(visitor: Boolean): RegisterNameFragment {
            return RegisterNameFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isVisitor", visitor)
                }
            }
        }
    }


}
