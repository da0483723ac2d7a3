/*
 * Helpers for a video history page. reportPageError logs an error event carrying the throwable's
 * message, filterBlockedVideos drops records whose JId ApiHelper reports as blocked, and
 * buildVideoHistoryEntry wraps one history record together with the user looked up by its JId. The
 * public wrappers catch any throwable from the private helpers and pass it through sneakyThrow, so
 * checked exceptions escape without being declared.
 */
package chat.videohistory;

import app.analytics.EventTracker;
import app.videohistory.VideoHistoryItem;
import app.xmpp.MessageQueries;
import co.weldania.core.dao.ProtoEventHelpers;
import co.weldania.core.dao.VideoHistoryInfo;

import com.nordenor.chat.model.FriendRelationship;
import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.api.ApiHelper;
import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusInfo;

import java.util.Iterator;
import java.util.List;

public final class VideoHistoryUtils {

    public static void reportPageError(Throwable th) {
        try {
            logPageError(th);
        } catch (Throwable thr) {
            // sneakyThrow throws by itself and never returns; writing throw in front of it only
            // satisfies the compiler.
            throw sneakyThrow(thr);
        }
    }

    /**
     * Edits the given list in place and returns that same list, so the list must support
     * Iterator.remove and must hold only VideoHistoryInfo items.
     */
    public static List filterBlockedVideos(List list) {
        try {
            return removeBlockedVideos(list);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static VideoHistoryItem buildVideoHistoryEntry(VideoHistoryInfo videoHistoryInfo) {
        VideoHistoryItem msgItem = new VideoHistoryItem();
        // Every entry starts with a fresh default online status, which is not filled in here.
        msgItem.onlineStatus = new OnlineStatusInfo();
        FriendRelationship friendRelationship = FriendRelationship.FRIEND;
        msgItem.videoHistoryInfo = videoHistoryInfo;
        // The profile is converted from the user found by the record's JId, so both fields
        // describe the same user.
        msgItem.user = MessageQueries.shared().getUser(videoHistoryInfo.getJId());
       msgItem.profile = UserProfile.convert(msgItem.user);
        long videoStartTime = videoHistoryInfo.getVideoStartTime();
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("HH:mm  MM/dd");
                sdf.format(new java.util.Date(videoStartTime));
        return msgItem;
    }

    private static List removeBlockedVideos(List list) throws Exception {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (ApiHelper.isBlocked(((VideoHistoryInfo) it.next()).getJId()) ) {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // list.remove would raise inside this loop; for example, [A blocked, B] becomes
                // [B].
                it.remove();
            }
        }
        return list;
    }

    private static void logPageError(Throwable th) throws Exception {
        ProtoEventHelpers.logEventWithParam(EventTracker.INSTANCE,
                "error",
                th == null ? "throwable == null" : th.getMessage(),
                "event_video_history_page_error");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
