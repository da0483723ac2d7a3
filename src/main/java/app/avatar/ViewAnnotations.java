package app.avatar;

/**
 * Holders for property annotations.
 */
public final class ViewAnnotations {

  /**
   * Both bodies stay empty, so nothing in this class runs any logic.
   */
  private static void getYOffsetAnnotations() {}

  private static void getSelectedItemPositionAnnotations() {}

}
