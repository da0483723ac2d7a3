package com.nordenor.chat.module.story.flow.item.images;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Both axes report no scrolling, so this grid never scrolls by itself.
 */
public class StoryGirdLayoutManager extends GridLayoutManager {


    public StoryGirdLayoutManager(int spanCount) {
        super(spanCount);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }
}
