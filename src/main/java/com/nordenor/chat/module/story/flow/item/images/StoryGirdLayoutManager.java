/*
 * Sets up a grid layout manager, built from the application context, whose scrolling is switched
 * off in both directions, so the enclosing view must handle any scrolling.
 */
package com.nordenor.chat.module.story.flow.item.images;

import androidx.recyclerview.widget.GridLayoutManager;

import com.nordenor.chat.AppHolder;

public class StoryGirdLayoutManager extends GridLayoutManager {


    public StoryGirdLayoutManager(int spanCount) {
        super(AppHolder.getApp(), spanCount);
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
