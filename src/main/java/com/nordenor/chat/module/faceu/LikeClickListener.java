/*
 * Sends the user's like once the left heart's one-shot liked animation ends, then stores a pref
 * recording that the user has liked, which keeps FaceItemView's guide animation off from then on.
 */
package com.nordenor.chat.module.faceu;

import api.ApiRequester;
import api.RequestParams;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.nordenor.chat.base.MiVideoChatActivity;

import prefs.AppPrefs;

import lifecycle.LifecycleBinder;

public final class LikeClickListener extends AnimatorListenerAdapter {
    public final FaceItemView itemView;

    public LikeClickListener(FaceItemView faceItemView) {
        super();
        this.itemView = faceItemView;
    }


    @Override
    public final void onAnimationEnd(Animator animator) {
        FaceItemView faceItemView = this.itemView;

        // The view's context must be a MiVideoChatActivity; the request is bound to its lifecycle
        // binder.
        LifecycleBinder lifecycleBinder = ((MiVideoChatActivity) faceItemView.getContext()).getLifecycleBinder();

        String anchorJid = faceItemView.anchor.jid;
        boolean anchorLike = faceItemView.anchor.isLike;
        LikeRequestCallback likeRequestCallback = new LikeRequestCallback(this);

        RequestParams params = new RequestParams();
        params.add(anchorJid , "anchorJid");
        // Sends the anchor's own isLike flag along with the jid and the "card" source.
        params.add(anchorLike , "isLike");
        params.add("card" , "source");
        ApiRequester.request(lifecycleBinder , "user_click_like" , params , likeRequestCallback);
        AppPrefs.getInstance().putBoolean("has_faceu_click_like" , true);
    }


}
