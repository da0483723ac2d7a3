/*
 * Adapts an async result callback into calls on UserProfileBinder. One class serves as both the
 * success and the error consumer, chosen by kind. It forwards the shared profile holder, item,
 * binder and binding together with the received value.
 */
package app.mine

import functions.ResultConsumer
import app.databinding.MineUserInfoLayoutBinding
import com.nordenor.chat.module.mine.model.MineBean
import co.weldania.core.dao.User
import com.nordenor.chat.model.UserProfile
import kotlin.jvm.internal.Ref

// Kind 0 handles the loaded user, any other kind the load error.
class ProfileUserConsumer(
    val profileHolder: Ref.ObjectRef<UserProfile>,
    val item: MineBean,
    val binder: UserProfileBinder,
    val binding: MineUserInfoLayoutBinding,
    val kind: Int,
) : ResultConsumer<Any> {
    /**
     * For kind 0 the value must be a User or null; for any other kind it must be a Throwable, or
     * the cast throws.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> UserProfileBinder.onUserLoaded(
                profileHolder,
                item,
                binder,
                binding,
                value as User?
            )
            else -> UserProfileBinder.onUserLoadError(
                profileHolder,
                item,
                binder,
                binding,
                value as Throwable
            )
        }
    }
}
