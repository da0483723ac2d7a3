/*
 * Lets one consumer class serve both outcomes of the personal-info update. Index 0 casts the value
 * to an UpdateManualPersonalInfoResponse and reports success; any other index casts it to
 * Throwable and reports an error.
 */
package app.avatar;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import functions.ResultConsumer;
public final class UpdateInfoCallback implements ResultConsumer<Object> {

  public final int index;

  public final UpdatePersonalInfoViewModel owner;

  public UpdateInfoCallback(UpdatePersonalInfoViewModel owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void accept(Object value) {
    switch (index) {
      case 0:
        UpdatePersonalInfoViewModel.onUpdateSuccess(
            owner,
            (VCProto.UpdateManualPersonalInfoResponse) value);
        break;
      default:
        UpdatePersonalInfoViewModel.onUpdateError(
            owner,
            (Throwable) value);
    }
  }
}
