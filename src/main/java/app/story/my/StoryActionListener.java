/*
 * Adapts two user-info callback interfaces to the story fragment: onUserInfo goes to
 * onUserInfoReceived and handleUserInfo to onUserInfoHandled, each with the stored fragment passed
 * first.
 */
package app.story.my;

import com.nordenor.chat.module.story.my.MyStoryFragment;

import user.UserInfo;
import userinfo.UserInfoHandler;
import app.session.UserInfoListener;

public final class StoryActionListener
        implements UserInfoListener, UserInfoHandler {
    public final MyStoryFragment fragment;

    public StoryActionListener(MyStoryFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onUserInfo(UserInfo item) {
        MyStoryFragment.onUserInfoReceived(fragment, item);
    }

    @Override
    public void handleUserInfo(UserInfo flow) {
        MyStoryFragment.onUserInfoHandled(fragment, flow);
    }
}
