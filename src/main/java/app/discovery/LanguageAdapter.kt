/*
 * Shows the discovery screen's language tabs in a RecyclerView and handles taps on them. A tap
 * makes the tapped language the only enabled entry in the fragment's list and records it as the
 * current language. It then logs the switch, resets the refresh layout and scroll position, shows
 * a loading view and asks the fragment to reload data. Binding styles each row as selected or
 * unselected from its enabled flag.
 */
package app.discovery

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.databinding.FragmentNewDiscoveryBinding
import app.ui.host.NewDiscoveryFragment
import com.nordenor.chat.R
import model.data.ConfigItem as LanguageTabItem
import util.MapBuilder
class LanguageAdapter(
    val context: Context, val items: List<Any>,
    val listener: NewDiscoveryFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once from context and reused for every row inflation.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every in-range position reports LANGUAGE_TYPE, so rows are inflated as LanguageViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        items[position]
        return LANGUAGE_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LanguageViewHolder -> {
                // The handler indexes listener.languages by the position captured at bind time,
                // not items. Both lists must therefore hold the same entries in the same order.
                holder.itemView.setOnClickListener {
                    // Select the clicked language, deselect the others and reload the list
                    val clicked = listener.languages[position]
                    if (clicked is LanguageTabItem) {
                        clicked.enabled = true
                        // Afterwards exactly one tab is enabled; for example, tapping the third of
                        // four tabs turns off the other three.
                        for (other in listener.languages) {
                            if (other is LanguageTabItem && other != clicked) {
                                other.enabled = false
                            }
                        }
                        // Rebinding every row redraws the selected and unselected styles.
                        listener.languageAdapter.notifyDataSetChanged()
                        listener.currentLanguage = clicked.code
                        EventTracker.logEvent(
                            "event_discover_videochat_show",
                            MapBuilder.build(
                                EventTracker,
                                "discover_anguage",
                                clicked.code,
                                "discover_status",
                                listener.discoverStatus
                            )
                        )
                        // The source becomes discover_ plus the code, so a code fr gives
                        // discover_fr.
                        listener.discoverSource = "discover_" + listener.currentLanguage
                        (listener.binding as FragmentNewDiscoveryBinding?)?.layoutLanguage?.tvLanguage?.text = clicked.name
                        listener.discoverStatus = "switch_language"
                        (listener.binding as FragmentNewDiscoveryBinding?)?.statusView?.showSwitchLanguageLoadingView()
                        (listener.binding as FragmentNewDiscoveryBinding?)?.refreshLayout?.finishRefresh()
                        (listener.binding as FragmentNewDiscoveryBinding?)?.refreshLayout?.finishLoadMore()
                        // Load state is reset and the list is scrolled to the top before loadData,
                        // so results for the new language display from the start.
                        listener.updateLoadState(false)
                        (listener.binding as FragmentNewDiscoveryBinding?)?.recyclerView?.scrollToPosition(0)
                        listener.loadData()
                    }
                }
                // The cast throws if an item is not a LanguageTabItem.
                val item = items[position] as LanguageTabItem
                holder.textView.text = item.name

                val isSelected = item.enabled

                val imageView = holder.imageView
                val textView = holder.textView
                val language = holder.contentLayout
                // 根据选中状态设置背景颜色
                if (isSelected) {
                    // A selected row gets the selected background, bold 18sp text and a visible
                    // image. An unselected row gets medium 16sp text and an INVISIBLE image, which
                    // still takes up its space, so the text does not shift between states.
                    language.background = ContextCompat.getDrawable(context, R.drawable.bg_language_selected)
                    textView.typeface = Typeface.create("sans-serif-bold", Typeface.NORMAL)
                    textView.setTextColor(Color.parseColor("#FFFCFCFC"))
                    textView.textSize = 18f // 设置字体大小
                    imageView.visibility = View.VISIBLE
                } else {
                    language.background = ContextCompat.getDrawable(context, R.drawable.bg_language_unselected)
                    textView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    textView.setTextColor(Color.parseColor("#FFFCFCFC"))
                    textView.textSize = 16f // 设置字体大小
                    imageView.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * The header and footer types get a plain ItemViewHolder. Any other type, including
     * LANGUAGE_TYPE, gets a LanguageViewHolder, which onBindViewHolder is the only one to fill.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            LANGUAGE_HEADER -> {
                // 返回Header视图的ViewHolder
                val view = inflater.inflate(R.layout.listpopup_language_select_header, parent, false)
                holder = ItemViewHolder(view)
            }

            LANGUAGE_FOOTER -> {
                // 返回Footer视图的ViewHolder
                val view = inflater.inflate(R.layout.listpopup_language_select_footer, parent, false)
                holder = ItemViewHolder(view)
            }

            else -> {
                val view = inflater.inflate(R.layout.listpopup_language_select_item, parent, false)
                holder = LanguageViewHolder(view)
            }
        }
        return holder
    }

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        private const val LANGUAGE_TYPE = 0
        private const val LANGUAGE_HEADER = 1
        private const val LANGUAGE_FOOTER = 2
    }
}
