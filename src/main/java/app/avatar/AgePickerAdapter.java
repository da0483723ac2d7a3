/*
 * Supplies AgeItem entries to a picker in two modes chosen by type, which both getItem and
 * getItemCount switch on.
 */
package app.avatar;

import com.nordenor.chat.module.register.AgePickerView;

import java.util.List;

public final class AgePickerAdapter extends PickerItemSource {

  public final int type;

  /**
   * Must be an AgePickerView when type is 0 and a List of AgeItem otherwise, or the casts throw
   * ClassCastException.
   */
  public final Object source;

  public AgePickerAdapter(Object source, int type) {
    this.type = type;
    this.source = source;
  }

  @Override public final AgeItem getItem(int index) {
    switch (type) {
      default:
        return ((List<AgeItem>) source).get(index);
      case 0:
        // Type 0 builds items on demand, so index 5 yields an item with text "5", and the count
        // comes from the view's getMaxCount.
        return new AgeItem(String.valueOf(index));
    }
  }

  @Override public final int getItemCount() {
    switch (type) {
      default:
        return ((List<AgeItem>) source).size();
      case 0:
        return ((AgePickerView) source).getMaxCount();
    }
  }
}
