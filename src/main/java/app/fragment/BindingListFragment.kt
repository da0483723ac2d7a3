/*
 * Inflates the layout from getLayoutId into binding, calls setupViews, then returns the root.
 * Unlike BaseFragment, onCreateView stays open to overrides.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.screen.BaseScreenFragment
import app.session.UserInfoListener
import com.nordenor.chat.module.api.protocol.nano.VCProto

abstract class BindingListFragment<T : ViewDataBinding> : BaseScreenFragment(), UserInfoListener {

    var binding: T? = null

    /**
     * onDestroyView clears this and sets it to null, so it must be null-checked once the view is
     * destroyed.
     */
    var items: ArrayList<Any?>? = ArrayList()

    final override fun onUserInfo(userInfo: VCProto.UserInfo?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
        setupViews()
        return binding!!.root
    }

    abstract fun getLayoutId(): Int

    abstract fun setupViews()

    /**
     * Sealed, so releasing items always runs before the superclass tears down the view.
     */
    final override fun onDestroyView() {
        if (items != null) {
            items!!.clear()
            items = null
        }
        super.onDestroyView()
    }
    companion object {

        fun setProgress(activity: BindingListFragment<*>, progress: Int) = run {

        }
    }
}
