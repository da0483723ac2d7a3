/*
 * Time and duration helpers for display: day-relative labels, ages, hour counts and clock-style
 * durations. formatToLocalTime sorts a timestamp into future, today, yesterday or older by
 * device-local midnights and lets a TimeFormatter produce the text. The localized today and
 * yesterday strings are read from MiApp.app when the class loads, so the application must exist
 * before first use.
 */
package com.nordenor.chat.utility;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.model.UserProfile;

import format.ShortDateFormatter;
import format.FullDateFormatter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public abstract class TimeUtils {
    private static final String TODAY = MiApp.app.getString(R.string.today);
    private static final String YESTERDAY = MiApp.app.getString(R.string.yesterday);
    public static final TimeFormatter TIME_FORMATTER_1 = new ShortDateFormatter(15);
    public static final TimeFormatter TIME_FORMATTER_2 = new FullDateFormatter(15);

    public static String getToday() {
        return TODAY;
    }

    public static String getYesterday() {
        return YESTERDAY;
    }

    /**
     * Subtracts the birth year from the year of time (0 means now) in the device zone, ignoring
     * month and day: any date in 2024 with birth year 1990 gives 34; a null birthday gives 0.
     */
    public static int calculateAge(long time, UserProfile.Birthday birthday) {
        long currentTimeMillis;
        if (birthday == null) {
            return 0;
        }
        if (time == 0) {
            currentTimeMillis = System.currentTimeMillis();
        } else {
            currentTimeMillis = time;
        }
        return Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date(currentTimeMillis))).intValue() - birthday.year;
    }

    /**
     * Whole hours by truncation with a floor of 1: 3599 and 7199 give 1, 7200 gives 2.
     */
    public static int convertTime(long seconds) {
        if (seconds < 3600) {
            return 1;
        }
        return (int) (seconds / 3600);
    }

    public static String formatToLocalTime(long time, TimeFormatter timeFormatter) {
        // Timestamps after now go to formatFuture; a null formatter yields an empty string on
        // every branch.
        if (System.currentTimeMillis() - time >= 0) {
            Calendar calendar = Calendar.getInstance();
            // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so this is today's
            // local midnight.
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            if (time >= calendar.getTimeInMillis()) {
                if (timeFormatter != null) {
                    return timeFormatter.formatToday(time);
                }
                return "";
            }
            Calendar calendar2 = Calendar.getInstance();
            // Field 5 is DATE; stepping back a day before zeroing gives yesterday's local midnight
            // across month boundaries too.
            calendar2.add(5, -1);
            calendar2.set(11, 0);
            calendar2.set(12, 0);
            calendar2.set(13, 0);
            calendar2.set(14, 0);
            // The comparison is inclusive, so exactly yesterday's midnight counts as yesterday.
            if (time >= calendar2.getTimeInMillis()) {
                if (timeFormatter != null) {
                    return timeFormatter.formatYesterday(time);
                }
                return "";
            } else if (timeFormatter != null) {
                return timeFormatter.formatOlderDate(time);
            } else {
                return "";
            }
        } else if (timeFormatter != null) {
            return timeFormatter.formatFuture(time);
        } else {
            return "";
        }
    }

    /**
     * Formats in GMT so no zone offset is added: 125000 ms gives 02:05 and 3723000 ms gives
     * 01:02:03; zero or negative gives an empty string.
     */
    public static String formatToTimeInterval(long duration) {
        String str = "";
        if (duration <= 0) {
            return str;
        }
        SimpleDateFormat simpleDateFormat = duration < 3600000 ? new SimpleDateFormat("mm:ss") : new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat.format(Long.valueOf(duration));
    }

    /**
     * Always HH:mm:ss, e.g. 65000 gives 00:01:05; HH is the hour of day, so 25 hours prints
     * 01:00:00.
     */
    public static String formatVideoDuration(long duration) {
        String str = "";
        if (duration <= 0) {
            return str;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat.format(Long.valueOf(duration));
    }

    /**
     * Same value as System.currentTimeMillis, since the zone does not change epoch milliseconds.
     */
    public static long getTimeStamp() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
    }
}
