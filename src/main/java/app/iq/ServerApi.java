package app.iq;

import io.reactivex.b_2;
import io.reactivex.t_2;

import java.util.List;

/**
 * Server requests. Only getAnchorVideo and purchaseVideo return t_2; every other call returns b_2.
 */
public interface ServerApi {
    t_2  getAnchorVideo(String entityID);

    t_2  purchaseVideo(String anchorID,  String category);

    b_2 enablePush(String registrationId, String appID, String version, int projectID);

    b_2 disEnablePush();

    b_2 reportYou(String reportReason, String entityID, String roomID, String reportType);

    b_2 setAnchorHideType(String category, List list);

    b_2 getQueryReportMonitorIQ();

    b_2 sendAnchorGift(String toUser,String roomID,String gift, String type, String category);

    b_2 sendCallbackReply(String type, String date, boolean enabled, String  content);

    /**
     * Every field is passed as a string except rouletteTimes, which is an int.
     */
    b_2  reportMonitor(String anchorID, String date, String content, String availableMinutes,
                              int rouletteTimes, String type, String xml, String appID,
                                String gift,String detail);
}
