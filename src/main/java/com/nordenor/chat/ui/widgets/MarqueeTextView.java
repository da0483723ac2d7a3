/*
 * Shows a list of HTML-formatted strings one at a time, centred, sliding each out to the left
 * while the next slides in from the right. setTexts parses the strings into styled text and calls
 * setupDisplay, which either lays out a single text statically or starts an endlessly repeating
 * animator. Each animator cycle advances currentIndex and rebuilds the current and next
 * StaticLayouts, while the animator itself only stores progress and invalidates. onDraw turns that
 * progress into positions and alpha. Layouts need a known width, so setup waits for onSizeChanged,
 * and detach and attach stop and restart the cycle.
 */
package com.nordenor.chat.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.text.HtmlCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarqueeTextView extends View {

    // 每个动画循环的总时长，包括停顿时长和滑动动画时长
    private static final long TOTAL_DURATION_MS = 3000L; // 3秒
    // 滑动动画时长
    private static final long ANIMATION_DURATION_MS = 1000L; // 1秒
    // 停顿时长 (计算得出)
    private static final long PAUSE_DURATION_MS = TOTAL_DURATION_MS - ANIMATION_DURATION_MS; // 2秒


    /**
     * Parsed texts in display order; setTexts replaces the whole list rather than changing it in
     * place.
     */
    private List<CharSequence> texts = Collections.emptyList(); // 使用空列表初始化
    /**
     * Index of the text shown now, or -1 when there is none yet; with several texts the animator's
     * start callback moves -1 to 0.
     */
    private int currentIndex = 0;

    private TextPaint textPaint;
    /**
     * Layout of texts[currentIndex], or null until a positive content width is known.
     */
    private StaticLayout currentLayout;
    private StaticLayout nextLayout;

    // 动画相关
    private ValueAnimator animator;
    private float animationProgress = 0f; // 0 to 1，代表 TOTAL_DURATION_MS 内的进度

    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Builds a centred layout wrapped to width with textPaint; the layout keeps drawing with that
     * paint, which is why onDraw sets its alpha before each draw. A non-positive width gives null,
     * which callers treat as nothing to draw.
     */
    private StaticLayout createLayoutForText(CharSequence text, int width) {
        if (width <= 0) return null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Same layout as the pre-M path: line spacing x1.0, no extra spacing, font padding.
            return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setLineSpacing(0.0f, 1.0f)
                    .setIncludePad(true)
                    .build();
        } else {
            return new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
        }
    }


    private void drawLayout(Canvas canvas, StaticLayout layout, float startX) {
        float textHeight = layout.getHeight();
        // Centres the layout vertically inside the padding: for height 100, padding 10 top and
        // bottom and a 40 px layout, yOffset is 10 + (80 − 40) / 2 = 30.
        float yOffset = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - textHeight) / 2f;
        canvas.save();
        canvas.translate(startX, yOffset);
        layout.draw(canvas);
        canvas.restore();
    }


    private void init() {
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(spToPx(14)); // 修改这里的 14 可以调整字体大小 (sp)
    }

    /**
     * Stops any running cycle, then either lays out one text statically (index 0, or -1 with no
     * texts) or resets the index to -1 and starts the animator, whose start callback advances to
     * index 0 and builds the layouts.
     */
    private void setupDisplay() {
        stopAnimation();
        if (texts.size() <= 1) {
            currentIndex = texts.isEmpty() ? -1 : 0;
            updateLayouts();
            invalidate();
        } else {
            currentIndex = -1;
            startAnimation();
        }
    }

    private float spToPx(float sp) {
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        return sp * scaledDensity;
    }

    private void startAnimation() {
        // Cancels any previous animator so only one cycle drives the view.
        stopAnimation();
        if (texts.isEmpty()) {
            return;
        }

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(TOTAL_DURATION_MS);
        animator.setInterpolator(new LinearInterpolator());

        // Each 3-second run is one display cycle; every restart fires onAnimationRepeat, which
        // advances to the next text.
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);


        animator.addUpdateListener(animation -> {
            animationProgress = (float) animation.getAnimatedValue();
            invalidate();
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Runs the same step as a repeat, so the first cycle also advances currentIndex,
                // turning the -1 set by setupDisplay into 0.
                onAnimationRepeat(animation);
            }

            // 每个循环开始时切换到下一条文字
            @Override
            public void onAnimationRepeat(Animator animation) {
                // Wraps around: with 3 texts the index goes 0, 1, 2, 0, and the next layout built
                // in updateLayouts is always one further on.
                currentIndex = (currentIndex + 1) % texts.size();
                updateLayouts();
                invalidate();                  // 请求重绘
                requestLayout();
            }
        });

        animator.start();
    }

    private void updateLayouts() {

        if (getWidth() <= 0) {
            return;
        }

        int actualWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        if (actualWidth <= 0) {
            return;
        }

        if (currentIndex >= 0 && currentIndex < texts.size()) {
            currentLayout = createLayoutForText(texts.get(currentIndex), actualWidth);
        } else {
            currentLayout = null;
        }

        if (texts.size() > 1) {
            int nextIndex = (currentIndex + 1) % texts.size();
            nextLayout = createLayoutForText(texts.get(nextIndex), actualWidth);
        } else {
            nextLayout = null;
        }
        // The measured height depends on these layouts, so a new pair can change the view's
        // height.
        requestLayout();            // 请求重新布局和测量
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Keeps the infinite animator from running while detached; onAttachedToWindow starts a new
        // one.
        stopAnimation();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A re-attach at the same width gets no size change, so the cycle restarts here.
        if (getWidth() > 0 && animator == null && texts.size() > 1) {
            setupDisplay();
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (texts.isEmpty() || getWidth() <= 0) {
            return;
        }

        if (texts.size() <= 1) {

            if (currentLayout != null) {
                // Resets any lower alpha left by an earlier sliding frame, since the layouts draw
                // with textPaint.
                textPaint.setAlpha(255);
                float startX = getPaddingLeft();
                drawLayout(canvas, currentLayout, startX);
            }
        } else {

            float progress = animationProgress;
            // These ratios equal PAUSE_DURATION_MS and ANIMATION_DURATION_MS divided by
            // TOTAL_DURATION_MS and must change together with them.
            float pauseRatio = 0.6666667f; // 停顿时间占总时间的比例
            float animRatio = 0.3333333f; // 动画时间占总时间的比例

            canvas.save();

            if (progress < pauseRatio) {
                // 当前文字静止在起始位置
                if (currentLayout != null) {
                    float startX = getPaddingLeft();
                    textPaint.setAlpha(255);
                    drawLayout(canvas, currentLayout, startX);
                }

            } else {
                // 此时 progress 会从 0.666... 平滑过渡到约 0.999...
                float nextProgress = (progress - pauseRatio) / animRatio;    // 1.0为100%为动画时间
                float t = new AccelerateDecelerateInterpolator().getInterpolation(nextProgress); // AccelerateDecelerateInterpolator()使动画更加平滑

                // 当前文字移动到左侧消失
                if (currentLayout != null) {
                    float startX = getPaddingLeft();
                    // Moves a full view width left, so the text ends just outside the left edge.
                    float endX = getPaddingLeft() - getWidth(); // 完全移出左侧
                    float currentX = startX + (endX - startX) * t;
                    // Fades with the linear nextProgress rather than the eased t, so opacity
                    // changes at a steady rate while position eases.
                    int alpha = (int) ((1.0f - nextProgress) * 255); // 从255到0的透明度
                    textPaint.setAlpha(alpha);
                    drawLayout(canvas, currentLayout, currentX);
                }

                // 下一条文字从右侧移入
                if (nextLayout != null) {
                    float startX = getWidth() + getPaddingLeft();
                    float endX = getPaddingLeft();
                    float nextX = startX + (endX - startX) * t;
                    int alpha = (int) (nextProgress * 255); // 从0到255的透明度
                    textPaint.setAlpha(alpha);
                    drawLayout(canvas, nextLayout, nextX);
                }
            }
            canvas.restore();
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Takes the spec's size as the width whatever its mode; only the height is computed here.
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight;

        int layoutHeight = Math.max(
                currentLayout != null ? currentLayout.getHeight() : 0,
                nextLayout != null ? nextLayout.getHeight() : 0
        );

        if (layoutHeight > 0) {
            measuredHeight = layoutHeight + getPaddingTop() + getPaddingBottom();
        } else {
            // Before any layout exists, as while the width is still unknown, reserves one line of
            // the paint's ascent-to-descent height.
            measuredHeight = (int) (textPaint.descent() - textPaint.ascent()) + getPaddingTop() + getPaddingBottom();
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a width change needs new layouts, since they are wrapped to the width; a
        // height-only change keeps the running cycle.
        if (w != oldw) {
            setupDisplay();
        }
    }

    public void setTexts(List<String> htmlTexts) {
        stopAnimation();
        if (htmlTexts == null || htmlTexts.isEmpty()) {
            this.texts = Collections.emptyList();
        } else {
            List<CharSequence> spannedTexts = new ArrayList<>();
            for (String html : htmlTexts) {
                Spanned spanned = null;
                try {
                    // Turns a span whose style holds a colour into a font tag with that colour,
                    // e.g. <span style="color: #f00">Hi</span> becomes <font
                    // color="#f00">Hi</font>; the next line rewrites every closing span the same
                    // way.
                    String processedHtml = html.replaceAll("<span\\s+style=\"[^\"]*color\\s*:\\s*([^;\"']+)[^>]*\">", "<font color=\"$1\">");
                    processedHtml = processedHtml.replaceAll("</span>", "</font>");
                    spanned = HtmlCompat.fromHtml(processedHtml, HtmlCompat.FROM_HTML_MODE_LEGACY);
                    spannedTexts.add(spanned);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.texts = spannedTexts;
        }

        // With no width yet, display setup waits for onSizeChanged.
        if (getWidth() > 0)
            setupDisplay();
    }

    public void stopAnimation() {
        // Nulling the field lets onAttachedToWindow tell that no cycle is running.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
