package listeners

import android.view.View
import com.nordenor.chat.module.search.SearchActivity

/** Click handler of the search screen; kind 25 is its search button, the only case this version uses. */
class ButtonClickListener(private val activity: SearchActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 25) activity.search()
    }
}
