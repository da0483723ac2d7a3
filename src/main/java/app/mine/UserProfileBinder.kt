/*
 * Binds the header row of the mine list, which shows the signed-in user's avatar, name, sign and
 * ID. Binding registers a ProfileObserver with the session manager's profile listeners and stores
 * it as the row root's tag; detaching looks up that tag and removes it, and both changes are made
 * while holding the manager's lock. The profile is then resolved, either at once from the current
 * chat user or asynchronously by JID. Each path writes the result into a shared Ref holder and the
 * MineBean, then fills the views through bindUserInfo.
 */
package app.mine

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import async.AsyncExecutor
import app.binding.BindingAdapter
import app.binding.BindingViewHolder
import app.bridge.ResultMapper
import app.callflow.ResultFunction
import app.databinding.MineUserInfoLayoutBinding
import app.profile.ProfileObserver
import com.nordenor.chat.module.mine.model.MineBean
import app.session.SessionUtils
import app.story.my.StaticClickDispatcher
import app.xmpp.ChatCore
import callstate.ActionClickListener
import co.weldania.core.dao.User
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.mine.edit.MineEditActivity
import com.nordenor.chat.ui.widgets.ToastUtils
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.UIHelper
import io.reactivex.Observable
import kotlin.jvm.internal.Ref

class UserProfileBinder : BindingAdapter() {

    /**
     * Only a row whose root tag is a ProfileObserver has a listener to remove, and the tag is the
     * only link back to the instance registered in bindItemView.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val userBinding = (holder as BindingViewHolder).binding as MineUserInfoLayoutBinding?
        if (userBinding != null && userBinding.root.getTag() is ProfileObserver) {
            val listener = userBinding.root.getTag() as ProfileObserver
            val manager = SessionUtils.getSessionManager()
            // Locks the same manager object as the add in bindItemView, so the two list changes
            // made here and there do not interleave.
            synchronized(manager) {
                manager.getProfileListeners().remove(listener)
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.mine_user_info_layout

    override fun getVariableId(): Int = 0

    override fun bindItem(holder: BindingViewHolder, item: Any?) {
        bindItemView(holder, item as MineBean)
    }

    fun loadProfile(userBinding: MineUserInfoLayoutBinding, item: MineBean) {
        // A Ref box lets the avatar click listener and both async consumers read and write one
        // profile reference after this method returns.
        val profileHolder = Ref.ObjectRef<UserProfile>()
        profileHolder.element = item.getProfile()

        userBinding.avatarImage.setOnClickListener(
            ActionClickListener(
                5,
                this,
                profileHolder
            )
        )

        // The immediate path runs when there is no JID or when the item already has a profile. In
        // both cases the profile is replaced by one converted from the current chat user, so an
        // existing profile on the item is not kept.
        if (TextUtils.isEmpty(SessionUtils.getMyJid()) || profileHolder.element != null) {
            val profile = UserProfile.convert(ChatCore.currentUser())
            profileHolder.element = profile
            item.setProfile(profile)
            bindUserInfo(userBinding, item)
            return
        }

        // Loads the signed-in user asynchronously; on failure the current user is shown instead.
        AsyncExecutor.executeAsync(
            Observable.just(SessionUtils.getMyJid())
                .map(ResultFunction(0x6, ResultMapper(0x14))),
            ProfileUserConsumer(profileHolder, item, this, userBinding, 0),
            ProfileUserConsumer(profileHolder, item, this, userBinding, 1)
        )
    }

    /**
     * Each call adds a new observer and overwrites the root tag. onViewDetachedFromWindow removes
     * only the observer held in the tag.
     */
    fun bindItemView(holder: BindingViewHolder, item: MineBean) {
        val userBinding = holder.binding as MineUserInfoLayoutBinding?
        if (userBinding != null) {
            userBinding.badgeImage.setOnClickListener(
                StaticClickDispatcher(
                    9
                )
            )
            val listener = ProfileObserver(this, userBinding, item)
            val manager = SessionUtils.getSessionManager()
            synchronized(manager) {
                manager.getProfileListeners().add(listener)
            }
            userBinding.root.setTag(listener)
            loadProfile(userBinding, item)
        }
    }

