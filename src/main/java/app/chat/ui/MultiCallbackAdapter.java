package app.chat.ui;

import app.analytics2.BiEventController;
import app.analytics2.DispatchFunction;
import app.analytics2.FunctionAdapter;
import app.analytics2.ThinkingAnalyticsTracker;

import app.attribution.AttributionManager;

import app.calling.ResponseMapper;

import app.chat2.ChatThreadMapper;

import co.weldania.core.dao.User;

import com.nordenor.chat.module.api.ApiCallbackDispatcher;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.chat.content.MiAbsMessageFragment;
import com.nordenor.chat.module.upgrade.MiUpgradeIntentService;

import app.databinding.FragmentLiveBinding;

import app.download.FileCopyNotifier;

import emitters.SingleCallbackEmitter;

import app.chat.event.ChatEvent;

import app.chat.footer.FooterCallback;
import app.chat.footer.FriendFooterPresenter;

import chat.gate.GiftAnimationHelper;

import handlers.ConverterFunction;
import handlers.FragmentObserverFactory;

import login.ConnectionStateManager;
import login.LoginHelper;

import player.MediaPlayer2;
import player.OnPreparedListener;

import app.chat.ChatPresenter;
import app.chat.PrivateVideoPresenter;
import app.chat.ThreadFunction;

import app.upgrade.UpgradeHandler;

import app.videocall.VideoCallFragment;
import app.videocall.VideoChatFragment;

import java.util.List;

/**
 * One adapter for many callbacks. Only accept uses the selector; each other method casts owner to
 * its own fixed type.
 */
public final class MultiCallbackAdapter implements functions.ResultConsumer, OnPreparedListener, io.reactivex.SingleOnSubscribe, io.reactivex.ObservableOnSubscribe, reactive.ValuePredicate {
    public final int selector;
    public final Object owner;

    public MultiCallbackAdapter(Object obj, int i) {
        this.selector = i;
        this.owner = obj;
    }

    @Override
    public void accept(Object obj) {
        // Selectors 1, 12, 18 and 22 have no case, so they fall to the default kickout lambda, as
        // does any value above 27.
        switch (selector) {
            case 0:
                FragmentAnimatorListener.refreshOnTick$lambda$2((FragmentMapFunction) this.owner, obj);
                return;
            case 2:
                VideoChatFragment.initView$lambda$45((FragmentObserverFactory) this.owner, obj);
                return;
            case 3:
                VideoChatFragment.initView$lambda$46((ConverterFunction) this.owner, obj);
                return;
            case 4:
                FileCopyNotifier.onCopyError((FileCopyNotifier) this.owner, (Throwable) obj);
                return;
            case 5:
                ChatPresenter.beautyFilterData$lambda$6((ChatPresenter) this.owner, (List) obj);
                return;
            case 6:
                ChatPresenter.senderObservables$lambda$4((ThreadFunction) this.owner, obj);
                return;
            case 7:
                ChatPresenter.senderObservables$lambda$3((ConverterFunction) this.owner, obj);
                return;
            case 8:
                PrivateVideoPresenter.handlePayResult$lambda$0((PrivateVideoPresenter) this.owner, (Throwable) obj);
                return;
            case 9:
                // A non-ChatEvent value throws ClassCastException before attribution is requested
                // with "message".
                ChatEvent event = (ChatEvent) obj;
                ((AttributionManager) this.owner).requestAttribution("message");
                return;
            case 10:
                GiftAnimationHelper.playAnimation$lambda$0((FragmentObserverFactory) this.owner, obj);
                return;
            case 11:
                GiftAnimationHelper.playAnimation$lambda$1((ConverterFunction) this.owner, obj);
                return;
            case 13:
                LoginHelper.login$lambda$4((ApiCallbackDispatcher) this.owner, obj);
                return;
            case 14:
                LoginHelper.login$lambda$7((ResponseMapper) this.owner, obj);
                return;
            case 15:
                ConnectionStateManager.registerLifecycle$lambda$1((FragmentObserverFactory) this.owner, obj);
                return;
            case 16:
                BiEventController.writeState$lambda$1((FragmentObserverFactory) this.owner, obj);
                return;
            case 17:
                BiEventController.writeState$lambda$0((ConverterFunction) this.owner, obj);
                return;
            case 19:
                ThinkingAnalyticsTracker.initWithUserId$lambda$1((DispatchFunction) this.owner, obj);
                return;
            case 20:
                ThinkingAnalyticsTracker.initBiLogin$lambda$3((FunctionAdapter) this.owner, obj);
                return;
            case 21:
                ThinkingAnalyticsTracker.initBiLogin$lambda$2((DispatchFunction) this.owner, obj);
                return;
            case 23:
                ThinkingAnalyticsTracker.initBiLogin$lambda$4((FunctionAdapter) this.owner, obj);
                return;
            case 24:
                MiAbsMessageFragment.setPresenter$lambda$5((ChatThreadMapper) this.owner, obj);
                return;
            case 25:
                MiAbsMessageFragment.setPresenter$lambda$1((ChatThreadMapper) this.owner, obj);
                return;
            case 26:
                {
                    // A non-UpdateResponse value throws ClassCastException before the upgrade
                    // handler runs.
                    VCProto.UpdateResponse response = (VCProto.UpdateResponse) obj;
                    UpgradeHandler.handleUpdateResponse((MiUpgradeIntentService) this.owner, response);
                    return;
                }
            case 27:
                FriendFooterPresenter.kickout$lambda$3((FooterCallback) this.owner, obj);
                return;
            default:
                FriendFooterPresenter.kickout$lambda$2((FooterCallback) this.owner, obj);
                return;
        }
    }

    @Override
    public void onPrepared(MediaPlayer2 mediaPlayer) {
        // Expects owner to be a FragmentLiveBinding whatever the selector.
        VideoCallFragment.startPlay$lambda$0((FragmentLiveBinding) this.owner, mediaPlayer);
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        // The Observable overload expects a ThinkingAnalyticsTracker owner.
        ThinkingAnalyticsTracker.initBiLogin$lambda$5((ThinkingAnalyticsTracker) this.owner, (io.reactivex.ObservableEmitter) emitter);
    }

    @Override
    public boolean test(Object obj) {
        // Expects a DispatchFunction owner whatever the selector.
        return ThinkingAnalyticsTracker.initBiLogin$lambda$1((DispatchFunction) this.owner, obj);
    }

    @Override
    public void subscribe(io.reactivex.SingleEmitter emitter) {
        // The single-emitter overload expects a User owner.
        LoginHelper.prepareFBLogin$lambda$0((User) this.owner, (SingleCallbackEmitter) emitter);
    }
}
