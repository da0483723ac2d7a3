package listeners

import android.view.View
import com.nordenor.chat.module.search.SearchActivity

/** Click handler of the search screen; kind 22 is its clear icon, which empties the search field. */
class ClearClickListener(private val activity: SearchActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 22) activity.binding?.etSearch?.setText("")
    }
}
