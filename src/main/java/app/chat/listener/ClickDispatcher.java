/*
 * Routes one View click to one of three handlers, picked by the kind code fixed at construction.
 * The four stored objects are cast to the types that handler expects, so callers must pass them in
 * the matching order. Kind 0 goes to a card binder's profile click, kind 1 to the video header's
 * video click, and any other value to the voice delegate's click.
 */
package app.chat.listener;

import android.view.View;

import co.weldania.core.types.AnchorVideoInfo;

import anchor.list.AnchorItem;

import app.binding.BindingViewHolder;

import app.chat.voice.ReceiverVoiceDelegate;

import app.databinding.LayoutProfileInfoBinding;

import app.databinding.OnePictureItemBinding;

import app.model.CardItemInfo;

import app.profile.MineVideoHeaderFragment;

import java.util.ArrayList;

// Shared click listener; kind selects which handler receives the stored arguments.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches; every other value falls to the voice-click branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Arguments are stored unchecked; a wrong type for the chosen kind only fails, as a
     * ClassCastException, when the view is clicked.
     */
    public ClickDispatcher(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((AnchorCardBinder) this.arg1).onProfileClick((LayoutProfileInfoBinding) this.target, (AnchorCardBinder) this.arg1, (AnchorItem) this.arg2, (OnePictureItemBinding) this.arg3, view);
                return;
            case 1:
                MineVideoHeaderFragment.onVideoClick((MineVideoHeaderFragment) this.target, (AnchorVideoInfo) this.arg1, (ArrayList) this.arg2, (String) this.arg3, view);
                return;
            default:
                ((ReceiverVoiceDelegate) this.arg3).onVoiceClick((CardItemInfo) this.target, (String) this.arg1, (BindingViewHolder) this.arg2, (ReceiverVoiceDelegate) this.arg3, view);
                return;
        }
    }
}
