/*
 * Fetches batches of anchors from the API and turns them into fixed-length arrays of WindowItem
 * for the show page. It also starts cover-image loads for single items. In pickNewFruits the
 * request runs on the io scheduler. The map step stores the response's duration, drops anchors
 * without a jid or that are blocked, then wraps the rest, and the result is delivered to the
 * consumer on the main thread. The cover width and height are computed once at object creation and
 * shared with CoverTarget retries.
 */
package app.show

import app.session.SessionUtils
import app.show2.WindowItem
import android.text.TextUtils
import android.widget.ImageView
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.DisplayUtils
import com.nordenor.chat.utility.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

object FruitRepository {
    /**
     * This is the length of every array that pickFruits returns; slots without an anchor stay
     * null.
     */
    const val COLUMNS = 4
    /**
     * It is overwritten by each response's duration inside pickNewFruits and stays 15 until the
     * first response arrives.
     */
    var videoDuration = 15
    /**
     * Both sizes are assigned once in init and never change afterwards.
     */
    val imageWidth: Int
    val imageHeight: Int

    /**
     * Input order is kept, and an empty input or all-rejected anchors give an empty array.
     */
    private fun filterAnchors(
        anchorItems: Array<VCProto.MatchAnchorItem>
    ): Array<VCProto.MatchAnchorItem> {
        val validAnchors = ArrayList<VCProto.MatchAnchorItem>()
        for (anchor in anchorItems) {
            if (!TextUtils.isEmpty(anchor.jid) && !ApiHelper.isBlocked(anchor.jid)) {
                validAnchors.add(anchor)
            }
        }
        return validAnchors.toTypedArray()
    }

    /**
     * When sight is disabled, only anchors with a pull URL or a QC video URL survive. Items fill
     * the front of a COLUMNS-length array and the remaining slots stay null. For example, two
     * anchors give [item, item, null, null], and none gives four nulls.
     */
    private fun pickFruits(
        anchorItems: Array<VCProto.MatchAnchorItem>
    ): Array<WindowItem?> {
        // This local copy lets the sight filter replace the array that the rest of the method
        // uses.
        var anchorItems = anchorItems
        if (!SessionUtils.isSightEnabled()) {
            val needPrivate =
                ArrayList<VCProto.MatchAnchorItem>()
            for (anchor in anchorItems) {
                if (!TextUtils.isEmpty(anchor.pullUrl)
                    || !TextUtils.isEmpty(anchor.qcVideoUrl)
                ) {
                    needPrivate.add(anchor)
                }
            }
            anchorItems = needPrivate.toTypedArray()
        }
        if (anchorItems.isNotEmpty()) {
            val windowItems =
                arrayOfNulls<WindowItem>(COLUMNS)
            val size = anchorItems.size
            var i = 0
            while (i < size) {
                val windowItem = WindowItem()
                windowItem.anchorItem = anchorItems[i]
                windowItems[i] = windowItem
                i++
            }
            return windowItems
        }
        return arrayOfNulls(COLUMNS)
    }

    /**
     * Candidates are ordered album first, then avatar, and CoverTarget walks this order on
     * failure. If neither exists, a null cover is passed with an empty list, so a failure is not
     * retried.
     */
    fun loadItemCover(imageView: ImageView?, source: String?, item: WindowItem?) {
        val anchor = item?.anchorItem
        val covers: MutableList<String> =
            ArrayList<String>()

        //优先封面图
        val albums = anchor?.vcard?.albums
        if (albums != null && albums.isNotEmpty() && !TextUtils.isEmpty(albums[0])) {
            covers.add(albums[0])
        }
        //其次头像
        val avatar = anchor?.vcard?.avatarUrl
        if (!TextUtils.isEmpty(avatar)) {
            covers.add(avatar!!)
        }

        val cover = if (covers.isEmpty()) null else covers[0]

        ImageLoader.loadResizeRoundBitmap(
            imageView?.context,
            cover,
            DisplayUtils.dp2px(14f),
            imageWidth,
            imageHeight,
            CoverTarget(
                item,
                imageView,
                covers,
                cover,
                source
            )
        )
    }

    /**
     * ShowFragment passes COLUMNS for a full refresh or 1 for a single window. onTerminateDetach
     * drops the references to the consumers once the stream ends or is disposed. The returned
     * Disposable lets the caller cancel the request.
     */
    fun pickNewFruits(
        index: Int,
        source: String?,
        consumer: Consumer<Array<WindowItem?>>,
        error: Consumer<Throwable>
    ): Disposable {
        return ApiProvider.requestFruits(index)
            .map { resp: VCProto.VideoShowResponse ->
                videoDuration = resp.duration
                pickFruits(filterAnchors(resp.anchorInfo))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onTerminateDetach()
            .subscribe(consumer, error)
    }


    init {
        val mScreenWidth: Int = DeviceUtils.getScreenWidth()
        // Example: a 1080-pixel screen gives a width of 360 and a height of 360*143/120 = 429,
        // using integer division.
        imageWidth = mScreenWidth / 3
        imageHeight = imageWidth * 143 / 120
    }
}
