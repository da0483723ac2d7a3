package app.fragment

/** A screen that names where the user came from, for analytics. */
interface IOrigin {
    fun getTitle2(): String?
}
