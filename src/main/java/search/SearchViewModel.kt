package search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.RequestParams
import com.nordenor.chat.module.api.protocol.nano.VCProto
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * State of the search screen. The server has no search request in this version, so a search asks
 * for the hot anchor list and keeps the anchors whose nickname contains the keyword.
 */
class SearchViewModel : ViewModel() {
    /** One SearchAnchorResponse (one row) per matching anchor, or an empty list when nothing matched. */
    val searchResult = MutableLiveData<List<Any>>()

    /** STATUS_LOADING while a search runs, then STATUS_DONE or STATUS_FAILED. */
    val statusEvent = MutableLiveData<Int>()

    private var disposable: Disposable? = null

    fun search(keyword: String) {
        if (keyword.isEmpty()) return
        disposable?.dispose()
        statusEvent.value = STATUS_LOADING
        disposable = ApiProvider.requestAnchorListHot(RequestParams.create().put("pageSize", 100).put("need_recommend", false))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val matches = response?.anchorInfo.orEmpty().filter {
                    it.vcard?.nickName.orEmpty().contains(keyword, true)
                }
                searchResult.value = matches.map { VCProto.SearchAnchorResponse().apply { status = 1; anchorInfo = arrayOf(it) } }
                statusEvent.value = STATUS_DONE
            }, { statusEvent.value = STATUS_FAILED })
    }

    override fun onCleared() {
        disposable?.dispose()
    }

    companion object {
        const val STATUS_LOADING = 1
        const val STATUS_DONE = 2
        const val STATUS_FAILED = 3
    }
}
