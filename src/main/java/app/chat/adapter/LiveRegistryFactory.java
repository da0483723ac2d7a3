/*
 * Builds and returns a MessageViewTypeRouter that starts from a new empty list and has three item
 * classes registered on it: MessageBase, GiftInfo and CategoryItem. Each registration gets an
 * array of two delegates and then an AttributionCallback.
 */
package app.chat.adapter;

import android.support.v4.media.session.DispatchHolder;

import app.media.stream.AttributionCallback;
import app.model.CategoryItem;
import app.model.GiftInfo;
import app.model.MessageBase;

import com.nordenor.chat.module.live.view.ChatMessageAdapter;
import com.nordenor.chat.module.live.view.SentMessageAdapter;

import java.util.ArrayList;

public final class LiveRegistryFactory {

    public static MessageViewTypeRouter createRegistry() {
        MessageViewTypeRouter registry = new MessageViewTypeRouter(new ArrayList());

        DispatchHolder type = registry.register(MessageBase.class);
        // Each class gets exactly two delegates, kept in the order written here.
        type.third = (new t8.d_2[]{
                new SentMessageAdapter(0),
                new ChatMessageAdapter(0)
        });
        // The callback is attached after the delegate array is set, and each class uses its own
        // argument: 12, 13 or 14.
        type.L(new AttributionCallback(12));

        DispatchHolder giftType = registry.register(GiftInfo.class);
        giftType.third = (new t8.d_2[]{
                new GiftSentDelegate(),
                new GiftReceivedDelegate()
        });
        giftType.L(new AttributionCallback(13));

        DispatchHolder categoryType = registry.register(CategoryItem.class);
        categoryType.third = (new t8.d_2[]{
                new EmojiSentDelegate(0),
                new SettingsItemDelegate(0)
        });
        categoryType.L(new AttributionCallback(14));


        return registry;
    }
}
