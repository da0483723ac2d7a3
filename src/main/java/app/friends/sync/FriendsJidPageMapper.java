/*
 * Turns each page request into a friends-jid list call and folds the reply into the running sync.
 * For a page with at least one jid, it adds those jids as friends through UIHelper and appends
 * them to the list that FriendsJidSyncManager.sync passed in. It then stores the reply's next-page
 * cursor on the owner, and FriendsSyncErrorHandler reads that cursor to decide whether to request
 * another page.
 */
package app.friends.sync;

import com.nordenor.chat.module.api.ApiProvider;
import com.nordenor.chat.module.api.RequestParams;
import com.nordenor.chat.module.api.protocol.nano.VeegoProto;
import com.nordenor.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.functions.Function;

public final class FriendsJidPageMapper implements Function {
    public final FriendsJidSyncManager owner;
    public final ArrayList jids;

    // 构造函数
    FriendsJidPageMapper(FriendsJidSyncManager syncManager, ArrayList jids) {
        owner = syncManager;
        this.jids = jids;
    }

    @Override
    public Object apply(final Object params) {
        RequestParams requestParams = (RequestParams) params;
        // The mapped value is the reply itself, so downstream gets the same response object this
        // block inspected.
        return ApiProvider.requestGetFriendsJidList(requestParams).map(new Function() {
            @Override
            public Object apply(Object response) {
                VeegoProto.GetFriendsJidListResponse jidList = (VeegoProto.GetFriendsJidListResponse) response;
                // A null reply, a null jid array and an empty array all skip both the friend add
                // and the list append.
                if (jidList != null && jidList.jids != null && jidList.jids.length > 0) {
                    // 新增好友
                    UIHelper.addFriends(jidList.jids);
                    // 更新数据
                    jids.addAll(Arrays.asList(jidList.jids));
                }
                // Every reply moves the cursor, so an empty page that names no next page ends the
                // sync too; only a null reply leaves nextPageJid unchanged.
                if (jidList != null) {
                    owner.nextPageJid = jidList.nextPageJid;
                }
                return jidList;
            }
        });
    }
}
