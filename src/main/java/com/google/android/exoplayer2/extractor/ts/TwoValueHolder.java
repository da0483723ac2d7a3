package com.google.android.exoplayer2.extractor.ts;

/**
 * A holder of two values and a flag that the app passes around as one object: a photo list with
 * the holder showing it, a pool's worker list, an anchor list pair in a status response.
 */
public class TwoValueHolder {
    public Object a;
    public Object b;
    public boolean c;

    public TwoValueHolder() {
    }

    public TwoValueHolder(Object a, Object b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
