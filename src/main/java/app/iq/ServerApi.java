/*
 * Declares the server requests the app makes. These cover fetching and buying an anchor's video,
 * turning push registration on and off, reporting a user, and hiding an anchor by category. They
 * also cover querying the report monitor, sending a gift or a callback reply, and sending a
 * monitor report.
 */
package app.iq;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * Server requests. Only getAnchorVideo and purchaseVideo return Observable; every other call returns Completable.
 */
public interface ServerApi {
    Observable  getAnchorVideo(String entityID);

    Observable  purchaseVideo(String anchorID,  String category);

    Completable enablePush(String registrationId, String appID, String version, int projectID);

    Completable disEnablePush();

    Completable reportYou(String reportReason, String entityID, String roomID, String reportType);

    Completable setAnchorHideType(String category, List list);

    Completable getQueryReportMonitorIQ();

    Completable sendAnchorGift(String toUser,String roomID,String gift, String type, String category);

    Completable sendCallbackReply(String type, String date, boolean enabled, String  content);

    /**
     * The monitor report carries ten values, including a roulette count as an int and an XML
     * string.
     */
    Completable  reportMonitor(String anchorID, String date, String content, String availableMinutes,
                              int rouletteTimes, String type, String xml, String appID,
                                String gift,String detail);
}
