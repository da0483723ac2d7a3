package com.nordenor.chat;

import android.graphics.Rect;
import android.view.View;

/**
 * A person's tap: only on a view that is shown, enabled, has a width and a height, and lies (at least partly) in its
 * window; a view that a scrolling list or scroll view holds below or above the window's edge is scrolled to first.
 */
public final class Taps {

    private Taps() {
    }

    /** Clicks v as a person does; fails, naming the view and why, when no person could see, reach or use it. */
    public static void click(View v) {
        reachable(v);
        if (!v.isEnabled()) throw new AssertionError(name(v) + " is disabled");
        v.performClick();
    }

    /** Fails, naming the view and why, unless a person can see and reach it (scrolling to it); returns it. */
    public static <T extends View> T reachable(T v) {
        String name = name(v);
        Rect r = new Rect();
        if (!v.isShown()) throw new AssertionError(name + " is not shown");
        if (v.getWidth() <= 0 || v.getHeight() <= 0) {
            throw new AssertionError(name + " is " + v.getWidth() + "x" + v.getHeight() + " px");
        }
        View root = v.getRootView();
        if (!inWindow(v, r)) scrollTo(v);
        if (!inWindow(v, r)) {
            throw new AssertionError(name + " lies outside its window (" + root.getWidth() + "x" + root.getHeight() + " px)");
        }
        View cover = cover(v, r);
        if (cover != null) throw new AssertionError(name + " lies under " + name(cover));
        return v;
    }

    /** Whether v, shown in its window, lies under another view that takes its touches (a page opened over it). */
    public static boolean covered(View v) {
        Rect r = new Rect();
        return inWindow(v, r) && cover(v, r) != null;
    }

    /**
     * A finger meets the topmost view that takes touches: on the middle of v's visible part r, else on a spot of it left
     * uncovered (a backdrop around a card). The view that takes the touch when no spot reaches clickable v, else null.
     */
    private static View cover(View v, Rect r) {
        View root = v.getRootView(), hit = hit(root, r.centerX(), r.centerY());
        if (!v.isClickable() || meets(hit, v)) return null;
        for (int i = 0; i < 81; i++) {
            if (meets(hit(root, r.left + (i % 9 * 2 + 1) * r.width() / 18, r.top + (i / 9 * 2 + 1) * r.height() / 18), v)) return null;
        }
        return hit;
    }

    /** Whether a touch that went to hit reaches v (v, a view in it, or the one holding it). */
    private static boolean meets(View hit, View v) {
        return hit == null || within(hit, v) || within(v, hit);
    }

    /** The view a finger on the middle of v's visible part meets (v's words may lie over the button), if any. */
    public static View touched(View v) {
        Rect r = new Rect();
        return inWindow(v, r) ? hit(v.getRootView(), r.centerX(), r.centerY()) : null;
    }

    /** The view a touch at (x, y) of the window goes to: the topmost shown view there that takes clicks, if any. */
    private static View hit(View v, int x, int y) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        if (v.getVisibility() != View.VISIBLE || x < xy[0] || y < xy[1] || x >= xy[0] + v.getWidth() || y >= xy[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof android.view.ViewGroup) {
            // As a touch is dispatched: the highest child first, of equal height the one drawn last.
            java.util.List<View> children = new java.util.ArrayList<>();
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) children.add(((android.view.ViewGroup) v).getChildAt(i));
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View found = hit(children.get(i), x, y);
                if (found != null) return found;
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /** Whether inner is outer or lies in it. */
    private static boolean within(View inner, View outer) {
        for (View p = inner; ; p = (View) p.getParent()) {
            if (p == outer) return true;
            if (!(p.getParent() instanceof View)) return false;
        }
    }

    private static boolean inWindow(View v, Rect r) {
        View root = v.getRootView();
        return v.getGlobalVisibleRect(r) && r.intersect(0, 0, root.getWidth(), root.getHeight());
    }

    /** Scrolls each list or scroll view holding v, innermost first, until v stands whole in it and in the window. */
    private static void scrollTo(View v) {
        int[] xy = new int[2];
        Rect shown = new Rect();
        for (View p = v; p.getParent() instanceof View; ) {
            p = (View) p.getParent();
            // The part of the list that its own holders leave in sight.
            if (!p.canScrollVertically(1) && !p.canScrollVertically(-1) || !inWindow(p, shown)) continue;
            int top = shown.top, bottom = shown.bottom;
            v.getLocationInWindow(xy);
            int dy = xy[1] + v.getHeight() > bottom ? Math.min(xy[1] + v.getHeight() - bottom, xy[1] - top)
                    : xy[1] < top ? xy[1] - top : 0;
            if (dy != 0) p.scrollBy(0, dy);
        }
    }

    private static String name(View v) {
        try {
            if (v.getId() > 0) return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException ignored) {
            // a view with a generated id keeps its class name
        }
        return v.getClass().getSimpleName();
    }
}
