package app.session

/**
 * The session's language-preference (ULP) settings: the server's values from main info, and the
 * discover tab's count of loaded pages, which shows the language prompt once it reaches anchorList.
 */
class UlpSettings {
    var level = 0
    var mode = 0
    var anchorList = 0
    var show = false
    var enableUpdateUserLanguage = false
    var offset = 0
    var ready = false

    /** The show tab reads the same switch, count and limit under these names. */
    var active: Boolean
        get() = show
        set(value) { show = value }
    var total: Int
        get() = offset
        set(value) { offset = value }
    var length: Int
        get() = anchorList
        set(value) { anchorList = value }
}
