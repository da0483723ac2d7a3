package login;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class LoginViewModel extends ViewModel {

    private static final String TAG = "LoginViewModel";

    public static final LoginViewModelCompanion Companion = new LoginViewModelCompanion();

    /**
     * Final, so every observer sees the same result holder for the view model's whole lifetime.
     */
    public final MutableLiveData loginResult = new MutableLiveData();
}
