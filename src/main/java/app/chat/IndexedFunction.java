package app.chat;

import converters.ApiNameMapper;
import converters.ConverterFunction;
import converters.FragmentObserverFactory;

import android.media.MediaRecorder;

import api.mapping.AutoGreetManager;

import app.analytics2.DispatchFunction;
import app.bridge.BridgeMapper;
import app.bridge.FriendManager;
import app.bridge.ReferenceFunction;
import app.bridge.ResultMapper;
import app.calling.ResponseMapper;
import app.callflow.ErrorMapper;
import app.callflow.HomeSequenceController;
import app.chat.event.ChatEvent;
import app.chat.message3.TextMessageSender;
import app.chat2.ChatThreadMapper;
import app.config5.FirebaseConfigSource;
import app.config5.FlagStringMapper;
import app.friends.FriendActions;
import app.friends.sync.FriendsJidSyncManager;
import app.instances.PaymentChannelManager;
import app.instances.SkuCacheManager;
import app.prefab.PrefabBuildFunction;
import app.prefab.PrefabManager;
import app.report.DetailTasks;
import app.session.SessionManager;
import app.show.FruitRepository;
import app.vip.VipStatusUpdater;

import actions.ChatEventAction;

import com.nordenor.chat.module.api.RequestParams;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.chat.content.MiAbsMessageFragment;
import com.nordenor.chat.module.show.player.ShowVideoWrapPlayer;
import com.nordenor.chat.module.violation.ViolationActivity;

import login.LoginHelper;

import functions.MappingFunction;
import voice.AudioRecorder;

import java.util.List;

/**
 * One mapping class whose index picks the handler. The target must have the type cast in that
 * case. A mismatch throws ClassCastException only when apply runs, not at construction.
 */
public final class IndexedFunction implements MappingFunction {
    public final Object target;
    public final int index;

    public IndexedFunction(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {

        // Indices above 28, and negative ones, all fall through to the default mapping.
        switch (this.index) {
            case 0:
                return ChatPresenter.toBeautyList((ConverterFunction) this.target, obj);
            case 1:
                return ChatPresenter.castToThread((ThreadFunction) this.target, obj);
            case 2:
                return LoginHelper.parseLoginResponse((ConverterFunction) this.target, obj);
            case 3:
                return PrefabManager.applyBuildPrefabs((PrefabBuildFunction) this.target, obj);
            case 4:
                return PrefabManager.applyReleasePrefabs((DispatchFunction) this.target, obj);
            case 5:
                return MiAbsMessageFragment.mapThread((ChatThreadMapper) this.target, obj);
            case 6:
                return SessionManager.loadUserProfileWith((DispatchFunction) this.target, obj);
            case 7:
                return ViolationActivity.mapToUser((DispatchFunction) this.target, obj);
            case 8:
                return AutoGreetManager.mapSaveSource((ChatEventAction) this.target, obj);
            case 9:
                return AutoGreetManager.preloadGreetInfos((AutoGreetManager) this.target, obj);
            case 10:
                return AutoGreetManager.mapToGreetInfos((ChatEventAction) this.target, obj);
            case 11:
                return AutoGreetManager.mapFetchSource((api.mapping.ResponseMapper) this.target, obj);
            case 12:
                return AutoGreetManager.toGreetInfoArray((ResponseMapper) this.target, obj);
            // Builds the friend JID sync request from the manager's current pageJid, asking for up
            // to 1500 entries per page.
            case 13: {
                FriendsJidSyncManager manager = (FriendsJidSyncManager) this.target;
                RequestParams params = new RequestParams();
                params.put("pageJid", manager.nextPageJid);
                params.put("pageSize", 1500);
                return params;
            }
            case 14:
                return FruitRepository.mapFruits((ApiNameMapper) this.target, obj);
            case 15:
                return PaymentChannelManager.applyInstalledApps((FragmentObserverFactory) this.target, obj);
            case 16:
                return SkuCacheManager.applyCacheMap((FragmentObserverFactory) this.target, obj);
            case 17:
                return FriendActions.mapToThread((DispatchFunction) this.target, obj);
            case 18:
                return FriendActions.mapFriendAddedThread((ApiNameMapper) this.target, obj);
            case 19:
                return ShowVideoWrapPlayer.applySnapshotMapper((FragmentObserverFactory) this.target, obj);
            case 20: {
                MediaRecorder recorder = ((AudioRecorder) this.target).mediaRecorder;
                // With no recorder this reports silence (0.0) instead of failing.
                if (recorder == null) {
                    return 0.0;
                }
                // current amplitude in decibels, 0 for quiet input
                double amplitude = recorder.getMaxAmplitude() / 100.0;
                // Example: a max amplitude of 10000 gives 100.0, and 20 × log10(100) = 40 dB.
                // Readings at or below 100 map to 0, which also keeps log10 away from zero and
                // negatives. Dividing by 100.0 keeps the int reading from truncating.
                return amplitude > 1.0 ? 20.0 * Math.log10(amplitude) : 0.0;
            }
            case 21:
                return BridgeMapper.mapFragmentResult((FragmentObserverFactory) this.target, obj);
            case 22:
                return BridgeMapper.mapDispatchResult((DispatchFunction) this.target, obj);
            case 23:
                return BridgeMapper.mapReferenceResult((ReferenceFunction) this.target, obj);
            case 24:
                return FriendManager.castFriendState((ResultMapper) this.target, obj);
            case 25:
                // Here obj itself is cast, and it must be a chat Thread.
                return DetailTasks.processDetail((ChatEvent) this.target, (co.weldania.core.dao.Thread) obj);
            case 26:
                return TextMessageSender.mapResult((ResultMapper) this.target, obj);
            case 27:
                // Here the target is a List and obj must be an AccountServiceResponse.
                return VipStatusUpdater.parseVipStatus((List) this.target, (VCProto.AccountServiceResponse) obj);
            case 28:
                return FirebaseConfigSource.mapConfig((FlagStringMapper) this.target, obj);
            default:
                return HomeSequenceController.mapToRecommendResponse((ErrorMapper) this.target, obj);
        }
    }
}
