/*
 * Four user statuses, plus a converter from integer codes.
 */
package app.anchor.model;

/**
 * 用户状态
 */
public enum UserStatus {
    /**
     * 离开
     */
    idle,
    /**
     * 忙碌中
     */
    busy,
    /**
     * 离线
     */
    offline,
    /**
     * 在线
     */
    online,
    ;

    /**
     * Maps 1 to online and 2 to busy. Every other value, such as 0 or 3, gives offline, so this
     * converter never returns idle.
     */
    public static UserStatus convert(int value) {
        switch (value) {
            case 1:
                return online;

            case 2:
                return busy;

            default:
                return offline;
        }
    }
}
