package androidx.emoji2.text

/**
 * The app's own preference-change event, as ConfigStore's listeners get
 * it: key is the changed key.
 */
class PreferenceChange(@JvmField val kind: Int) {
    @JvmField
    var key: String? = null
}
