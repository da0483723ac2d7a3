/*
 * Lazily creates one shared recharge state holder. It keeps a public int state and a list of
 * DismissListener objects with no duplicates. isRecharging compares the state with RECHARGE.
 * resetToInitial sets it back to INITIAL, but only while FirstRechargeManager reports that its
 * countdown is running.
 */
package app.billing.tracking;

import java.util.ArrayList;

public final class RechargeStateManager {
    public static final int INITIAL = 257;
    public static final int RECHARGE = 258;
    private static final String TAG = "l";
    private static RechargeStateManager sInstance;
    public ArrayList<DismissListener> listeners;
    public int state;

    /**
     * Double-checked locking: the second null test inside the lock stops two threads from each
     * creating an instance. The list is filled in before the instance is stored in sInstance.
     */
    public static RechargeStateManager getInstance() {
        if (sInstance == null) {
            synchronized (RechargeStateManager.class) {
                if (sInstance == null) {
                    RechargeStateManager manager = new RechargeStateManager();
                    manager.listeners = new ArrayList();
                    sInstance = manager;
                }
            }
        }
        return sInstance;
    }

    public final void addListener(DismissListener listener) {
        ArrayList arrayList = this.listeners;
        // contains uses equals, so a listener equal to one already held is skipped and each is
        // kept once.
        if (arrayList.contains(listener)) {
            return;
        }
        arrayList.add(listener);
    }

    public final boolean isRecharging() {
        // 258 is RECHARGE; every other value, including INITIAL, counts as not recharging.
        return state == 258;
    }

    public final void removeListener(DismissListener listener) {
        ArrayList list = this.listeners;
        // A listener that is not in the list is ignored, so removing twice is harmless.
        if (list.indexOf(listener) != -1) {
            list.remove(listener);
        }
    }

    public final void resetToInitial() {
        FirstRechargeManager rewardManager = FirstRechargeManager.getInstance();
        // When no countdown is running, state keeps whatever value it had, including RECHARGE.
        if (!rewardManager.isCountDownRunning()) {
            return;
        }
        state = 257;
    }
}
