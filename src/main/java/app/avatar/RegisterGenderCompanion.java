package app.avatar;

/**
 * Empty holder exposed as RegisterGenderFragment.Companion; newInstance is a static of the
 * fragment itself.
 */
public final class RegisterGenderCompanion {
}
