package app.anchor.model;

/**
 * 排行周期
 */
public enum RankingPeriod {
    // 日, 周, 月
    daily, weekly, monthly
}
