package androidx.emoji2.text

/**
 * The app's own preference-change event under its shortened name, as ConfigStore's listeners get
 * it: a is the changed key.
 */
class PreferenceChange(@JvmField val kind: Int) {
    @JvmField
    var a: String? = null
}
