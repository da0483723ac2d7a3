/*
 * Formatting callbacks that TimeUtils.formatToLocalTime selects by a timestamp's age.
 */
package com.nordenor.chat.utility;

public interface TimeFormatter {
    String formatFuture(long time);

    String formatOlderDate(long time);

    String formatToday(long time);

    String formatYesterday(long time);
}
