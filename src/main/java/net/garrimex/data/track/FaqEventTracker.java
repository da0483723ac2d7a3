/*
 * Records user actions on the FAQ screen as tracking events. Each method packs its arguments into
 * a JSON payload and appends getCommonParams with a numeric code to trackEventArray, which is
 * inherited from BaseEventTracker. Codes 151 to 156 tell the actions apart. Only service-entrance
 * clicks are deduplicated, through the shared entranceTrackedEvents set. Opening an FAQ also
 * stores its main id on trackEntity when one is present.
 */
package net.garrimex.data.track;

import util.StringUtils;

import net.garrimex.data.track.base.BaseEventTracker;

import org.json.JSONObject;

public class FaqEventTracker extends BaseEventTracker {
    /**
     * No deduplication here, so every search appends a new event.
     */
    public static void trackSearchQuery(String content) {
        JSONObject jsonObject = new JSONObject();
        addTrackData(jsonObject, "content", content);
        trackEventArray.put(getCommonParams(156, jsonObject));
    }

    public static void clickServiceEntranceInFaq(String entrance) {
        // The key is built from the 155 prefix and the entrance, so each distinct entrance is
        // recorded at most once while its key stays in the set.
        String key = StringUtils.concat("155-", entrance);
        if (entranceTrackedEvents.contains(key)) {
            return;
        }
        // The event itself carries no entrance payload; the entrance exists only in the
        // deduplication key.
        trackEventArray.put(getCommonParams(155));
        entranceTrackedEvents.add(key);
    }

    public static void checkedFAQ(String mainId, String contentId, String title) {
        JSONObject jsonObject = new JSONObject();
        addTrackData(jsonObject, "mainId", mainId);
        addTrackData(jsonObject, "contentId", contentId);
        addTrackData(jsonObject, "title", title);
        trackEventArray.put(getCommonParams(151, jsonObject));

        // trackEntity may be null. When it is present, it keeps the main id of the last opened
        // FAQ.
        if (trackEntity != null) {
            trackEntity.setFaqMainId(mainId);
        }
    }

    public static void markedHelpful(String mainId, String contentId, String title) {
        JSONObject jsonObject = new JSONObject();
        addTrackData(jsonObject, "mainId", mainId);
        addTrackData(jsonObject, "contentId", contentId);
        addTrackData(jsonObject, "title", title);
        trackEventArray.put(getCommonParams(152, jsonObject));
    }

    public static void markedUnhelpful(String mainId, String contentId, String title) {
        JSONObject jsonObject = new JSONObject();
        addTrackData(jsonObject, "mainId", mainId);
        addTrackData(jsonObject, "contentId", contentId);
        addTrackData(jsonObject, "title", title);
        trackEventArray.put(getCommonParams(153, jsonObject));
    }

    public static void submitSuggestion(String mainId, String contentId, String title, String feedback) {
        JSONObject jsonObject = new JSONObject();
        addTrackData(jsonObject, "mainId", mainId);
        addTrackData(jsonObject, "contentId", contentId);
        addTrackData(jsonObject, "title", title);
        addTrackData(jsonObject, "feedback", feedback);
        trackEventArray.put(getCommonParams(154, jsonObject));
    }
}
