/*
 * Payment scenes with integer codes, plus a SparseArray that is filled once when the companion
 * initializes so a code can be turned back into its scene.
 */
package app.payment

import android.util.SparseArray

enum class PaymentScene(val value: Int) {
    COINS_STORE(1),
    SUBSCRIBE(2),
    FIRST_RECHARGE(3),
    MESSAGE_UNLOCK(6);

    companion object {
        @JvmField
        val map = SparseArray<PaymentScene>()

        init {
            for (scene in values()) {
                map.put(scene.value, scene)
            }
        }

        @JvmStatic
        fun valueOf(value: Int): PaymentScene {
            // A code with no scene, such as 4 or 5, has no entry, so get returns null for it.
            return map.get(value)
        }
    }
}
