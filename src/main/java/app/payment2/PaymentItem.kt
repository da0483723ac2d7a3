/*
 * Mutable row for one payment channel; the code matches its id against channel hash codes.
 */
package app.payment2

data class PaymentItem(
    var iconRes: Int,
    var iconUrl: String?,
    var channelType: String?,
    var channelName: String?,
    @JvmField
    var rewardCoins: Int,
    var isChecked: Boolean,
    var id: Int
)
