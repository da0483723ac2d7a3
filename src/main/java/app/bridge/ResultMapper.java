package app.bridge;

import com.nordenor.chat.module.api.protocol.nano.VeegoProto;
import com.nordenor.chat.module.home.HomeActivity;
import com.nordenor.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;

import app.callflow.MessageEventHandler;
import app.callflow.RelationRequester;
import app.chat.event.ChatEvent;
import app.collection.ElementFunctions;
import app.collection.IterableFunctions;
import app.collection.ValueSource;
import app.convert.ResultConverter;
import app.data.DataItem;
import app.dialog2.AnchorLinkHandler;
import app.dialog2.BitmapHolder;
import app.dialog2.ReportFragment;
import app.element.Entry;
import functions.MappingFunction;
import app.lookup.StringMapper;
import app.parse.StringParser;

/**
 * One dispatch class for many mapping functions. Kind is fixed at construction and picks the
 * target.
 */
public final class ResultMapper implements MappingFunction
{
    public final int kind;

    public ResultMapper(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object item)
    {
        // Each case casts the item to its target's parameter type, so a mismatched kind and item
        // throw ClassCastException. Kind numbers are shared by every creator of this class, so
        // renumbering a case changes what existing callers get.
        switch (kind)
        {
            case 0:
                return FriendManager.isFriendEvent((ChatEvent) item);
            case 1:
                return FriendManager.toFriendState((VeegoProto.FriendRelativeResponse) item);
            // Kinds 2, 4, 5, 7, 9 and 19 take a Throwable, so they only fit error paths.
            case 2:
                return MiMessageVideoHistoryFragment.handleLoadError((Throwable) item);
            case 3:
                return ResultConverter.convert((DataItem) item);
            case 4:
                return HomeActivity.ignoreThrowable((Throwable) item);
            case 5:
                return HomeActivity.ignorePopDialogError((Throwable) item);
            case 6:
                return HomeActivity.resetUserState((ChatEvent) item);
            case 7:
                return RelationRequester.ignoreError((Throwable) item);
            case 8:
                return MessageEventHandler.mapChatEvent((ChatEvent) item);
            case 9:
                return MessageEventHandler.markAsDiscarded((Throwable) item);
            case 10:
                return MessageEventHandler.checkChatEvent((ChatEvent) item);
            case 11:
                return MessageEventHandler.testChatEvent((ChatEvent) item);
            case 12:
                return MessageEventHandler.matchChatEvent((ChatEvent) item);
            case 13:
                return MessageEventHandler.evaluateChatEvent((ChatEvent) item);
            case 14:
                return MessageEventHandler.inspectChatEvent((ChatEvent) item);
            case 15:
                return MessageEventHandler.examineChatEvent((ChatEvent) item);
            case 16:
                return MessageEventHandler.verifyChatEvent((ChatEvent) item);
            case 17:
                return StringParser.parse((String) item);
            case 18:
                return ReportFragment.uploadReportImage((BitmapHolder) item);
            case 19:
                return AnchorLinkHandler.onFriendError((Throwable) item);
            case 20:
                return StringMapper.map((String) item);
            case 21:
                return IterableFunctions.fromSource((ValueSource) item);
            case 22:
                return IterableFunctions.fromIterable((Iterable) item);
            // Kinds 21 to 23 differ in how the item is read: as a ValueSource, an Iterable, or a
            // plain value.
            case 23:
                return IterableFunctions.fromValue(item);
            case 24:
                return ElementFunctions.fromEntry((Entry) item);
            case 25:
                return ElementFunctions.transformValue(item);
            // Every kind above 25, and any negative kind, falls through to convertValue.
            default:
                return ElementFunctions.convertValue(item);
        }
    }
}
