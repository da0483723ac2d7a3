/*
 * Two-method callback, onProceed and onPopBack, both taking no arguments and returning nothing.
 */
package app.avatar;

public interface RegisterStepCallback {

  void onProceed();

  void onPopBack();
}
