/*
 * Single-method callback that is handed an AgePickerDialogFragment through onSelected.
 */
package app.avatar;

public interface OnRegisterStepListener {

  void onSelected(AgePickerDialogFragment dialog);
}
