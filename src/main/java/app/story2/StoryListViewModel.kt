/*
 * Backs a story list screen. List requests and deletes run as coroutines in viewModelScope,
 * wrapping callback-style ApiProvider calls with suspendCoroutine, and their results reach the UI
 * only through LiveData posts. storyIds is state shared across calls: refreshStoryList clears it,
 * buildModel appends each loaded id, and every list request sends the collected ids, so loadMore
 * builds on the last refresh. Failures of list requests go to loadStatus, and failures of
 * coroutines started with dispatcher go to errorMessage. Likes are sent without waiting, and the
 * companion opens the video or image preview screen for a row.
 */
package app.story2

import android.content.Intent
import android.net.Uri
import android.os.ResultReceiver
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import story.StoryModel
import async.AsyncExecutor
import com.nordenor.chat.R
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.story.preview.PreviewStoryBaseActivity
import com.nordenor.chat.module.story.preview.image.PreviewStoryImageStringActivity
import com.nordenor.chat.module.story.preview.video.PreviewStoryVideoActivity
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class StoryListViewModel : ViewModel() {

    /**
     * Holds the whole list; each update posts a new list instance rather than changing the one
     * already posted.
     */
    val stories = MutableLiveData<MutableList<StoryModel>>()
    val loadStatus = MutableLiveData<Any>()
    val listChanged = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<Any>()
    /**
     * Carries only the position that deleteStory removed; stories itself is not changed, so
     * observers must drop that row from their own data.
     */
    val removedIndex = MutableLiveData<Int>()
    /** A page to append; the lists here post whole lists to stories instead, so it stays empty. */
    val moreStories = MutableLiveData<List<StoryModel>>()
    /**
     * Ids of every story mapped since the last refresh, in load order; the whole array is sent
     * with each list request.
     */
    val storyIds = ArrayList<String>()

    /**
     * Chooses the list requested from the server; the value "my" makes buildModel mark models as
     * mine, and likeStory maps the value to an analytics source.
     */
    var storyType: String = "all"

    /**
     * Posts the Throwable itself to loadStatus when any list request fails.
     */
    private val requestContext = CoroutineExceptionHandler { _, throwable -> loadStatus.postValue(throwable) }

    private val actionContext = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable) }

    /** Context for story actions started by the screens (delete). */
    val dispatcher: CoroutineContext get() = actionContext

    /** Deletes the story on the server, then drops its row. */
    suspend fun deleteStory(position: Int, storyId: String) {
        // If the server call throws, removeListItem never runs, so the row stays and the error
        // goes to the coroutine's handler, such as the one behind dispatcher.
        deleteStoryRequest(storyId)
        removeListItem(position)
    }

    fun refreshStoryList(jid: String = "") {
        // Cleared before the request, so a refresh sends an empty id array and buildModel collects
        // the ids again from the new response.
        storyIds.clear()
        var storyList = ArrayList<StoryModel>()
        viewModelScope.launch(requestContext) {
            val response = requestStoryList(jid)
            storyList = response.storyInfos.mapTo(ArrayList()) { buildModel(it) }
            updateList(storyList)
        }
    }

    fun loadMore(jid: String = "") {
        viewModelScope.launch(requestContext) {
            val response = requestStoryList(jid)
            // Copies the current list and then appends the new page: with 10 rows shown and 5
            // returned, a new list of 15 rows is posted.
            val storyList = ArrayList(stories.value.orEmpty())
            response.storyInfos.mapTo(storyList) { buildModel(it) }
            updateList(storyList)
        }
    }

    /**
     * Bridges the subscribe callbacks to a suspend call: success resumes with the response, and an
     * error is rethrown inside the coroutine, where requestContext catches it.
     */
    private suspend fun requestStoryList(jid: String): VCProto.StroyListResponse = suspendCoroutine { continuation ->
        ApiProvider.requestStoryList(storyType, storyIds.toTypedArray(), jid)
            .subscribe({ continuation.resume(it!!) }, { continuation.resumeWithException(it) })
    }

    private suspend fun deleteStoryRequest(storyId: String): VCProto.DeleteStroyResponse = suspendCoroutine { continuation ->
        ApiProvider.requestStoryDelete(storyId)
            .subscribe({ continuation.resume(it!!) }, { continuation.resumeWithException(it) })
    }

    private fun buildModel(info: VCProto.StoryInfo): StoryModel {
        // Recording the id here keeps storyIds in the same order as the models that are built.
        storyIds.add(info.storyContent.storyId)
        return if (TextUtils.equals(storyType, "my")) {
            StoryModel.fromStoryInfo(info).apply { isMine = true }
        } else {
            StoryModel.fromStoryInfo(info)
        }
    }

    // Only the latest 200 story ids are kept
    private fun buildStoryIds(): Array<String> {
        return if (storyIds.size <= 200) {
            storyIds.toTypedArray()
        } else {
            storyIds.run { subList(size - 200, size) }.toTypedArray()
        }
    }

    private fun updateList(list: ArrayList<StoryModel>) {
        stories.postValue(list)
        listChanged.postValue(true)
    }

    private fun removeListItem(index: Int) {
        removedIndex.postValue(index)
        listChanged.postValue(true)
    }

    fun likeStory(position: Int, like: Boolean, data: List<StoryModel>) {
        // Positions at or past the end of data are ignored.
        if (position < data.size) {
            val story = data[position]
            val storyId = story.storyId
            // Sent without awaiting; the callbacks only turn the response into its status or the
            // error into a string, and neither the local list nor any LiveData is changed.
            AsyncExecutor.executeAsync(
                ApiProvider.requestStoryLike(like, storyId),
                { response: VCProto.LikeStroyResponse -> response.status },
                { e: Throwable -> Objects.toString(e) }
            )
            // Only likes are tracked, not unlikes; unknown list types are sent with an empty
            // source.
            if (like) {
                // Maps the list type to the analytics source
                val storySource = when (storyType) {
                    "all" -> "all"
                    "friend" -> "friend"
                    "my" -> "my_story"
                    else -> ""
                }
                val targetUserId = story.jid
                val params = EventTracker.createCommonParams().apply {
                    this["source"] = storySource
                    this["target_jid"] = targetUserId
                    this["story_id"] = storyId
                }
                EventTracker.logEvent("event_story_like_click", params)
            }
        }
    }

    companion object {
        fun openVideoPreview(requireActivity: FragmentActivity, position: Int, datas: List<StoryModel>, resultReceiver: ResultReceiver) {
            // Does nothing when position is at or past the end of datas; otherwise the row's
            // fields are copied into the intent extras.
            position.takeIf { it < datas.size }?.let { datas[it] }?.apply {
                val isLiked = (isLike)
                val desc = this.desc
                val storyId = this.storyId
                val likeNum = this.likeNum
                val videoUri = Uri.parse(videoUrl)
                requireActivity.startActivityForResult(Intent(requireActivity, PreviewStoryVideoActivity::class.java).apply {
                    data = videoUri
                    putExtra("isPreview", false)
                    putExtra("isLike", isLiked)
                    putExtra("desc", desc)
                    putExtra("story_id", storyId)
                    putExtra("like_num", likeNum)
                    putExtra("result_receiver", resultReceiver)
                }, PreviewStoryBaseActivity.ResultVideoPreviewStoryCode)
                // Called right after the launch, so the fade replaces the default transition for
                // that start.
                requireActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }

        fun openImagePreview(requireActivity: FragmentActivity, storyPosition: Int, imagePosition: Int, datas: List<StoryModel>, resultReceiver: ResultReceiver) {
            storyPosition.takeIf { it < datas.size }?.let { datas[it] }?.apply {
                val albumImagePaths = album
                val isLiked = (isLike)
                val desc = this.desc
                val storyId = this.storyId
                val likeNum = this.likeNum
                requireActivity.startActivityForResult(Intent(requireActivity, PreviewStoryImageStringActivity::class.java).apply {
                    // imagePosition is passed unchecked as the index into the album paths sent
                    // below.
                    putExtra("index", imagePosition)
                    putExtra("isPreview", false)
                    putExtra("isLike", isLiked)
                    putExtra("desc", desc)
                    putStringArrayListExtra("album_string", albumImagePaths)
                    putExtra("story_id", storyId)
                    putExtra("like_num", likeNum)
                    putExtra("result_receiver", resultReceiver)
                }, PreviewStoryBaseActivity.RequestImagePreviewStoryCode)
                requireActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }
}
