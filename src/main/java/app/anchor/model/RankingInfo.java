/*
 * Holds a rank number and its UserType. The period constants 1, 2 and 4 are distinct powers of
 * two.
 */
package app.anchor.model;

/**
 * 排行
 */
public final class RankingInfo {
    /**
     * 1
     */
    public static final int RANKING_DAILY = 1;
    /**
     * 2
     */
    public static final int RANKING_WEEKLY = 2;
    /**
     * 4
     */
    public static final int RANKING_MONTHLY = 4;

    public int rank;
    public UserType type;
}
