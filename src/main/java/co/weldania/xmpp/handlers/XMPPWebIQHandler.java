/*
 * Turns ServerApi calls into XMPP requests by wrapping each call to the shared XMPPIQManager in a
 * lazy RxJava Completable or Observable. Nothing is sent until something subscribes, and the
 * emitter is handed over so the manager decides when to emit values, complete or fail. Follow and
 * unfollow run two steps in order: an IQ request that may emit a pubsub node name, then a Smack
 * PubSubManager subscribe or unsubscribe of the current user's bare JID on that node. The class
 * has no fields; it relies on the XMPPIQManager and XMPPManager singletons, so the live connection
 * and pubsub service name come from XMPPManager at the moment each request runs.
 */
package co.weldania.xmpp.handlers;

import app.iq.ServerApi;

import app.anchor.model.UserStatus;
import app.anchor.model.Credentials;
import app.anchor.model.ListingSort;
import app.anchor.model.UserStatus;
import app.anchor.model.UserStatusInfo;
import app.anchor.model.WebIQResult;

import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;
import co.weldania.xmpp.XMPPIQManager;
import co.weldania.xmpp.XMPPManager;

import com.nordenor.chat.module.chat.manager.FollowList;
import com.google.android.exoplayer2.extractor.ts.TwoValueHolder;

import follow.FollowCount;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.AbstractError;
import org.jivesoftware.smackx.pubsub.PubSubManager;

import jid.JidUtils;

/**
 * Each method builds a new source, and each subscription runs its subscribe callback again, so
 * subscribing twice to one returned Completable or Observable sends the request twice.
 */
