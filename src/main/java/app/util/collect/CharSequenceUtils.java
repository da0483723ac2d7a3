/*
 * Static CharSequence helpers that take the String method directly when the input is a String and
 * otherwise fall back to char-by-char loops meant to give the same results. The loops read only
 * through length() and charAt().
 */
package app.util.collect;

public abstract class CharSequenceUtils {
    /**
     * Returns the suffix from index i to the end; a null sequence yields null rather than
     * throwing.
     */
    public static CharSequence subSequence(CharSequence sequence, int i) {
        if (sequence == null) {
            return null;
        }
        return sequence.subSequence(i, sequence.length());
    }

    public static int indexOf(CharSequence sequence, int searchChar, int start) {
        if (sequence instanceof String) {
            return ((String) sequence).indexOf(searchChar, start);
        }
        int length = sequence.length();
        // A negative start is clamped to 0, as String.indexOf does; a start at or past the end
        // skips the loop and returns -1.
        if (start < 0) {
            start = 0;
        }
        for (int i = start; i < length; i++) {
            if (sequence.charAt(i) == searchChar) {
                return i;
            }
        }
        return -1;
    }

    public static int lastIndexOf(CharSequence sequence, int searchChar, int start) {
        if (sequence instanceof String) {
            return ((String) sequence).lastIndexOf(searchChar, start);
        }
        int length = sequence.length();
        // A negative start finds nothing; a start past the end is clamped, so for length 5 and
        // start 9 the scan runs from index 4 down to 0.
        if (start < 0) {
            return -1;
        }
        for (int i = start >= length ? length - 1 : start; i >= 0; i--) {
            if (sequence.charAt(i) == searchChar) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Both arguments are converted with toString, so a null sequence or search value throws
     * NullPointerException.
     */
    public static int indexOf(CharSequence sequence, CharSequence searchChar, int start) {
        return sequence.toString().indexOf(searchChar.toString(), start);
    }

    public static int lastIndexOf(CharSequence sequence, CharSequence searchChar, int start) {
        return sequence.toString().lastIndexOf(searchChar.toString(), start);
    }

    public static boolean regionMatches(CharSequence cs, boolean ignoreCase, int thisStart, CharSequence substring, int start, int length) {
        if (!(cs instanceof String) || !(substring instanceof String)) {
            // Each pass compares one char pair, advances both offsets and decrements length, so a
            // length of zero or less matches at once.
            while (true) {
                int i = length - 1;
                if (length <= 0) {
                    return true;
                }
                char thisChar = cs.charAt(thisStart);
                thisStart++;
                char otherChar = substring.charAt(start);
                if (thisChar != otherChar) {
                    if (!ignoreCase) {
                        return false;
                    }
                    // Like String.regionMatches, chars equal after upper-casing or after
                    // lower-casing count as equal, so 'a' against 'A' passes when ignoreCase is
                    // set.
                    if (Character.toUpperCase(thisChar) != Character.toUpperCase(otherChar) && Character.toLowerCase(thisChar) != Character.toLowerCase(otherChar)) {
                        return false;
                    }
                }
                length = i;
                start++;
            }
        } else {
            return ((String) cs).regionMatches(ignoreCase, thisStart, (String) substring, start, length);
        }
    }

    public static char[] toCharArray(CharSequence sequence) {
        if (sequence instanceof String) {
            return ((String) sequence).toCharArray();
        }
        int length = sequence.length();
        // Copies char by char into a new array sized to the sequence length.
        char[] chars = new char[sequence.length()];
        for (int i = 0; i < length; i++) {
            chars[i] = sequence.charAt(i);
        }
        return chars;
    }
}
