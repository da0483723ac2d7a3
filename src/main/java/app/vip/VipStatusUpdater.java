/*
 * Refreshes the superstar value on a list of anchor targets from account-service data.
 * updateVipStatus chains a source from CallbackDispatcher, a flat-map through ApiResponseMapper
 * and a map through IndexedFunction, runs the work on the io scheduler and delivers on the main
 * thread. The public static helpers cover matching steps: emitting up to 200 distinct anchor jids,
 * building the account-service request for a jid list, and writing returned superstar values onto
 * targets. Each helper wraps a body that may throw checked exceptions and rethrows them without
 * declaring them.
 */
package app.vip;

import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.nordenor.chat.module.api.ApiProvider;
import com.nordenor.chat.module.api.ApiResponseMapper;
import com.nordenor.chat.module.api.RequestParams;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.chat.IndexedFunction;
import app.constants.AppConstants;
import app.storyline.MultiCallback;
import app.friends.CallbackDispatcher;

public abstract class VipStatusUpdater {
    /**
     * Passes through any failure of the body unchanged, checked exceptions included.
     */
    public static Boolean parseVipStatus(List list, VCProto.AccountServiceResponse accountServiceResponse) {
        try {
            return parseVipStatusBody(list, accountServiceResponse);
        } catch (Throwable th) {
            // rethrowUnchecked itself throws th; this throw only marks that the path ends.
            throw rethrowUnchecked(th);
        }
    }

    public static ObservableSource buildAccountServiceRequest(List list) {
        try {
            return buildAccountServiceRequestBody(list);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static void emitAnchorJids(List list, ObservableEmitter emitter) {
        try {
            emitAnchorJidListBody(list, emitter);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private static Observable<List<String>> createRequestSource(List<AnchorTarget> anchorTargets) {
        // CallbackDispatcher gets the targets and code 23; the raw cast retypes its Observable as
        // emitting string lists.
        return (Observable) Observable.create(new CallbackDispatcher(anchorTargets, 23));
    }

    private static List<String> getAnchorRequestJidList(List<AnchorTarget> anchorTargets) {
        ArrayList<String> jids = new ArrayList<>();
        for (AnchorTarget anchorTarget : anchorTargets) {
            // Caps the list at 200; with 250 eligible distinct jids, only the first 200 in list
            // order are kept.
            if (jids.size() >= 200) {
                break;
            }
            String jid = anchorTarget.getJid();
            // Skips null or empty jids, jids not starting with "anchor", and repeats; contains is
            // a linear scan over at most 200 entries.
            if (!TextUtils.isEmpty(jid) && jid.startsWith("anchor") && !jids.contains(jid)) {
                jids.add(jid);
            }
        }
        return jids;
    }

    private static void emitAnchorJidListBody(List list, ObservableEmitter emitter) throws Exception {
        List<String> anchorRequestJidList = getAnchorRequestJidList(list);
        // With no eligible jid the emitter completes without a value, so operators after it in a
        // chain receive no item.
        if (!anchorRequestJidList.isEmpty()) {
            ((ObservableEmitter) emitter).onNext(anchorRequestJidList);
            ((ObservableEmitter) emitter).onComplete();
            return;
        }
        ((ObservableEmitter) emitter).onComplete();
    }

    public static ObservableSource buildAccountServiceRequestBody(List list) throws Exception {
        RequestParams requestParams = new RequestParams();
        // Jids go out as a String array under targetJid; a non-String element makes toArray throw
        // ArrayStoreException.
        requestParams.put("targetJid", list.toArray(new String[list.size()]));
        requestParams.put("action", AppConstants.ACTION_ACCOUNT_SERVICE_TARGET_ACCOUNT);
        return ApiProvider.requestAccountService(requestParams);
    }

    private static Boolean parseVipStatusBody(List list, VCProto.AccountServiceResponse accountServiceResponse) throws Exception {
        // A null response or any status other than 1 yields FALSE and leaves every target
        // unchanged.
        if (accountServiceResponse == null || accountServiceResponse.status != 1) {
            return Boolean.FALSE;
        }
        // Indexes returned accounts by jid; if a jid appears twice, the later entry wins.
        SimpleArrayMap map = new ArrayMap(0);
        for (VCProto.AccountInfo accountInfo : accountServiceResponse.accountInfo) {
            map.put(accountInfo.jid, accountInfo);
        }
        // Works on a copy of the input; an empty list yields FALSE even when the response was
        // accepted.
        ArrayList list2 = new ArrayList(list);
        if (list2.isEmpty()) {
            return Boolean.FALSE;
        }
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            AnchorTarget anchorTarget = (AnchorTarget) it.next();
            String jid = anchorTarget.getJid();
            // Targets with no jid or no matching account keep their current superstar value, as do
            // those whose account has no anchorAccount.
            if (!TextUtils.isEmpty(jid) && map.containsKey(jid)) {
                VCProto.AccountInfo accountInfo = (VCProto.AccountInfo) map.getOrDefault(jid, null);
                if (accountInfo != null) {
                    VCProto.AnchorAccount anchorAccount = accountInfo.anchorAccount;
                    if (anchorAccount != null) {
                        anchorTarget.setSuperstar(anchorAccount.superstar);
                    }
                }
            }
        }
        // TRUE means the response was accepted, not that any target changed.
        return Boolean.TRUE;
    }

    public static Observable<Boolean> updateVipStatus(List<AnchorTarget> list, LifecycleTransformer lifecycleTransformer) {
        // Null or empty input returns an Observable from MultiCallback with code 25 and makes no
        // request.
        if (list == null || list.isEmpty()) {
            return Observable.create(new MultiCallback(25));
        }
        // onTerminateDetach drops upstream and downstream references once the stream ends, and
        // compose applies the caller's lifecycle transformer before the scheduler choices.
        return createRequestSource(list)
                .flatMap(new ApiResponseMapper(18))
                .map(new IndexedFunction(list, 27))
                .onTerminateDetach()
                .compose(lifecycleTransformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The cast to T is erased, so th is thrown as it is, checked or not, and no RuntimeException
     * is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
