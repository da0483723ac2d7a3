package grid

/** Told when a story's folded text is expanded to read the rest. */
fun interface ReadMoreListener {
    fun onReadMore()
}
