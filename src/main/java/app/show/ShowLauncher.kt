/*
 * Opens ShowActivity with the caller's source as the "source" extra, sliding the new screen in
 * from the right.
 */
package app.show

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.nordenor.chat.R
import com.nordenor.chat.module.show.ShowActivity

object ShowLauncher {
    fun start(context: FragmentActivity, source: String) {
        val intent =
            Intent(context, ShowActivity::class.java)
        intent.putExtra("source", source)
        context.startActivity(intent)
        context.overridePendingTransition(R.anim.slide_right_in, R.anim.no_slide)
    }
}
