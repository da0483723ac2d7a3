package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.videocall.BaseDialogFragment

abstract class BindingFragment<T : ViewDataBinding> : BaseDialogFragment() {
    var binding: T? = null

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupWindow()
        // setupWindow() runs before inflation, so it cannot use binding. The layout is inflated
        // without a parent.
        binding = DataBindingUtil.inflate<T>(inflater, getLayoutId(), null, false)
        setupViews()
        return binding!!.root
   }

    abstract fun getLayoutId(): Int

    abstract fun setupViews()

}
