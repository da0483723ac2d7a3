/*
 * Gson-mapped record of a dialog's status, its show count and its last request time. The
 * SerializedName values fix the JSON keys, so renaming a field leaves the stored keys unchanged.
 */
package app.config4;

import com.google.gson.annotations.SerializedName;

public final class DialogStatus {
    @SerializedName("status")
    public int status;

    @SerializedName("dialogShowCount")
    public int dialogShowCount;
    @SerializedName("lastRequestTime")
    private long lastRequestTime;


    public final void setLastRequestTime(long lastRequestTime) {
        this.lastRequestTime = lastRequestTime;
    }

    public final long getLastRequestTime() {
        long time = lastRequestTime;
        return time;
    }
}
