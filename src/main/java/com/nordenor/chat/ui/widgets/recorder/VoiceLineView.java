/*
 * Draws a row of thin white vertical bars whose heights follow a travelling sine wave that is
 * damped towards both edges and scaled by a smoothed volume. setAmplitude clamps the input into
 * targetVolume and requests a redraw. Each onDraw eases volume one step towards that target, takes
 * the phase from the time elapsed since startAt, and resizes every bar symmetrically around the
 * vertical center. onDraw reads the bar rectangles and mapX positions that onSizeChanged builds.
 */
package com.nordenor.chat.ui.widgets.recorder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.nordenor.chat.utility.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceLineView extends View {

    /**
     * Number of intervals across the width; the loops run from 0 to samplingSize inclusive, so 24
     * gives 25 bars.
     */
    private final int DEFAULT_SAMPLING_SIZE = 24;

    /**
     * Milliseconds per unit of phase; calcValue repeats every 2 units, so at 1200 the wave cycles
     * every 2400 ms.
     */
    private final float DEFAULT_OFFSET_SPEED = 1200f;
    private final int DEFAULT_SENSIBILITY = 5;

    private float volume = 0;
    /**
     * Set only by setAmplitude, which keeps it between 50 and 80; volume eases towards it.
     */
    private int targetVolume = 1;

    private float rectWidth = DeviceUtils.dip2pxInt(2);
    private float rectInitHeight = DeviceUtils.dip2pxInt(2);
    private List<RectF> drawRects;

    /**
     * Damping factors keyed by mapX times 1000, truncated to an int.
     */
    private SparseArray<Double> recessionFuncs;

    private int height;
    private int width = 0;

    private int sensibility;
    private int centerHeight;

    private float perVolume;
    private int samplingSize;
    private float pathArg = 0.35F;
    /**
     * Bar x positions mapped into the range -1 to 1, filled in onSizeChanged.
     */
    private float[] mapX;

    private float[] samplingX;

    private float offsetSpeed;

    private Paint paintVoicLine;

    /**
     * Phase origin for onDraw; setVisibility resets it so the wave restarts on becoming visible.
     */
    private long startAt = System.currentTimeMillis();

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoiceLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VoiceLineView(Context context) {
        super(context);
        init();
    }

    // Sine wave shifted by the time offset, damped towards the edges; damping factors are cached per x position.
    private double calcValue(float mapX, float mOffset) {
        double recession;
        int fixMapX = (int) (mapX * 1000);

        if (recessionFuncs.indexOfKey(fixMapX) >= 0) {
            recession = recessionFuncs.get(fixMapX);
        } else {
            // At mapX 0 this is 2/2 = 1; at mapX ±1 it is 2/3, so edge bars reach two thirds of
            // the center height.
            recession = 2 / (Math.pow(mapX, 2) + 2);
            recessionFuncs.put(fixMapX, recession);
        }
        return Math.sin(Math.PI * mapX - mOffset % 2 * Math.PI) * recession;
    }

    private void drawVoiceRect(Canvas canvas) {
        if (paintVoicLine == null) {
            paintVoicLine = new Paint();
            paintVoicLine.setColor(Color.WHITE);
            paintVoicLine.setAntiAlias(true);
            paintVoicLine.setStyle(Paint.Style.FILL);
            paintVoicLine.setDither(true);
        }
        RectF rectF;
        for (int i = drawRects.size() - 1; i >= 0; i--) {
            rectF = drawRects.get(i);
            canvas.drawRect(rectF, paintVoicLine);
        }
    }

    private void init() {
        offsetSpeed = DEFAULT_OFFSET_SPEED;
        drawRects = new ArrayList<>();
        recessionFuncs = new SparseArray<>();
        sensibility = DEFAULT_SENSIBILITY;
        perVolume = 2.2f;
        samplingSize = DEFAULT_SAMPLING_SIZE;
    }

    public void reset() {

    }

    // Moves the volume towards the target in steps of perVolume.
    private void softerChangeVolume() {
        float temp = Math.abs(volume - targetVolume);
        // When the gap is at most one step it snaps to the target, so it never overshoots; from 0
        // to 50 it takes 22 steps to 48.4, then snaps on the 23rd.
        if (temp > perVolume) {
            if (volume > targetVolume) {
                volume -= perVolume;
            } else {
                volume += perVolume;
            }
        } else {
            volume = targetVolume;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Elapsed milliseconds divided by offsetSpeed, e.g. 600 ms gives 0.5.
        float offset = (float) ((System.currentTimeMillis() - startAt) / offsetSpeed);
        softerChangeVolume();
        float tempY;
        RectF rectF;

        for (int i = 0; i <= samplingSize; i++) {
            tempY = (float) (volume * calcValue(mapX[i], offset));
            // Volume enters twice, so height grows with its square: volume 80 at the center with a
            // sine of 1 gives 80 × 0.35 × 80 × 0.01 = 22.4 px half-height.
            tempY = tempY * pathArg * volume * 0.01f;
            rectF = drawRects.get(i);
            // Keeps each bar at least its initial height so that it never disappears.
            float height = Math.max(Math.abs(tempY), rectInitHeight / 2);
            rectF.top = (int) (centerHeight - height);
            rectF.bottom = (int) (centerHeight + height);
        }
        drawVoiceRect(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
        centerHeight = height >> 1;

        samplingX = new float[samplingSize + 1];
        mapX = new float[samplingSize + 1];

        // Rebuilt from scratch on every size change, so the list always holds samplingSize + 1
        // rectangles.
        drawRects.clear();
        // The first bar sits at x = 0 and the last at x = w, each half outside the view. For w =
        // 480, the gap is 20 and bar 6 is at x = 120, giving mapX -0.5.
        float gap = w * 1.0F / samplingSize;
        for (int i = 0; i <= samplingSize; i++) {
            float x = i * gap;
            samplingX[i] = x;
            mapX[i] = ((x / this.width) * 2) - 1;
            RectF rectF = new RectF();
            rectF.left = x - rectWidth / 2;
            rectF.right = x + rectWidth / 2;
            rectF.top = (int) (centerHeight - rectInitHeight / 2);
            rectF.bottom = (int) (centerHeight + rectInitHeight / 2);

            drawRects.add(rectF);
        }
    }

    public void setAmplitude(int amplitude) {
        int volume = Math.max(10, amplitude);
        // Amplitude 3 becomes 10 × 5 = 50; amplitude 20 gives 100, capped to 80.
        targetVolume = Math.min(80, (volume * sensibility));
        postInvalidate();
    }

    @Override
    public void setVisibility(int visibility) {
        int oldVisibility = getVisibility();
        super.setVisibility(visibility);
        // Only a change from not visible to visible restarts the phase.
        if (visibility == VISIBLE && oldVisibility != VISIBLE) {
            startAt = System.currentTimeMillis();
        }
    }

}
