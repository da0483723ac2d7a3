/*
 * A LinearLayout that paints a nine-patch background and overlays it with a progress-coloured band
 * whose width is progress percent of the view's width, then draws its children on top. Three
 * inputs feed the drawing: setBackgroundResource supplies the nine-patch, onSizeChanged records
 * the size and the background bounds, and setProgress clamps the percentage. updateProgressRect
 * turns width, height and progress into the band rect after each of these. Until both a nine-patch
 * and a size are known, dispatchDraw draws like a plain LinearLayout.
 */
package com.nordenor.chat.ui.widgets.recorder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;

import com.nordenor.chat.AppStyleable;
import com.nordenor.chat.R;

public class ProgressLinearLayout extends LinearLayout {

	private int height;
	private int width;
	private NinePatch ninePatch;
	private Rect drawRectF;
	private int progress;
	/**
	 * Default band colour; it is also the colour of the shared paint used for the layer, the
	 * background and the band.
	 */
	private int progressColor = 0x0f000000;
	private int tintColor = 0;

	private Paint paint;
	private RectF xfermodeRectF;
	private PorterDuffXfermode xfermode;

	public ProgressLinearLayout(Context context) {
		super(context);
		// Created before init so the mode exists whether or not attributes are given.
		xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
		init(context, null);
	}

	public ProgressLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
		init(context, attrs);
	}

	public ProgressLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleable.ProgressLinearLayout, 0, 0);
			try {
				if(typedArray.hasValue(R.styleable.ProgressLinearLayout_progressColor)) {
					// The default colour only applies if the attribute is present but has no
					// usable colour, since the call is guarded by hasValue.
					setProgressColor(typedArray.getColor(R.styleable.ProgressLinearLayout_progressColor, 0xff03d95c));
				}
			} finally {
				typedArray.recycle();
			}
		}
		initPaint();
	}

	private void initPaint(){
		paint = new Paint();
		paint.setColor(progressColor);
		paint.setAntiAlias(true);
	}

	private void updateProgressRect(){
		// Created lazily because setBackgroundResource can run before the first size change, when
		// width and height are still 0.
		if(xfermodeRectF == null) xfermodeRectF = new RectF(0, 0, 0, height);
		// Example: progress 50 and width 200 give right = 0.5 * 200 = 100; with width 0 the band
		// is empty.
		xfermodeRectF.right = (width != 0) ? (progress * 1.0f/100)*width : 0;
		xfermodeRectF.bottom = height;
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		// ninePatch is null until setBackgroundResource runs, and drawRectF is null until the
		// first onSizeChanged.
		if(ninePatch == null || drawRectF == null) {
			super.dispatchDraw(canvas);
			return;
		}
		canvas.save();
		// Draws into an offscreen layer so SRC_IN composites the band only against the background
		// just drawn, not against whatever is already on the canvas.
		int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint);
		ninePatch.draw(canvas, drawRectF, paint);//draw bg

		// keep only the part of the background covered by the progress rect
		paint.setColorFilter(null);
		paint.setXfermode(xfermode);
		canvas.drawRect(xfermodeRectF, paint);

		// Cleared so the shared paint draws normally the next time the layer and background are
		// drawn.
		paint.setXfermode(null);
		canvas.restoreToCount(sc);
		canvas.restore();
        // Children are drawn after the layer is restored, so the band never covers them.
        super.dispatchDraw(canvas);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public int getProgressColor() {
		return progressColor;
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		height = h;
		width = w;

		drawRectF = new Rect(0, 0, width, height);

		updateProgressRect();
	}

	public int getTintColor() {
		return tintColor;
	}

	@Override
	public void setBackgroundResource(@DrawableRes int resId) {
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
		// Does not call super, so the view's own background stays unset and the nine-patch is
		// drawn only by dispatchDraw; the resource must decode to a bitmap.
		ninePatch = new NinePatch(bitmap, bitmap.getNinePatchChunk(), null);
		updateProgressRect();
		postInvalidate();
	}

	public void setProgress(@IntRange(from = 0, to = 100) int progress){
		// Clamps out-of-range input, e.g. 150 becomes 100 and -5 becomes 0.
		this.progress = Math.min(Math.max(0, progress), 100);
		updateProgressRect();
		postInvalidate();
	}

	public void setProgressColor(int progressColor) {
		this.progressColor = progressColor;
		// During init the paint does not exist yet; the stored colour is picked up by initPaint
		// instead.
		if(paint != null) {
			paint.setColor(progressColor);
			postInvalidate();
		}
	}

	public void setTintColor(int tintColor) {
		this.tintColor = tintColor;
	}

}
