/*
 * Fills each grid page of AbsWidgetsAdapter with props and builds a separate
 * DownloadRefreshAdapter for every page.
 */
package com.nordenor.chat.module.live.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapter.DownloadRefreshAdapter
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.live.view.PropItemAdapter
import com.nordenor.chat.ui.widgets.OnItemClickListener

class PropsAdapter(
    context: Context, private val clickListener: OnItemClickListener, private val defaultIcon: Int,
    private val defaultDivider: Int, private val defaultBackground: Int, private val isDark: Boolean
) : AbsWidgetsAdapter<Any?>(context) {
    /**
     * Each call builds a new adapter that draws VCProto.VPBProp items through PropItemAdapter. The
     * page list is copied into a new ArrayList, and a null list throws at the non-null assertion.
     */
    override fun getAdapter(list: List<Any?>?): RecyclerView.Adapter<*>? {
        val adapter: DownloadRefreshAdapter = DownloadRefreshAdapter()
        val itemAdapter = PropItemAdapter(
            clickListener, adapter, defaultIcon, defaultBackground, isDark
        )
        adapter.register(VCProto.VPBProp::class.java, itemAdapter)
        adapter.items = ArrayList(list!!)
        return adapter
    }

}
