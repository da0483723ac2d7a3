/*
 * Builds a sticker tab view by inflating the tab_sticker binding into itself so that it fills its
 * parent. The tab name is set through the binding, and one icon's visibility is toggled by both
 * bindData and updateEmojiLock.
 */
package com.nordenor.chat.module.chat.footer.sticker.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.nordenor.chat.R;

import app.databinding.TabStickerBinding;

public class EmojiTabView extends FrameLayout {
    private TabStickerBinding mBinding;

    public EmojiTabView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Passing true attaches the inflated layout to this FrameLayout, so mBinding exists before
        // any bind call.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.tab_sticker, this, true);
    }

    public void bindData(String text, boolean isShowIcon) {
        mBinding.setTabName(text);
        mBinding.normalIcon.setVisibility(isShowIcon ? View.VISIBLE : View.GONE);
    }

    /**
     * This drives the same normalIcon as bindData, so whichever of the two runs last decides
     * whether the icon is shown.
     */
    public void updateEmojiLock(boolean isLock) {
        mBinding.normalIcon.setVisibility(isLock ? View.VISIBLE : View.GONE);
    }
}
