/*
 * Uploads a post list's non-video entries one by one and emits each result to the collector. All
 * content URIs are resolved to file paths through the media store before the first upload starts,
 * in list order.
 */
package app.story.post

import android.provider.MediaStore
import com.nordenor.chat.AppHolder
import com.nordenor.chat.module.story.post.PostModel
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

suspend fun UploadFilesFlow(owner: StoryVideoViewModel, list: ArrayList<PostModel>, it:FlowCollector<Any>){
    val subList = ArrayList<PostModel>()
    list.forEach {
        if(!it.isVideo){
            subList.add(it)
        }
    }
    val fileList = ArrayList<File>()
    subList.forEach {
        val uri = it.uri
        val queryMediaCursor = AppHolder.app.contentResolver.query(
            uri,
            arrayOf(MediaStore.Images.Media.DATA), null, null, null
        )
        val filePath = queryMediaCursor?.use {
            if (it.moveToFirst()) {
                it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
            } else null
        }
        // A null cursor or one with no row leaves filePath null, so !! throws before any upload
        // begins.
        fileList.add(File(filePath!!))
    }
    fileList.forEach { file ->
        val value =  owner.upload(file)
        it.emit(value)
    }
}
