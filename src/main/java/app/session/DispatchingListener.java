/*
 * Acts as an RxJava completable source that lays out the on-disk message folders of a
 * FileDownloader, and as a consumer that forwards values to SessionManager. The constructor's
 * target must be a FileDownloader when the instance is used as a source, and a ServiceMapper when
 * it is used as a type 0 consumer. The folder layout is rebuilt and the directories are created on
 * each subscription.
 */
package app.session;

import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.mapping.AutoGreetManager;
import functions.ResultConsumer;
import reactive.ValuePredicate;
import util.StringUtils;
import com.nordenor.chat.utility.FileUtils;
import app.friends.sync.VideoHistoryManager;
import app.instances.PaymentChannelManager;
import app.instances.SkuCacheManager;
import maintenance.MaintenanceDialogFragment;
import maintenance.MaintenanceManager;
import app.model.StoryQuestionMessage;
import app.resource.Resource;
import app.storage.FileDownloader;
import app.storage.StorageConfig;
import app.violation.MessageEventListener;
import app.xmpp.ChatCore;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.messages.converstions.MiConversationListFragment;
import com.nordenor.chat.module.setting.MineBlackListActivity;
import com.google.android.exoplayer2.util.Util;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.io.File;
import java.util.Map;

public final class DispatchingListener implements ResultConsumer,
        CompletableOnSubscribe {
    public final int type;
    public final Object target;

    public DispatchingListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    // Builds the message storage paths and creates the directories for the current user.
    @Override
    public void subscribe(CompletableEmitter completableEmitter) {
        StringBuilder builder = new StringBuilder();
        // target must be the FileDownloader whose path fields get filled in.
        FileDownloader fileDownloader = (FileDownloader) this.target;
        // Falls back to internal app storage when getExternalFilesDir returns null.
        File externalFilesDir = MiApp.app.getExternalFilesDir(null);
        builder.append((externalFilesDir == null ? MiApp.app.getFilesDir() : externalFilesDir).getAbsolutePath());
        String separator = File.separator;
        builder.append(separator);
        String originDirName = StorageConfig.ORIGIN_DIR_NAME;
        // messagesDir joins the base path with ORIGIN_DIR_NAME and messages through
        // StringUtils.appendToString. It is created even when no user is signed in.
        fileDownloader.messagesDir = StringUtils.appendToString(builder, originDirName, separator, "messages");
        FileUtils.createOrExistsDir(fileDownloader.messagesDir);
        // The per-user folders need a current user with a non-empty entity ID. Without one, only
        // messagesDir is set here, and the other path fields keep their earlier values.
        if (ChatCore.currentUser() != null && !TextUtils.isEmpty(ChatCore.currentUser().getEntityID())) {
            // For an entity ID such as u1, userDir is messagesDir followed by a separator and u1.
            fileDownloader.userDir = fileDownloader.messagesDir + separator + ChatCore.currentUser().getEntityID();
            File downloadBaseDir = MiApp.app.getExternalFilesDir(null);
            // downloadDir sits beside messages under ORIGIN_DIR_NAME, not under the user. The base
            // directory is looked up again with the same fallback.
            fileDownloader.downloadDir = (downloadBaseDir == null ? MiApp.app.getFilesDir() : downloadBaseDir).getAbsolutePath()
                    + separator + originDirName + separator + "download";
            StringBuilder voiceSendBuilder = new StringBuilder();
            // Each builder gets userDir, a media folder name and separators, and then send or
            // receiver is appended. This gives a send leaf and a receiver leaf under the voice,
            // picture and thumbnail_picture folders.
            co.weldania.core.dao.CallSequences.appendAll(voiceSendBuilder, fileDownloader.userDir, separator, "voice", separator);
            fileDownloader.voiceSendDir = voiceSendBuilder.append("send").toString();
            StringBuilder voiceReceiveBuilder = new StringBuilder();
            co.weldania.core.dao.CallSequences.appendAll(voiceReceiveBuilder, fileDownloader.userDir, separator, "voice", separator);
            fileDownloader.voiceReceiveDir = voiceReceiveBuilder.append("receiver").toString();
            StringBuilder pictureSendBuilder = new StringBuilder();
            co.weldania.core.dao.CallSequences.appendAll(pictureSendBuilder, fileDownloader.userDir, separator, "picture", separator);
            fileDownloader.pictureSendDir = pictureSendBuilder.append("send").toString();
            StringBuilder pictureReceiveBuilder = new StringBuilder();
            co.weldania.core.dao.CallSequences.appendAll(pictureReceiveBuilder, fileDownloader.userDir, separator, "picture", separator);
            fileDownloader.pictureReceiveDir = pictureReceiveBuilder.append("receiver").toString();
            StringBuilder thumbnailSendBuilder = new StringBuilder();
            co.weldania.core.dao.CallSequences.appendAll(thumbnailSendBuilder, fileDownloader.userDir, separator, "thumbnail_picture", separator);
            fileDownloader.thumbnailSendDir = thumbnailSendBuilder.append("send").toString();
            StringBuilder thumbnailReceiveBuilder = new StringBuilder();
            co.weldania.core.dao.CallSequences.appendAll(thumbnailReceiveBuilder, fileDownloader.userDir, separator, "thumbnail_picture", separator);
            fileDownloader.thumbnailReceiveDir = thumbnailReceiveBuilder.append("receiver").toString();
            // Directories are created only after every path field is assigned, with userDir
            // created before the leaves inside it.
            FileUtils.createOrExistsDir(fileDownloader.userDir);
            FileUtils.createOrExistsDir(fileDownloader.downloadDir);
            FileUtils.createOrExistsDir(fileDownloader.voiceSendDir);
            FileUtils.createOrExistsDir(fileDownloader.voiceReceiveDir);
            FileUtils.createOrExistsDir(fileDownloader.pictureSendDir);
            FileUtils.createOrExistsDir(fileDownloader.pictureReceiveDir);
            FileUtils.createOrExistsDir(fileDownloader.thumbnailSendDir);
            FileUtils.createOrExistsDir(fileDownloader.thumbnailReceiveDir);
        }
        // Completes in both cases, so subscribers continue whether or not a user was found.
        completableEmitter.onComplete();
    }

    @Override
    public void accept(Object obj) {
        // Only type 0 is handled; other types do nothing.
        switch (this.type) {
            case 0:
                // target must be the ServiceMapper, which is passed along with the value.
                SessionManager.dispatchFreeCallDelayed((ServiceMapper) this.target, obj);
                return;
        }
    }
}
