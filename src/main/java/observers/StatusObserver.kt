package observers

import androidx.lifecycle.Observer
import com.nordenor.chat.module.search.SearchActivity
import search.SearchViewModel

/** Observer of the search status (kind 5): shows the progress dialog while a search runs. */
class StatusObserver(private val activity: SearchActivity, private val kind: Int) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (value == SearchViewModel.STATUS_LOADING) activity.setProgressVisible(true) else activity.dismissProgressDialog()
    }
}
