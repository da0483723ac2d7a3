package app.callflow;

import android.os.Bundle;

import app.chat.event.ChatEvent;
import app.chat.voice.ReceiverVoiceDelegate;
import app.dialog2.AnchorLinkHandler;
import app.dialog2.SharedAnchorDialog;
import app.flags.UserEditFragment;
import app.flags.UserLanguageSync;
import app.media.BundleDecoder;
import app.media.StateBundleDecoder;
import app.multitype.ItemClassResolver;
import app.profile.ClassSelectingAdapter;
import app.profile.UserInfoViewModel;
import app.report.ReportEncoder;
import app.storymodel.StoryListModel;
import app.story2.StoryDelegateAdapter;
import app.transport.ReportTransformer;
import app.caltania.CaltaNiaViewModel;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.google.android.exoplayer2.Bundleable;
import com.google.firebase.crashlytics.internal.model.k3;

import functions.ResultConsumer;
/**
 * Holds no state beyond the action code. Each method branches only on the codes it lists and sends
 * every other code to its default.
 */
public final class ActionConsumer implements ResultConsumer, ItemClassResolver, ReportTransformer, Bundleable.Creator {
    public final int action;

    public ActionConsumer(int action) {
        this.action = action;
    }

    @Override
    public Class resolveClass(Object value) {
        StoryListModel item = (StoryListModel) value;
        switch (this.action) {
            case 2:
                return StoryDelegateAdapter.selectDelegateClass(item);
            default:
                return ClassSelectingAdapter.selectItemClass(item);
        }
    }

    @Override
    public void accept(Object value) {
        // Codes 2, 6, 7 and 16 have no branch here and reach the default, which casts the value to
        // Throwable.
        switch (this.action) {
            case 0:
                MessageEventHandler.markReadDone((ChatEvent) value);
                break;
            case 1:
                MessageEventHandler.ignoreError((Throwable) value);
                break;
            case 3:
                UserInfoViewModel.onOnlineStatusError((Throwable) value);
                break;
            case 4:
                UserInfoViewModel.onFriendStatusError((Throwable) value);
                break;
            case 5:
                UserInfoViewModel.onBirthDayError((Throwable) value);
                break;
            case 8:
                UserLanguageSync.onSyncError((Throwable) value);
                break;
            case 9:
                UserEditFragment.onEditError((Throwable) value);
                break;
            case 10:
                ReceiverVoiceDelegate.onCountError((Throwable) value);
                break;
            case 11:
                SharedAnchorDialog.onOnlineStatusError((Throwable) value);
                break;
            case 12:
                AnchorLinkHandler.acceptLink((String) value);
                break;
            case 13:
                AnchorLinkHandler.onLinkError((Throwable) value);
                break;
            case 14:
                CaltaNiaViewModel.onCaltaNiaInfo((VCProto.CaltaNiaInfoResponse) value);
                break;
            default:
                CaltaNiaViewModel.onCaltaNiaError((Throwable) value);
                break;
        }
    }

    /**
     * Ignores the action code. The value must be a k3 and is always encoded through ReportEncoder.
     */
    @Override
    public Object apply(Object value) {
        k3 info = (k3) value;
        return ReportEncoder.encode(info);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Code 16 restores with StateBundleDecoder. Any other code uses BundleDecoder.
        switch (this.action) {
            case 16:
                return StateBundleDecoder.decode(bundle);
            default:
                return BundleDecoder.decode(bundle);
        }
    }
}
