/*
 * Draws an image and then a list of overlay layers over it, each given the view's bounds and its
 * current colour filter. Layers are kept in an ordered list; the add and remove methods change it
 * and post a redraw. The bounds rectangle is refreshed on every layout, and a draw filter turning
 * on anti-aliasing and bitmap filtering is set on the canvas before the layers draw.
 */
package com.nordenor.chat.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

public class MultiLayerImageView extends AppCompatImageView {

    /** Something drawn over the image, inside the view's bounds, with the view's colour filter. */
    public abstract static class Layer {
        public abstract void draw(Canvas canvas, android.graphics.Rect bounds, ColorFilter colorFilter);
    }

    private List<Layer> layerList;
    private DrawFilter mDrawFilter;
    /**
     * One rectangle reused for every layer; it stays empty until the first layout.
     */
    private android.graphics.Rect canvasBounds;

    public MultiLayerImageView(Context context) {
        super(context);
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        init(context);
    }

    private void init(Context context) {
        layerList = new ArrayList<>();
        canvasBounds = new android.graphics.Rect(0, 0, 0, 0);
    }

    public void addLayer(Layer layer) {
        layerList.add(layer);
        postInvalidate();
    }

    public void addLayer(int i, Layer layer) {
        layerList.add(i, layer);
        postInvalidate();
    }

    public void addLayers(List<? extends Layer> list) {
        layerList.addAll(list);
        postInvalidate();
    }

    /**
     * Returns the live list, so changes made through it skip the redraw that the add and remove
     * methods post.
     */
    public List<Layer> getAllLayers() {
        return layerList;
    }

    public Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return null;
    }

    /**
     * Returns null instead of throwing for an index outside 0 to getLayerCount() − 1.
     */
    public Layer getLayerAt(int layers) {
        if (layers >= 0 && layers < getLayerCount()) {
            return layerList.get(layers);
        }
        return null;
    }

    public int getLayerCount() {
        return layerList.size();
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Set after the image has drawn, so within this frame it applies to the layers.
        canvas.setDrawFilter(mDrawFilter);
        ColorFilter colorFilter = getColorFilter();
        // Each layer draws over the image in list order, on its own saved canvas state.
        for (Layer layer : layerList) {
            canvas.save();
            layer.draw(canvas, canvasBounds, colorFilter);
            canvas.restore();
        }
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        canvasBounds.set(0, 0, getWidth(), getHeight());
    }

    public void removeAllLayers() {
        // Posts a redraw only when something was actually removed.
        if (layerList.size() > 0) {
            layerList.clear();
            postInvalidate();
        }
    }

    public void removeLayer(int i) {
        // Removes by position; an index outside the list throws, unlike getLayerAt.
        layerList.remove(i);
        postInvalidate();
    }

    public void removeLayer(Layer layer) {
        layerList.remove(layer);
        postInvalidate();
    }

    public void setImageBitmap(Bitmap bitmap) {
        // Skips reloading when the same bitmap is already shown; null is always passed on,
        // clearing the image.
        if (bitmap == null || bitmap != getBitmap()) {
            super.setImageBitmap(bitmap);
        }
    }

    public MultiLayerImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        init(context);
    }

    public MultiLayerImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        init(context);
    }
}
