package app.calling;

import mappers.ApiNameMapper;
import converters.ConverterFunction;
import mappers.FragmentObserverFactory;
import app.xmpp.ChatCore;
import com.nordenor.chat.module.api.ApiClient;
import com.nordenor.chat.module.api.ApiClientDispatcher;
import com.nordenor.chat.module.api.ApiHelper;
import com.nordenor.chat.module.api.ApiProvider;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.channel.ChannelFunctionAdapter;
import com.nordenor.chat.module.billing.channel.ChannelResultMapper;
import com.nordenor.chat.module.billing.channel.PaymentRestorer;
import com.nordenor.chat.utility.WordFilterManager;

import java.io.File;

import functions.MappingFunction;

/**
 * A single mapping function whose behaviour and expected target type are chosen by kind. A wrong
 * target type throws ClassCastException when apply runs, not at construction.
 */
public final class SwitchFunction implements MappingFunction {
    public final int kind;
    public final Object target;

    public SwitchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object apply(Object value) {
        // Most branches pass the value uncast and return whatever the helper returns, including
        // null.
        switch (this.kind) {
            case 0:
                return CameraService.applyMapper((ImageMessage) this.target, value);
            case 1:
                return MaterialLoader.mapEmojiToList((ConverterFunction) this.target, value);
            case 2:
                return MaterialLoader.mapGiftToList((ConverterFunction) this.target, value);
            case 3:
                return ChatHelper.applyFunction((ConverterFunction) this.target, value);
            case 4:
                return ApiClient.toApiUrl((ApiNameMapper) this.target, value);
            case 5:
                return ApiClient.toForceUpdateSingle((ConverterFunction) this.target, value);
            case 6:
                return ApiClient.toForceApiGroup((ApiClientDispatcher) this.target, value);
            case 7:
                return ApiClient.toForceUpdateUrl((ApiNameMapper) this.target, value);
            case 8:
                return ApiClient.toApisResponseSingle((ApiClientDispatcher) this.target, value);
            case 9:
                return ApiClient.toApiGroup((ApiClientDispatcher) this.target, value);
            case 10:
                return ApiHelper.mapFriendsListResponse((ConverterFunction) this.target, value);
            case 11:
                return ApiHelper.flatMapFriendsList((ConverterFunction) this.target, value);
            case 12:
                return ApiHelper.mapUserResponse((ConverterFunction) this.target, value);
            case 13:
                return ApiHelper.applyQueryUser((ApiNameMapper) this.target, value);
            case 14:
                return ApiHelper.mapAnchorListHot((ConverterFunction) this.target, value);
            case 15:
                return ApiHelper.mapUserResult((ConverterFunction) this.target, value);
            case 16:
                return ApiProvider.mapToRequestParams((ConverterFunction) this.target, value);
            case 17:
                return ApiProvider.paymentChannelsMapper((ConverterFunction) this.target, value);
            case 18:
                return ApiProvider.mapToInteger((ConverterFunction) this.target, value);
            case 19:
                return ApiProvider.userMapper((ConverterFunction) this.target, value);
            case 20:
                // Here the target must be a File and the value a String.
                return ApiProvider.logFileUploadRequest((File) this.target, (String) value);
            case 21:
                return PaymentRestorer.mapVerifyResponse((FragmentObserverFactory) this.target, value);
            case 22:
                return PaymentRestorer.mapVerifyResult((ChannelResultMapper) this.target, value);
            case 23:
                return PaymentRestorer.mapRemoveResult((ChannelResultMapper) this.target, value);
            case 24:
                return PaymentRestorer.mapAppendResult((ChannelResultMapper) this.target, value);
            case 25:
                return PaymentRestorer.mapOrderList((ChannelFunctionAdapter) this.target, value);
            case 26:
                return PaymentRestorer.flatMapBundle((ConverterFunction) this.target, value);
            case 27:
                return PaymentRestorer.flatMapOrders((ChannelFunctionAdapter) this.target, value);
            case 28:
                // Here the target must be a SensitiveInfo and the value a String.
                return WordFilterManager.runCheckUpdate((VCProto.SensitiveInfo) this.target, (String) value);
            // Every kind from 29 upward loads the user of the jid it is given.
            default: {
                return ChatCore.core().loadUserFromJid((String) value);
            }
        }
    }
}
