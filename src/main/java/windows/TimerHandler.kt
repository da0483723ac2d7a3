package windows

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.show.FruitRepository
import com.nordenor.chat.module.show.view.WindowsView
import java.lang.ref.WeakReference

/**
 * One playing-time counter per window, in seconds: message what = window index. A message ticks
 * the window's counter and asks again a second later while the view is alive; once a window has
 * played FruitRepository.videoDuration seconds it is finished, so the next anchor loads there.
 * removeMessages stops the window's timer.
 */
class TimerHandler : Handler(Looper.getMainLooper()) {
    var viewRef: WeakReference<WindowsView>? = null
    var timers: IntArray = IntArray(0)
    val counters: IntArray get() = timers

    override fun handleMessage(msg: Message) {
        val view = viewRef?.get() ?: return
        val window = msg.what
        if (window !in timers.indices) return
        timers[window]++
        if (timers[window] >= FruitRepository.videoDuration) {
            view.onPlayFinish(window, "time_out")
        } else {
            sendEmptyMessageDelayed(window, 1000)
        }
    }
}
