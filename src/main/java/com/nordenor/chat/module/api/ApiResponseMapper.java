/*
 * Serves as an RxJava mapping function whose branch is fixed by mode. Most modes hand the input to
 * a request builder or helper in another class, while mode 17 does its own work, grouping video
 * history records into quick-match calls and other calls. Casts follow the mode, so a value of the
 * wrong type throws ClassCastException.
 */
package com.nordenor.chat.module.api;

import android.text.TextUtils;

import co.weldania.core.dao.User;
import co.weldania.core.dao.VideoHistoryInfo;

import app.chat.event.ChatEvent;

import com.nordenor.chat.module.chat.manager.ChatRequests;
import com.nordenor.chat.utility.WordFilterManager;

import chat.videohistory.VideoHistoryUtils;

import app.vip.VipStatusUpdater;

import login.LoginHelper;

import app.videohistory.VideoHistoryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Function;

public final class ApiResponseMapper implements Function {
    public final int mode;

    public ApiResponseMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        Object result;
        // Modes without a case, such as 11 or 13 to 15, reach the default branch and are treated
        // as a List.
        switch(this.mode) {
            case 0:
                // Mode 0 passes the value on uncast, so it accepts any type.
                result = ApiHelper.pushUserCompletable(obj);
                break;
            case 1:
                // Modes 1 to 9 each pass a String to a different ApiProvider builder.
                result = ApiProvider.migrateCodeRequest((String)obj);
                break;
            case 2:
                result = ApiProvider.caltaNiaInfoRequest((String)obj);
                break;
            case 3:
                result = ApiProvider.manualPersonalInfoRequest((String)obj);
                break;
            case 4:
                result = ApiProvider.loginTypeRequest((String)obj);
                break;
            case 5:
                result = ApiProvider.freeCallRequest((String)obj);
                break;
            case 6:
                result = ApiProvider.languageRequest((String)obj);
                break;
            case 7:
                result = ApiProvider.veegoInfoRequest((String)obj);
                break;
            case 8:
                result = ApiProvider.updateRequest((String)obj);
                break;
            case 9:
                result = ApiProvider.mainInfoRequest((String)obj);
                break;
            case 10:
                result = ChatRequests.createThreadWithUser((User)obj);
                break;
            case 12:
                result = WordFilterManager.loadOnInit((String)obj);
                break;
            case 16:
                result = VideoHistoryUtils.filterBlockedVideos((List)obj);
                break;
            case 17:
                // Splits the history with a jid into quick matches and other calls, each sorted.
                List historyList = (List)obj;
                HashMap grouped = new HashMap<>();
                ArrayList matchEntries = new ArrayList<>();
                ArrayList videoEntries = new ArrayList<>();
                // Comparing b before a puts larger start times first.
                java.util.Comparator<VideoHistoryItem> comparator = (a, b) -> Long.compare(b.videoHistoryInfo.getVideoStartTime(), a.videoHistoryInfo.getVideoStartTime());

                for(int j = 0; j < historyList.size(); ++j) {
                    VideoHistoryInfo info = (VideoHistoryInfo)historyList.get(j);
                    // Records with an empty or null jid land in neither list. A null source does
                    // not equal quick_match, so such a record goes to the video list.
                    if (!TextUtils.isEmpty(info.getJId()) && !TextUtils.equals(info.getSource(), "quick_match")) {
                        videoEntries.add(VideoHistoryUtils.buildVideoHistoryEntry((VideoHistoryInfo)historyList.get(j)));
                    } else if (!TextUtils.isEmpty(info.getJId()) && TextUtils.equals(info.getSource(), "quick_match")) {
                        matchEntries.add(VideoHistoryUtils.buildVideoHistoryEntry((VideoHistoryInfo)historyList.get(j)));
                    }
                }

                // Both lists use the same comparator, newest call first.
                Collections.sort(matchEntries, comparator);
                // With start times 100, 300 and 200, each list ends up ordered 300, 200, 100.
                Collections.sort(videoEntries, comparator);
                // Both keys are always present, even when a list is empty, so readers can fetch
                // either one without a null check.
                grouped.put("match", matchEntries);
                grouped.put("video", videoEntries);
                result = grouped;
                break;
            default:
                // The default branch casts the input to List and builds an account service request
                // body from it.
                result = VipStatusUpdater.buildAccountServiceRequestBody((List)obj);
        }

        return result;
    }

    /**
     * Sets mode 17, which selects the history-grouping branch.
     */
    public ApiResponseMapper(VideoHistoryUtils videoHistoryUtils) {
        this.mode = 17;
    }
}
