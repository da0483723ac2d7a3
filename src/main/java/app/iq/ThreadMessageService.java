/*
 * Declares chat-thread operations: sending gift, image, sticker, video, text and voice-record
 * messages into a Thread, and sending a prepared Message. It also covers creating and deleting
 * threads, adding and removing users, loading more messages and deleting one message. Sends return
 * Observable, while deletions and membership changes return Completable.
 */
package app.iq;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;

import filter.FilterResult;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Observable;

import java.util.List;

import upload.UploadListener;

public interface ThreadMessageService {
    /**
     * 送礼物
     */
    Observable sendMessageWithGift(long id, boolean random, boolean anonymous,String presentName, int count,
                            Thread thread, String sendNickname, String sendSignature, String sendGiftHashId, int discount);

    /**
     * Image, video and record sends take an UploadListener for their media; image and video sends
     * also take an isDefault flag.
     */
    Observable sendMessageWithImage(String url, String localPath, Thread thread, UploadListener listener, boolean isDefault, int position,String hash);

    Observable sendMessageWithSticker(String resName, String entityId, String prefix, Thread thread,String hash, int position);

    Observable sendMessageWithVideo(String path, String cover, Thread thread, UploadListener listener, boolean isDefault, int position,String hash);

    /**
     * Thread creation and loading more messages return Single, unlike the send methods.
     */
    Single createThread(String name, List users);

    /**
     * Text sends carry a FilterResult next to the text, plus the hash and position that image,
     * video and sticker sends also take.
     */
    Observable sendMessageWithText(String text, Thread thread,String hash, int position, FilterResult filterResult);

    Observable sendMessageWithRecord(String filePath, long seconds, Thread t,UploadListener listener, String hash);

    Completable deleteThread(Thread thread);

    Completable addUsersToThread(Thread thread, List users);

    Completable removeUsersFromThread(Thread thread, List users);

    Single loadMoreMessagesForThread(Message from, int numberToLoad, Thread thread);

    Completable deleteMessage(Thread thread, Message message);

    Completable sendMessage(Message message);

}
