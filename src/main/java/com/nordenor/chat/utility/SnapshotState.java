/*
 * Mutable holder of a progress value, a speed and a start/end index range. copyFrom overwrites all
 * four fields of target with the values from source.
 */
package com.nordenor.chat.utility;

public final class SnapshotState {
    public float progress;
    public int startIndex;
    public int endIndex;
    public float speed;
    public static void copyFrom(SnapshotState target, SnapshotState source) {
        target.startIndex = source.startIndex;
        target.endIndex = source.endIndex;
        target.progress = source.progress;
        target.speed = source.speed;
    }
}
