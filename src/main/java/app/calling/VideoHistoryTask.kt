package app.calling

import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.VideoHistoryInfo
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Stores a call in the video history (kind 1 inserts it) and emits the stored record.
 */
class VideoHistoryTask(private val info: VideoHistoryInfo, private val kind: Int) : ObservableOnSubscribe<VideoHistoryInfo> {
    override fun subscribe(emitter: ObservableEmitter<VideoHistoryInfo>) {
        if (kind == 1) {
            DaoCore.daoSession.videoHistoryInfoDao.insert(info)
        }
        emitter.onNext(info)
        emitter.onComplete()
    }
}
