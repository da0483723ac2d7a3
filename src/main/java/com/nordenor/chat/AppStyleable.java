/*
 * Re-exports the attribute index arrays of the app's custom views as fields of one class, each
 * holding the same array object as its R.styleable counterpart, so a change to one shows through
 * the other.
 */
package com.nordenor.chat;

/**
 * Attribute index tables of the app's custom views, as aapt generates them from res/values/attrs.xml.
 */
public final class AppStyleable {
    public static final int[] BasicButtonLayout = R.styleable.BasicButtonLayout;
    public static final int[] ExpandTextView = R.styleable.ExpandTextView;
    public static final int[] GuidePageView = R.styleable.GuidePageView;
    public static final int[] MineItemView = R.styleable.MineItemView;
    public static final int[] OneRecyclerView = R.styleable.OneRecyclerView;
    public static final int[] PhoneBindingItemView = R.styleable.PhoneBindingItemView;
    public static final int[] ProgressLinearLayout = R.styleable.ProgressLinearLayout;
    /**
     * The field name differs from its source: Toolbar reads R.styleable.AppToolbar.
     */
    public static final int[] Toolbar = R.styleable.AppToolbar;
    public static final int[] UserItemView = R.styleable.UserItemView;
    public static final int[] VoiceLineReplayView = R.styleable.VoiceLineReplayView;

    /**
     * Only the static fields are meant to be used, so no instance can be made.
     */
    private AppStyleable() {
    }
}
