package com.nordenor.chat.ui.widgets.refreshlayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordenor.chat.R
import com.nordenor.chat.ui.widgets.EmptyView

/**
 * Shows either its content (the children from the layout) or one status in its place: loading,
 * load error, no network, nothing recommended, or an empty page with a list of suggestions
 * (the list is the empty view's R.id.recycler_view).
 */
class MultipleStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val contentViews = ArrayList<View>()
    private val statusView = EmptyView(context)
    private val loadingView = ProgressBar(context)

    /** The empty page: a title above the suggestion list. */
    val emptyView: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context).apply {
            setText(R.string.no_data_empty)
            gravity = Gravity.CENTER
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        })
        addView(RecyclerView(context).apply { id = R.id.recycler_view },
            LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            contentViews.add(getChildAt(i))
        }
        addView(statusView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(emptyView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        showContent()
    }

    fun setOnRetryClickListener(listener: OnClickListener?) {
        statusView.setListener(listener)
    }

    private fun show(view: View?) {
        for (content in contentViews) {
            content.visibility = if (view == null) View.VISIBLE else View.GONE
        }
        statusView.visibility = if (view === statusView) View.VISIBLE else View.GONE
        loadingView.visibility = if (view === loadingView) View.VISIBLE else View.GONE
        emptyView.visibility = if (view === emptyView) View.VISIBLE else View.GONE
    }

    fun showContent() = show(null)

    fun showLoading() = show(loadingView)

    /** The loading view shown while the discovery language is being switched. */
    fun showSwitchLanguageLoadingView() = show(loadingView)

    fun showEmpty() = show(emptyView)

    fun showError() {
        show(statusView)
        statusView.showLoadFail()
    }

    fun showNoNetwork() {
        show(statusView)
        statusView.showNoNetWork()
    }

    fun showNoRecommendEmptyView() {
        show(statusView)
        statusView.showEmptyData()
    }
}
