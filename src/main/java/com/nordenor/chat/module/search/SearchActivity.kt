/*
 * Search screen that wires a text field, a search button and a clear icon to a SearchViewModel and
 * shows the results in a list. initView must run first: it creates the view model and the adapter,
 * and search and showResult only act through them. Results and status arrive through LiveData
 * observers bound to this activity's lifecycle. The adapter renders SearchAnchorResponse items
 * with SearchItemBinder.
 */
package com.nordenor.chat.module.search

import analytics.Analytics
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.protocol.nano.VCProto.SearchAnchorResponse
import com.nordenor.chat.ui.widgets.ListObserver
import com.nordenor.chat.utility.UIHelper
import app.databinding.ActivitySearchBinding
import listeners.ButtonClickListener
import listeners.ClearClickListener
import observers.StatusObserver
import search.SearchEditorActionListener
import search.SearchItemBinder
import search.SearchViewModel
import app.multitype.BaseListAdapter

/**
 * 搜索页面
 */
public class SearchActivity : MiVideoChatActivity<ActivitySearchBinding>() {
    private var viewModel : SearchViewModel? = null;
    private var adapter: BaseListAdapter? = null;

    override fun getLayoutId(): Int {
        return R.layout.activity_search;
    }

    override fun initView() {
        // This adjusts the top bar for the status bar before the rest of the view is set up.
        UIHelper.fixStatusBar(binding!!.topBar)
        // The provider scopes the view model to this activity, so the same instance is returned
        // again after a configuration change.
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java);
        viewModel!!.searchResult.observe(this, ListObserver(this, 5));
        viewModel!!.statusEvent.observe(this, StatusObserver(this, 5));
        binding!!.etSearch.setOnEditorActionListener(SearchEditorActionListener(this)) ;
        binding!!.btnSearch.setOnClickListener(ButtonClickListener(this, 25)) ;
        // textwatcher
        binding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The clear icon is visible only while the field holds text, so it disappears as
                // soon as the text becomes empty.
                binding!!.ivClear.setVisibility(
                    if (!TextUtils.isEmpty(
                            s.toString()
                        )
                    ) View.VISIBLE else View.GONE
                )
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding!!.ivClear.setOnClickListener(ClearClickListener(this, 22))

        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(this)) ;
        adapter = BaseListAdapter() ;
        // The type must be registered before items arrive, or the adapter has no binder for
        // SearchAnchorResponse rows.
        adapter!!.register(SearchAnchorResponse::class.java, SearchItemBinder()) ;
        binding!!.recyclerView.setAdapter(adapter) ;

        Analytics.trackPage("event_search_page") ;
    }

    /** Runs a search for the text in the field; ButtonClickListener and the IME action call it. */
    fun search() {
        // The text is trimmed, and a missing binding or text becomes "", so the view model may
        // receive an empty query; when viewModel is null, nothing runs.
        viewModel?.search(binding?.etSearch?.text?.toString()?.trim().orEmpty())
    }

    /** Shows the found items, or the empty view when there are none. */
    fun showResult(items: List<Any>?) {
        // The list is passed through as given, including null, and the whole list is then redrawn.
        adapter?.setItems(items)
        adapter?.notifyDataSetChanged()
        // A null list or [] shows the empty view, and any item hides it.
        binding?.emptyView?.visibility = if (items.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
