/*
 * Serves a video chat fragment through three callback interfaces. Only the bitmap callback looks
 * at kind: 0 handles the bitmap as ready for a report, and any other value composes the report
 * image. Consumed values are always cast to account-service responses. A failure always goes to
 * the gift animation handler.
 */
package app.videocall;

import android.graphics.Bitmap;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import app.image.BitmapReadyListener;

import app.callback.FailureCallback;

import functions.ResultConsumer;
public final class VideoChatDispatcher implements BitmapReadyListener, ResultConsumer, FailureCallback {
    public final int kind;
    public final VideoChatFragment owner;

    public VideoChatDispatcher(VideoChatFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        switch (this.kind) {
            case 0:
                VideoChatFragment.onReportBitmapReady(this.owner, bitmap);
                return;
            default:
                VideoChatFragment.composeReportImage(this.owner, bitmap);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        // kind is ignored here; every consumer instance treats the value as an account-service
        // response.
        VideoChatFragment.onAccountInfoLoaded(this.owner, (VCProto.AccountServiceResponse) obj);
    }

    @Override
    public void onFailure() {
        // kind is ignored here as well, and the owner is passed on unchanged.
        GiftAnimationHandler.onGiftResourceReady(this.owner);
    }
}
