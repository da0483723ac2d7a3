/*
 * Observer that routes each change to a static PostStoryFragment handler by type: 0 passes a Float
 * to onProgressChanged, and 1 passes a Boolean to onPublishStatus. Any other type passes an
 * UploadState to onUploadResult.
 */
package app.story.post;

import androidx.lifecycle.Observer;

public final class ViewModelObserver implements Observer {
    public final int type;
    public final PostStoryFragment fragment;

    public ViewModelObserver(PostStoryFragment postStoryFragment, int type) {
        this.type = type;
        this.fragment = postStoryFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.type;
        PostStoryFragment postStoryFragment = this.fragment;
        // Each cast relies on the LiveData this observer watches; a value of another type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                PostStoryFragment.onProgressChanged(postStoryFragment, (Float) obj);
                return;
            case 1:
                PostStoryFragment.onPublishStatus(postStoryFragment, (Boolean) obj);
                return;
            default:
                PostStoryFragment.onUploadResult(postStoryFragment, (UploadState) obj);
                return;
        }
    }
}
