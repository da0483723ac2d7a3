/*
 * Draws a row of samplingSize + 1 thin vertical bars centred on the view's midline and animates
 * their heights. startPlay runs an endless ValueAnimator whose updates feed random amplitudes
 * through setAmplitude; each redraw then moves volume and every bar's mapped x one step toward
 * their targets, derives bar heights through RecessionCalculator and moves each bar edge by at
 * most perHeight. stopPlay cancels that and runs a one-second animator during which onDraw eases
 * the bars back to the initHeights pattern. onSizeChanged must run before drawing, since it builds
 * the bars and both x maps.
 */
package com.nordenor.chat.ui.widgets.recorder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.nordenor.chat.AppStyleable;
import com.nordenor.chat.R;
import com.nordenor.chat.utility.DeviceUtils;
import com.nordenor.chat.utility.RandomUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import recorder.RecessionCalculator;

public class VoiceLineReplayView extends View {

	private int height;
	private Paint paintVoicLine;
	private float rectWidth = DeviceUtils.dip2pxInt(2);
	private float rectInitHeight = DeviceUtils.dip2pxInt(2);
	/**
	 * Target x values in [-1, 1], shuffled; usingMapX holds the current values that drift toward
	 * these.
	 */
	private Float[] originalMapX;
	private Float[] usingMapX;
	private float[] samplingX;
	private int samplingSize;
	/**
	 * 23 gives 24 bars, indexed 0 to 23.
	 */
	private final int DEFAULT_SAMPLING_SIZE = 23;
	private float perHeight;
	private int sensibility;
	private final int DEFAULT_SENSIBILITY = 5;
	private float perVolume;
	/**
	 * Largest change of a mapped x value per redraw.
	 */
	private float perMapShuffle;
	private int width = 0;
	private float volume = 0;
	private int targetVolume = 20;
	private ValueAnimator initPosAnimator;
	private ValueAnimator invalidateAnimator;
	private List<RectF> drawRects = new ArrayList<>();
	/**
	 * Resting bar heights in dp, one per bar; the array must hold at least samplingSize + 1
	 * entries.
	 */
	private float[] initHeights = new float[]{2, 4, 6, 2, 2, 2, 4, 8, 12, 16, 12, 8, 5, 2, 4, 8, 4, 2, 9, 5, 2, 2, 2, 2};
	/**
	 * Counts setAmplitude calls and decides when the x targets are reshuffled.
	 */
	private long shuffleIndex = 0;
	private int lineColor = 0xffffffff;
	private int centerHeight;
	/**
	 * Scale applied to the computed bar half-height.
	 */
	private float pathArg = 0.35f;

	public VoiceLineReplayView(Context context) {
		super(context);
		init(null);
	}

