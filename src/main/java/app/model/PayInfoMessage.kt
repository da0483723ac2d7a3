package app.model

/**
 * Payment payload carried as a type tag plus a raw JSON string.
 */
class PayInfoMessage : MessageBase() {
    var payType: String? = null
    var payInfoJson: String? = null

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
