package model.data;

/**
 * A named config entry with an enabled flag and a string value.
 */
public final class ConfigItem {
       /*参数名称*/
    public String name;
    /*参数状态*/
    public boolean enabled;
    /*参数数值*/
    public String value;

    /** A language tab's code is its value. */
    public String getCode() {
        return value;
    }
}
