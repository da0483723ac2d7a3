package format;

import com.nordenor.chat.utility.TimeFormatter;
import com.nordenor.chat.utility.TimeUtils;

import functions.ResultConsumer;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The short time labels of lists: the hour today, the word for yesterday, the day before that.
 * As an error callback (kind 26) it drops the error.
 */
public final class ShortDateFormatter implements TimeFormatter, ResultConsumer<Object> {
    public final int kind;

    public ShortDateFormatter(int kind) {
        this.kind = kind;
    }

    static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    @Override
    public String formatFuture(long time) {
        return format("HH:mm", time);
    }

    @Override
    public String formatOlderDate(long time) {
        return format("MM-dd", time);
    }

    @Override
    public String formatToday(long time) {
        return format("HH:mm", time);
    }

    @Override
    public String formatYesterday(long time) {
        return TimeUtils.getYesterday();
    }

    @Override
    public void accept(Object error) {
    }
}
