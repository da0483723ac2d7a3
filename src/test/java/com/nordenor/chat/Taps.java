package com.nordenor.chat;

import android.graphics.Rect;
import android.view.View;

/** A person's tap: only on a view that is shown, has a width and a height, and lies (at least partly) in its window. */
public final class Taps {

    private Taps() {
    }

    /** Clicks v as a person does; fails, naming the view and why, when no person could see or reach it. */
    public static void click(View v) {
        reachable(v);
        v.performClick();
    }

    /** Fails, naming the view and why, unless a person can see and reach it; returns it. */
    public static <T extends View> T reachable(T v) {
        String name = v.getClass().getSimpleName();
        try {
            if (v.getId() > 0) name = v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException ignored) {
            // a view with a generated id keeps its class name
        }
        Rect r = new Rect();
        if (!v.isShown()) throw new AssertionError(name + " is not shown");
        if (v.getWidth() <= 0 || v.getHeight() <= 0) {
            throw new AssertionError(name + " is " + v.getWidth() + "x" + v.getHeight() + " px");
        }
        View root = v.getRootView();
        if (!v.getGlobalVisibleRect(r) || !r.intersect(0, 0, root.getWidth(), root.getHeight())) {
            throw new AssertionError(name + " lies outside its window (" + root.getWidth() + "x" + root.getHeight() + " px)");
        }
        return v;
    }
}
