/*
 * Shows a picture scaled to fit the view and lets the user drag a square crop frame over it,
 * darkening everything outside the frame. onSizeChanged sets cropRect to the largest centred
 * square. onDraw paints the image, the dark bands, a border and the corner marks from that rect,
 * and onTouchEvent rewrites it. On touch-down, getTouchModel picks a corner or the interior and
 * the rect is snapshotted. Each move then rebuilds the rect from that snapshot and the total
 * finger offset, clamped to the view edges and to minSize. The rect is in view pixels, not bitmap
 * pixels.
 */
package com.nordenor.chat.module.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.nordenor.chat.utility.DeviceUtils;

public class CropView extends View {
    public static final int TOUCH_NONE = 0;
    public static final int TOUCH_LEFT_TOP = 1;
    public static final int TOUCH_RIGHT_TOP = 2;
    public static final int TOUCH_LEFT_BOTTOM = 3;
    public static final int TOUCH_RIGHT_BOTTOM = 4;
    public static final int TOUCH_CENTER = 5;

    public static final int SCALE_BY_NONE = 0;
    public static final int SCALE_BY_X = 1;
    public static final int SCALE_BY_Y =2;


    private Bitmap bitmap;
    private Paint outLayerPaint = new Paint();
    private RectF cropRect = new RectF();
    private Paint borderPaint = new Paint();
    private Paint cornetPaint = new Paint();
    private float cornerLength;//四角线长
    /**
     * Half the corner stroke width, used to pull the thick corner lines inside the crop rect.
     */
    private float halfCorner;
    /**
     * How far outside the rect a touch still counts as hitting a corner.
     */
    private float touchOffset;
    /**
     * Smallest side a corner drag may leave, 64dp.
     */
    private float minSize;
    /**
     * Region picked at touch-down; it stays fixed for the whole gesture.
     */
    int touchModel = TOUCH_NONE;
    /**
     * Axis that leads a corner drag; set at most once per gesture and reset on each touch-down.
     */
    int scaleBy = SCALE_BY_NONE;

    /**
     * Down position and rect at touch-down. Moves are measured from these rather than from the
     * previous event, so clamping never accumulates drift.
     */
    PointF startPoint = new PointF();
    RectF startRect = new RectF();

    public CropView(Context context) {
        super(context);
        init();
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Alpha 154 of 255 gives a roughly 60% black shade over the area outside the frame.
        outLayerPaint.setColor(Color.argb(154, 0, 0, 0));

        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setStyle(Paint.Style.STROKE);

        // Sizes are given in dp and converted with the application context from AppContextHolder,
        // not this view's context.
        cornerLength = DeviceUtils.dip2px(AppContextHolder.host.getContext(), 28);
        float length = DeviceUtils.dip2px(AppContextHolder.host.getContext(), 4);
        cornetPaint.setStrokeWidth(length);
        cornetPaint.setColor(Color.WHITE);

        halfCorner = length / 2;

        touchOffset = DeviceUtils.dip2px(AppContextHolder.host.getContext(), 6);
        minSize = DeviceUtils.dip2px(AppContextHolder.host.getContext(), 64);
    }

    /**
     * Returns the live RectF itself, so the caller sees later drags, and writes to it change the
     * crop without a redraw.
     */
    public RectF getCropRect() {
        return cropRect;
    }

