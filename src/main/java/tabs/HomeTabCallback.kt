package tabs

import app.analytics4.HomeTabConfig
import com.nordenor.chat.module.home.HomeActivity
import com.nordenor.chat.ui.widgets.OnTabCheckedListener

/**
 * What the bottom bar reports a tapped tab to: the home screen whose pager shows the page, and the
 * tab config whose tracker logs the change.
 */
class HomeTabCallback(val activity: HomeActivity, val holder: HomeTabConfig) : OnTabCheckedListener
