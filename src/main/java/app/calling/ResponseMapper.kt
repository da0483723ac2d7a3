/*
 * Maps an RxJava value by passing it, together with the three stored values t, t2 and t3, to one
 * of five static handlers chosen by request. Each branch casts the stored values to the types its
 * handler needs, so a wrong combination throws ClassCastException when apply runs.
 */
package app.calling

import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.protocol.nano.VCProto
import app.dialog2.RatingManager
import feedback.ReportUploader
import functions.Mapper
import greeting.GreetManager
import login.LoginController
import login.LoginHandler
import java.io.File

class ResponseMapper(val t: Any?, val t2: Any?, val t3: Any?, val request: Int) :
    Mapper {

    override fun apply(obj: Any?): Any? {
        // Any request value other than 0 to 3 falls through to
        // ReportUploader.combineUploadResults.
        when (request) {
            0 -> return WebrtcLogUploader.handleCollectionResponse(
                this.t as WebrtcLogUploader,
                this.t2 as String,
                this.t3 as File?,
                obj as VCProto.WebrtcLogCollectionResponse
            )
            1 -> return LoginHandler.handleLoginResponse(
                this.t as LoginController,
                this.t2 as MiVideoChatActivity?,
                this.t3 as ApiCallback?,
                obj as VCProto.LoginResponse?
            )
            2 -> return GreetManager.pickRandomGreetInfo(
                this.t as GreetManager,
                this.t2 as String,
                this.t3 as ApiCallback?,
                obj as Array<VCProto.MsgAutoGreetInfo>
            )
            3 -> return RatingManager.checkPlanAndShow(
                this.t as RatingManager,
                this.t2 as kotlin.jvm.internal.k0_2,
                this.t3 as VCProto.RatingInfo?,
                obj as Long?
            )
            else -> return ReportUploader.combineUploadResults(
                this.t as ReportUploader,
                this.t3 as VCProto.ReportInfo?,
                this.t2 as String,
                obj as List<Any?>
            )
        }
    }

    /**
     * Fixes request to 4 and stores content in t2 and reportInfo in t3. This reverses the
     * parameter order so that the else branch's casts line up.
     */
    constructor(reportUploader: ReportUploader,
                reportInfo: VCProto.ReportInfo?,
                content: String?) : this(reportUploader, content, reportInfo, 4)
}
