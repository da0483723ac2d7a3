package com.nordenor.chat.module.chat.content.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.nordenor.chat.R;

import app.message.MessageModelState;

/**
 * The spinner shown under a received text while its translation is on its way; the row's binding
 * decides when it is visible.
 */
public class TranslationStateView extends FrameLayout {

    public TranslationStateView(Context context) {
        this(context, null);
    }

    public TranslationStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_translation_state, this, true);
    }

    /** Shown only while the message is still on its way. */
    public void updateMessageState(MessageModelState state) {
        setVisibility(state == MessageModelState.Sending ? View.VISIBLE : View.GONE);
    }
}
