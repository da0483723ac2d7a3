/*
 * An editor-action hook for the search screen that calls the activity's search only for
 * IME_ACTION_SEARCH and returns true so that action is consumed.
 */
package search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.nordenor.chat.module.search.SearchActivity

/** Runs the search when the keyboard's search action is pressed. */
class SearchEditorActionListener(private val activity: SearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Any other action returns false, so the text view handles it as usual.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        activity.search()
        return true
    }
}
