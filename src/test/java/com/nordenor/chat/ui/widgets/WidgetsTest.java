/*
 * Robolectric tests for three custom widgets. They check that RoundedImageView draws with clipped
 * corners, that SlidingTabLayout builds one tab per page of an RtlViewPager and keeps selection in
 * step with it both ways, and that LBEToast.ToastWindow tells its dismiss listener once it hides.
 */
package com.nordenor.chat.ui.widgets;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.nordenor.chat.ui.widgets.customtab.SlidingTabLayout;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * EXACTLY specs give the view exactly width by height whatever its content asks for. Laying it
     * out at the origin makes draw() cover bitmap pixels 0 to width-1.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundedImageClipsItsCorners() {
        RoundedImageView view = new RoundedImageView(RuntimeEnvironment.getApplication());
        view.setImageDrawable(new ColorDrawable(Color.RED));
        view.setCornerRadius(30f);
        layout(view, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Pixel (1,1) lies outside the 30-radius corner arc: its distance from the arc centre
        // (30,30) is about 41, so it stays transparent. Pixel (50,1) is on the top edge, past the
        // corner, so it is red.
        assertEquals(0, Color.alpha(bitmap.getPixel(1, 1)));
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.RED, bitmap.getPixel(50, 1));
    }

    @Test
    public void tabStripFollowsAndDrivesThePager() {
        Application app = RuntimeEnvironment.getApplication();
        RtlViewPager pager = new RtlViewPager(app);
        // Three plain views titled tab0, tab1 and tab2; instantiateItem returns the view itself,
        // which isViewFromObject relies on.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "tab" + position;
            }
        });
        SlidingTabLayout tabs = new SlidingTabLayout(app);
        tabs.setViewPager(pager);
        // The strip holds one TextView per page, each with the text of getPageTitle.
        LinearLayout strip = SlidingTabLayout.getTabsContainer(tabs);
        assertEquals(3, strip.getChildCount());
        assertEquals("tab1", ((TextView) strip.getChildAt(1)).getText().toString());

        // A tab click is expected to move the pager to page 2. The layout should then mark tab 2
        // with the selected colour and leave tab 0 with the normal colour.
        strip.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, SlidingTabLayout.getSelectedPosition(tabs));
        assertEquals(SlidingTabLayout.getSelectedTabTextColor(tabs), ((TextView) strip.getChildAt(2)).getCurrentTextColor());
        assertEquals(SlidingTabLayout.getTabTextColor(tabs), ((TextView) strip.getChildAt(0)).getCurrentTextColor());
    }

    @Test
    public void toastWindowTellsItsDismissListenerWhenItHides() {
        LBEToast.ToastWindow window = new LBEToast.ToastWindow(RuntimeEnvironment.getApplication(), "hi", Toast.LENGTH_SHORT);
        List<BaseFloatWindow> dismissed = new ArrayList<>();
        // The list records every call, so the assertion proves there was exactly one call and that
        // it came with this window.
        window.setFloatWindowDismissListener(dismissed::add);
        window.show();
        // Advancing the main-looper clock by 3 s is expected to cover the window's LENGTH_SHORT
        // duration and run its hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Collections.singletonList(window), dismissed);
    }
}
