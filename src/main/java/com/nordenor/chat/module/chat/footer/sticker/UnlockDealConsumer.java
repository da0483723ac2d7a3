/*
 * Handles the unlock deal reply. On status 1 it saves the returned account info, so isLockEmojis
 * sees the purchase, then refreshes the tab lock icons and notifies the pager adapter to rebind
 * each page's lock state. A null reply or any other status is ignored.
 */
package com.nordenor.chat.module.chat.footer.sticker;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import functions.ResultConsumer;

import app.session.SessionManager;

public final class UnlockDealConsumer implements ResultConsumer {
    public final EmojisView emojisView;

    public UnlockDealConsumer(EmojisView emojisView) {
        this.emojisView = emojisView;
    }

    @Override
    public final void accept(Object result) {
        VCProto.VPBDealResponse response = (VCProto.VPBDealResponse)result;
        if (response != null && response.status == 1) {
            SessionManager sessionManager = SessionManager.get();

            sessionManager.saveAccountInfo(response.accountInfo);
            if (EmojisView.getAdapter(this.emojisView) != null) {
                EmojisView.refreshTabs(this.emojisView);
                EmojisView.getAdapter(this.emojisView).notifyDataSetChanged();
            }
        }

    }
}
