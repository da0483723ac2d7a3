package app.chat.ui

import android.app.Activity
import androidx.loader.content.g_2
import androidx.lifecycle.lifecycleScope
import app.appevents.ViewUtils
import app.codeless.CodelessManager
import app.codeless.ViewIndexer
import app.databinding.FragmentMessageContentBinding
import app.internal.UnityHelper
import app.viewhierarchy.ViewDictionary
import app.viewhierarchy.ViewHierarchyCapturer
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment
import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusLoader
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.TimerTask
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

/**
 * run() is called on the Timer's thread. The upload branch catches every Exception, since an
 * uncaught one would end that Timer thread.
 */
class ViewTreeTask(@JvmField val owner: Any?, @JvmField val kind: Int) : TimerTask() {
    override fun run() {
        // kind 0 refreshes the chat header's online status, any other kind uploads the current view tree
        if (kind == 0) {
            val messageUserFragment = owner as MiMessageUserFragment
            val coroutine = messageUserFragment.coroutineJob
            // The old job is read before it is replaced. The new coroutine cancels it and waits
            // for it, so the old status load finishes before the new one starts.
            messageUserFragment.coroutineJob = messageUserFragment.lifecycleScope.launch {
                try {
                    if (coroutine != null && coroutine.isActive) {
                        coroutine.cancelAndJoin()
                    }
                } catch (ignore: Throwable) {}
                try {
                    val chatHeader = (messageUserFragment.binding!! as FragmentMessageContentBinding).chatHeader
                    // Only the first value is taken. firstOrNull gives null if the flow ends
                    // empty.
                    OnlineStatusLoader.headerStatusFlow(chatHeader).firstOrNull()
                } catch (ignore: Throwable) {}
            }
            return
        }
        val viewIndexer = owner as ViewIndexer
        try {
            var str: String
            val activity: Activity? = viewIndexer.activityReference.get()
            // With no root view or a cleared activity reference, nothing is sent.
            val rootView = ViewUtils.getRootView(activity) ?: return
            if (activity == null) {
                return
            }
            val activityName = activity.javaClass.simpleName
            if (!CodelessManager.isAppIndexingEnabled) {
                return
            }
            if (UnityHelper.isUnityApp()) {
                // Unity apps capture through ViewHierarchyCapturer instead and skip the upload
                // below.
                ViewHierarchyCapturer.captureViewHierarchy()
                return
            }
            // The task runs on the UI thread through uiThreadHandler. This thread waits at most
            // one second for its string.
            val future = FutureTask(g_2(rootView))
            viewIndexer.uiThreadHandler.post(future)
            try {
                str = future.get(1, TimeUnit.SECONDS) as String
            } catch (ignore: Exception) {
                str = ""
            }
            val json = JSONObject()
            try {
                json.put("screenname", activityName)
                json.put("screenshot", str)
                val jSONArray = JSONArray()
                jSONArray.put(ViewDictionary.getDictionaryOfView(rootView))
                json.put("view", jSONArray)
            } catch (ignore: JSONException) {}
            viewIndexer.sendToServer(json.toString())
        } catch (ignore: Exception) {
        }
    }
}
