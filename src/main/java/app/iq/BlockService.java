package app.iq;

import io.reactivex.b_2;
import io.reactivex.t_2;

/**
 * Block-list operations keyed by entity ID; isBlocked answers synchronously.
 */
public interface BlockService {
    t_2 getBlockList();

    b_2 blockUser(String entityID);

    b_2 unblockUser(String entityID);

    boolean isBlocked(String entityID);
}
