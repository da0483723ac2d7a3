/*
 * Holds integer identifiers for call notification action labels and status texts, and for the
 * notification info overflow text.
 */
package app.resources2;

public abstract class StringResources {
	
	/**
	 * The seven call_notification_ strings are consecutive, and the overflow string stands apart.
	 */
	public static final int call_notification_answer_action = 2131886275;
	public static final int call_notification_answer_video_action = 2131886276;
	public static final int call_notification_decline_action = 2131886277;
	public static final int call_notification_hang_up_action = 2131886278;
	public static final int call_notification_incoming_text = 2131886279;
	public static final int call_notification_ongoing_text = 2131886280;
	public static final int call_notification_screening_text = 2131886281;
	public static final int status_bar_notification_info_overflow = 2131887148;
	
}
