package filter;

import com.google.gson.annotations.SerializedName;

public final class FilterResult {
    @SerializedName("versionCode")
    public int versionCode;
    @SerializedName("flag")
    public int flag;
    @SerializedName("result")
    public String result;
    public transient String cacheTag;
    /** The text that was filtered, as received. */
    public transient String content;

    /** True when the filter produced a replacement text. */
    public final boolean hasResult() {
        return result != null && !result.isEmpty();
    }

    public final boolean isFlagSet(int position) {
        return ((this.flag >> position) & 1) > 0;
    }

    // Bit 2: matched the offline list, bit 3: matched the porn list
    public final boolean isBlocked() {
        return isFlagSet(2) ||
                isFlagSet(3);
    }

    public final void setFlag(int position, boolean isSet) {
        if (isSet) {
            int mask = 1 << position;
            this.flag = mask | this.flag;
        } else {
            int mask = ~(1 << position);
            this.flag = mask & this.flag;
        }
    }
}
