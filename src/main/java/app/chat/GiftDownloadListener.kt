/*
 * When a download completes, looks up the prop registered under the task's URL in the presenter's
 * gift animation map and queues that prop's animation on the presenter.
 */
package app.chat

import app.prefab.PrefabManager
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.download.DownloadListener
import com.nordenor.chat.module.download.DownloadTask
import com.nordenor.chat.module.download.UrlDownloadTask

class GiftDownloadListener(val presenter: ChatPresenter) : DownloadListener() {
    /**
     * The task is cast to UrlDownloadTask unconditionally, so only URL download tasks may reach
     * this listener.
     */
    override fun onDownloadComplete(task: DownloadTask) {

        // Only downloads registered in mGiftAnimateUrls queue an animation; a null prop is skipped.
        if(presenter.mGiftAnimateUrls.containsKey((task as UrlDownloadTask).url)){
            (presenter.mGiftAnimateUrls[(task as UrlDownloadTask).url] as VCProto.VPBProp?)?.let {
                presenter.enqueueAnimation(PrefabManager.getDownLoadUrl(it),it)
            }
        }

    }
}
