/*
 * Adapts the story flow fragment to two callback interfaces. onUserInfo is forwarded to
 * handleUserInfo and onProfile to handleProfile, each with the held fragment as the first
 * argument.
 */
package app.story;

import app.callbacks.ProfileCallback;
import app.session.UserInfoListener;
import app.userinfo.UserInfo;

import com.nordenor.chat.module.story.StoryFlowFragment;

public final class StoryFlowCallbacks implements UserInfoListener, ProfileCallback {

    public final StoryFlowFragment fragment;

    public StoryFlowCallbacks(StoryFlowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        StoryFlowFragment.handleUserInfo(fragment, userInfo);
    }

    @Override
    public void onProfile(UserInfo userInfo) {
        StoryFlowFragment.handleProfile(fragment, userInfo);
    }
}
