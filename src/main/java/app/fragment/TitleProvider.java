package app.fragment;

/**
 * Supplies a page title through getPageTitle().
 */
public interface TitleProvider {
    /**
     * @return 标题
     */
    String getPageTitle();
}
