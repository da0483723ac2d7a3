/*
 * Stand-in for ThinkingData's TDConfig (cn.thinkingdata.android:ThinkingAnalyticsSDK is not served by the Maven
 * registry): the project's app id, server URL and the time zone in which event times are written.
 */
package cn.thinkingdata.android;

import android.content.Context;

import java.util.TimeZone;

public class TDConfig {
    final Context context;
    final String appId;
    final String serverUrl;
    TimeZone timeZone = TimeZone.getDefault();

    private TDConfig(Context context, String appId, String serverUrl) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        return new TDConfig(context, appId, serverUrl);
    }

    public void setDefaultTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }
}
