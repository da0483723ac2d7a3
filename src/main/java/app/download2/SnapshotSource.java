/*
 * Provides a MessageSnapshot to callers through a single getter.
 */
package app.download2;

import com.nordenor.chat.module.download.message.MessageSnapshot;

public interface SnapshotSource {
    MessageSnapshot getSnapshot();
}
