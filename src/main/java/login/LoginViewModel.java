/*
 * Holds the login type response as observable LiveData. loginResult has no value until one is set
 * or posted.
 */
package login;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import com.nordenor.chat.module.api.protocol.nano.VCProto;

public final class LoginViewModel extends ViewModel {

    private static final String TAG = "LoginViewModel";

    public static final LoginViewModelCompanion Companion = new LoginViewModelCompanion();

    public final MutableLiveData<VCProto.LoginTypeResponse> loginResult = new MutableLiveData<>();
}
