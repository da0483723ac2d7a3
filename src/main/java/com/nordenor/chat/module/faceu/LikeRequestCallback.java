/*
 * Handles the user_click_like reply. It logs the result and, on a non-null response, stores it on
 * the card and calls bothLike, which goes on only if the anchor-side like has also happened.
 */
package com.nordenor.chat.module.faceu;

import api.ApiCallback;

import com.nordenor.chat.module.api.protocol.nano.VCProto$UserClickLikeResponse;

import analytics.EventLogger;

public final class LikeRequestCallback implements ApiCallback {
    public final LikeClickListener clickListener;

    public LikeRequestCallback(LikeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onFailure(String errorCode) {
        LikeClickListener listener = this.clickListener;
        EventLogger.logUserLikeResult(listener.itemView.anchor.jid, errorCode, listener.itemView.country, false);
    }

    @Override
    public final void onSuccess(Object obj) {
        VCProto$UserClickLikeResponse response = (VCProto$UserClickLikeResponse) obj;
        LikeClickListener listener = this.clickListener;
        if (response == null) {
            EventLogger.logUserLikeResult(listener.itemView.anchor.jid, "response null", listener.itemView.country, false);
            return;
        }
        String anchorJid = listener.itemView.anchor.jid;
        FaceItemView faceItemView = listener.itemView;
        EventLogger.logUserLikeResult(anchorJid, "", faceItemView.country, true);
        response.toString();

        // stop() sets this flag, so a reply that arrives after the card was skipped or left is
        // logged but not applied.
        if (faceItemView.isStopOutside) {
            return;
        }
        faceItemView.likeResponse = response;
        faceItemView.bothLike();
    }
}
