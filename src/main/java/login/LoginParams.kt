package login

/**
 * What the login and migrate requests send: the channel (1 facebook, 2 google, 4 visitor), the
 * third-party open id and token, and the jid of the user logged in before (empty for none).
 */
class LoginParams(
    var loginChannel: Int = 4,
    var openId: String? = "",
    var loginToken: String? = "",
    var jid: String? = ""
) {
    var migrateCode: String? = null
}
