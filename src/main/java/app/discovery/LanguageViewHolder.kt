/*
 * Holds a language row's text, indicator image and content container, each looked up once when the
 * row is inflated. The !! makes inflation fail at once if any of these ids is missing from the
 * layout.
 */
package app.discovery

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.nordenor.chat.R

class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    // Language列表项对应的ViewHolder
    val textView: TextView = itemView.findViewById<TextView>(R.id.text_view)!!
    val imageView: ImageView = itemView.findViewById<ImageView>(R.id.image_view)!!
    val contentLayout: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.cl_content)!!
}
