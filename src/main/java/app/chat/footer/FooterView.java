/*
 * Operations a presenter calls to show, hide or refresh the chat footer.
 */
package app.chat.footer;

import app.fragment.FriendStatus;

public interface FooterView {
    void hideAll();

    void showBlurAddFriend();

    void showBoard();

    void updateFriendState(FriendStatus friendStatus);
}
