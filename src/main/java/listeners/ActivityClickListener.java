package listeners;

import android.view.View;

import com.nordenor.chat.ui.widgets.onerecycler.OneRecyclerViewFixed;

/**
 * A click listener that the app creates with a kind: 11 is the reload button of a
 * OneRecyclerViewFixed's empty view.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 11) {
            OneRecyclerViewFixed.dispatchEmptyReloadClick((OneRecyclerViewFixed) target, view);
        } else if (kind == 7) {
            // The back view of the video screen closes it.
            ((android.app.Activity) target).finish();
        }
    }
}
