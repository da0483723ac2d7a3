/*
 * Wraps AppCompatTextView so that an IllegalArgumentException thrown while reading or measuring
 * the text is printed instead of crashing the UI.
 */
package com.nordenor.chat.module.story.flow;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AppCompatTextWrap extends AppCompatTextView {
    public AppCompatTextWrap(Context context) {
        super(context);
    }

    public AppCompatTextWrap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatTextWrap(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public CharSequence getText() {
        try {
            // If the superclass throws IllegalArgumentException, callers get an empty string
            // instead of the text.
            return super.getText();
        } catch (IllegalArgumentException e){
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // If measuring throws IllegalArgumentException, the measured size stays as it was
            // before the call.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (IllegalArgumentException e){
            e.printStackTrace();
        }
    }
}
