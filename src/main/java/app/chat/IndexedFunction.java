/*
 * Serves as one mapping function whose behaviour is picked by index. Depending on the index, it
 * delegates to a Kotlin Function1 or a ThreadFunction, builds friend-sync paging params, or
 * converts recorder amplitude to decibels. Other indexes process a chat event detail or parse VIP
 * status. The target's type must match the index, or the cast throws ClassCastException.
 */
package app.chat;

import kotlin.jvm.functions.Function1;

import android.media.MediaRecorder;

import app.chat.event.ChatEvent;
import app.friends.sync.FriendsJidSyncManager;
import app.report.DetailTasks;
import app.vip.VipStatusUpdater;

import com.nordenor.chat.module.api.RequestParams;
import com.nordenor.chat.module.api.protocol.nano.VCProto;

import functions.MappingFunction;
import voice.AudioRecorder;

import java.util.List;

public final class IndexedFunction implements MappingFunction {
    public final Object target;
    public final int index;

    public IndexedFunction(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {

        // Indices other than 0, 1, 13, 20 and 25 all fall through to the VIP status mapping.
        switch (this.index) {
            case 0:
                // The target is a Kotlin Function1 that receives the input unchanged.
                return ((Function1) this.target).invoke(obj);
            case 1:
                return ((ThreadFunction) this.target).apply(obj);
            case 13: {
                FriendsJidSyncManager manager = (FriendsJidSyncManager) this.target;
                RequestParams params = new RequestParams();
                // Requests the page after the manager's nextPageJid, with 1500 entries per page.
                params.put("pageJid", manager.nextPageJid);
                params.put("pageSize", 1500);
                return params;
            }
            case 20: {
                MediaRecorder recorder = ((AudioRecorder) this.target).mediaRecorder;
                if (recorder == null) {
                    return 0.0;
                }
                // current amplitude in decibels, 0 for quiet input
                double amplitude = recorder.getMaxAmplitude() / 100.0;
                return amplitude > 1.0 ? 20.0 * Math.log10(amplitude) : 0.0;
            }
            case 25:
                return DetailTasks.processDetail((ChatEvent) this.target, (co.weldania.core.dao.Thread) obj);
            default:
                return VipStatusUpdater.parseVipStatus((List) this.target, (VCProto.AccountServiceResponse) obj);
        }
    }
}
