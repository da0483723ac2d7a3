/*
 * Shows a message's source text in a bubble next to a progress bar. setVariable with id 47 stores
 * a MessageBase, sets bit 1 and asks for a rebind; executeBindings then reads the text and
 * translate mode from it and writes visibility and text to four views. Flags are copied and
 * cleared under the lock before any view is touched, so a change arriving mid-run sets a fresh bit
 * and leads to another run. A null message reads as empty text and no translate mode.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordenor.chat.R;
import app.model.MessageBase;
import app.model.TranslateStatus;

public final class LoadingMessageBinding extends VideoReceivedTextItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    /**
     * Assigned in the constructor before invalidateAll(), since a() writes its visibility.
     */
    public final FrameLayout frameContainer;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container and message text are looked up by id, in slots 5 and 6; slots 1 to 4
        // are not listed here and are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.cl_container, 5);
        sViewsWithIds.put(R.id.tv_msg, 6);
    }

    public LoadingMessageBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor from here
    private LoadingMessageBinding(View root, Object[] bindings) {
        super(null, root, (View) bindings[1], (ProgressBar) bindings[4], (TextView) bindings[6],
                (TextView) bindings[3]);
        LinearLayout clContainer = (LinearLayout) bindings[5];
        this.bubble.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.frameContainer = (FrameLayout) bindings[2];
        this.frameContainer.setTag(null);
        this.progress.setTag(null);
        this.textContent.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MessageBase message = this.message;
        String messageSourceText = null;
        TranslateStatus messageTranslateMode = null;
        // 0 is View.VISIBLE, so the bubble shows unless the text is found empty below.
        int bubbleVisibility = 0;
        // Bit 1 comes from m(), bit 2 from invalidateAll(); either one forces a full rewrite of the views.
        long changed = dirtyFlags & 0x3L;
        int progressVisibility;
        if (changed != 0L) {
            String sourceText;
            if (message != null) {
                messageSourceText = message.getSourceText();
                messageTranslateMode = message.getTranslateMode();
                sourceText = messageSourceText;
            } else {
                sourceText = null;
                messageSourceText = null;
            }
            boolean messageTranslateModeEqualsTranslateStatusTranslating =
                    messageTranslateMode == TranslateStatus.Translating;
            boolean sourceTextEmpty = TextUtils.isEmpty(sourceText);
            if (changed != 0L) {
                // Bits 0x4 to 0x20 are set only on the local copy and record which branch was
                // taken.
                dirtyFlags |= messageTranslateModeEqualsTranslateStatusTranslating ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= sourceTextEmpty ? 0x20L : 0x10L;
            }
            // the progress bar shows only while translating; the bubble hides when there is no text
            progressVisibility = messageTranslateModeEqualsTranslateStatusTranslating ? View.VISIBLE : View.GONE;
            // Example: text "hi" in Translating mode gives bubble, frame and progress all VISIBLE;
            // a null message gives empty text, so bubble and frame GONE, and a null mode, so
            // progress GONE.
            if (sourceTextEmpty) {
                bubbleVisibility = View.GONE;
            }
        } else {
            // Reached only when neither bit is set, and then no view is written, so this value is
            // never applied.
            progressVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // The frame shares the bubble's visibility, so both hide together when the text is
            // empty.
            this.bubble.setVisibility(bubbleVisibility);
            this.frameContainer.setVisibility(bubbleVisibility);
            this.progress.setVisibility(progressVisibility);
            TextViewBindingAdapter.setText(this.textContent, messageSourceText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing, but the result still has a bit inside 0x3, so
            // the next run rewrites every view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object item, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 47 is taken; it stores the message, marks bit 1 and notifies 47 before requestRebind().
        // Other ids return false and change nothing.
        if (47 == variableId) {
            // The cast throws ClassCastException for a value that is not a MessageBase; null is
            // accepted and shows as empty text.
            this.message = (MessageBase) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(47);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
