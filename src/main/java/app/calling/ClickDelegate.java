/*
 * Click listener bound to a FreeEvaluateDialog: kind 0 forwards the click to its chat action and
 * any other kind to its close action.
 */
package app.calling;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final int kind;
    public final FreeEvaluateDialog owner;

    public ClickDelegate(FreeEvaluateDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.onChatClick(view);
                return;
            // Any non-zero kind, negative ones included, means close.
            default:
                this.owner.onCloseClick(view);
                return;
        }
    }
}
