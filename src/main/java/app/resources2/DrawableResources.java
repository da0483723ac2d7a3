/*
 * Holds integer identifiers for drawables used for call answer and decline icons and for
 * notification backgrounds and icon frames.
 */
package app.resources2;

/**
 * Abstract with only static constants, it serves as a namespace and cannot be instantiated.
 */
public abstract class DrawableResources {
	
	/**
	 * The six call icons have consecutive values, with a _low variant after each full one.
	 */
	public static final int ic_call_answer = 2131231910;
	public static final int ic_call_answer_low = 2131231911;
	public static final int ic_call_answer_video = 2131231912;
	public static final int ic_call_answer_video_low = 2131231913;
	public static final int ic_call_decline = 2131231914;
	public static final int ic_call_decline_low = 2131231915;
	/**
	 * The notification_ and notify_ drawables continue as one consecutive run.
	 */
	public static final int notification_action_background = 2131232457;
	public static final int notification_bg = 2131232458;
	public static final int notification_bg_low = 2131232459;
	public static final int notification_bg_low_normal = 2131232460;
	public static final int notification_bg_low_pressed = 2131232461;
	public static final int notification_bg_normal = 2131232462;
	public static final int notification_bg_normal_pressed = 2131232463;
	public static final int notification_icon_background = 2131232464;
	public static final int notification_oversize_large_icon_bg = 2131232465;
	public static final int notification_template_icon_bg = 2131232466;
	public static final int notification_template_icon_low_bg = 2131232467;
	public static final int notification_tile_bg = 2131232468;
	public static final int notify_panel_notification_icon_bg = 2131232469;
	
}
