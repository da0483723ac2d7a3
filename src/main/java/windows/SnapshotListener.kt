package windows

/** Told when WindowsView.snapshot has gathered every window. */
fun interface SnapshotListener {
    fun onSnapshot()
}
