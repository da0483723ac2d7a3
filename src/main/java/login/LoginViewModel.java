package login;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

public final class LoginViewModel extends ViewModel {

    private static final String TAG = "LoginViewModel";

    public static final LoginViewModelCompanion Companion = new LoginViewModelCompanion();

    /**
     * Final, so every observer sees the same result holder for the view model's whole lifetime.
     */
    public final q0_2 loginResult = new q0_2();
}
