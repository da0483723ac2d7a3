/*
 * Hosts a single MyStoryFragment in a fragment container. Any RESULT_OK activity result is
 * forwarded to it as a request to show upload tips. Back press finishes the activity directly.
 */
package com.nordenor.chat.module.story.my

import android.app.Activity
import android.content.Intent
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import app.databinding.MyStoryActivityBinding

class MyStoryActivity : MiVideoChatActivity<MyStoryActivityBinding>() {

    /**
     * Created with the activity. The same instance is added in initView and called from
     * onActivityResult.
     */
    private val storyFragment = MyStoryFragment()

    override fun getLayoutId(): Int {
        return R.layout.activity_my_story
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            storyFragment.showUploadTips()
        }
    }

    /**
     * Finishing here skips popping the back-stack entry added in initView, which would otherwise
     * leave an empty container.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun initView() {
        supportFragmentManager.beginTransaction().apply {
            add(R.id.fragment_container, storyFragment, null)
            setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
            addToBackStack(null)
            commitAllowingStateLoss()
        }
    }

    companion object {
    }

}
