/*
 * Tracks taps on home-screen entrances and logs each one to trackEventArray at most once for every
 * key kept in entranceTrackedEvents. Notification, hot-topic and FAQ taps share clickSomeFaq,
 * using codes 102, 103 and 105 keyed by content id. Section taps also update trackEntity on every
 * call. The service entrance chains into PageVisibleEventTracker and FaqEventTracker.
 */
package net.garrimex.data.track;

import util.StringUtils;

import net.garrimex.data.track.base.BaseEventTracker;

import org.json.JSONObject;

public class HomeEntranceEventTracker extends BaseEventTracker {
    public static void clickSearch() {
        // Fixed key, so the search entrance is logged once for as long as "101" stays in the set.
        String key = "101";
        if (entranceTrackedEvents.contains(key)) {
            return;
        }

        trackEventArray.put(getCommonParams(101));
        entranceTrackedEvents.add(key);
    }

    public static void clickNotification(String mainId, String contentId, String title) {
        clickSomeFaq(102, mainId, contentId, title);
    }

    public static void clickFaq(String mainId, String contentId, String title) {
        clickSomeFaq(105, mainId, contentId, title);
    }

    public static void clickHotTopic(String mainId, String contentId, String title) {
        clickSomeFaq(103, mainId, contentId, title);
    }

    public static void clickSection(String sectionId, String title) {
        String key = StringUtils.concat("104-", sectionId);
        // Only the event is deduplicated; the trackEntity update below runs on every call.
        if (!entranceTrackedEvents.contains(key)) {
            JSONObject jsonObject = new JSONObject();
            addTrackData(jsonObject, "sectionId", sectionId);
            addTrackData(jsonObject, "title", title);
            trackEventArray.put(getCommonParams(104, jsonObject));
            entranceTrackedEvents.add(key);
        }

        if (trackEntity != null) {
            trackEntity.setSectionId(sectionId);
        }
    }

    public static void clickServiceEntrance(String entrance) {
        // Runs on every call and before the logging, even when code 106 was already recorded.
        PageVisibleEventTracker.showCustomerService(false);
        if (!entranceTrackedEvents.contains("106")) {
            trackEventArray.put(getCommonParams(106));
            entranceTrackedEvents.add("106");
        }
        // Forwards to the FAQ tracker, which logs code 155 once per entrance, so a single tap can
        // add up to two events.
        FaqEventTracker.clickServiceEntranceInFaq(entrance);
    }

    private static void clickSomeFaq(int t, String mainId, String contentId, String title) {
        // Code plus content id: t 102 with content "7" gives "102-7". The same content under
        // another code is logged separately, and a null contentId gives "102-null".
        String key = t + "-" + contentId;

        if (entranceTrackedEvents.contains(key)) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        addTrackData(jsonObject, "mainId", mainId);
        addTrackData(jsonObject, "contentId", contentId);
        addTrackData(jsonObject, "title", title);

        trackEventArray.put(getCommonParams(t, jsonObject));
        // The key is added only after the put, so if the put throws, the tap is not marked as
        // logged.
        entranceTrackedEvents.add(key);
    }
}
