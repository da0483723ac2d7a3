package app.anchor.model;

/**
 * Kind of account reported in WebIQResult.rtcType.
 */
public enum RtcType {
    /**
     * 普通用户
     */
    normal,

    /**
     * 机器人
     */
    robot,

    /**
     * 封号
     */
    blocked,

    /**
     * QC
     */
    qc,

    /**
     * 主播
     */
    anchor,
    ;
}
