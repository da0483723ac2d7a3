package com.nordenor.chat.module.chat.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The message list of a chat. Touches on it are reported to a listener (the chat screen closes the
 * keyboard and panels on them), unless reporting was switched off for the current gesture.
 */
public class MessageChatRecycleView extends RecyclerView {

    /** Told about every touch on the list. */
    public interface TouchEventListener {
        void onTouchEvent(MotionEvent event);
    }

    private TouchEventListener touchEventListener;
    private boolean allowDispatcher = true;

    public MessageChatRecycleView(Context context) {
        super(context);
    }

    public MessageChatRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageChatRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTouchEventListener(TouchEventListener listener) {
        touchEventListener = listener;
    }

    /** False keeps the listener out of touches until the current gesture ends. */
    public void setAllowDispatcher(boolean allow) {
        allowDispatcher = allow;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (allowDispatcher && touchEventListener != null) {
            touchEventListener.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            allowDispatcher = true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
