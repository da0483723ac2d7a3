package util;

import java.util.ArrayList;
import java.util.List;

/** List helpers. */
public final class ListUtils {

    private ListUtils() {
    }

    /** Splits the list into pages of pageSize items in order; the last page may be shorter. */
    public static <T> ArrayList<List<T>> split2List(List<T> list, int pageSize) {
        ArrayList<List<T>> pages = new ArrayList<>();
        for (int start = 0; start < list.size(); start += pageSize) {
            pages.add(new ArrayList<>(list.subList(start, Math.min(start + pageSize, list.size()))));
        }
        return pages;
    }
}
