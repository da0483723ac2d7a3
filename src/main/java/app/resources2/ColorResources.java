/*
 * Holds integer identifiers for color resources used by ripple, secondary text and call or
 * notification styling.
 */
package app.resources2;

/**
 * Abstract, so it serves only as a namespace.
 */
public abstract class ColorResources {
	
	public static final int androidx_core_ripple_material_light = 2131099694;
	public static final int androidx_core_secondary_text_default_material_light = 2131099695;
	public static final int call_notification_answer_color = 2131099749;
	public static final int call_notification_decline_color = 2131099750;
	public static final int notification_action_color_filter = 2131100619;
	public static final int notification_icon_bg_color = 2131100620;
	
}
