/*
 * Runs one step of the post-story fragment's animation chain, chosen by type, and each step hands
 * the next one a new callback. Any type other than 0 or 1 hides the empty container, shows the
 * bottom bar and calls showCloseAnimation with a type-1 callback. Type 1 calls showStartAnimation
 * with a type-0 callback and 5000L. Type 0 hides the bottom bar and enables the post button.
 */
package app.story.post;

import android.view.View;

import app.databinding.PostStoryFragmentBinding;

public final class AnimationStepCallback implements ExecutableCallback {
    public final int type;
    public final PostStoryFragment fragment;

    public AnimationStepCallback(PostStoryFragment postStoryFragment, int type) {
        this.type = type;
        this.fragment = postStoryFragment;
    }

    @Override
    public final void execute() {
        int kind = this.type;
        PostStoryFragment postStoryFragment = this.fragment;
        View view;
        switch (kind) {
            case 0:
                PostStoryFragmentBinding postStoryFragmentBinding = (PostStoryFragmentBinding) postStoryFragment.binding;
                // The binding or the view may be null, so both are checked before use; 8 is
                // View.GONE.
                if (postStoryFragmentBinding != null && (view = postStoryFragmentBinding.bottomBar) != null) {
                    view.setVisibility(8);
                }
                postStoryFragment.enablePostButton();
                return;
            case 1:
                postStoryFragment.showStartAnimation(new AnimationStepCallback(postStoryFragment, 0), 5000L);
                return;
            default:
                View view2 = null;
                PostStoryFragmentBinding postStoryFragmentBinding2 = (PostStoryFragmentBinding) postStoryFragment.binding;
                if (postStoryFragmentBinding2 != null && (view = postStoryFragmentBinding2.emptyContainer) != null) {
                    view.setVisibility(8);
                }
                PostStoryFragmentBinding postStoryFragmentBinding3 = (PostStoryFragmentBinding) postStoryFragment.binding;
                if (postStoryFragmentBinding3 != null && (view2 = postStoryFragmentBinding3.bottomBar) != null) {
                    // 0 is View.VISIBLE.
                    view2.setVisibility(0);
                }
                postStoryFragment.showCloseAnimation(new AnimationStepCallback(postStoryFragment, 1));
                return;
        }
    }
}
