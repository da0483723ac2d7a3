/*
 * Maps a call origin to a history type label, with checks run in order. An exact "match_goddess"
 * gives goddess_wall, and any other string containing "match" gives quick_match.
 */
package app.videohistory;

import android.text.TextUtils;

public abstract class VideoHistoryTypes {
    public static final String CALL_FROM_FRIEND = "friends";
    public static final String CALL_FROM_GODDESSWALL = "goddess_wall";

    public static String getVideoHistoryType(String from) {
        boolean isEmpty_from = TextUtils.isEmpty(from);
        if (!isEmpty_from && from.equals("match_goddess")) {
            return "goddess_wall";

        } else {
            // Example: "quick_match_v2" returns quick_match here, while "goddess_wall" has no
            // "match" and goes on to the switch.
            boolean isMatchingType = !isEmpty_from && from.contains("match");
            if (isMatchingType) {

                return "quick_match";

            } else {
                // Null has to return before the switch, because switching on a null String throws
                // NullPointerException.
                if (isEmpty_from) {
                    return "video_chat";
                }

                String callType = "video_chat";
                // The two named origins map to goddess_wall and friend, and every other non-empty
                // origin maps to video_chat.
                switch (from) {
                    case CALL_FROM_GODDESSWALL: {
                        callType = "goddess_wall";
                        break;
                    }
                    case CALL_FROM_FRIEND: {
                        callType = "friend";
                        break;
                    }
                    default: {
                        callType = "video_chat";
                    }
                }
                return callType;
            }
        }
    }
}
