package app.fragment;

/**
 * Supplies a page title through getTitle2().
 */
public interface TitleProvider {
    /**
     * @return 标题
     */
    String getTitle2();
}
