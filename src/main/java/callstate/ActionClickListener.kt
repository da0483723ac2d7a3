package callstate

import android.view.View
import app.mine.UserProfileBinder
import com.nordenor.chat.model.UserProfile
import kotlin.jvm.internal.Ref

/**
 * Click dispatcher by kind. Kind 5 is the avatar of the profile row, which opens the profile
 * editor through UserProfileBinder.onProfileClick; it is the only kind created now.
 */
class ActionClickListener(
    private val kind: Int,
    private val binder: UserProfileBinder,
    private val profileHolder: Ref.ObjectRef<UserProfile>
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 5) UserProfileBinder.onProfileClick(binder, profileHolder, v)
    }
}
