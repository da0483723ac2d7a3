package app.config3;

import android.os.SystemClock;

import androidx.core.text.ConfigSource;

import app.callback2.ResultCallback;

import java.util.List;

public final class RecordLoader {
    public ConfigSource recordList;

    /**
     * Stamps the request with elapsedRealtime, a clock that wall-clock changes do not shift, and
     * passes it to the source with the given timestamp.
     */
    public final void fetch(ConfigSource source, List list, long timestamp, ResultCallback callback) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        source.fetch(new ConfigFetchCallback(source, callback, list, timestamp, elapsedRealtime, this));
    }

    public static final RecordLoader instance(){
        return new RecordLoader();
    }
    /**
     * Links listData after the last node reached through field b; an empty chain just takes
     * listData as its head. Each append walks the whole chain.
     */
    public final void append(ConfigSource listData) {
        ConfigSource nextData = recordList;
        if (nextData == null) {
            recordList = listData;
        } else {
            // walk to the last node of the chain
            while ((nextData != null ? (ConfigSource) nextData.next : null) != null) {
                nextData = (ConfigSource) nextData.next;
            }
            if(nextData!=null)
                nextData.next = listData;
        }
    }
}
