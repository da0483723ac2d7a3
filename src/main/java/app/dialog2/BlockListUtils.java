/*
 * Applies the block list to chat data. One method prunes blocked anchors from a list in place; the
 * other checks a single jid, shows an already-blocked toast, and reports whether the caller should
 * stop.
 */
package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.nordenor.chat.AppHolder;
import com.nordenor.chat.R;
import com.nordenor.chat.module.api.ApiHelper;
import com.nordenor.chat.module.api.protocol.nano.VCProto;

import java.util.Iterator;
import java.util.List;

public final class BlockListUtils {
    public static final BlockListUtils INSTANCE = new BlockListUtils();

    /**
     * Removes anchors whose jid is empty or blocked.
     * @param receiver The receiver that holds the list.
     *
     */
    public static final void filterHotBlackList(List<VCProto.AnchorInfo> receiver) {
        // A null list is left alone; removal goes through the iterator, so the list can shrink
        // during the loop.
        if (receiver != null) {
            for (Iterator<VCProto.AnchorInfo> it = receiver.iterator(); it.hasNext(); ) {
                String jid = it.next().jid;
                // Only entries with a non-empty, unblocked jid survive; for [blocked a, empty, b]
                // the list ends as [b].
                if (!TextUtils.isEmpty(jid) && !ApiHelper.isBlocked(jid)) continue;
                it.remove();
            }
        }
    }

    /**
     * 拦截处理通用逻辑
     *
     * @return
     * true: 拦截处理
     * false: 正常处理
     */
    public static final boolean intercept(String jid) {
        // A null or empty jid is never intercepted.
        if (!TextUtils.isEmpty(jid) && ApiHelper.isBlocked(jid)) {
            Context context = AppHolder.getApp();
            Toast.makeText(context, R.string.already_blocked,
                    Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}
