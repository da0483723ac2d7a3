package story

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.nordenor.chat.MiApp
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.TimeUtils
import app.flags.RegionHelper
import app.session.SessionUtils
import app.storymodel.NoPictureStory
import app.storymodel.SinglePictureStory
import app.storymodel.StoryErrorModel
import app.storymodel.StoryListModel

/**
 * One story of a story list (variable 44 of the story item bindings). fromStoryInfo picks the
 * subclass by media: a video, no picture, one picture, or several pictures; the row's publisher
 * (name, age, avatar, hometown, online state) comes from the card the list reply carries.
 */
open class StoryModel {
    var storyInfo: VCProto.StoryInfo? = null
    var storyId: String = ""
    var jid: String = ""
    var name: String = ""
    var age: Int = 0
    var gender: Int = 0
    var coverUrl: String = ""
    var videoUrl: String = ""
    var subtitleInfo: Any? = null
    var subtitle: String = ""
    var timeText: String = ""
    var content: String = ""
    var isOffline: Boolean = false
    var isHidden: Boolean = false
    var isMine: Boolean = false
    var badgeType: Int = 0
    var onlineStatus: Int = 0
    var actionType: Int = 0
    var likeCount: Int = 0
    var liked: Boolean = false
    var inFlight: Boolean = false
    var expanded: Boolean = false
    /** Line count and full height in pixels of content, as ExpandTextView.setContent takes them. */
    var maxLines: Int = 0
    var collapsedLines: Int = 0
    var pictures: List<String> = emptyList()

    val pictureUrls: List<String> get() = pictures
    val items: List<String> get() = pictures
    val album: ArrayList<String> get() = ArrayList(pictures)
    var isLike: Boolean
        get() = liked
        set(value) { liked = value }
    var likeNum: Int
        get() = likeCount
        set(value) { likeCount = value }
    val desc: String get() = content

    companion object {
        private val paint: TextPaint by lazy {
            TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { textSize = DeviceUtils.sp2px(MiApp.getApp(), 14f) }
        }

        /** Height in pixels of a folded description: five lines of the description text. */
        val showFoldLimit: Int by lazy { getInstance() }

        @JvmStatic
        fun getInstance(): Int {
            val fm = paint.fontMetricsInt
            // With the font padding the text view draws above the first line and below the last.
            return paint.getFontMetricsInt(null) * 5 + (fm.ascent - fm.top) + (fm.bottom - fm.descent)
        }

        @JvmStatic
        fun fromStoryInfo(info: VCProto.StoryInfo): StoryModel {
            val content = info.storyContent ?: VCProto.StoryContent()
            val images = content.images?.toList().orEmpty()
            val video = content.storyVideos?.firstOrNull()
            val model = when {
                video != null -> StoryErrorModel().apply {
                    videoUrl = video.videoUrl ?: ""
                    coverUrl = video.coverUrl ?: ""
                }
                images.isEmpty() -> NoPictureStory()
                images.size == 1 -> SinglePictureStory()
                else -> StoryListModel()
            }
            model.storyInfo = info
            model.storyId = content.storyId ?: ""
            model.jid = info.publisher ?: ""
            model.content = content.text ?: ""
            model.pictures = images
            info.vcard?.let { card ->
                model.name = card.nickName ?: ""
                model.gender = card.gender
                val birthday = if (card.dateOfBirth.isNullOrEmpty()) card.birthday else card.dateOfBirth
                model.age = TimeUtils.calculateAge(SessionUtils.getSessionManager().mainInfo?.serverTime ?: 0,
                    UserProfile.Birthday.parseFormatedString(birthday))
                // A video row keeps its video's cover in coverUrl.
                if (model.coverUrl.isEmpty()) model.coverUrl = card.avatarUrl ?: ""
                if (!card.countryCode.isNullOrEmpty()) {
                    model.subtitleInfo = card.countryCode
                    model.subtitle = RegionHelper.getCountry(card.countryCode) ?: ""
                }
            }
            model.onlineStatus = info.onlineStatus
            model.likeNum = info.likeNum
            model.isLike = info.isLike
            model.measure()
            return model
        }
    }

    /** Lays content out at the list's text width to get its line count and full height. */
    fun measure() {
        val width = DeviceUtils.getScreenWidth() - DeviceUtils.dip2pxInt(32)
        if (content.isEmpty() || width <= 0) return
        val layout = StaticLayout(content, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true)
        maxLines = layout.lineCount
        collapsedLines = layout.height
    }
}
