package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.r_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;

public final class MessageDialogBinding2 extends DialogManagerMessageSuccessBinding {

    private static final r_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes run title 1, body 2, action 3, close 4. Index 0 is the root FrameLayout.
        sViewsWithIds.put(R.ViewIds.message_title, 1);
        sViewsWithIds.put(R.ViewIds.message_body, 2);
        sViewsWithIds.put(R.ViewIds.tv_action, 3);
        sViewsWithIds.put(R.ViewIds.iv_close, 4);
    }

    public long dirtyFlags = -1L;

    public MessageDialogBinding2(View root) {
        this(root, mapBindings(root));
    }

    private MessageDialogBinding2(View root, Object[] bindings) {
        // Super takes them in a different order: close, body, title, action (indexes 4, 2, 1, 3).
        super(null, root,
                (ImageView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]);

        FrameLayout frContent = (FrameLayout) bindings[0];
        frContent.setTag(null);
        j(root);
        d();
    }

    private static Object[] mapBindings(View root) {
        return w_2.mapBindings(null, root, 5, sIncludes, sViewsWithIds);
    }

    @Override
    public final void d() {
        synchronized (this) {
            // Only bit 0x1 exists. a() just clears it.
            dirtyFlags = 1L;
        }
        h();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean f(a_2 observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean m(int variableId, Object value) {
        // Any variable id is accepted and its value ignored.
        return true;
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
