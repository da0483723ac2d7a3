/*
 * Exposes the shared FirstRechargeManager through one static getter; getInstance$annotations has
 * an empty body.
 */
package app.billing.tracking;

public final class RewardManagerHolder {
    public static void getInstance$annotations() {
    }

    public static FirstRechargeManager getRewardManager() {
        return FirstRechargeManager.getInstance();
    }
}
