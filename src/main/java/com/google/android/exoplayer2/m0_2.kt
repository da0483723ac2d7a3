/*
 * Rebuilds many unrelated Parcelable types from a Parcel through one Parcelable.Creator whose
 * integer index, fixed at construction, picks the type. createFromParcel and newArray switch on
 * the same index, so each instance is the creator for exactly one type and the two tables must
 * stay aligned. Any index outside 0 to 28 maps to ShareLinkContent in both. Most cases hand the
 * Parcel to the type's own constructor. The rest read fields one by one, which only works if they
 * are read in the same order and with the same encodings that the writing side used.
 */
package com.google.android.exoplayer2

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import app.anchor.model.RankingPeriod
import co.weldania.core.types.AnchorVideoInfo
import co.weldania.core.types.WorkReport
import com.nordenor.chat.module.download.model.DownloadedFileModel
import com.nordenor.chat.module.download.model.DownloadingFileModel
import com.nordenor.chat.module.download.model.FileDownloadHeader
import com.nordenor.chat.module.upgrade.UpdateInfo
import com.facebook.share.internal.ShareFeedContent
import com.facebook.share.model.AppGroupCreationContent
import com.facebook.share.model.CameraEffectArguments
import com.facebook.share.model.CameraEffectTextures
import com.facebook.share.model.GameRequestContent
import com.facebook.share.model.ShareCameraEffectContent
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.ColorInfo
import com.google.android.material.badge.BadgeState
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.material.internal.ParcelableSparseIntArray
import com.google.firebase.Timestamp
import java.util.Locale
import share.ParamBundle

/**
 * a is checked on every call and never changes, so one instance always yields the same type; for
 * example m0_2(8) yields only Timestamp objects and Timestamp arrays.
 */
class m0_2(val a: Int) : Parcelable.Creator<Any> {

