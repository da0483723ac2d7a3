/*
 * Three user categories, used as RankingInfo.type, with unknown as the third.
 */
package app.anchor.model;

public enum UserType {
    /**
     * 金主
     */
    giver,
    /**
     * 魅力
     */
    charming,
    /**
     * 未知身份
     */
    unknown,

    ;
}
