package app.avatar

import com.nordenor.chat.module.register.AgePickerView
import java.lang.ref.WeakReference

abstract class PickerItemSource {
    /**
     * A weak reference, so the source never keeps the picker alive.
     */
    var pickerRef: WeakReference<AgePickerView>? = null

    abstract fun getItemCount(): Int

    abstract fun getItem(index: Int): AgeItem?

    // Returns the text "null" when there is no item at the index.
    fun getItemText(index: Int): String {
        // getItem is called twice, so it must return the same result both times or the !! throws.
        return if (getItem(index) == null) "null" else getItem(index)!!.text
    }
}
