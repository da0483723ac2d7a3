/*
 * A full-screen pager over an anchor's video and photos, built from the launch intent's extras.
 * initView turns the extras into a list of fragments, video info first and then one per album
 * image. It reverses the list for right-to-left layouts and hands it to VideoPhotoAdapter, which
 * reads the photoItems field on each call. The share button opens a report dialog for the target
 * user, and the close button finishes the activity with a slide-down transition.
 */
package com.nordenor.chat.module.mine

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.weldania.core.types.AnchorVideoInfo
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.utility.DeviceUtils
import app.databinding.VideoPhotoBinding
import app.dialog2.AvatarFragmentFactory
import app.videocall.ImageFragmentFactory
import app.videocall.VideoInfoFragmentFactory
import java.util.Collections

class VideoPhotoActivity : MiVideoChatActivity<VideoPhotoBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_video_photo
    }

    override fun finish() {
        super.finish()
        this.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
    }

    /**
     * Built in initView before the adapter exists; the adapter asserts that it is not null.
     */
    var photoItems: ArrayList<Fragment>? = null

    override fun initView() {
        photoItems = ArrayList<Fragment>()

        // Stays -1 when there is no intent, so no page is preselected; with an intent it defaults
        // to 0.
        var defaultIndex = -1

        val intent = intent
        if (intent != null) {
            // The index counts positions in the final list. With a video and two photos in a
            // right-to-left layout, [video, p1, p2] becomes [p2, p1, video], so index 0 selects
            // the last photo.
            defaultIndex = intent.getIntExtra("index", 0)
            val targetJid = intent.getStringExtra("targetJid")
            val anchorVideoInfo: AnchorVideoInfo? =
                intent.getParcelableExtra<AnchorVideoInfo>("anchorVideoInfo")
            val photoStrings: ArrayList<String>? = intent.getStringArrayListExtra("album")

            // When video info is present it takes position 0, which moves every photo one page
            // later.
            if (anchorVideoInfo != null) {
                photoItems?.add(
                    VideoInfoFragmentFactory.create(
                        anchorVideoInfo, targetJid,
                        "details"
                    )
                )
            }

            if (photoStrings != null) {
                for (photoString in photoStrings) {
                    photoItems?.add(ImageFragmentFactory.create(photoString))
                }
            }

            val avatarUrl = intent.getStringExtra("avatarUrl")
            // targetJid and avatarUrl are captured here for the report dialog.
            binding?.shareButton?.setOnClickListener { view ->
                showReportDialog(targetJid, avatarUrl, this, view)
            }
        }

        if (DeviceUtils.isRTL()) {
            // The reversal happens before the adapter is set, so the page order follows the
            // reading direction.
            Collections.reverse(photoItems)
        }
        val adapter: VideoPhotoAdapter = VideoPhotoAdapter(getSupportFragmentManager())
        binding?.photoPager?.setAdapter(adapter)
        if (defaultIndex >= 0) {
            binding?.photoPager?.setCurrentItem(defaultIndex, false)
        }

        binding?.closeButton?.setOnClickListener { view ->
            onCloseClick(this, view)
        }
    }

    /**
     * Serves fragments straight from photoItems, so the list has to be filled before paging
     * starts.
     */
    inner class VideoPhotoAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        override fun getCount(): Int {
            return photoItems!!.size
        }

        override fun getItem(pos: Int): Fragment {
            return photoItems!![pos]
        }
    }

    companion object {
        @JvmStatic
        fun launch(
            context: Context, index: Int, anchorVideoInfo: AnchorVideoInfo?, photoStrings: ArrayList<String>,
            targetJid: String?, avatarUrl: String?,
        ) {
            VideoPhotoLauncher.openVideoPhoto(
                context,
                index,
                anchorVideoInfo,
                photoStrings,
                targetJid,
                avatarUrl
            )
        }

        @JvmStatic
        fun onCloseClick(activity: VideoPhotoActivity, view: View?) {
            activity.finish()
        }

        @JvmStatic
        fun showReportDialog(
            targetJid: String?, avatarUrl: String?,
            activity: VideoPhotoActivity, view: View?,
        ) {
            // Creates the avatar report fragment for the target user and marks its source as this
            // photo view.
            val reportFragment = AvatarFragmentFactory.newInstance(
                targetJid,
                "detail_view_photos",
                avatarUrl
            )
            reportFragment.show(activity.supportFragmentManager, "ReportFragment")
        }
    }
}
