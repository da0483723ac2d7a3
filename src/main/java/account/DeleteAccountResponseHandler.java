/*
 * Logs the outcome of an apply-delete-account response through EventTracker's
 * account-deletion-cancel result event.
 */
package account;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import app.analytics.EventTracker;

import functions.ResultConsumer;
public final class DeleteAccountResponseHandler implements ResultConsumer<VCProto.ApplyDeleteAccountResponse> {

  @Override public final void accept(VCProto.ApplyDeleteAccountResponse response) {
    // Status 1 is the only success; a null response or any other status logs "fail" with a fixed
    // reason.
    if (response == null || response.status != 1) {
      EventTracker.INSTANCE.logAccountDeletionCancelResult("fail", "request failed");
      return;
    }
    EventTracker.INSTANCE.logAccountDeletionCancelResult("success", "");
  }
}
