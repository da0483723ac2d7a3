/*
 * Inflates the send-state layout into this frame and keeps its two child views, then on each bind
 * sets the sending view, the failure view and the frame's own visibility from the message's state
 * alone.
 */
package com.nordenor.chat.module.chat.content.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.nordenor.chat.R;

import chat.gate.MessageActionListener;
import app.message.MessageModel;
import app.message.MessageModelState;

/**
 * The state beside a sent message: a spinner while it is sending, a failure mark once sending
 * failed (tapping it sends the message again), nothing once it went through.
 */
public class SendStateView extends FrameLayout {
    private final View sendingView;
    private final View failedView;

    public SendStateView(Context context) {
        this(context, null);
    }

    public SendStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_send_state, this, true);
        sendingView = findViewById(R.id.sending);
        failedView = findViewById(R.id.send_failed);
    }

    public void updateMessageState(final MessageModel model, final MessageActionListener listener) {
        // A null model is treated as having no state, so every check below fails and the whole
        // frame is hidden.
        MessageModelState state = model == null ? null : model.state;
        sendingView.setVisibility(state == MessageModelState.Sending ? VISIBLE : GONE);
        boolean failed = state == MessageModelState.SendFailed;
        failedView.setVisibility(failed ? VISIBLE : GONE);
        // The listener is cleared whenever the message has not failed, so one set for an earlier
        // failed message does not stay on this view; a tap hands the same model back through
        // onMessageChanged.
        failedView.setOnClickListener(failed && listener != null ? v -> listener.onMessageChanged(model) : null);
        // The frame is shown only for Sending or SendFailed; any other state, or null, hides it
        // entirely.
        setVisibility(state == MessageModelState.Sending || failed ? VISIBLE : GONE);
    }
}
