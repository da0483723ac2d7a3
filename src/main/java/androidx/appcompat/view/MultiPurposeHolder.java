package androidx.appcompat.view;

import android.graphics.Bitmap;

import java.util.List;

import show.player.ShowVideoPlayerHolder;

/**
 * The app's R8-merged holder under this name; kind 2 is the purchase-flow set-up that PaymentFlowManager reads:
 * b = the BillingCallback, c = the context, d = the FragmentManager, e = the tracking extras (StoryTrackingBundle).
 * Kind 1 collects the show wall's window snapshots: b = the window's anchor id, c = the ids, d = the bitmaps,
 * e = the countdown of windows still to report (int[1]).
 */
public final class MultiPurposeHolder implements ShowVideoPlayerHolder {
    public final int kind;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public MultiPurposeHolder(int kind) {
        this.kind = kind;
    }

    public MultiPurposeHolder(Object id, Object ids, Object bitmaps, Object countdown) {
        this(1);
        this.b = id;
        this.c = ids;
        this.d = bitmaps;
        this.e = countdown;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSnapshot(Bitmap bitmap) {
        if (kind != 1) {
            return;
        }
        ((List<Object>) c).add(b);
        ((List<Object>) d).add(bitmap);
        ((int[]) e)[0]--;
    }
}
