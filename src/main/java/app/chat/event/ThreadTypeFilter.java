/*
 * Wraps one int that four of its methods read. draw paints a rounded rectangle with it as both
 * corner radii. accept requests that many items from an upstream subscription. call builds a new
 * k2_2 from it. test keeps only events whose thread has that type.
 */
package app.chat.event;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.resource.bitmap.f0_2;
import com.google.common.base.x1;
import com.google.common.base.y1_2;
import com.google.common.base.z1;

import io.reactivex.internal.operators.observable.b2_2;
import io.reactivex.internal.operators.observable.f2_2;
import io.reactivex.internal.operators.observable.k2_2;

import java.util.Iterator;

import functions.ResultConsumer;
import callbacks.ShapeDrawer;
import reactive.UpstreamSubscription;

// Shared callback; the single int serves as corner radius, request count, buffer size or thread type.
public final class ThreadTypeFilter implements ShapeDrawer, f0_2, y1_2, ResultConsumer, b2_2 {
    /**
     * Set once in the constructor and never changed, so one instance keeps a single meaning for
     * its value.
     */
    public final int value;

    public ThreadTypeFilter(int i) {
        this.value = i;
    }

    @Override
    public void draw(Canvas canvas, RectF rectF, Paint paint) {
        // The same value is used for the x and y radius, so every corner is a circular arc.
        float f = this.value;
        canvas.drawRoundRect(rectF, f, f, paint);
    }

    @Override
    public void accept(Object obj) {
        ((UpstreamSubscription) obj).request(this.value);
    }

    @Override
    public Iterator b(z1 source, CharSequence charSequence) {
        // Passes this instance, the source and the character sequence to x1, with the fixed
        // argument 3.
        return new x1(this, source, charSequence, 3);
    }

    @Override
    public f2_2 call() {
        return new k2_2(this.value);
    }

    @Override
    public boolean test(Object obj) {
        co.weldania.core.dao.Thread thread = ((ChatEvent) obj).thread;
        // An event with no thread fails the test rather than throwing.
        return thread != null && thread.typeIs(this.value);
    }
}
