/*
 * Checks chat text against three regex lists held in static fields and reports the outcome as a
 * FilterResult. The lists, drop probability and version code are set through the setters and
 * shared by every parse call, so they must be set before parsing to take effect. parse runs the
 * discard list as a match-only test, then masks the offline and porn lists in sequence, recording
 * each hit as a bit in flag. Each result is stamped with the current version code, so a caller can
 * hand it back and skip reparsing until the version rises.
 */
package filter;

import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Filter deployment for sensitive words
 */
public abstract class SensitiveWordFilter {

    private final static Random random = new Random();
    private static List<String> discardList;
    private static List<String> offlineList;
    private static List<String> pornList;
    private static int versionCode;
    /**
     * Compared against random.nextInt(100), which yields 0 to 99, so 0 never drops a message and
     * 100 always does.
     */
    private static int dropProbability = 0; // % probability to drop message when block message

    private static boolean check(List<String> list, String source) {
        if (list != null) {
            for (String regex : list) {
                try {
                    final Pattern r = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                    if (r.matcher(source).find()) {
                        return true;
                    }
                } catch (Exception ignored) {
                }
            }
        }

        return false;
    }

    private static String checkReplace(List<String> list, String source) {
        String result = source;

        if (list != null) {
            for (String word : list) {
                try {
                    final Pattern r = Pattern.compile(word, Pattern.CASE_INSENSITIVE);
                    // The replacement keeps groups 1 and 3 and masks what lies between them, so a
                    // pattern with fewer than three groups throws and is skipped by the catch.
                    result = r.matcher(result).replaceAll("$1***$3");

                    final Pattern r2 = Pattern.compile(word, Pattern.CASE_INSENSITIVE);
                    result = r2.matcher(result).replaceAll("$1***$3");
                } catch (Exception ignored) {
                }
            }
        }

        return result;
    }

    public static FilterResult parse(String source, FilterResult cache) {
        // A cache stamped with the current or a newer version is returned unchanged.
        if (cache != null && cache.versionCode >= versionCode) { // use cache
            return cache;
        }

        final long start = System.currentTimeMillis();

        FilterResult result = new FilterResult();
        result.versionCode = -1;
        result.flag = 0;
        result.result = null;
        result.content = source;

        if (check(discardList, source)) { // should block it?
            // NOTE: this flag must set to true when a drop can happen
            result.setFlag(1, true); // blocked by discard list
            result.setFlag(0, random.nextInt(100) < dropProbability); // drop message
        }

        String source1 = source;

        final String result1 = checkReplace(offlineList, source1);
        if (!source1.equals(result1)) { // match filters
            result.setFlag(2, true); // blocked by offline list
        }

        // The porn list runs on the already masked text, so the stored result carries both
        // maskings.
        final String result2 = checkReplace(pornList, result1);
        if (!result1.equals(result2)) { // match filters
            result.setFlag(3, true); // blocked by porn list
        }

        result.result = result2;

        result.versionCode = versionCode;

        final long end = System.currentTimeMillis();

        return result;
    }

    public static void setDiscardList(List<String> discardList) {
        SensitiveWordFilter.discardList = discardList;
    }

    public static void setDropProbability(int dropProbability) {
        SensitiveWordFilter.dropProbability = dropProbability;
    }

    public static void setOfflineList(List<String> offlineList) {
        SensitiveWordFilter.offlineList = offlineList;
    }

    public static void setPornList(List<String> pornList) {
        SensitiveWordFilter.pornList = pornList;
    }

    public static void setVersionCode(int versionCode) {
        SensitiveWordFilter.versionCode = versionCode;
    }
}
