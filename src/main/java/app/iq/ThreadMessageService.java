package app.iq;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;

import filter.FilterResult;

import io.reactivex.b_2;
import io.reactivex.d0_2;
import io.reactivex.t_2;

import java.util.List;

import upload.UploadListener;

/**
 * Chat thread operations. Media and text sends take a hash and a list position alongside the
 * thread; gift sends also take sender details and a discount.
 */
public interface ThreadMessageService {
    /**
     * 送礼物
     */
    t_2 sendMessageWithGift(long id, boolean random, boolean anonymous,String presentName, int count,
                            Thread thread, String sendNickname, String sendSignature, String sendGiftHashId, int discount);

    t_2 sendMessageWithImage(String url, String localPath, Thread thread, UploadListener listener, boolean isDefault, int position,String hash);

    t_2 sendMessageWithSticker(String resName, String entityId, String prefix, Thread thread,String hash, int position);

    t_2 sendMessageWithVideo(String path, String cover, Thread thread, UploadListener listener, boolean isDefault, int position,String hash);

    /**
     * Thread creation and loading more messages return d0_2, unlike the send methods.
     */
    d0_2 createThread(String name, List users);

    t_2 sendMessageWithText(String text, Thread thread,String hash, int position, FilterResult filterResult);

    t_2 sendMessageWithRecord(String filePath, long seconds, Thread t,UploadListener listener, String hash);

    b_2 deleteThread(Thread thread);

    b_2 addUsersToThread(Thread thread, List users);

    b_2 removeUsersFromThread(Thread thread, List users);

    d0_2 loadMoreMessagesForThread(Message from, int numberToLoad, Thread thread);

    b_2 deleteMessage(Thread thread, Message message);

    b_2 sendMessage(Message message);

}
