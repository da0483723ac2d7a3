package co.weldania.core.types;

import app.anchor.model.RankingPeriod;

import java.util.List;

/**
 * One section of an anchor's work report: its period (day, week or month), the time it starts and its
 * items in document order. Reports sort newest first.
 */
public class WorkReport implements Comparable<WorkReport> {
    public RankingPeriod period;
    public Long timestamp;
    public List<reportItem> items;

    @Override
    public int compareTo(WorkReport other) {
        return Long.compare(other.timestamp == null ? 0 : other.timestamp, timestamp == null ? 0 : timestamp);
    }

    /** One line of a report: a name, its value and its value type; an entry of nulls marks a group's start or end. */
    public static class reportItem {
        public final String name;
        public final String value;
        public final String type;

        public reportItem(String name, String value, String type) {
            this.name = name;
            this.value = value;
            this.type = type;
        }
    }
}
