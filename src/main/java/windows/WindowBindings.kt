package windows

import android.view.View
import app.databinding.ItemWindowsBinding
import app.databinding.ViewWindowsBinding

// WindowsView names the four included windows of view_windows in order, and a window's card is
// the root of item_windows; these read the fields the bindings hold them in.

val ViewWindowsBinding.firstItem: ItemWindowsBinding get() = afterDivider
val ViewWindowsBinding.secondItem: ItemWindowsBinding get() = lastDivider
val ViewWindowsBinding.thirdItem: ItemWindowsBinding get() = middleDivider
val ViewWindowsBinding.fourthItem: ItemWindowsBinding get() = prevDivider
val ItemWindowsBinding.card: View get() = getRoot()
// The views a window's prepared video takes over from (its cover and placeholder); its call button and content
// stay enabled, as a person taps a playing window to call its anchor.
val ItemWindowsBinding.primaryView: View get() = image
val ItemWindowsBinding.secondaryView: View get() = avatar
