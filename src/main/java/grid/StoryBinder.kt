/*
 * Shared binding for story list rows. bindStory fills the header (cover, subtitle, age, name,
 * gender styling, badge icon and online state). It fills the footer with a like count and animated
 * like control, or with offline action buttons, and it also sets the text body and the width of
 * the action row. It reads and changes the model: liking toggles liked, likeCount and expanded on
 * the item, and later binds rebuild the row from those fields. User actions go to the
 * StoryItemCallback given to the constructor. Subclasses call bindStory from their own bind step
 * with their layout's views.
 */
package grid

import android.animation.ValueAnimator
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.BindingAdapter
import app.databinding.StoryFootBinding
import app.databinding.StoryHeaderBinding
import app.session.SessionUtils
import app.story.StoryItemCallback
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.module.mine.MineDetailLauncher
import com.nordenor.chat.module.story.flow.item.ExpandTextView
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.ViewVisibilityAnimListener
import story.StoryModel

abstract class StoryBinder(val block: StoryItemCallback) : BindingAdapter() {
    /**
     * The same callback as block, under a second name.
     */
    val callback: StoryItemCallback get() = block

    /**
     * position is captured once and used by every listener set below, so those listeners report
     * the bind-time position even if the row moves later.
     */
    fun bindStory(
        footBinding: StoryFootBinding,
        headerBinding: StoryHeaderBinding,
        item: StoryModel,
        desc: ExpandTextView,
        position: Int,
        constraintLayout: ConstraintLayout,
        message: ImageView,
        video: ImageView
    ) {
        ImageLoader.loadStory(headerBinding.coverImage, item.coverUrl)
        headerBinding.coverImage.setOnClickListener {
            // Tapping your own cover does nothing. Any other cover opens that user's detail page,
            // with "story" passed for both string arguments.
            if (TextUtils.equals(item.jid, SessionUtils.getMyJid())) return@setOnClickListener
            MineDetailLauncher.openDetailByJid(
                headerBinding.root.context, item.jid, "story", "story"
            )
        }
        // The subtitle shows only when subtitleInfo exists; otherwise the text is cleared so a
        // recycled view shows no old subtitle.
        if (item.subtitleInfo != null) {
            val subtitle = item.subtitle
            headerBinding.subtitleText.setText(subtitle)
        } else {
            headerBinding.subtitleText.setText("")
        }
        val ageStr = item.age.toString()
        headerBinding.actionText.setText(ageStr)
        val name = item.name
        headerBinding.titleText.text = name

        // The age text is styled by gender: 1 gets the male background, while 2 and every other
        // value get the female one.
        when (item.gender) {
            1 -> {
                headerBinding.actionText.setTextColor(Color.parseColor("#FF41B5FF"))
                headerBinding.actionText.setBackgroundResource(R.drawable.bg_story_gender_male)
            }

            2 -> {
                headerBinding.actionText.setTextColor(Color.parseColor("#FFFC336E"))
                headerBinding.actionText.setBackgroundResource(R.drawable.bg_story_gender_female)
            }

            else -> {
                headerBinding.actionText.setTextColor(Color.parseColor("#FFFC336E"))
                headerBinding.actionText.setBackgroundResource(R.drawable.bg_story_gender_female)
            }
        }

        // Offline items hide the icon and show status 0. Online items show the icon only when
        // badgeType is 1, and they show their own onlineStatus.
        val isOffline = item.isOffline
        if (isOffline) {
            headerBinding.iconImage.setVisibility(View.GONE)
        } else if (item.badgeType == 1) {
            headerBinding.iconImage.setVisibility(View.VISIBLE)
        } else {
            headerBinding.iconImage.setVisibility(View.GONE)
        }
        if (isOffline) {
            setOnlineStatus(0, headerBinding.onlineStatus)
        } else {
            setOnlineStatus(item.onlineStatus, headerBinding.onlineStatus)
        }

        // Online rows show the like count and like control. Offline rows hide them and show at
        // most one action button, chosen by actionType.
        if (!isOffline) {
            val count = item.likeCount.toString()
            footBinding.container.setVisibility(View.VISIBLE)
            footBinding.leftLayout.setVisibility(View.INVISIBLE)
            footBinding.rightLayout.setVisibility(View.INVISIBLE)

            footBinding.titleText.setText(count)
            val liked = item.liked
            // The animation jumps to its end for a liked item and to its start otherwise, so the
            // control shows the saved state without playing.
            val progress = if (liked) 1.0f else 0.0f
            val animationView = footBinding.feelGood
            animationView.setProgress(progress)
            animationView.setOnClickListener {
                val liked = item.liked
                item.toString()
                val newState = !liked
                // On a like, the state and count change locally first. block.onLike is not called
                // on this path; instead the animator listener receives the binder, position and
                // new state.
                if (!liked) {
                    item.liked = true
                    footBinding.feelGood.playAnimation()

                    val viewVisibilityAnimListener =
                        ViewVisibilityAnimListener(this, position, newState)
                    footBinding.feelGood.addAnimatorListener(viewVisibilityAnimListener)
                    item.likeCount += 1
                    val countText = item.likeCount.toString()
                    footBinding.titleText.setText(countText)

                    // The count update above happens on every like. The action row opens only on
                    // the first like of an anchor's story that is not yours, is not in flight and
                    // is not already expanded.
                    if (item.inFlight) return@setOnClickListener
                    if (item.expanded) return@setOnClickListener
                    val jid = item.jid
                    val isAnchor = SessionUtils.isAnchorJid(jid)
                    if (!isAnchor) return@setOnClickListener
                    val jid2 = item.jid
                    val mySelf = TextUtils.equals(jid2, SessionUtils.getMyJid())
                    if (mySelf) return@setOnClickListener

                    // animate the action row open on the first like
                    item.expanded = true
                    val set = ConstraintSet()
                    set.clone(constraintLayout)
                    val startWidth = 0
                    val endWidth: Int = DeviceUtils.dip2px(MiApp.getApp(), 56f).toInt()
                    val animator = ValueAnimator.ofInt(startWidth, endWidth)
                    animator.setDuration(300)
                    // On each frame, the current width (0 to 56 dp over 300 ms) is written into
                    // the same cloned ConstraintSet, which is then applied.
                    animator.addUpdateListener { animation ->
                        val animatedValue = animation.animatedValue as Int
                        set.constrainWidth(R.id.action_content_wrap, animatedValue)
                        set.applyTo(constraintLayout)
                    }
                    animator.start()
                } else {
                    val likeCount = item.likeCount
                    // The count is clamped at 0, so a liked item with a count of 0 drops to 0, not
                    // -1.
                    var count = likeCount - 1
                    if (count < 0) {
                        count = 0
                    }
                    item.likeCount = count
                    val countText = count.toString()
                    footBinding.titleText.setText(countText)
                    val feelGood = footBinding.feelGood
                    // Cancelling also ends the animation: the like's end listener must not send a like now.
                    feelGood.removeAllAnimatorListeners()
                    feelGood.cancelAnimation()
                    feelGood.setProgress(0f)
                    // An unlike reports to the callback right away with newState false, before
                    // item.liked is cleared.
                    block.onLike(position, newState)
                    item.liked = false
                }
            }
        } else {
            footBinding.container.setVisibility(View.INVISIBLE)
            val actionType = item.actionType
            // actionType 0 shows the right button bound to onLoadStart; 1 shows no button; 2 shows
            // the left button bound to onRefresh. Any other value shows the right button bound to
            // onRefresh.
            when (actionType) {
                0 -> {
                    footBinding.leftLayout.setVisibility(View.INVISIBLE)
                    footBinding.rightLayout.setVisibility(View.VISIBLE)
                    footBinding.rightLayout.setOnClickListener { block.onLoadStart() }
                }

                1 -> {
                    footBinding.leftLayout.setVisibility(View.INVISIBLE)
                    footBinding.rightLayout.setVisibility(View.INVISIBLE)
                }

                2 -> {
                    footBinding.leftLayout.setVisibility(View.VISIBLE)
                    footBinding.rightLayout.setVisibility(View.INVISIBLE)
                    footBinding.leftLayout.setOnClickListener { block.onRefresh() }
                }

                else -> {
                    footBinding.leftLayout.setVisibility(View.INVISIBLE)
                    footBinding.rightLayout.setVisibility(View.VISIBLE)
                    footBinding.rightLayout.setOnClickListener { block.onRefresh() }
                }
            }
        }
        val timeText = item.timeText
        footBinding.subtitleText.text = timeText

        // Content made only of whitespace counts as empty and hides the text view.
        if (item.content.trim().isEmpty()) {
            desc.setVisibility(View.GONE)
        } else {
            desc.setVisibility(View.VISIBLE)
            desc.setContent(item.content, item.maxLines, item.collapsedLines)
        }

        message.setOnClickListener { block.onMessageClick(item) }
        video.setOnClickListener { block.onVideoClick(item) }
        val equals = TextUtils.equals(item.jid, SessionUtils.getMyJid())
        val badgeImageView = headerBinding.badgeImage
        // Own items outside the my-story page and hidden items get no visible badge; on the my-story
        // page the badge opens the delete action.
        if ((equals && !item.isMine) || item.isHidden) {
            badgeImageView.setVisibility(View.INVISIBLE)
        } else {
            badgeImageView.setVisibility(View.VISIBLE)
            // The badge tap goes through onCommentClick, which passes the bind-time position and
            // item to block.moreAction.
            badgeImageView.setOnClickListener { view -> onCommentClick(this, position, item, view) }
        }

        // The width is set on every bind from item.expanded, so a recycled row never keeps another
        // item's open action row.
        val set = ConstraintSet()
        set.clone(constraintLayout)
        if (item.expanded) {
            set.constrainWidth(R.id.action_content_wrap, DeviceUtils.dip2pxInt(56))
            set.applyTo(constraintLayout)
        } else {
            set.constrainWidth(R.id.action_content_wrap, 0)
            set.applyTo(constraintLayout)
        }
    }

    /**
     * Status 0 hides the view and sets the offline background. Statuses 1 and 2 show it with the
     * online and busy backgrounds. Other values only hide it, so the previous background stays.
     */
    fun setOnlineStatus(status: Int, stateImage: View) {
        when (status) {
            0 -> {
                stateImage.setVisibility(View.INVISIBLE)
                stateImage.setBackgroundResource(R.drawable.bg_offline_status)
            }
            1 -> {
                stateImage.setBackgroundResource(R.drawable.bg_online_status)
                stateImage.setVisibility(View.VISIBLE)
            }
            2 -> {
                stateImage.setBackgroundResource(R.drawable.bg_busy_status)
                stateImage.setVisibility(View.VISIBLE)
            }
            else -> {
                stateImage.setVisibility(View.INVISIBLE)
            }
        }
    }

    companion object {
        /** The badge on another user's story opens its actions. */
        @JvmStatic
        fun onCommentClick(binder: StoryBinder, position: Int, item: StoryModel, view: View?) {
            binder.block.moreAction(position, item)
        }
    }
}
