/*
 * Per-session flags and a counter that NotifyHelper reads to decide whether each
 * notification-request dialog may be shown.
 */
package com.nordenor.chat.module.notify;

public final class NotifyState {
    public boolean likeDismissed;
    public boolean messageDismissed;
    public boolean missedCallDismissed;
    public int messageCount;
    public String titleText;
    public String bodyText;

}