	public VoiceLineReplayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public VoiceLineReplayView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}

	private void animateInitPos() {
		// The animated values are not read; the animator only triggers a redraw on each update.
		initPosAnimator = ValueAnimator.ofInt(0, 60);
		initPosAnimator.addUpdateListener(this::onInitPosUpdate);
		initPosAnimator.setDuration(1000);
		initPosAnimator.start();
	}

	private void drawVoiceRect(android.graphics.Canvas canvas) {
		if (paintVoicLine == null) {
			// Created on first draw with the colour known at that time.
			paintVoicLine = new Paint();
			paintVoicLine.setColor(lineColor);
			paintVoicLine.setAntiAlias(true);
			paintVoicLine.setStyle(Paint.Style.FILL);
			paintVoicLine.setDither(true);
		}
		for (int i = drawRects.size() - 1; i >= 0; i--) {
			canvas.drawRect(drawRects.get(i), paintVoicLine);
		}

	}

	private void init(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppStyleable.VoiceLineReplayView, 0, 0);
			try {
				if(typedArray.hasValue(R.styleable.VoiceLineReplayView_lineColor)) {
					setLineColor(typedArray.getColor(R.styleable.VoiceLineReplayView_lineColor, 0xffffffff));
				}
			} finally {
				typedArray.recycle();
			}
		}
		sensibility = DEFAULT_SENSIBILITY;
		// Volume moves by 1 per redraw toward targetVolume.
		perVolume = 1 * 1f;
		samplingSize = DEFAULT_SAMPLING_SIZE;
		// Largest movement of a bar edge per redraw, half a dp.
		perHeight = DeviceUtils.dip2px(getContext(),  0.5f);
		perMapShuffle = 0.02f;
		volume = RandomUtil.randomInt(50, 100);
	}

	/** The replay listener's way to the view's animator updates. */
	public static void onInitPosAnimatorUpdate(VoiceLineReplayView view, ValueAnimator animator) {
		view.onInitPosUpdate(animator);
	}

	public static void onStartPlayAnimatorUpdate(VoiceLineReplayView view, ValueAnimator animator) {
		view.onStartPlayUpdate(animator);
	}

	private void onInitPosUpdate(ValueAnimator animator) {
		this.postInvalidate();
	}

	private void onStartPlayUpdate(ValueAnimator animator) {
		// Each play update picks a random amplitude, so the bars move without any audio input.
		int amplitude = RandomUtil.randomInt(10, 120);
		setAmplitude(amplitude);
	}

	private void resetPos() {
		float initHeight;
		// Checks the list size too, so it does nothing before the first onSizeChanged has built
		// the bars.
		for (int i = 0; i <= samplingSize && i < drawRects.size(); i++) {
			initHeight = DeviceUtils.dip2px(getContext(), initHeights[i]);
			drawRects.get(i).top = (int) (centerHeight - initHeight/2f);
			drawRects.get(i).bottom = (int) (centerHeight + initHeight/2f);
		}
	}

	private void shuffleMaps() {
		if (originalMapX == null) return;
		// Arrays.asList is backed by originalMapX, so shuffle permutes that array in place.
		List<Float> list = Arrays.asList(originalMapX);
		Collections.shuffle(list);
		originalMapX = list.toArray(new Float[list.size()]);
	}

	// moves each used x value one step towards its shuffled target
	private void softerChangeMaps() {
		for (int i = 0, step; i < originalMapX.length; i++) {
			step = 1;
			// Example: using 0.5 and target -0.3 differ by 0.8, more than 0.02, so the value
			// becomes 0.48; within 0.02 it snaps to the target.
			if (Math.abs(usingMapX[i] - originalMapX[i]) > perMapShuffle * step) {
				if (usingMapX[i] > originalMapX[i]) {
					usingMapX[i] = (usingMapX[i] - perMapShuffle * step);
				} else {
					usingMapX[i] = (usingMapX[i] + perMapShuffle * step);
				}
			} else {
				usingMapX[i] = originalMapX[i];
			}
		}
	}

	// moves the volume one step towards the target volume
	private void softerChangeVolume() {
		// Example: volume 80 and target 20 give 79 on the next redraw; within 1 it snaps to the
		// target.
		if (Math.abs(volume - targetVolume) > perVolume) {
			if (volume > targetVolume) {
				volume -= perVolume;
			} else {
				volume += perVolume;
			}
		} else {
			volume = targetVolume;
		}
	}

	private void stopInitPos() {
		if (initPosAnimator != null) {
			initPosAnimator.removeAllUpdateListeners();
			initPosAnimator.removeAllListeners();
			initPosAnimator.cancel();
		}
	}

	private void stopInvalidateAnimator() {
		if (invalidateAnimator != null) {
			invalidateAnimator.removeAllUpdateListeners();
			invalidateAnimator.removeAllListeners();
			invalidateAnimator.cancel();
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopInvalidateAnimator();
		stopInitPos();
		// Returns the bars to their resting heights so a later reattach starts from the pattern.
		resetPos();
	}

	@Override
	public void onDraw(android.graphics.Canvas canvas) {
		int step = 1;
		if (invalidateAnimator != null && invalidateAnimator.isRunning()) {

			softerChangeVolume();
			softerChangeMaps();

			for (int i = 0; i <= samplingSize; i += step) {
				// Example, if calcValue gives 0.4 at volume 50: value = 20 and pathHeight = 20 *
				// 0.35 * 50 * 0.01 = 3.5 px.
				double value = volume * RecessionCalculator
						.calcValue(usingMapX[i]);
				float pathHeight = (float) value * pathArg * volume * 0.01f;

				RectF rect = drawRects.get(i);
				// absHeight is a half-height, floored at 1 dp so a bar never collapses to a line.
				float absHeight = Math.max(Math.abs(pathHeight), rectInitHeight / 2f);
				// Each edge moves perHeight toward its target per redraw and snaps once within one
				// step, which smooths jumps in volume.
				if (Math.abs(rect.top - (int) (centerHeight - absHeight)) > perHeight * step) {
					if (rect.top > (int) (centerHeight - absHeight)) {
						rect.top = rect.top - perHeight * step;
					} else {
						rect.top = rect.top + perHeight * step;
					}
				} else {
					rect.top = (int) (centerHeight - absHeight);
				}
				if (Math.abs(rect.bottom - (int) (centerHeight + absHeight)) > perHeight * step) {
					if (rect.bottom > (int) (centerHeight + absHeight)) {
						rect.bottom = rect.bottom - perHeight * step;
					} else {
						rect.bottom = rect.bottom + perHeight * step;
					}
				} else {
					rect.bottom = (int) (centerHeight + absHeight);
				}
			}
		} else if (initPosAnimator != null && initPosAnimator.isRunning()) {
			for (int i = 0; i <= samplingSize; i += step) {
				RectF rect = drawRects.get(i);
				float initHeight = DeviceUtils.dip2px(getContext(), initHeights[i]);
				if (Math.abs(rect.top - (int) (centerHeight - initHeight / 2f)) > perHeight * step) {
					if (rect.top > (int) (centerHeight - initHeight / 2f)) {
						rect.top = rect.top - perHeight * step;
					} else {
						rect.top = rect.top + perHeight * step;
					}
				} else {
					rect.top = (int) (centerHeight - initHeight / 2f);
				}
				if (Math.abs(rect.bottom - (int) (centerHeight + initHeight / 2f)) > perHeight * step) {
					if (rect.bottom > (int) (centerHeight + initHeight / 2f)) {
						rect.bottom = rect.bottom - perHeight * step;
					} else {
						rect.bottom = rect.bottom + perHeight * step;
					}
				} else {
					rect.bottom = (int) (centerHeight + initHeight / 2f);
				}
			}
		}
		// Runs in every case; with no animator running, the bars stay where they were last moved.
		drawVoiceRect(canvas);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		height = h;
		width = w;
		// Half the height, rounded down, e.g. 101 gives 50.
		centerHeight = height >> 1;

		samplingX = new float[samplingSize + 1];
		originalMapX = new Float[samplingSize + 1];
		List<Float> list = new ArrayList<>();
		// Example: width 230 gives 10 px spacing, so bars sit at x = 0, 10, ..., 230 and the first
		// and last are half outside the view.
		float splitWidth = (width * 1.0f) / samplingSize;
		float initHeight;
		// Cleared so a resize rebuilds the bars rather than appending to them.
		drawRects.clear();
		for (int i = 0; i <= samplingSize; i++) {
			samplingX[i] = (i * splitWidth);
			// x mapped to the range [-1, 1]
			originalMapX[i] = (samplingX[i] / width * 2 - 1);
			// usingMapX starts from these unshuffled values while originalMapX is shuffled below,
			// so the bars have a target to drift toward.
			list.add((samplingX[i] / width * 2 - 1));
			RectF rectF = new RectF();
			rectF.left = samplingX[i] - rectWidth / 2;
			initHeight = DeviceUtils.dip2px(getContext(), initHeights[i]);
			rectF.top = (int) (centerHeight - initHeight / 2f);
			rectF.bottom = (int) (centerHeight + initHeight / 2f);
			rectF.right = samplingX[i] + rectWidth / 2;
			drawRects.add(rectF);
		}
		usingMapX = list.toArray(new Float[list.size()]);
		shuffleMaps();
	}

	public void setAmplitude(int amplitude) {
		// Reshuffles the x targets on the first call and after every 60 more.
		if (shuffleIndex % 60 == 0) {
			shuffleMaps();
		}
		shuffleIndex++;
		this.targetVolume = amplitude;
		postInvalidate();
	}

	public void setLineColor(int lineColor) {
		this.lineColor = lineColor;
		// The paint may not exist yet; the stored colour is used when drawVoiceRect creates it.
		if (paintVoicLine != null) {
			paintVoicLine.setColor(lineColor);
		}
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);

	}

	public void startPlay() {
		// Returns early so a second call does not start another animator.
		if (invalidateAnimator != null && (invalidateAnimator.isStarted() || invalidateAnimator.isRunning())) {
			return;
		}
		// Stops the rest animation so onDraw takes the play branch.
		stopInitPos();
		shuffleIndex = 0;
		invalidateAnimator = ValueAnimator.ofInt(0, 60);
		invalidateAnimator.addUpdateListener(this::onStartPlayUpdate);
		// Repeats until stopPlay or detachment cancels it.
		invalidateAnimator.setRepeatCount(ValueAnimator.INFINITE);
		invalidateAnimator.setRepeatMode(ValueAnimator.RESTART);
		invalidateAnimator.setDuration(1000);
		invalidateAnimator.start();
	}

	public void stopPlay() {
		stopInvalidateAnimator();
		shuffleIndex = 0;
		// Starts the rest animator so onDraw eases the bars back to their resting heights over one
		// second.
		animateInitPos();
	}

}
