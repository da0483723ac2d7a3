package common;

import app.dialog2.ChatItemListener;

/**
 * The home screen's role as a listener of the session state it registers with
 * BlockDialogManager.
 */
public interface ConnectionListener extends ChatItemListener {
}
