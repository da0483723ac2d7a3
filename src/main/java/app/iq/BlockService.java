/*
 * Blocking contract: list blocked users, block or unblock by entity ID, and check one.
 */
package app.iq;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface BlockService {
    Observable getBlockList();

    Completable blockUser(String entityID);

    Completable unblockUser(String entityID);

    boolean isBlocked(String entityID);
}
