/*
 * Holds a payment type and a JSON payment string, and payInfo reads and writes that string through
 * delegation to payInfoJson.
 */
package app.model

class PayInfoMessage : MessageBase() {
    var payType: String? = null
    var payInfoJson: String? = null
    var payInfo: String? by ::payInfoJson

    override fun toString(): String {
        return ("PayInfoMessage{"
                + "payType='"
                + payType
                + '\''
                + ", payInfoJson='"
                + payInfoJson
                + '\'')
    }
}
