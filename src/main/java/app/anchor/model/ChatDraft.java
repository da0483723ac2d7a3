/*
 * Holds a chat draft's thread id, text and message. The no-argument constructor starts both
 * strings empty.
 */
package app.anchor.model;

import co.weldania.core.dao.Message;

public final class ChatDraft {
    public String threadId;
    public String text;

    public Message message;

    public ChatDraft() {
        threadId = "";
        text = "";
    }

    // 不初始化字段, threadId 与 text 保持为 null
    public ChatDraft(int i) {
    }

    /**
     * True only when threadId and text are both non-null and non-empty, so a freshly built draft
     * of either kind returns false.
     */
    public boolean isComplete() {
        if (threadId != null && !threadId.isEmpty()
                && text != null && !text.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }
}