    /**
     * The picture to crop, drawn centred and scaled to fit under the overlay.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (bitmap != null) {
            // Fit-inside scale. Example: a 1080x1920 view and a 4000x3000 bitmap give min(0.27,
            // 0.64) = 0.27, so the image is drawn 1080x810 with top (1920-810)/2 = 555.
            float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            float left = (getWidth() - bitmap.getWidth() * scale) / 2;
            float top = (getHeight() - bitmap.getHeight() * scale) / 2;
            canvas.drawBitmap(bitmap, null, new RectF(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale), null);
        }
        // Four bands cover the outside of the frame: top and bottom span the full width, and left
        // and right span only between them, so no area is shaded twice.
        canvas.drawRect(0, 0, getWidth(), cropRect.top, outLayerPaint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), outLayerPaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, outLayerPaint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, outLayerPaint);
        // Inset by 1px so the 2px stroke lies inside the frame.
        canvas.drawRect(cropRect.left + 1, cropRect.top + 1, cropRect.right - 1, cropRect.bottom - 1, borderPaint);

        drawCorner(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The square side is the shorter view dimension, centred along the longer one. Example:
        // 1080x1920 gives top (1920-1080)/2 = 420 and bottom 1500. The integer division rounds an
        // odd gap down. Every size change resets any crop the user made.
        if (w < h) {
            cropRect.left = 0;
            cropRect.right = w;
            cropRect.top = (h - w) / 2;
            cropRect.bottom = cropRect.top + w;
        } else {
            cropRect.top = 0;
            cropRect.bottom = h;
            cropRect.left = (w - h) / 2;
            cropRect.right = cropRect.left + h;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Masking strips the pointer index so multi-touch actions compare equal to the plain
        // codes.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                startPoint.x = event.getX();
                startPoint.y = event.getY();
                touchModel = getTouchModel(startPoint);
                // Returning false on a down outside the frame declines the gesture, so this view
                // gets no moves for it.
                if(touchModel == TOUCH_NONE) return false;
                startRect.set(cropRect);
                scaleBy = SCALE_BY_NONE;
                break;

            case MotionEvent.ACTION_MOVE:
                // Total offsets since touch-down, not per-event deltas.
                float dx = (event.getX() - startPoint.x);
                float dy = (event.getY() - startPoint.y);
                if(scaleBy == SCALE_BY_NONE){
                    // The axis locks once |dx| and |dy| differ by more than 10px and the event
                    // carries batched history. Example: dx=30, dy=12 differ by 18, so X leads.
                    // Until the lock, corner cases treat NONE like X.
                    if(Math.abs(Math.abs(dx) - Math.abs(dy)) > 10 && event.getHistorySize() > 0){
                        scaleBy = Math.abs(dx) > Math.abs(dy) ? SCALE_BY_X : SCALE_BY_Y;
                    }
                }
                // Corner drags keep the crop square: the smaller clamped offset is applied to both edges.
                switch (touchModel){
                    case TOUCH_CENTER:
                        // A move keeps width and height unchanged. Each axis is clamped so no edge
                        // passes 0 or getWidth()/getHeight().
                        if(dx < 0 && startRect.left + dx < 0){
                            dx = -startRect.left;
                        }else if(dx > 0 && startRect.right + dx > getWidth()){
                            dx = getWidth() - startRect.right;
                        }
                        if(dy < 0 && startRect.top + dy < 0){
                            dy = -startRect.top;
                        }else if(dy > 0 && startRect.bottom + dy > getHeight()){
                            dy = getHeight() - startRect.bottom;
                        }
                        cropRect.left = startRect.left + dx;
                        cropRect.right = startRect.right + dx;
                        cropRect.top = startRect.top + dy;
                        cropRect.bottom = startRect.bottom + dy;
                        break;
                    case TOUCH_LEFT_TOP:
                        // For the top-left corner, growing means both offsets are negative, so the
                        // leading axis value is copied with the same sign.
                        if(scaleBy == SCALE_BY_Y){
                            dx = dy;
                        }else {
                            dy = dx;
                        }
                        // Clamps left to at least 0 and the width to at least minSize, then does
                        // the same for top.
                        if(dx < 0  && startRect.left + dx < 0){
                            dx = -startRect.left;
                        }else if(dx > 0 && startRect.right - (startRect.left + dx) < minSize){
                            dx = startRect.right - startRect.left - minSize;
                        }
                        if(dy < 0  && startRect.top + dy < 0){
                            dy = -startRect.top;
                        }else if(dy > 0 && startRect.bottom - (startRect.top + dy) < minSize){
                            dy = startRect.bottom - startRect.top - minSize;
                        }
                        if(Math.abs(dx) < Math.abs(dy)){
                            dy = dx;
                        }else {
                            dx = dy;
                        }
                        // Only the dragged corner's two edges move; right and bottom stay at their
                        // touch-down values. Example: startRect (0,420,1080,1500) and dx=-50 give
                        // dy=-50. Left is clamped to dx=0, and the smaller magnitude wins, so dy=0
                        // too: a corner already at the view edge cannot grow.
                        cropRect.left = startRect.left + dx;
                        cropRect.top = startRect.top + dy;
                        break;
                    case TOUCH_RIGHT_TOP:
                        // For the top-right corner, growing moves right positively and top
                        // negatively, so the copied offset is negated.
                        if(scaleBy == SCALE_BY_Y){
                            dx = -dy;
                        }else {
                            dy = -dx;
                        }
                        // Clamps right to at most getWidth() and the width to at least minSize,
                        // then top to at least 0 and the height to at least minSize.
                        if(dx > 0 && startRect.right + dx > getWidth()){
                            dx = getWidth() - startRect.right;
                        }else if(dx < 0 && startRect.right + dx - startRect.left < minSize){
                            dx = -(startRect.right - startRect.left - minSize);
                        }
                        if(dy < 0 && startRect.top + dy < 0){
                            dy = -startRect.top;
                        }else if(dy > 0 && startRect.bottom - (startRect.top + dy) < minSize){
                            dy = (startRect.bottom - startRect.top - minSize);
                        }
                        // The sign flip keeps dx and dy opposite after the smaller magnitude is
                        // chosen.
                        if(Math.abs(dx) < Math.abs(dy)){
                            dy = -dx;
                        }else {
                            dx = -dy;
                        }
                        cropRect.right = startRect.right + dx;
                        cropRect.top = startRect.top + dy;
                        break;
                    case TOUCH_LEFT_BOTTOM:
                        // For the bottom-left corner, left moves negatively while bottom moves
                        // positively when growing, so the signs are mirrored as for top-right.
                        if(scaleBy == SCALE_BY_Y){
                            dx = -dy;
                        }else {
                            dy = -dx;
                        }
                        if(dx < 0  && startRect.left + dx < 0){
                            dx = -startRect.left;
                        }else if(dx > 0 && startRect.right - (startRect.left + dx) < minSize){
                            dx = startRect.right - startRect.left - minSize;
                        }
                        if(dy > 0 && startRect.bottom + dy > getHeight()){
                            dy = getHeight() - startRect.bottom;
                        }else if(dy < 0 && startRect.bottom + dy - startRect.top < minSize){
                            dy = -(startRect.bottom - startRect.top - minSize);
                        }
                        if(Math.abs(dx) < Math.abs(dy)){
                            dy = -dx;
                        }else {
                            dx = -dy;
                        }
                        cropRect.left = startRect.left + dx;
                        cropRect.bottom = startRect.bottom + dy;
                        break;
                    case TOUCH_RIGHT_BOTTOM:
                        // For the bottom-right corner, both edges grow positively, so the offsets
                        // share a sign as for top-left.
                        if(scaleBy == SCALE_BY_Y){
                            dx = dy;
                        }else {
                            dy = dx;
                        }
                        if(dx > 0 && startRect.right + dx > getWidth()){
                            dx = getWidth() - startRect.right;
                        }else if(dx < 0 && startRect.right + dx - startRect.left < minSize){
                            dx = -(startRect.right - startRect.left - minSize);
                        }
                        if(dy > 0 && startRect.bottom + dy > getHeight()){
                            dy = getHeight() - startRect.bottom;
                        }else if(dy < 0 && startRect.bottom + dy - startRect.top < minSize){
                            dy = -(startRect.bottom - startRect.top - minSize);
                        }
                        if(Math.abs(dx) < Math.abs(dy)){
                            dy = dx;
                        }else {
                            dx = dy;
                        }
                        cropRect.right = startRect.right + dx;
                        cropRect.bottom = startRect.bottom + dy;
                        break;
                }
                // Requests a redraw so onDraw paints the updated rect.
                postInvalidate();
                break;
        }

        // Once a down is accepted, every later event of the gesture is consumed, including the up,
        // which leaves touchModel as it was.
        return true;
    }

    /**
     * Each corner gets two strokes of cornerLength along its edges. The horizontal one is shifted
     * down or up by halfCorner and the vertical one right or left by halfCorner, so the thick line
     * sits inside the frame.
     */
    private void drawCorner(Canvas canvas){
        float left = cropRect.left + halfCorner;
        float right = cropRect.right - halfCorner;
        float top = cropRect.top + halfCorner;
        float bottom = cropRect.bottom - halfCorner;
        canvas.drawLine(cropRect.left, top, cropRect.left + cornerLength, top, cornetPaint);
        canvas.drawLine(left, cropRect.top,left, cropRect.top + cornerLength,cornetPaint);

        canvas.drawLine(cropRect.right, top, cropRect.right - cornerLength, top , cornetPaint);
        canvas.drawLine(right, cropRect.top,right, cropRect.top + cornerLength,cornetPaint);

        canvas.drawLine(cropRect.left, bottom, cropRect.left + cornerLength, bottom, cornetPaint);
        canvas.drawLine(left, cropRect.bottom,left, cropRect.bottom - cornerLength,cornetPaint);

        canvas.drawLine(cropRect.right, bottom, cropRect.right - cornerLength, bottom, cornetPaint);
        canvas.drawLine(right, cropRect.bottom,right, cropRect.bottom - cornerLength,cornetPaint);
    }