    companion object {
        /**
         * bindUserInfo compares the gender with the literal 2, which equals FEMALE.
         */
        const val MALE = 1
        const val FEMALE = 2

        @JvmStatic
        fun loadUser(userId: String): User {
            return ChatCore.core().loadUserFromJid(SessionUtils.getMyJid())
        }

        @JvmStatic
        fun mapToUser(mapper: ResultMapper, value: Any): User {
            return mapper.apply(value) as User
        }

        @JvmStatic
        fun onUserLoaded(
            profileHolder: Ref.ObjectRef<UserProfile>,
            item: MineBean,
            binder: UserProfileBinder,
            userBinding: MineUserInfoLayoutBinding,
            user: User?
        ) {
            // A null user falls back to the current chat user, so the row is still filled. Writing
            // the profile to the holder lets later avatar clicks see it.
            val profile = if (user != null) UserProfile.convert(user)
            else UserProfile.convert(ChatCore.currentUser())
            profileHolder.element = profile
            item.setProfile(profile)
            bindUserInfo(userBinding, item)
        }

        @JvmStatic
        fun onUserLoadError(
            profileHolder: Ref.ObjectRef<UserProfile>,
            item: MineBean,
            binder: UserProfileBinder,
            userBinding: MineUserInfoLayoutBinding,
            throwable: Throwable
        ) {
            // The error is only printed. The row then shows the current chat user, as in the
            // null-user case of onUserLoaded.
            throwable.printStackTrace()
            val profile = UserProfile.convert(ChatCore.currentUser())
            profileHolder.element = profile
            item.setProfile(profile)
            bindUserInfo(userBinding, item)
        }

        @JvmStatic
        fun onProfileClick(
            binder: UserProfileBinder,
            profileHolder: Ref.ObjectRef<UserProfile>,
            view: View
        ) {
            val activity = UIHelper.getActivityFromView(view)
            // Returns silently when the view yields no valid activity.
            if (!UIHelper.isValidActivity(activity)) {
                return
            }
            val info = SessionUtils.getSessionManager().userInfo
            // Missing user info, role 3, or no profile in the holder yet shows the login
            // suggestion instead of opening the editor.
            if (info == null || info.role == 3 || profileHolder.element == null) {
                ToastUtils.makeText(
                    activity!!,
                    R.string.login_suggest,
                    0
                ).show()
                return
            }
            EventTracker.logEvent("event_me_information")
            activity!!.startActivity(Intent(activity, MineEditActivity::class.java))
        }

        @JvmStatic
        fun onEditProfileClick(view: View) {
            // Unlike onProfileClick, this opens the editor from the view's own context with no
            // login or profile check.
            EventTracker.logEvent("event_me_information")
            view.context.startActivity(Intent(view.context, MineEditActivity::class.java))
        }

        @JvmStatic
        fun bindUserInfo(userBinding: MineUserInfoLayoutBinding, item: MineBean) {
            // An empty avatar URL leaves the image view's current image untouched.
            if (!TextUtils.isEmpty(item.getAvatarUrl())) {
                ImageLoader.loadCircleAvatar(
                    userBinding.avatarImage,
                    item.getAvatarUrl()
                )
            }

            val signText = userBinding.signText
            val nameText = userBinding.nameText
            signText.text = item.getSign()

            try {
                val mainInfo = SessionUtils.getSessionManager().mainInfo
                // The name is shown only when the session has main info and the item has a name.
                // Otherwise, or if anything in this block throws, the name view is hidden.
                if (mainInfo != null && item.getName() != null) {
                    // Gender 2 gets the female border and pink text. Other values leave the name's
                    // background and text color as they already were.
                    if (item.getGender() != null && item.getGender() == 2) {
                        nameText.setBackgroundResource(R.drawable.bg_name_female_border)
                        nameText.setTextColor(
                            AppHolder.app.getResources().getColor(R.color.pink_female)
                        )
                    }
                    nameText.text = item.getName()
                    nameText.visibility = View.VISIBLE
                } else {
                    nameText.visibility = View.GONE
                }
            } catch (exception: Exception) {
                nameText.visibility = View.GONE
            }

            val accountInfo = SessionUtils.getSessionManager().accountInfo
            // When account info is null, the ID string is formatted with null as its argument.
            userBinding.levelText.text = AppHolder.app.getString(
                R.string.mine_id,
                if (accountInfo != null) accountInfo.id else null
            )
        }
    }
}