    /**
     * Returns Any, so callers must cast to the type that a selects; a Parcel whose contents do not
     * follow that type's layout leads to misaligned reads in every later field.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (a) {
            0 -> return Format(parcel)
            // Requirements is rebuilt from one int, so its whole state must fit in that single
            // value.
            1 -> return Requirements(parcel.readInt())

            2 -> return TrackGroup(parcel)
            3 -> return TrackGroupArray(parcel)
            4 -> return ColorInfo(parcel)

            // The reads below must match the writer's order exactly. Ints and strings are read
            // directly, while the nullable Int, Boolean and Locale fields go through
            // readSerializable, which keeps null distinct from a value. A stored object of another
            // type fails the cast with ClassCastException.
            5 -> {
                val state = BadgeState.State(0)
                state.i = 255
                state.k = -2
                state.l = -2
                state.m = -2
                state.t = true
                state.a = parcel.readInt()
                state.b = parcel.readSerializable() as Int?
                state.c = parcel.readSerializable() as Int?
                state.d = parcel.readSerializable() as Int?
                state.e = parcel.readSerializable() as Int?
                state.f = parcel.readSerializable() as Int?
                state.g = parcel.readSerializable() as Int?
                state.h = parcel.readSerializable() as Int?
                state.i = parcel.readInt()
                state.j = parcel.readString()
                state.k = parcel.readInt()
                state.l = parcel.readInt()
                state.m = parcel.readInt()
                state.o = parcel.readString()
                state.p = parcel.readString()
                state.q = parcel.readInt()
                state.s = parcel.readSerializable() as Int?
                state.u = parcel.readSerializable() as Int?
                state.v = parcel.readSerializable() as Int?
                state.w = parcel.readSerializable() as Int?
                state.x = parcel.readSerializable() as Int?
                state.y = parcel.readSerializable() as Int?
                state.z = parcel.readSerializable() as Int?
                state.C = parcel.readSerializable() as Int?
                state.A = parcel.readSerializable() as Int?
                state.B = parcel.readSerializable() as Int?
                state.t = parcel.readSerializable() as Boolean?
                state.n = parcel.readSerializable() as Locale?
                state.D = parcel.readSerializable() as Boolean?
                return state
            }

            6 -> {
                // The layout is a count, then all keys, then all values. readIntArray and
                // readBooleanArray fill the preallocated arrays and throw when the stored length
                // differs from size. A negative size throws before any entry is stored, and zero
                // yields an empty array.
                val size = parcel.readInt()
                val `sparseBooleanArray`: SparseBooleanArray =
                    ParcelableSparseBooleanArray(size)
                val keys = IntArray(size)
                val values = BooleanArray(size)
                parcel.readIntArray(keys)
                parcel.readBooleanArray(values)
                // Pairs are put by position: size 2 with keys [3, 7] and values [true, false] maps
                // 3 to true and 7 to false. A repeated key keeps the later value because put
                // overwrites.
                for (i in 0 until size) {
                    `sparseBooleanArray`.put(`keys`[i], values[i])
                }
                return sparseBooleanArray
            }

            7 -> {
                // Same layout as case 6, with int values; for example count 1, keys [5] and values
                // [42] yield an array mapping 5 to 42.
                val size = parcel.readInt()
                val `sparseIntArray`: SparseIntArray = ParcelableSparseIntArray(size)
                val keys = IntArray(size)
                val values = IntArray(size)
                parcel.readIntArray(keys)
                parcel.readIntArray(values)
                for (i in 0 until size) {
                    `sparseIntArray`.put(`keys`[i], values[i])
                }
                return sparseIntArray
            }

            8 -> {
                // Seconds come first as a long, then nanoseconds as an int; swapping the order
                // would misread both.
                val seconds = parcel.readLong()
                val nanoseconds = parcel.readInt()
                return Timestamp(seconds, nanoseconds)
            }

            9 -> {
                return HlsTrackMetadataEntry(parcel)
            }

            10 -> {
                return ActivityResult(parcel)
            }

            11 -> {
                // The sender is required, so a null written here throws NullPointerException at
                // the !! assertion, while the fill-in intent may stay null.
                val intentSender: IntentSender =
                    parcel.readParcelable(IntentSender::class.java.classLoader)!!
                val intent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
                val flagsValue = parcel.readInt()
                val flagsMask = parcel.readInt()
                return IntentSenderRequest(intentSender, intent, flagsValue, flagsMask)
            }

            12 -> {
                return DrmInitData(parcel)
            }

            13 -> {
                val `anchorVideoInfo` = AnchorVideoInfo(0)
                `anchorVideoInfo`.a = parcel.readString()
                `anchorVideoInfo`.b = parcel.readString()
                `anchorVideoInfo`.c = parcel.readString()
                `anchorVideoInfo`.d = parcel.readInt()
                // The boolean is stored as an int, and only exactly 1 counts as true; 0, 2 or -1
                // all read as false.
                `anchorVideoInfo`.e = parcel.readInt() == 1
                return `anchorVideoInfo`
            }

            14 -> {
                val workReport = WorkReport()
                // -1 marks a missing period. Any other value is used as an ordinal, so 0 gives the
                // first RankingPeriod constant, and a value at or above the constant count throws
                // ArrayIndexOutOfBoundsException.
                val value = parcel.readInt()
                workReport.a =
                    if (value == -1) null else RankingPeriod.values()[value]
                // readValue reads a type tag along with the value, so a null Long round-trips as
                // null instead of 0.
                workReport.b = parcel.readValue(Long::class.java.classLoader) as Long?
                workReport.c = parcel.createTypedArrayList(WorkReport.reportItem.CREATOR)
                return workReport
            }

            15 -> {
                val serverInfo = UpdateInfo.ServerInfo()
                // Fields are read as version code, name, description, then update type; these
                // cannot be reordered without changing the writer too.
                serverInfo.versionCode = parcel.readInt()
                serverInfo.versionName = parcel.readString()
                serverInfo.description = parcel.readString()
                serverInfo.updateType = parcel.readInt()
                return serverInfo
            }

            16 -> {
                val downloadedFileModel = DownloadedFileModel()
                downloadedFileModel.id = parcel.readInt()
                downloadedFileModel.url = parcel.readString()
                downloadedFileModel.path = parcel.readString()
                downloadedFileModel.fileName = parcel.readString()
                return downloadedFileModel
            }

            17 -> {
                val downloadingFileModel = DownloadingFileModel()
                downloadingFileModel.id = parcel.readInt()
                downloadingFileModel.url = parcel.readString()
                downloadingFileModel.path = parcel.readString()
                // Booleans are stored as bytes here and any nonzero byte is true, unlike case 13,
                // where only the int 1 is true.
                downloadingFileModel.pathIsDirectory = parcel.readByte().toInt() != 0
                downloadingFileModel.fileName = parcel.readString()
                // status keeps the raw byte, and both sizes are longs, so downloads beyond the int
                // range keep exact byte counts.
                downloadingFileModel.status = parcel.readByte()
                downloadingFileModel.downloadedBytes = parcel.readLong()
                downloadingFileModel.totalBytes = parcel.readLong()
                downloadingFileModel.errorMessage = parcel.readString()
                downloadingFileModel.etag = parcel.readString()
                downloadingFileModel.connectionCount = parcel.readInt()
                downloadingFileModel.largeFile = parcel.readByte().toInt() != 0
                return downloadingFileModel
            }

            18 -> {
                val fileDownloadHeader = FileDownloadHeader()
                // readHashMap resolves the stored entries with the String class loader; a null map
                // written by the writer comes back as null headers.
                fileDownloadHeader.headers = parcel.readHashMap(String::class.java.classLoader)
                return fileDownloadHeader
            }

            19 -> {
                return ShareFeedContent(parcel)
            }

            20 -> {
                return DefaultTrackSelector.Parameters(parcel)
            }

            21 -> {
                return DefaultTrackSelector.SelectionOverride(parcel)
            }

            22 -> {
                return TrackSelectionParameters(parcel)
            }

            23 -> {
                return AppGroupCreationContent(parcel)
            }

            24 -> {
                return CameraEffectArguments(parcel)
            }

            25 -> {
                return CameraEffectTextures(parcel)
            }

            26 -> {
                return GameRequestContent(parcel)
            }

            27 -> {
                // The constructor reads the shared content fields first. This case then continues
                // on the same Parcel with g and the two nested parcelables, so the constructor
                // must leave the read position just before g.
                val shareCameraEffectContent = ShareCameraEffectContent(parcel)
                shareCameraEffectContent.g = parcel.readString()
                val shareBuilder = ParamBundle(0)
                val cameraEffectArguments: CameraEffectArguments? =
                    parcel.readParcelable<CameraEffectArguments>(
                        CameraEffectArguments::class.java.classLoader
                    )
                // When a nested arguments object is present, its entries are copied into a new
                // bundle. When it is null, h still receives a new CameraEffectArguments built from
                // a bundle that got no entries here, so h is never null.
                if (cameraEffectArguments != null) {
                    shareBuilder.params.putAll(cameraEffectArguments.a)
                }
                shareCameraEffectContent.h = CameraEffectArguments(shareBuilder)
                val shareBuilder2 = ParamBundle(1)
                val cameraEffectTextures: CameraEffectTextures? =
                    parcel.readParcelable<CameraEffectTextures>(
                        CameraEffectTextures::class.java.classLoader
                    )
                // Same as the arguments above: i always receives a new CameraEffectTextures, which
                // holds copied entries only when the parcel carried a textures object.
                if (cameraEffectTextures != null) {
                    shareBuilder2.params.putAll(cameraEffectTextures.a)
                }
                shareCameraEffectContent.i = CameraEffectTextures(shareBuilder2)
                return shareCameraEffectContent
            }

            28 -> {
                return ShareHashtag(parcel)
            }

            else -> {
                // Any index not matched above, such as 29 or -1, falls through to
                // ShareLinkContent.
                return ShareLinkContent(parcel)

            }
        }
    }

    /**
     * Returns an all-null array of the type chosen by a, using the same index mapping as
     * createFromParcel; for example a = 13 and size 3 give three null AnchorVideoInfo slots.
     */
    override fun newArray(size: Int): Array<out Any?> {
        when (a) {
            0 -> return arrayOfNulls<Format>(size)
            1 -> return arrayOfNulls<Requirements>(size)

            2 -> return arrayOfNulls<TrackGroup>(size)
            3 -> return arrayOfNulls<TrackGroupArray>(size)
            4 -> return arrayOfNulls<ColorInfo>(size)

            5 -> return arrayOfNulls<BadgeState.State>(size)
            // Cases 6 and 7 use the Parcelable subclasses that createFromParcel actually creates,
            // not the plain SparseBooleanArray and SparseIntArray types.
            6 -> return arrayOfNulls<ParcelableSparseBooleanArray>(size)
            7 -> return arrayOfNulls<ParcelableSparseIntArray>(size)
            8 -> return arrayOfNulls<Timestamp>(size)
            9 -> return arrayOfNulls<HlsTrackMetadataEntry>(size)
            10 -> return arrayOfNulls<ActivityResult>(size)
            11 -> return arrayOfNulls<IntentSenderRequest>(size)
            12 -> return arrayOfNulls<DrmInitData>(size)
            13 -> return arrayOfNulls<AnchorVideoInfo>(size)
            14 -> return arrayOfNulls<WorkReport>(size)
            15 -> return arrayOfNulls<UpdateInfo.ServerInfo>(size)
            16 -> return arrayOfNulls<DownloadedFileModel>(size)
            17 -> return arrayOfNulls<DownloadingFileModel>(size)
            18 -> return arrayOfNulls<FileDownloadHeader>(size)
            19 -> return arrayOfNulls<ShareFeedContent>(size)
            20 -> return arrayOfNulls<DefaultTrackSelector.Parameters>(size)
            21 -> return arrayOfNulls<DefaultTrackSelector.SelectionOverride>(size)
            22 -> return arrayOfNulls<TrackSelectionParameters>(size)
            23 -> return arrayOfNulls<AppGroupCreationContent>(size)
            24 -> return arrayOfNulls<CameraEffectArguments>(size)
            25 -> return arrayOfNulls<CameraEffectTextures>(size)
            26 -> return arrayOfNulls<GameRequestContent>(size)
            27 -> return arrayOfNulls<ShareCameraEffectContent>(size)
            28 -> return arrayOfNulls<ShareHashtag>(size)
            else -> return arrayOfNulls<ShareLinkContent>(size)

        }
    }

}
