package app.chat.message;

import android.net.Uri;
import android.os.Bundle;

import api.mapping.AutoGreetManager;
import app.avatar.RegisterAvatarFragment;
import app.conversation.vip.VipConversationListFragment;
import app.model.AudioItemInfo;
import app.model.CardItemInfo;
import app.model.CategoryItem;
import app.model.PictureMessage;
import app.model.RedPacketItemInfo;
import app.model.RichContentMessage;
import app.model.StickerItemInfo;
import app.model.StoryQuestionMessage;
import app.model.CaltaNiaMessageModel;
import app.multitype.ItemClassResolver;

import chat.conversation.ConversationSyncManager;

import com.nordenor.chat.module.api.converter.StringConverterFactory;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.facebook.a0_2;
import com.facebook.login.widget.LoginButton;
import com.google.android.exoplayer2.Bundleable;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import maintenance.MaintenanceManager;

import media.MediaModule;
import media.ModuleFactory;
import media.basic.BasicModules;
import media.bounds.BoundsChecker;
import media.compact.CompactModules;
import media.container.ContainerModules;
import media.fallback.FallbackModules;
import media.state.BundleRestorer;
import media.stream.StreamModules;
import media.tagged.TaggedModules;

import java.util.Map;

import okhttp3.ResponseBody;

import functions.ResultConsumer;
import result.ResultCallback;

import retrofit2.Converter;

/**
 * One class implements many callback interfaces. Each instance acts only on the branch its type
 * selects, so an instance made for one interface's codes lands in the default branch of every
 * other switch.
 */
public final class MultiDispatcher implements ItemClassResolver, ModuleFactory, Bundleable.Creator, ResultConsumer, ObservableOnSubscribe, Converter, ResultCallback, BoundsChecker {

    // Selects which target this shared instance forwards to.
    public final int type;

    /**
     * type is fixed here. The same number picks different targets in resolveClass, accept,
     * createModules and convert.
     */
    public MultiDispatcher(int type) {
        this.type = type;
    }

    @Override
    public Class resolveClass(Object obj) {
        // Codes 0 to 7 pick a message class and any other value goes to the category branch. obj
        // must match that branch's cast or a ClassCastException is thrown.
        switch (type) {
            case 0:
                return MessageAdapter.redPacketClass((RedPacketItemInfo) obj);
            case 1:
                return MessageAdapter.audioClass((AudioItemInfo) obj);
            case 2:
                return MessageAdapter.stickerClass((StickerItemInfo) obj);
            case 3:
                return MessageAdapter.storyQuestionClass((StoryQuestionMessage) obj);
            case 4:
                return MessageAdapter.caltaNiaClass((CaltaNiaMessageModel) obj);
            case 5:
                return MessageAdapter.richContentClass((RichContentMessage) obj);
            case 6:
                return MessageAdapter.cardClass((CardItemInfo) obj);
            case 7:
                return MessageAdapter.pictureClass((PictureMessage) obj);
            default:
                return MessageAdapter.categoryClass((CategoryItem) obj);
        }
    }

    @Override
    public void accept(Object obj) {
        // Codes here are sparse: 11, 13, 15, 17 to 19, 22 and 27. Any other value goes to
        // onInitError, so obj must then be a Throwable. Code 17 passes obj uncast, and 19 expects
        // an array of auto-greet infos.
        switch (type) {
            case 11:
                RegisterAvatarFragment.onCheckFaceError((Throwable) obj);
                return;
            case 13:
                MaintenanceManager.ignoreError((Throwable) obj);
                return;
            case 15:
                AutoGreetManager.onSendError((Throwable) obj);
                return;
            case 17:
                AutoGreetManager.onPreloadDone(obj);
                return;
            case 18:
                AutoGreetManager.onPreloadError((Throwable) obj);
                return;
            case 19:
                AutoGreetManager.onInfosSent((VCProto.MsgAutoGreetInfo[]) obj);
                return;
            case 22:
                VipConversationListFragment.handleVipError((Throwable) obj);
                return;
            case 27:
                ConversationSyncManager.onRequestError((Throwable) obj);
                return;
            default:
                ConversationSyncManager.onInitError((Throwable) obj);
                return;
        }
    }

    public MediaModule[] createModules() {
        // Codes 9, 12, 14, 23 and 25 select a module set. Any other code yields the fallback
        // modules.
        switch (type) {
            case 9:
                return BasicModules.create();
            case 12:
                return CompactModules.create();
            case 14:
                return StreamModules.create();
            case 23:
                return ContainerModules.create();
            case 25:
                return TaggedModules.create();
            default:
                return FallbackModules.create();
        }
    }

    @Override
    public MediaModule[] modulesFor(Uri uri, Map map) {
        // uri and map are not read. Every branch calls createModules, so the result depends only
        // on type.
        switch (type) {
            case 9:
                return createModules();
            case 12:
                return createModules();
            case 14:
                return createModules();
            case 23:
                return createModules();
            case 25:
                return createModules();
            default:
                return createModules();
        }
    }

    @Override
    public Object convert(Object obj) {
        // Code 20 turns a response body into a String. Every other code expects a String and
        // builds a request body from it.
        switch (type) {
            case 20:
                return StringConverterFactory.responseToString((ResponseBody) obj);
            default:
                return StringConverterFactory.stringToRequestBody((String) obj);
        }
    }

    @Override
    public void handleLoginResult(Object obj) {
        a0_2 result = (a0_2) obj;
        LoginButton.d(result);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // This does not depend on type; every instance subscribes the preload.
        AutoGreetManager.subscribePreload((ObservableEmitter) emitter);
    }

    @Override
    public Bundleable g(Bundle bundle) {
        return BundleRestorer.restore(bundle);
    }

    @Override
    public boolean checkBounds(int layoutDirection, int layoutParamWidth, int layoutParamHeight, int width, int height) {
        // This does not depend on type; every instance delegates to the tagged-module bounds
        // check.
        return TaggedModules.checkBounds(layoutDirection, layoutParamWidth, layoutParamHeight, width, height);
    }
}
