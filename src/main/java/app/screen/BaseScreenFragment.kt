package app.screen

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Base of the full-screen and centred dialog screens (terms, permissions, maintenance, violation,
 * face check): a dialog fragment whose subclasses build their own view and dialog window.
 */
abstract class BaseScreenFragment : AppCompatDialogFragment()