public class XMPPWebIQHandler implements ServerApi {
    @Override
    public Completable reportYou(final String jid, final String id, final String text, final String content) {
        // The four report arguments go to the manager unchanged and in the same order; completion
        // or failure is signalled by the manager through the emitter.
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                XMPPIQManager.share().reportYou(jid, id, text, content, emitter);
            }
        });
    }

    @Override
    public Completable sendAnchorGift(final String anchorJid, final String giftId, final String giftPrice, final String source, final String sid) {
        // Price and the other gift fields are passed through as strings, with no parsing or range
        // checks here.
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                XMPPIQManager.share().sendAnchorGift(anchorJid, giftId, giftPrice, source, sid, emitter);
            }
        });
    }

    @Override
    public Observable<String> purchaseVideo(final String jid, final String checkSum) {
        // Emits whatever String values the manager pushes for the purchase; how many and when it
        // completes is up to XMPPIQManager.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                XMPPIQManager.share().purchaseVideo(jid, checkSum, emitter);
            }
        });
    }


    /**
     * Runs synchronously on the thread that delivered the follow IQ's completion, and finishes the
     * outer emitter itself, so callers must not complete that emitter again.
     */
    private void pubSubscribe(String node,CompletableEmitter emitter){
        try {
            // The subscriber is the logged-in user's bare JID, without resource, so all resources
            // of one account share one subscription; a null connection or user throws inside the
            // try and is reported as an error.
            PubSubManager.getInstance(XMPPManager.shared().getConnection(), JidUtils.bareFrom(XMPPManager.shared().getPubSubServiceName())).getNode(node).subscribe(XMPPManager.shared().getConnection().getUser().asBareJid().toString());
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            // The disposed check keeps a late failure from reaching a subscriber that has already
            // cancelled.
            if (!emitter.isDisposed())
                emitter.onError(e);
        }
    }

    /**
     * Mirror of pubSubscribe for unfollowing, except that one specific server error is treated as
     * success.
     */
    private void pubUnSubscribe(String node,CompletableEmitter emitter){
        try {
            PubSubManager.getInstance(XMPPManager.shared().getConnection(), JidUtils.bareFrom(XMPPManager.shared().getPubSubServiceName())).getNode(node).unsubscribe(XMPPManager.shared().getConnection().getUser().asBareJid().toString());
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            // Not being subscribed counts as a successful unsubscribe
            if (e instanceof XMPPException.XMPPErrorException) {
                // getXMPPError can return null, so the extension lookup only runs when an error
                // element is present.
                AbstractError error = ((XMPPException.XMPPErrorException) e).getXMPPError();
                if (error != null) {
                    // Both the element name and the pubsub#errors namespace must match; any other
                    // XMPP error, or a non-XMPP exception such as a timeout or a missing
                    // connection, falls through to onError below.
                    if (error.getExtension("not-subscribed","http://jabber.org/protocol/pubsub#errors")!=null){
                        emitter.onComplete();
                        return;
                    }
                }
            }
            if (!emitter.isDisposed())
                emitter.onError(e);
        }
    }

    // Follows via IQ, then subscribes to the pubsub node the server returned, if any
    public Completable followSomeone (final String jid){
        // The inner Disposable is never kept, so disposing the returned Completable leaves the
        // follow IQ running; the isDisposed checks only keep the error from being delivered.
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter emitter) throws Exception {
                Observable<String> comp = follow(jid);
                comp.subscribe(new Observer<String>() {

                    // Holds the last node name emitted by follow; if several values arrive, only
                    // the final one is subscribed to, and null means the server gave no node.
                    String node;


                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String value) {
                        node = value;
                    }

                    @Override
                    public void onComplete() {
                        // Example: if follow completes without any onNext, node is still null, so
                        // the outer Completable completes at once and no pubsub request is sent.
                        if (node != null)
                            pubSubscribe(node, emitter);
                        else emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable exception) {
                        // An IQ failure ends the chain before any pubsub step, so a failed follow
                        // never creates a subscription.
                        if (!emitter.isDisposed())
                            emitter.onError(exception);
                    }
                });
            }
        });
    }

    // Unfollows via IQ, then unsubscribes from the pubsub node the server returned, if any
    public Completable unFollowSomeone (final String jid){
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter emitter) throws Exception {
                // Same two-step chain as followSomeone, with unFollow feeding pubUnSubscribe.
                Observable<String> comp = unFollow(jid);
                comp.subscribe(new Observer<String>() {

                    // Last node name emitted by unFollow; null skips the pubsub unsubscribe
                    // entirely.
                    String node;


                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String value) {
                        node = value;
                    }

                    @Override
                    public void onComplete() {
                        // pubUnSubscribe completes or fails the outer emitter itself, including
                        // the not-subscribed case that it counts as success.
                        if (node != null)
                            pubUnSubscribe(node, emitter);
                        else emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable exception) {
                        if (!emitter.isDisposed())
                            emitter.onError(exception);
                    }
                });
            }
        });
    }

    /**
     * Only followSomeone uses this; the manager is expected to emit the pubsub node name, if any,
     * and then complete.
     */
    private Observable<String> follow(final String jid){
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                XMPPIQManager.share().follow(jid, emitter);
            }
        });
    }

    /**
     * Only unFollowSomeone uses this, with the same emit-then-complete rule as follow.
     */
    private Observable<String> unFollow(final String jid){
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                XMPPIQManager.share().unFollow(jid, emitter);
            }
        });
    }

    public Observable<List<UserStatus>> getAnchorList(final ListingSort type, final String ip){
        // An empty string stands in for no language, so both overloads reach the same manager
        // method.
        return getAnchorList(type, ip, "");
    }

    public Observable<List<UserStatus>> getAnchorList(final ListingSort type, final String ip, final String language){
        return Observable.create(new ObservableOnSubscribe<List<UserStatus>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UserStatus>> emitter) throws Exception {
                // The language is forwarded as given; the shorter overload passes an empty string
                // rather than null.
                XMPPIQManager.share().getAnchorList(type, ip, language, emitter);
            }
        });
    }

    public Observable<List<UserStatus>> getExtraAnchors(final String ip){
        return Observable.create(new ObservableOnSubscribe<List<UserStatus>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UserStatus>> emitter) throws Exception {
                // The ip is forwarded unchanged; the list contents and any empty result are
                // decided by the manager.
                XMPPIQManager.share().getExtraAnchors(ip, emitter);
            }
        });
    }

    public Observable<List<Credentials>> getAnchorHideType(final String ip){
        return Observable.create(new ObservableOnSubscribe<List<Credentials>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Credentials>> emitter) throws Exception {
                // Emits the hide settings as a list of Credentials read through the manager.
                XMPPIQManager.share().getAnchorHideType(ip, emitter);
            }
        });
    }

    public Completable setAnchorStatus(final UserStatus status, final String ip){
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                // Calls the manager overload that takes no language, with the mode fixed to
                // "auto".
                XMPPIQManager.share().setAnchorStatus(status, ip,"auto", emitter);
            }
        });
    }

    public Completable setAnchorStatus(final UserStatus status, final String ip,final String language){
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                // Same as the two-argument form but uses the manager overload that also carries a
                // language.
                XMPPIQManager.share().setAnchorStatus(status, ip,"auto", language, emitter);
            }
        });
    }

    public Observable<TwoValueHolder> setAnchorStatusWithSync(final UserStatus status, final String ip){
        // Unlike setAnchorStatus without a language, this overload does not drop the argument; it
        // passes an empty language string.
        return setAnchorStatusWithSync(status, ip, "");
    }

    /**
     * Unlike setAnchorStatus, which always sends "auto", this path always sends "manual" and emits
     * a TwoValueHolder result.
     */
    public Observable<TwoValueHolder> setAnchorStatusWithSync(final UserStatus status, final String ip, final String language){
        return Observable.create(new ObservableOnSubscribe<TwoValueHolder>() {
            @Override
            public void subscribe(ObservableEmitter<TwoValueHolder> emitter) throws Exception {
                XMPPIQManager.share().setAnchorStatusWithSync(status, ip,"manual", language, emitter);
            }
        });
    }

    @Override
    public Completable setAnchorHideType(final String ip,final List hideType){
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                XMPPIQManager.share().setAnchorHideType(ip, hideType, emitter);
            }
        });
    }

    public Observable<List<UserStatusInfo>> getUserStatus(final List<String> jids,final String ip){
        return Observable.create(new ObservableOnSubscribe<List<UserStatusInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UserStatusInfo>> emitter) throws Exception {
                // Queries status for a batch of JIDs in one request; an empty list is passed
                // through without a short-circuit.
                XMPPIQManager.share().getUserStatus(jids, ip, emitter);
            }
        });
    }

    public Observable<List<UserStatus>> getAnchorStatus(final List<String> jids){
        return Observable.create(new ObservableOnSubscribe<List<UserStatus>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UserStatus>> emitter) throws Exception {
                // Same batch lookup as getUserStatus but without an ip and emitting UserStatus
                // items.
                XMPPIQManager.share().getAnchorStatus(jids, emitter);
            }
        });
    }

    public Observable<Integer> getOnlineNum(){
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // Emits the online count as an Integer pushed by the manager.
                XMPPIQManager.share().getOnlineNum(emitter);
            }
        });
    }

    public Completable matchCancel(){
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                // Takes no arguments; whatever match is being cancelled is tracked inside
                // XMPPIQManager.
                XMPPIQManager.share().matchCancel(emitter);
            }
        });
    }

    /**
     * All thirteen settings are forwarded in order; only pFlag is converted on the way.
     */
    public Observable<WebIQResult> matchUsers(final String lang,
                                              final String matchType,
                                              final String targetRegion,
                                              final List<String> targetTags,
                                              final int successfulCallCount,
                                              final int averageCallDuration,
                                              final int maximumCallDuration,
                                              final int gems,
                                              final boolean pFlag,
                                              final int versionCode,
                                              final int userGroup,
                                              final String packageName,
                                              final int paid) {
        return Observable.create(new ObservableOnSubscribe<WebIQResult>() {
            @Override
            public void subscribe(ObservableEmitter<WebIQResult> emitter) throws Exception {
                // pFlag is sent as a string, true becoming "1" and false "0"; the int counts and
                // durations are passed unchanged and not range-checked here.
                XMPPIQManager.share().matchUsers(
                        lang,
                        matchType,
                        targetRegion,
                        targetTags,
                        successfulCallCount,
                        averageCallDuration,
                        maximumCallDuration,
                        gems,
                        pFlag ? "1" : "0",
                        versionCode,
                        userGroup,
                        packageName,
                        paid,
                        emitter);
            }
        });
    }


    @Override
    public Completable sendCallbackReply(final String jid,final String resource,final boolean reply, final String reason){
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                XMPPIQManager.share().sendCallbackReply(jid, resource, reply, reason,  emitter);
            }
        });
    }

    public Observable<FollowList> getFollowerList(final int index, final int count){
        return Observable.create(new ObservableOnSubscribe<FollowList>() {
            @Override
            public void subscribe(ObservableEmitter<FollowList> emitter) throws Exception {
                // index and count are forwarded without checks; what an out-of-range or zero count
                // returns is up to the manager.
                XMPPIQManager.share().getFollowerList(index, count, emitter);
            }
        });
    }

    public Observable<FollowList> getFollowingList(final int index, final int count){
        return Observable.create(new ObservableOnSubscribe<FollowList>() {
            @Override
            public void subscribe(ObservableEmitter<FollowList> emitter) throws Exception {
                // Same paging arguments as getFollowerList, but for accounts the current user
                // follows.
                XMPPIQManager.share().getFollowingList(index, count, emitter);
            }
        });
    }
    public Observable<FollowCount> getFollowCount(){
        return Observable.create(new ObservableOnSubscribe<FollowCount>() {
            @Override
            public void subscribe(ObservableEmitter<FollowCount> emitter) throws Exception {
                // Emits a single FollowCount object built by the manager.
                XMPPIQManager.share().getFollowCount(emitter);
            }
        });
    }

    public Observable<List<WorkReport>> getWorkReport(final String country, final String language){
        return Observable.create(new ObservableOnSubscribe<List<WorkReport>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WorkReport>> emitter) throws Exception {
                // Country and language are forwarded unchanged to filter the work report list.
                XMPPIQManager.share().getWorkReport(country, language, emitter);
            }
        });
    }
    public Observable<Boolean> isFollowing(final String jid){
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // The follow check is delegated to the manager's getFollowStatus, which emits the
                // Boolean.
                XMPPIQManager.share().getFollowStatus(jid, emitter);
            }
        });
    }

    @Override
    public Completable enablePush(final String token, final String language, final String packageName, final int version){
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                // The push token, language, package name and version are forwarded as given; none
                // are checked for null or empty here.
                XMPPIQManager.share().enablePush(token, language, packageName, version, emitter);
            }
        });
    }
    @Override
    public Completable disEnablePush(){
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                // Takes no token, so the manager must already know which registration to turn off.
                XMPPIQManager.share().disEnablePush(emitter);
            }
        });
    }

    public Completable updateAnchorVideo(final List<AnchorVideoInfo> videoInfos){
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                // Sends the whole video list in one request; an empty list is forwarded rather
                // than skipped.
                XMPPIQManager.share().updateAnchorVideo(videoInfos, emitter);
            }
        });
    }

    @Override
    public Observable<List<AnchorVideoInfo>> getAnchorVideo(final String anchorJid){
        return Observable.create(new ObservableOnSubscribe<List<AnchorVideoInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AnchorVideoInfo>> emitter) throws Exception {
                // Emits the video list for the given anchor JID as returned by the manager.
                XMPPIQManager.share().getAnchorVideo(anchorJid, emitter);
            }
        });
    }

    @Override
    public Completable reportMonitor(final String peer,
                                     final String ip,
                                     final String text,
                                     final String packageName,
                                     final int version,
                                     final String videoType,
                                     final String matchType,
                                     final String matchId,
                                     final String sid,
                                     final String md5) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                // The manager takes the emitter fourth, between text and packageName, so the order
                // here differs from this method's own parameter order and must be kept when
                // editing.
                XMPPIQManager.share().reportMonitor(peer, ip, text, emitter, packageName, version, videoType, matchType, matchId, sid, md5);
            }
        });
    }

    @Override
    public Completable getQueryReportMonitorIQ() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                // Delegates to queryReportMonitor and only signals completion or failure; no query
                // result is emitted to the caller.
                XMPPIQManager.share().queryReportMonitor(emitter);
            }
        });
    }

    public Observable<List<UserStatusInfo>> getPaidUsers(final String ip) {
        return Observable.create(new ObservableOnSubscribe<List<UserStatusInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UserStatusInfo>> emitter) throws Exception {
                // Emits paid users as UserStatusInfo items for the given ip, the same element type
                // that getUserStatus emits.
                XMPPIQManager.share().getPaidUsers(ip, emitter);
            }
        });
    }
}
