package login;

/**
 * Empty holder exposed as LoginViewModel.Companion; it carries no state or methods.
 */
public final class LoginViewModelCompanion {
}
