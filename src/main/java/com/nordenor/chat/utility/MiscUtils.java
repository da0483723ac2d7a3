/*
 * Static helpers used across the app: null-safe emptiness checks, file preparation, SQL IN and NOT
 * IN clause text, collection comparison and union, clipboard copy, and calendar math for dates,
 * age ranges and same-day tests. It keeps no state apart from constants.
 */
package com.nordenor.chat.utility;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.nordenor.chat.R;
import com.nordenor.chat.model.UserProfile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public abstract class MiscUtils {

	private static final boolean _isBuildHiFi = true;

	public static boolean getBuildHiFi() {
		return _isBuildHiFi;
	}

	public static void prepareFileDirs(String filename) {
		prepareFileDirs(new File(filename));
	}

	/**
	 * An existing file is deleted; otherwise any missing parent directories are created. Null does
	 * nothing.
	 */
	public static void prepareFileDirs(File file) {
		if (file != null) {
			if (file.exists()) {
				file.delete();
			} else if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
		}
	}

	/**
	 * Whitespace-only text also counts as empty, unlike TextUtils.isEmpty.
	 */
	public static boolean isEmpty(String txt) {
		return txt == null || txt.trim().length() == 0;
	}

	public static boolean isEmpty(Collection<?> list) {
		return list == null || list.isEmpty();
	}

	public static boolean isEmpty(Map<?, ?> map) {
		return map == null || map.isEmpty();
	}

	public static boolean isFileExist(String filePath) {
		if (isNotEmpty(filePath)) {
			return isFileExist(new File(filePath));
		}
		return false;
	}

	public static boolean isFileExist(File file) {
		// isFile already requires the file to exist, so directories and missing paths both give
		// false.
		return file != null && file.isFile() && file.exists();
	}

	public static boolean isNotEmpty(String txt) {
		return !isEmpty(txt);
	}

	public static boolean isNotEmpty(Map<?, ?> map) {
		return !isEmpty(map);
	}

	public static boolean isNotEmpty(Collection<?> list) {
		return !isEmpty(list);
	}

	/**
	 * The same reference is added num times; a num of zero or less gives an empty list.
	 */
	public static <T> List<T> createList(int num, T it) {
		List<T> ls = new ArrayList<>();
		for (int i = 0; i < num; ++i) {
			ls.add(it);
		}
		return ls;
	}

	public static String getEmojiStringByUnicode(int unicode) {
		// Code points above 0xFFFF become a two-char surrogate pair; invalid code points throw
		// IllegalArgumentException.
		return new String(Character.toChars(unicode));
	}

	public static Integer getInt(Object v) {
		if (v instanceof Integer) {
			return (Integer) v;
		}
		if (v instanceof String) {
			// Non-numeric strings throw NumberFormatException; types other than Integer and String
			// give null.
			return Integer.parseInt((String) v);
		}
		return null;
	}

	public static <T> boolean isEmpty(T[] ps) {
		return ps == null || ps.length == 0;
	}

	public static <T> boolean isNotEmpty(T[] ps) {
		return !isEmpty(ps);
	}

	////////////////////////////////////////////////////////////////////////////////////////////
	//                                        数据库                                          //
	////////////////////////////////////////////////////////////////////////////////////////////

	public static <T> String buildInSql(String fieldName, List<T> ids) {
		// A null or empty list yields an always-false condition, so the query matches nothing.
		if (isEmpty(ids)) return " 1 = 2";
		// Only the first element decides quoting: ["a","b"] gives fieldName IN ('a','b'), while
		// [1,2] gives fieldName IN (1,2).
		if (ids.get(0) instanceof String) return fieldName + " IN ('" + buildStringWithToken(ids, "','") + "')";
		return fieldName + " IN (" + buildStringWithToken(ids, ",") + ")";
	}

	public static <T> String buildNotInSql(String fieldName, List<T> ids) {
		return buildNotInSql(fieldName, ids, false);
	}

	public static <T> String buildNotInSql(String fieldName, List<T> ids, boolean containsNull) {
		// For NOT IN, an empty list gives an always-true condition, so nothing is excluded.
		if (isEmpty(ids)) return " 1 = 1";
		if (ids.get(0) instanceof String) {
			// containsNull also keeps rows whose field is null, which a bare NOT IN would drop.
			if (containsNull) {
				return "(" + fieldName + " is null or " + fieldName + " NOT IN ('" +
							   buildStringWithToken(ids, "','") + "'))";
			} else {
				return fieldName + " NOT IN ('" + buildStringWithToken(ids, "','") + "')";
			}
		}
		if (containsNull) {
			return "(" + fieldName + " is null or " + fieldName + " NOT IN (" +
						   buildStringWithToken(ids, ",") + "))";
		} else {
			return fieldName + " NOT IN (" + buildStringWithToken(ids, ",") + ")";
		}
	}

	public static <T> String buildStringWithToken(List<T> ids, String token) {
		if (ids == null || ids.isEmpty()) return "";
		int s = ids.size();
		// A single element returns early with no separator; otherwise token goes only between
		// elements, so [1,2,3] with "," gives "1,2,3".
		if (s == 1) return ids.get(0).toString();

		StringBuilder sb = new StringBuilder();
		int val = 0;
		for (T o : ids) {
			sb.append(o.toString());
			val++;
			if (val != ids.size()) sb.append(token);
		}
		return sb.toString();
	}

	public static void copy2clipboard(Context ctx, String label, String text) {
		ClipboardManager clip = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData data = ClipData.newPlainText(label, text);
		if (clip != null) {
			clip.setPrimaryClip(data);
			Toast.makeText(ctx, R.string.copy_success, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Compares sizes and membership only, so duplicates are not counted: [x, x, y] and [x, y, y]
	 * count as the same. Null and empty are treated alike.
	 */
	public static <T> boolean containsSameElements(Collection<T> a, Collection<T> b) {
		if (isEmpty(a) && isEmpty(b)) return true;
		if (!isEmpty(a) && isEmpty(b)) return false;
		if (isEmpty(a) && !isEmpty(b)) return false;
		if (!isEmpty(a) && !isEmpty(b)) {
			if (a.size() != b.size()) return false;
			for (T t : a) {
				if (!b.contains(t)) return false;
			}
			return true;
		}
		return false;
	}

	public static UserProfile.Birthday getToday(long currentTime) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(currentTime);
		int y = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so January reaches Birthday as 0.
		int m = calendar.get(Calendar.MONTH);
		int d = calendar.get(Calendar.DAY_OF_MONTH);
		return new UserProfile.Birthday(y, m, d);
	}

	public static boolean checkWord(String word) {
		return true;
	}

	public static Object getValue(Object arr, int pos) {
		return ((Object[]) arr)[pos];
	}

	/**
	 * Duplicates across the inputs collapse in the returned HashSet, while unionForList keeps them
	 * all in input order.
	 */
	public static <T> Set<T> unionForSet(Collection<T>... sets) {
		Set<T> sn = new HashSet<>();
		for (Collection<T> set : sets) {
			sn.addAll(set);
		}
		return sn;
	}

	public static <T> List<T> unionForList(Collection<T>... sets) {
		List<T> ln = new ArrayList<>();
		for (Collection<T> set : sets) {
			ln.addAll(set);
		}
		return ln;
	}

	public static boolean isActivityAvailable(Activity activity) {
		if (activity == null) return false;
		if (activity.isDestroyed()) return false;
		return !activity.isFinishing();
	}

	/**
	 * Returns {the time 60 years back, the time 18 years back} from currentTime, keeping month,
	 * day and clock time, so the earlier bound comes first.
	 */
	public static long[] getAgeRange(long currentTime) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(currentTime);
		int year = c.get(Calendar.YEAR);
		int year18 = year - 18;
		int year60 = year - 60;
		c.set(Calendar.YEAR, year60);
		long t60 = c.getTimeInMillis();
		c.set(Calendar.YEAR, year18);
		long t18 = c.getTimeInMillis();
		return new long[]{t60, t18};
	}

	public static <T> Collection<T> getValidCollection(Collection<T> c) {
		return c == null ? new ArrayList<>() : c;
	}

	public static <T> Collection<T> getValidCollection(T[] arr) {
		return arr == null ? new ArrayList<>() : Arrays.asList(arr);
	}

	public static final int SECONDS_IN_DAY = 60 * 60 * 24;
	public static final long MILLIS_IN_DAY = 1000L * SECONDS_IN_DAY;

	private static long timeToDaysOfMillis(long millis) {
		// Shifts UTC millis by the local zone offset, then divides to get a local day number. For
		// example, at UTC+8, 57,600,000 ms becomes 86,400,000, which is day 1.
		return (millis + TimeZone.getDefault().getOffset(millis)) / MILLIS_IN_DAY;
	}

	public static boolean isSameDayOfMillis(final long ms1, final long ms2) {
		long interval = ms1 - ms2;
		// The two times must be less than a day apart and fall on the same local day number.
		return Math.abs(interval) < MILLIS_IN_DAY && timeToDaysOfMillis(ms1) == timeToDaysOfMillis(ms2);
	}
}
