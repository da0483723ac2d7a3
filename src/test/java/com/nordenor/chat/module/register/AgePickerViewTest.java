/*
 * Checks the wheel's drag-and-settle behaviour without an activity. The picker is filled with ages
 * 18 to 80, measured at 300 px wide with free height and laid out, so its item height is known.
 * Touch events go straight to onTouchEvent while Robolectric's system clock is advanced by hand,
 * and computeScroll is called in a loop to play out the settling scroll.
 */
package com.nordenor.chat.module.register;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.avatar.AgeItem;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AgePickerViewTest {

    /**
     * Uses the fake uptime as both down time and event time, a fixed x of 50 and meta state 0. The
     * event is recycled after use because obtain takes it from a pool.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 50f, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void draggingTheWheelSelectsTheAgeThatSettlesInTheMiddle() {
        AgePickerView picker = new AgePickerView(RuntimeEnvironment.getApplication());
        List<AgeItem> ages = new ArrayList<>();
        // This gives 63 items, ages 18 through 80.
        for (int age = 18; age <= 80; age++) {
            ages.add(new AgeItem(String.valueOf(age)));
        }
        picker.setItems(ages, null);
        picker.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        picker.layout(0, 0, 300, picker.getMeasuredHeight());
        assertEquals("18", picker.getSelectedItem(AgeItem.class).getText());

        // Drag up by two and a bit rows, slowly enough not to fling.
        float start = 200f;
        // 2.3 rows upward; the wheel should settle on the nearest row, two rows on, moving the
        // pick from 18 to 20.
        float end = start - 2.3f * picker.itemHeight;
        touch(picker, MotionEvent.ACTION_DOWN, start);
        for (int i = 1; i <= 10; i++) {
            // With 100 ms per step, each move covers 0.23 rows, slow enough that release does not
            // fling.
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            touch(picker, MotionEvent.ACTION_MOVE, start + (end - start) * i / 10f);
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        touch(picker, MotionEvent.ACTION_UP, end);
        // Twenty steps of 50 ms, one second in all, give the settle scroll time to end.
        for (int i = 0; i < 20; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            picker.computeScroll();
        }
        assertEquals("20", picker.getSelectedItem(AgeItem.class).getText());
        // A yOffset of 0 means the wheel rests exactly on a row.
        assertEquals(0, picker.yOffset);
    }
}