    /**
     * Each corner box reaches touchOffset outside the frame and cornerLength inside it. Corners
     * are tested before the interior, so a corner wins there. With sides of at least minSize
     * (64dp), the 28dp corner boxes cannot overlap one another.
     */
    private int getTouchModel(PointF pt){
        RectF rect = new RectF();
        rect.left = cropRect.left - touchOffset;
        rect.top = cropRect.top - touchOffset;
        rect.right = cropRect.left + cornerLength;
        rect.bottom = cropRect.top + cornerLength;
        if(isPointInRect(pt, rect))
            return TOUCH_LEFT_TOP;

        rect.left = cropRect.right - cornerLength;
        rect.top = cropRect.top - touchOffset;
        rect.right = cropRect.right + touchOffset;
        rect.bottom = cropRect.top + cornerLength;
        if(isPointInRect(pt, rect))
            return TOUCH_RIGHT_TOP;

        rect.left = cropRect.left - touchOffset;
        rect.top = cropRect.bottom - cornerLength;
        rect.right = cropRect.left + cornerLength;
        rect.bottom = cropRect.bottom + touchOffset;
        if(isPointInRect(pt, rect))
            return TOUCH_LEFT_BOTTOM;

        rect.left = cropRect.right - cornerLength;
        rect.top = cropRect.bottom - cornerLength;
        rect.right = cropRect.right + touchOffset;
        rect.bottom = cropRect.bottom + touchOffset;
        if(isPointInRect(pt, rect))
            return TOUCH_RIGHT_BOTTOM;

        // The interior test uses the frame without the touchOffset margin.
        if(isPointInRect(pt, cropRect)){
            return TOUCH_CENTER;
        }

        return TOUCH_NONE;
    }

    /**
     * Bounds are inclusive, so a point exactly on an edge counts as inside.
     */
    private boolean isPointInRect(PointF point, RectF rect){
        if(point.x < rect.left || point.x > rect.right) return false;
        if(point.y < rect.top || point.y > rect.bottom) return false;
        return true;
    }
}
