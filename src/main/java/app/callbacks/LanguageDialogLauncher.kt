/*
 * Opens the language dialog with the entry point stored under the "source" argument, which
 * setupViews reads back, and uses the class name as the fragment tag.
 */
package app.callbacks

import android.os.Bundle
import androidx.fragment.app.FragmentManager

object LanguageDialogLauncher {

    fun show(fragmentManager: FragmentManager, source: String?) {
        val dialogFragment = LanguageDialogFragment()
        val arguments = Bundle()
        arguments.putString("source", source)
        dialogFragment.arguments = arguments

        dialogFragment.show(fragmentManager, LanguageDialogFragment::class.java.name)
    }

}
