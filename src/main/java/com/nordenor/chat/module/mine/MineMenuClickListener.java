/*
 * Routes a click to one of nine static MineViewerFragment handlers, chosen by the menu index fixed
 * at construction, passing along the owning fragment and the clicked view.
 */
package com.nordenor.chat.module.mine;

import android.view.View;

// Dispatches a click to the MineViewerFragment handler chosen by the index.
public final class MineMenuClickListener implements View.OnClickListener {
    public final int menuId;
    public final MineViewerFragment owner;

    /**
     * The index is not range-checked here; out-of-range values reach the default case in onClick.
     */
    public MineMenuClickListener(MineViewerFragment rootView, int menu_id) {
        this.menuId = menu_id;
        this.owner = rootView;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 7 map one to one to the cases; any other value, including negatives, falls
        // to onTermsClick, e.g. 8 and -1 both reach it.
        switch (this.menuId) {
            case 0:
                MineViewerFragment.onPricing(this.owner, view);
                return;
            case 1:
                MineViewerFragment.onHelpClick(this.owner, view);
                return;
            case 2:
                MineViewerFragment.onFeedBackClick(this.owner, view);
                return;
            case 3:
                MineViewerFragment.onExitClick(this.owner, view);
                return;
            case 4:
                MineViewerFragment.onAccountInfoClick(this.owner, view);
                return;
            case 5:
                MineViewerFragment.onSettingsClick(this.owner, view);
                return;
            case 6:
                MineViewerFragment.onRechargeClick(this.owner, view);
                return;
            case 7:
                MineViewerFragment.onPaymentHistoryItemClick(this.owner, view);
                return;
            default:
                MineViewerFragment.onTermsClick(this.owner, view);

        }
    }
}
