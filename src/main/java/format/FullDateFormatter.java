/*
 * Builds time labels that always include the hour. Today and yesterday get TimeUtils' day word
 * plus HH:mm, while future and older times get the full yyyy-MM-dd HH:mm. Each call formats
 * through ShortDateFormatter.format, which builds a new SimpleDateFormat, so the default locale
 * and time zone apply.
 */
package format;

import com.nordenor.chat.utility.TimeFormatter;
import com.nordenor.chat.utility.TimeUtils;

/**
 * The full time labels: the day (today, yesterday or the date) followed by the hour.
 */
public final class FullDateFormatter implements TimeFormatter {
    public final int kind;

    public FullDateFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String formatFuture(long time) {
        return ShortDateFormatter.format("yyyy-MM-dd HH:mm", time);
    }

    @Override
    public String formatOlderDate(long time) {
        return ShortDateFormatter.format("yyyy-MM-dd HH:mm", time);
    }

    @Override
    public String formatToday(long time) {
        // A time at 09:05 today gives TimeUtils.getToday() followed by " 09:05".
        return TimeUtils.getToday() + " " + ShortDateFormatter.format("HH:mm", time);
    }

    @Override
    public String formatYesterday(long time) {
        return TimeUtils.getYesterday() + " " + ShortDateFormatter.format("HH:mm", time);
    }
}
