/*
 * Holds integer identifiers for layouts: a custom dialog, two split test activities, and
 * notification action and template parts.
 */
package app.resources2;

public abstract class LayoutResources {
	
	public static final int custom_dialog = 2131558593;
	public static final int ime_base_split_test_activity = 2131558738;
	public static final int ime_secondary_split_test_activity = 2131558739;
	/**
	 * Values here are not consecutive, so no id can be derived from a neighbour by an offset.
	 */
	public static final int notification_action = 2131558911;
	public static final int notification_action_tombstone = 2131558912;
	public static final int notification_template_custom_big = 2131558919;
	public static final int notification_template_icon_group = 2131558920;
	public static final int notification_template_part_chronometer = 2131558924;
	public static final int notification_template_part_time = 2131558925;
	
}
