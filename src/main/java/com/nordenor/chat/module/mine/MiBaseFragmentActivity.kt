/*
 * Base activity that holds one fragment at a time in the R.id.content container and passes
 * activity results on to it. Subclasses choose the fragment through showFragment, and the layout
 * is fixed for all of them.
 */
package com.nordenor.chat.module.mine

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import app.databinding.ActivityBaseFragmentBinding
import app.base.BaseFragment

abstract class MiBaseFragmentActivity : MiVideoChatActivity<ActivityBaseFragmentBinding>() {
    /**
     * Set by showFragment, and it receives every result that reaches onActivityResult.
     */
    var currentFragment: BaseFragment? = null

    final override fun getLayoutId(): Int {
        return R.layout.activity_base_fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    fun showFragment(fragment: BaseFragment) {
        currentFragment = fragment
        val fragmentManager: FragmentManager = supportFragmentManager

        val transaction: FragmentTransaction = fragmentManager.beginTransaction()

        // Replace removes whatever the container held, so only this fragment stays, tagged with
        // its class name.
        transaction.replace(R.id.content, fragment, fragment.javaClass.getName())
        // Allowing state loss lets the commit run after the state is saved.
        // executePendingTransactions then applies the replace at once instead of later.
        transaction.commitAllowingStateLoss()

        fragmentManager.executePendingTransactions()
    }

}
