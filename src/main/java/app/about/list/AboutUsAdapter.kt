/*
 * Supplies the about-us list rows: each row is an AboutUsItemView wrapped in an AboutUsViewHolder
 * that receives the activity, and binding hands the row's string to the view.
 */
package app.about.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseRecyclerAdapter
import com.nordenor.chat.module.setting.about.MiAboutUsActivity
import com.nordenor.chat.module.setting.about.adapter.AboutUsItemView

class AboutUsAdapter : BaseRecyclerAdapter() {

    /**
     * Read only when a holder is created, so it must be set before the list builds rows; holders
     * made while it is null ignore clicks.
     */
    var activity: MiAboutUsActivity? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val aboutUsViewHodler = holder as AboutUsViewHolder
        val aboutUsItemView = aboutUsViewHodler.itemView as AboutUsItemView
        val items = items!!
        aboutUsItemView.bindData(items[position] as String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = AboutUsItemView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return AboutUsViewHolder(view, activity)
    }
}
