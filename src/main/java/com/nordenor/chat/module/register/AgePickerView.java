/*
 * A picker wheel that keeps its scroll state as two parts: selectedItemPosition and a pixel
 * yOffset from that item's rest position. Their combined wheel y is currentY, and scrollToY splits
 * a y back into the two. A drag moves y by the finger's travel, up to one row past either end.
 * Release calls justify, whose OverScroller glide computeScroll feeds frame by frame through
 * scrollToY. Setting pendingJustify delays that glide until the running scroll ends. The rows come
 * from a PickerItemSource.
 */
package com.nordenor.chat.module.register;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.lang.ref.WeakReference;
import java.util.List;

import app.avatar.AgeItem;
import app.avatar.AgePickerAdapter;
import app.avatar.PickerFlingListener;
import app.avatar.PickerItemSource;

/**
 * A wheel of age labels: drag or fling it, and it settles with one item in the middle band, the
 * selected one.
 */
public class AgePickerView extends View {
    /**
     * Five rows are shown: the middle one is the selection band, with two rows on each side.
     */
    private static final int VISIBLE_ITEMS = 5;

    /** Drag offset of the wheel from the selected item's rest position, in px. */
    public int yOffset;
    /** Index of the item in the middle band. */
    public int selectedItemPosition;

    /**
     * One row is 44 dp; minY is the wheel y of the last item and maxY that of the first.
     */
    public final int itemHeight;
    public int minY;
    public int maxY;
    public int maxOverScrollY;
    public OverScroller scroller;
    public int previousScrollerY;
    public boolean pendingJustify;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private PickerItemSource source;
    private int maxCount = 100;
    private float lastTouchY;

    public AgePickerView(Context context) {
        this(context, null);
    }

    public AgePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (44 * density);
        // A drag may go at most one row past either end.
        maxOverScrollY = itemHeight;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(density);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new PickerFlingListener(this));
        // A source is installed here, so source is never null even before setItems is called.
        setSource(new AgePickerAdapter(this, 0));
    }

    /** Shows the items; selected (when one of them) becomes the selected item, else the first. */
    public void setItems(List<AgeItem> items, AgeItem selected) {
        setSource(new AgePickerAdapter(items, 1));
        // A null selection, or one not found (indexOf gives -1), falls back to index 0.
        int index = selected == null ? 0 : Math.max(0, items.indexOf(selected));
        setSelected(index);
    }

    private void setSource(PickerItemSource source) {
        this.source = source;
        source.setPickerRef(new WeakReference<>(this));
        // For example, 10 items with itemHeight 88 give minY = -9*88 = -792. An empty source gives
        // minY 0.
        minY = -(Math.max(1, source.getItemCount()) - 1) * itemHeight;
        maxY = 0;
        setSelected(0);
    }

    private void setSelected(int index) {
        scroller.forceFinished(true);
        // Clamped into the item range; with an empty source, min(index, -1) is -1 and max(0, -1)
        // gives 0.
        selectedItemPosition = Math.max(0, Math.min(index, source.getItemCount() - 1));
        yOffset = 0;
        invalidate();
    }

    /** How many labels the age-only source counts (0 up to this). */
    public int getMaxCount() {
        return maxCount;
    }

    @SuppressWarnings("unchecked")
    public <T> T getSelectedItem(Class<T> type) {
        // An empty source, or an item of another type, gives null.
        Object item = source.getItemCount() == 0 ? null : source.getItem(selectedItemPosition);
        return type.isInstance(item) ? (T) item : null;
    }

    private int currentY() {
        // For example, selected 3, yOffset 20, itemHeight 88 gives 20 - 264 = -244.
        return yOffset - selectedItemPosition * itemHeight;
    }

    /** Puts the top of the wheel at y (0 shows item 0 selected, -itemHeight item 1, ...). */
    private void scrollToY(int y) {
        int count = source.getItemCount();
        // The nearest item wins. y = -244 gives round(2.77) = 3 and yOffset 20, the inverse of
        // currentY. y = -300 gives 3 and yOffset -36.
        int index = Math.round(-y / (float) itemHeight);
        selectedItemPosition = Math.max(0, Math.min(index, count - 1));
        yOffset = y + selectedItemPosition * itemHeight;
        invalidate();
    }

    /** Glides to the nearest item within the given milliseconds. */
    public void justify(int duration) {
        int y = currentY();
        int target = -selectedItemPosition * itemHeight;
        scroller.forceFinished(true);
        previousScrollerY = y;
        // Glides from the current y to the selected item's rest y, for at most 300 ms.
        // previousScrollerY starts from that y.
        scroller.startScroll(0, y, 0, target - y, Math.min(duration, 300));
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Each frame passes the scroller's y through scrollToY, so the selection can change during
        // the glide.
        if (scroller.computeScrollOffset()) {
            previousScrollerY = scroller.getCurrY();
            scrollToY(scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (pendingJustify) {
            pendingJustify = false;
            justify(300);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events the gesture detector consumes skip the manual drag handling below.
        if (gestureDetector.onTouchEvent(event)) {
            postInvalidateOnAnimation();
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any glide, drops a pending justify, and keeps the parent from
                // taking over the drag.
                scroller.forceFinished(true);
                pendingJustify = false;
                lastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                int y = currentY() + (int) (event.getY() - lastTouchY);
                lastTouchY = event.getY();
                // Pulling the first item down 100 px with itemHeight 88 stops at y = 88: index
                // round(-1) clamps to 0, and yOffset becomes 88.
                scrollToY(Math.max(minY - maxOverScrollY, Math.min(maxY + maxOverScrollY, y)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release settles the wheel unless a pending justify will do so once the scroll
                // ends.
                if (!pendingJustify) {
                    justify(300);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits exactly five rows plus padding.
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        int count = source.getItemCount();
        // Draws one row beyond each visible side, so rows partly shown at the edges appear while
        // the wheel is offset.
        for (int i = selectedItemPosition - VISIBLE_ITEMS / 2 - 1; i <= selectedItemPosition + VISIBLE_ITEMS / 2 + 1; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            float itemCenter = centerY + (i - selectedItemPosition) * itemHeight + yOffset;
            // Distance 0 at the centre rises to 1 at 2.5 rows away, so alpha falls from 255 to
            // about 76.
            float distance = Math.min(1f, Math.abs(itemCenter - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f)));
            // Only the selected item, while within half a row of rest, gets the dark colour;
            // setAlpha below then overrides the alpha of either colour.
            textPaint.setColor(i == selectedItemPosition && Math.abs(yOffset) < itemHeight / 2 ? 0xFF222222 : 0xFF999999);
            textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Shifts the baseline by half of ascent plus descent, so the text is vertically
            // centred on itemCenter.
            canvas.drawText(source.getItemText(i), cx, itemCenter - (fm.ascent + fm.descent) / 2f, textPaint);
        }
        // Lines mark the one-row selection band around the centre.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }
}
