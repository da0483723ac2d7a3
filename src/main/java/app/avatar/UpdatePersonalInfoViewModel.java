/*
 * Sends a manual personal-info update and publishes the result. updateManualPersonalInfo puts four
 * values into RequestParams under snake_case keys and runs the API call through AsyncExecutor with
 * two UpdateInfoCallback instances: index 0 for success and 1 for failure. These route through
 * static handlers that post true or false to resultLiveData, and a failure also records the error
 * message.
 */
package app.avatar;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.nordenor.chat.module.api.ApiProvider;
import com.nordenor.chat.module.api.RequestParams;
import com.nordenor.chat.module.api.protocol.nano.VCProto;

import async.AsyncExecutor;

public final class UpdatePersonalInfoViewModel extends ViewModel {

  /**
   * setValue must run on the main thread, so AsyncExecutor has to deliver both callbacks there.
   */
  @NonNull
  public final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

  /**
   * Only a failure writes it, so a later success leaves the last message in place.
   */
  public String errorMessage = "";

  /**
   *
   * @param name 姓名
   * @param gender 性别
   * @param birth 生日
   * @param avatar 头像
   */
  public final void updateManualPersonalInfo(String name, Integer gender, String birth, String avatar) {
    RequestParams params = new RequestParams();
    params.put("nick_name", name);
    params.put("gender", gender);
    params.put("birth", birth);
    params.put("avatar_url", avatar);
    AsyncExecutor.executeAsync(ApiProvider.INSTANCE.updateManualPersonalInfo(params),
        new UpdateInfoCallback(this, 0),
        new UpdateInfoCallback(this, 1));
  }

  public static void onUpdateSuccess(@NonNull UpdatePersonalInfoViewModel viewModel,
                                     VCProto.UpdateManualPersonalInfoResponse response) {
    applySuccess(viewModel, response);
  }

  public static void onUpdateError(@NonNull UpdatePersonalInfoViewModel viewModel,
                                   Throwable error) {
    applyError(viewModel, error);
  }

  private static void applySuccess(@NonNull UpdatePersonalInfoViewModel viewModel,
                                   VCProto.UpdateManualPersonalInfoResponse response) {
    viewModel.resultLiveData.setValue(true);
  }

  private static void applyError(@NonNull UpdatePersonalInfoViewModel viewModel, Throwable error) {
    viewModel.resultLiveData.setValue(false);
    String errorMessage = error.getMessage();
    // A throwable without a message yields an empty string, not null.
    viewModel.errorMessage = errorMessage == null ? "" : errorMessage;
  }
}
