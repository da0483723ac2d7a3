/*
 * Holds one integer resource identifier, for the notification info maximum.
 */
package app.resources2;

public abstract class IntegerResources {

	public static final int status_bar_notification_info_maxnum = 2131427411;
}
