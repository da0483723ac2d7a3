/*
 * Chooses which footer panel a chat shows for the other user's friend status: every panel hidden,
 * the add-friend prompt, or the board for a FRIEND. An UNDEFINED status shows the prompt at once
 * and fetches the status on an IO thread. On the main thread, the result is stored, pushed to the
 * footer, and the panel is picked again. A failed fetch picks again with the status unchanged.
 */
package app.chat.footer

import app.bridge.FriendManager
import app.fragment.FriendStatus
import com.nordenor.chat.module.chat.footer.MessageChatFooter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class FriendFooterPresenter(footer: MessageChatFooter) : BaseFriendFooter(footer) {

    override fun updateFooter() {
        // A true friendStateLoaded hides every panel, ahead of the enabled and status checks.
        if (friendStateLoaded) {
            footer.hideAll()
            return
        }
        // With no message yet the input row shows: the add-friend prompt waits for the chat's first message.
        if (!enabled) return footer.hideAll()
        if (friendState == FriendStatus.UNDEFINED) {
            footer.showBlurAddFriend()
            // The subscription is added to disposables along with the presenter's other
            // subscriptions; results are delivered on the main thread because they change views.
            val disposable = FriendManager
                .requestFriendState(friendUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state -> onFriendStateLoaded(state) },
                    { error -> onFriendStateError(error) }
                )
            disposables.add(disposable)
        } else {
            showFriendFooter()
        }
    }

    fun showFriendFooter() {
        // Checked again because the callbacks below reach this method after the fetch, when
        // enabled may have changed.
        if (!enabled) return
        if (friendState == FriendStatus.FRIEND) {
            footer.showBoard()
        } else {
            footer.showBlurAddFriend()
        }
    }

    fun onFriendStateLoaded(state: FriendStatus) {
        friendState = state
        footer.updateFriendState(state)
        showFriendFooter()
    }

    /**
     * The error itself is dropped; with the status still UNDEFINED this falls to the add-friend
     * prompt.
     */
    fun onFriendStateError(error: Throwable?) {
        showFriendFooter()
    }
}
