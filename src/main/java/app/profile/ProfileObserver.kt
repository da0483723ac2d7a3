package app.profile

import app.databinding.MineUserInfoLayoutBinding
import app.mine.UserProfileBinder
import com.nordenor.chat.module.mine.model.MineBean

/**
 * A bound user-info row of the "Me" list: SessionManager.saveUserProfile binds it again whenever the
 * user's profile changes, until the row leaves the window.
 */
class ProfileObserver(val host: UserProfileBinder, val binding: MineUserInfoLayoutBinding, val bean: MineBean)
