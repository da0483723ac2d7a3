/*
 * Orders conversation list entries. In mode 0 a ConversationHeader sorts ahead of everything else.
 * All other pairs, and every pair in any other mode, are cast to ActiveThreadHolder and ranked by
 * ConversationUtils.compareWithPriority against currentJid.
 */
package app.conversation;

import app.chat.model.ActiveThreadHolder;
import chatlist.ConversationHeader;

import java.util.Comparator;

public final class ConversationComparator implements Comparator {
    public final int mode;
    public final String currentJid;

    public ConversationComparator(String id, int mode) {
        this.mode = mode;
        this.currentJid = id;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (mode) {
            case 0:
                return (obj1 instanceof ConversationHeader) ?
                        -1 : (obj2 instanceof ConversationHeader) ?
                        1 : ConversationUtils.compareWithPriority((ActiveThreadHolder) obj1, (ActiveThreadHolder) obj2, currentJid);
        }
        // Modes other than 0 cast both arguments to ActiveThreadHolder, so a header passed in
        // those modes throws ClassCastException.
        return ConversationUtils.compareWithPriority((ActiveThreadHolder) obj1, (ActiveThreadHolder) obj2, currentJid);
    }
}
