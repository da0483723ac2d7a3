package app.story.post

/** A step of publishing a story: postProgress in percent, total the media uploaded so far. */
class PostResultModel(val state: Int) {
    var postProgress = 0
    var total = 0

    companion object {
        const val POST_DOING = 1
    }
}
