package util;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Small string, bundle and transaction helpers shared by the app's classes.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Returns first + second. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** Puts the text before the value: concat(value, "Received: ") gives "Received: " + value. */
    public static String concat(Object value, String text) {
        return text + value;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String joinText(String first, String second) {
        return first + second;
    }

    public static String appendText(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendToString(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle stringBundle(String key, String value) {
        return bundleOf(key, value);
    }

    /** A new transaction of the manager; both arguments name the same manager. */
    public static FragmentTransaction beginTransaction(FragmentManager manager, FragmentManager owner) {
        return manager.beginTransaction();
    }

    public static FragmentTransaction newTransaction(FragmentManager manager, FragmentManager owner) {
        return manager.beginTransaction();
    }

    public static Object getItem(int index, List<?> list) {
        return list.get(index);
    }

    /** Logs the message; the caller throws afterwards. */
    public static void fail(Object message) {
        Log.e("StringUtils", String.valueOf(message));
    }

    /** Takes a value that the caller does not keep. */
    public static void consume(Object value) {
    }

    public static void checkValue(Object value) {
    }

    public static void setValue(Object value) {
    }

    public static void checkObject(Object value) {
    }
}
